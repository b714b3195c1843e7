package com.lanrelor.monkey.rubikapp;

import static com.lanrelor.monkey.rubikapp.AppStart.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.lanrelor.monkey.rubikapp.home.HomeFirstPageActivity;
import com.lanrelor.monkey.rubikapp.user.activity.*;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLineEdit;

import java.time.Duration;

import appserver.AppServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    static final String PHONE = "13800000001";

    @Before
    public void startServer() throws Exception {
        AppServer.start(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static EditText edit(Activity activity, int id) {
        return ((ListItemSBSingleLineEdit) activity.findViewById(id)).getEditText();
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(1))).getText().toString();
    }

    /** 提交后等到页面关闭或出现提示 */
    static void submit(Activity activity) throws Exception {
        ShadowToast.reset();
        activity.findViewById(R.id.btn_submit).performClick();
        await(() -> activity.isFinishing() || getTextOfLatestToast() != null);
    }

    static Activity login(String password) throws Exception {
        Activity activity = start(UserLoginActivty.class, null);
        edit(activity, R.id.lisle_phone).setText(PHONE);
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        edit(activity, R.id.lisle_password).setText(password);
        submit(activity);
        return activity;
    }

    static Activity codeLogin(String code) throws Exception {
        Activity activity = start(UserCodeLoginActivity.class, null);
        edit(activity, R.id.lisle_phone).setText(PHONE.substring(1));
        assertFalse(activity.findViewById(R.id.btn_code).isEnabled());
        edit(activity, R.id.lisle_phone).setText(PHONE);
        activity.findViewById(R.id.btn_code).performClick();
        await(() -> activity.getString(R.string.user_sms_msg).equals(getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.edtv_code)).setText(code == null ? AppServer.codes.get(PHONE) : code);
        submit(activity);
        return activity;
    }

    @Test
    public void passwordLogin() throws Exception {
        Activity activity = login("123456");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing() && UserUtils.isLogin(activity));
        assertEquals("123456", UserUtils.getPassword(activity));
    }

    @Test
    public void codeLogin() throws Exception {
        Activity activity = codeLogin(null);
        assertTrue(activity.isFinishing() && UserUtils.isLogin(activity));
    }

    @Test
    public void lawPageByKey() throws Exception {
        Activity login = start(UserCodeLoginActivity.class, null);
        login.findViewById(R.id.tv_law).performClick();
        Activity activity = start(UserLawActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("注册协议", text(activity, R.id.tv_header_title));
        String url = activity.getString(R.string.server_url) + "page/register_law";
        await(() -> url.equals(shadowOf((WebView) activity.findViewById(R.id.user_law)).getLastLoadedUrl()));
    }

    @Test
    public void accountManager() throws Exception {
        login("123456");
        Activity activity = start(UserManagerActivity.class, null);
        assertEquals("138****0001", text(activity, R.id.lisltv_name));
        assertEquals(activity.getString(R.string.user_manager_register, "2026-01-05"), text(activity, R.id.tv_tip));
    }

    @Test
    public void wrongPasswordOrCodeStays() throws Exception {
        Activity activity = login("000000");
        assertEquals(activity.getString(R.string.user_login_error), getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity = codeLogin("000000");
        assertEquals(activity.getString(R.string.user_login_error), getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 倒计时结束：按钮文字、状态和手机号监听恢复
        Button code = activity.findViewById(R.id.btn_code);
        assertFalse(code.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(activity.getString(R.string.user_get_code), code.getText().toString());
        assertTrue(code.isEnabled());
        edit(activity, R.id.lisle_phone).setText(PHONE.substring(1));
        assertFalse(code.isEnabled());
    }

    @Test
    public void userCenterLoggedIn() throws Exception {
        HomeFirstPageActivity.newsCount = 0;
        login("123456");
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class).create();
        Activity activity = controller.get();
        ImageView news = activity.findViewById(R.id.iv_right);
        assertEquals(R.drawable.ico_home_page_news_read, shadowOf(news.getDrawable()).getCreatedFromResId());
        controller.start().resume();
        ViewGroup rows = activity.findViewById(R.id.rclv);
        await(() -> rows.getChildCount() == 3);
        await(() -> shadowOf(news.getDrawable()).getCreatedFromResId() == R.drawable.ico_home_page_news);
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivty.class.getName(), intent.getComponent().getClassName());
        assertEquals("100", intent.getStringExtra("flag"));
        rows.getChildAt(2).performClick();
        assertEquals("https://example.com/help", shadowOf(activity).getNextStartedActivity().getDataString());
        // 再次打开时立即显示保存的列表
        activity = Robolectric.buildActivity(UserCenterActivity.class).create().get();
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.rclv)).getChildCount());
    }

    @Test
    public void lawPageByUrl() {
        Activity activity = start(UserLawActivity.class, new Intent().putExtra("url", "https://example.com/law"));
        assertEquals(activity.getString(R.string.user_register_law), text(activity, R.id.tv_header_title));
        assertEquals("https://example.com/law", shadowOf((WebView) activity.findViewById(R.id.user_law)).getLastLoadedUrl());
        activity.findViewById(R.id.ftiv_left_small).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountManagerRealName() throws Exception {
        login("123456");
        Activity activity = start(UserManagerActivity.class, null);
        View info = activity.findViewById(R.id.lisltv_info);
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_arrow).getVisibility());
        info.performClick();
        UserUtils.prefs(activity).edit().putString("real_name", "李四").apply();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        for (Activity shown : new Activity[] {activity, start(UserManagerActivity.class, null)}) {
            assertEquals("李四", text(shown, R.id.lisltv_info));
            assertEquals(View.GONE, shown.findViewById(R.id.lisltv_info).findViewById(R.id.iv_arrow).getVisibility());
        }
    }
}
