/*
 * Robolectric tests that drive the user screens against AppServer: password and SMS-code login,
 * the agreement page, account details and a rejected password. Helpers start the server before
 * each activity, poll while idling the main looper, and fetch the EditText inside a
 * ListItemSBSingleLineEdit. Login state is checked through the UserUtils preferences.
 */
package com.lanrelor.monkey.rubikapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.*;

import com.lanrelor.monkey.rubikapp.user.activity.*;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLineEdit;

import java.util.function.BooleanSupplier;

import appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserActivitiesTest {

    static final String PHONE = "13800000001";

    static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        AppServer.start(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 20 ms apart, for about 4 seconds, idling the main looper each
        // time so that callbacks posted by request threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checking again after the loop makes a timeout fail the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    static EditText edit(Activity activity, int id) {
        return ((ListItemSBSingleLineEdit) activity.findViewById(id)).getEditText();
    }

    static Activity login(String password) throws Exception {
        Activity activity = start(UserLoginActivty.class, null);
        edit(activity, R.id.lisle_phone).setText(PHONE);
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());
        edit(activity, R.id.lisle_password).setText(password);
        activity.findViewById(R.id.btn_submit).performClick();
        // Success finishes the activity and failure shows a toast, so either one ends the wait.
        await(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void passwordLogin() throws Exception {
        Activity activity = login("123456");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(UserUtils.isLogin(activity));
        assertEquals("123456", UserUtils.getPassword(activity));
    }

    @Test
    public void codeLogin() throws Exception {
        Activity activity = start(UserCodeLoginActivity.class, null);
        // Dropping the first digit leaves ten digits, which must keep the code button disabled.
        edit(activity, R.id.lisle_phone).setText(PHONE.substring(1));
        assertFalse(activity.findViewById(R.id.btn_code).isEnabled());
        edit(activity, R.id.lisle_phone).setText(PHONE);
        activity.findViewById(R.id.btn_code).performClick();
        await(() -> activity.getString(R.string.user_sms_msg).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.edtv_code)).setText(AppServer.codes.get(PHONE));
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);
        assertTrue(UserUtils.isLogin(activity));
    }

    @Test
    public void lawPageByKey() throws Exception {
        Activity login = start(UserCodeLoginActivity.class, null);
        login.findViewById(R.id.tv_law).performClick();
        // Launches the law screen with the intent the agreement link tried to start, so its extras
        // reach UserLawActivity.
        Activity activity = start(UserLawActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("注册协议", ((TextView) activity.findViewById(R.id.tv_header_title)).getText());
        // register_law matches the key in UserConfig.lawRoute and is appended to page/ under
        // server_url.
        String url = activity.getString(R.string.server_url) + "page/register_law";
        await(() -> url.equals(shadowOf((WebView) activity.findViewById(R.id.user_law)).getLastLoadedUrl()));
    }

    @Test
    public void accountManager() throws Exception {
        login("123456");
        Activity activity = start(UserManagerActivity.class, null);
        TextView name = (TextView) ((LinearLayout) activity.findViewById(R.id.lisltv_name)).getChildAt(1);
        // Example: 13800000001 keeps its first three and last four digits, giving 138****0001.
        assertEquals("138****0001", name.getText());
        assertEquals(activity.getString(R.string.user_manager_register, "2026-01-05"), ((TextView) activity.findViewById(R.id.tv_tip)).getText());
        activity.findViewById(R.id.lisltv_phone).performClick();
        // The stored phone changes before the result is delivered, so the row must re-read the
        // preferences to show 139****0002.
        UserUtils.prefs(activity).edit().putString("phone", "13900000002").commit();
        // Result code 0 is RESULT_CANCELED, so the test requires a refresh even on a cancelled
        // result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0, null);
        assertEquals("139****0002", name.getText());
    }

    @Test
    public void wrongPasswordStays() throws Exception {
        Activity activity = login("0");
        // The server is expected to reject "0", leaving the login_error toast and an activity that
        // has not finished.
        assertEquals(activity.getString(R.string.user_login_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
