/*
 * Logs a user in with a phone number and a verification code. A watcher enables the code button
 * only while the phone field holds exactly 11 characters. A tap asks ImageCodeUtils for a code,
 * and onCodeSent then starts the countdown in TimeUtils and detaches the watcher. Submitting sends
 * login_name and valid in a "U001014" request whose parser builds a UserModel carrying the push
 * account and session. a(UserModel) stores the model and login flag, registers the XG push account
 * and closes the screen.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.builder.RequestBuilder;
import com.rubik.lanrelor.httpclient.inter.RequestHttpException;
import com.rubik.lanrelor.httpclient.request.AbsAppHttpRequest;
import com.rubik.lanrelor.httpclient.utils.Toaster;
import com.rubik.lanrelor.rubikui.utils.TextWatcherUtils;
import com.tencent.android.tpush.XGPushManager;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.config.UserConfig;
import com.lanrelor.monkey.rubikapp.user.model.UserModel;
import com.lanrelor.monkey.rubikapp.utils.ImageCodeUtils;
import com.lanrelor.monkey.rubikapp.utils.RouteUtils;
import com.lanrelor.monkey.rubikapp.utils.TimeUtils;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLineEdit;
import com.lanrelor.monkey.rubikapp.widget.SBHeaderView;

import org.json.JSONObject;

/**
 * 验证码登录
 */
public class UserCodeLoginActivity extends BaseLoadingActivity<UserModel> implements ImageCodeUtils.ImageCodeListener {

    /**
     * 手机号
     */
    private ListItemSBSingleLineEdit phoneEdit;

    /**
     * 验证码
     */
    private EditText codeEdit;

    /**
     * 验证码按钮
     */
    private Button codeButton;

    /**
     * 法律说明
     */
    private TextView lawText;

    /**
     * 提交
     */
    private Button submitButton;

    /**
     * Bound in initTimerAndWatcher, started in onCodeSent; its timer is cancelled in onDestroy.
     */
    private TimeUtils timeUtils;

    /**
     * Kept as a field so onCodeSent can remove the very instance that was added and handed to
     * TimeUtils.bind.
     */
    private TextWatcher phoneWatcher;

    ImageCodeUtils imageCodeUtils = new ImageCodeUtils();

    public static String TAG = "UserCodeLoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_sb_user_code_login);

        initView();

        // Must follow initView because it needs phoneEdit's EditText. It must also come before
        // setListeners, whose code button calls requestCode on this object; the activity itself is
        // passed as the ImageCodeListener.
        imageCodeUtils.init(UserCodeLoginActivity.this, phoneEdit.getEditText(), "2", this);

        setListeners();
    }

    private void initView() {
        new SBHeaderView(this).setTitle(R.string.user_login_code_login);

        phoneEdit = findViewById(R.id.lisle_phone);
        codeEdit = findViewById(R.id.edtv_code);
        codeButton = findViewById(R.id.btn_code);
        lawText = findViewById(R.id.tv_law);
        submitButton = findViewById(R.id.btn_submit);
    }

    private void setListeners() {
        new TextWatcherUtils().a(phoneEdit.getEditText())
                .a(codeEdit)
                .a(submitButton);

        initTimerAndWatcher();

        phoneEdit.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Clearing the text fires phoneWatcher if it is still attached, and the empty
                // value disables codeButton.
                phoneEdit.getEditText().setText("");
            }
        });

        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                imageCodeUtils.requestCode();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Uses the same request code as password login, but sends the code under "valid"
                // instead of a password.
                new RequestBuilder(UserCodeLoginActivity.this).a("U001014")
                        .a("login_name", phoneEdit.getEditValue())
                        .a("valid", codeEdit.getText().toString())
                        .a(new RequestBuilder.RequestParse() {
                            @Override public Object a(JSONObject jsonObject) {
                                // optJSONObject yields null when "user" is missing, and optString
                                // yields "" for a missing "push_account" or "S".
                                UserModel model = new UserModel(jsonObject.optJSONObject("user"));
                                model.pushAccount = jsonObject.optString("push_account");
                                model.session = jsonObject.optString("S");
                                return model;
                            }
                        })
                        .a(new RequestHttpException() {
                            @Override public void a(Activity activity, AbsAppHttpRequest request) {
                                // Any HTTP error surfaces as the generic login error toast.
                                Toaster.a(UserCodeLoginActivity.this,R.string.user_login_error);
                            }
                        })
                        .b();
            }
        });

        lawText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                RouteUtils.open(UserCodeLoginActivity.this, UserConfig.lawRoute);
            }
        });
    }

    private void initTimerAndWatcher() {
        phoneWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 11 characters after trimming enable the button: 10 or 12 disable
                // it. Inner spaces still count, since trim removes only leading and trailing ones.
                if (phoneEdit.getEditValue().trim().length() == 11) {
                    codeButton.setEnabled(true);
                } else {
                    codeButton.setEnabled(false);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        };

        timeUtils = new TimeUtils().bind(codeButton, phoneEdit.getEditText(),
                getString(R.string.user_get_code_next_times), phoneWatcher);

        // Without this the code button keeps its initial state until something else changes it.
        phoneEdit.getEditText().addTextChangedListener(phoneWatcher);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is gone.
        timeUtils.getTimer().cancel();
    }

    @Override public void a(UserModel model) {
        model.save(UserCodeLoginActivity.this);
        // Unlike password login, the login flag is saved on every successful code login, with no
        // extra condition.
        UserUtils.saveLoginFlag(UserCodeLoginActivity.this);

        // 注册信鸽账号
        XGPushManager.registerPush(UserCodeLoginActivity.this, UserUtils.getPushAccount(UserCodeLoginActivity.this));

        finish();
    }

    @Override public void onCodeSent() {
        Toaster.a(this, R.string.user_sms_msg);
        timeUtils.start();
        // After a code is sent, edits to the phone number no longer toggle codeButton through this
        // watcher.
        phoneEdit.getEditText().removeTextChangedListener(phoneWatcher);
    }
}
