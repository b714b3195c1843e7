/*
 * Logs a user in with phone and password. The fields start filled from the saved phone and
 * password, and the eye icon switches the password between masked and plain text. Links open
 * registration, code login and password recovery. Submitting sends login_name and the password
 * passed through AesUtils.a in a "U001014" request, which is parsed into a UserModel. a(UserModel)
 * saves the model, saves the login flag only when the flag extra is "100", stores the typed
 * password, registers push and returns RESULT_OK.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.f2prateek.dart.Optional;
import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.builder.RequestBuilder;
import com.rubik.lanrelor.httpclient.inter.RequestHttpException;
import com.rubik.lanrelor.httpclient.request.AbsAppHttpRequest;
import com.rubik.lanrelor.httpclient.utils.Toaster;
import com.rubik.lanrelor.rubikui.utils.AesUtils;
import com.rubik.lanrelor.rubikui.utils.TextWatcherUtils;
import com.tencent.android.tpush.XGPushManager;
import com.lanrelor.monkey.rubikapp.R;
import com.lanrelor.monkey.rubikapp.user.model.UserModel;
import com.lanrelor.monkey.rubikapp.utils.UserUtils;
import com.lanrelor.monkey.rubikapp.widget.ListItemSBSingleLineEdit;
import com.lanrelor.monkey.rubikapp.widget.SBHeaderView;

import icepick.State;

import org.json.JSONObject;

/**
 * 用户登录
 */
@Route("login")
public class UserLoginActivty extends BaseLoadingActivity<UserModel> {

    /**
     * 手机号
     */
    private ListItemSBSingleLineEdit phoneEdit;

    /**
     * 密码
     */
    private ListItemSBSingleLineEdit passwordEdit;

    /**
     * 验证码登录
     */
    private TextView codeLoginText;

    /**
     * 忘记密码
     */
    private TextView missPasswordText;

    /**
     * 提交
     */
    private Button submitButton;
    /**
     * Optional extra, null when not passed.
     */
    @Optional
    @State
    String flag;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_sb_user_login);

        initView();

        setListeners();

        fillSavedAccount();
    }

    private void fillSavedAccount() {
        // Restores the last stored phone and password so a returning user can submit at once.
        phoneEdit.getEditText().setText(UserUtils.getPhone(this));
        passwordEdit.getEditText().setText(UserUtils.getPassword(this));
    }

    private void initView() {
        new SBHeaderView(this).setTitle(R.string.user_login)
                .setRightText(R.string.user_login_register);

        phoneEdit = findViewById(R.id.lisle_phone);
        passwordEdit = findViewById(R.id.lisle_password);
        codeLoginText = findViewById(R.id.tv_code_login);
        missPasswordText = findViewById(R.id.tv_miss_password);
        submitButton = findViewById(R.id.btn_submit);

        // Combining TYPE_CLASS_TEXT with the password variation masks the input from the start.
        passwordEdit.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
    }

    private void setListeners() {
        new TextWatcherUtils().a(phoneEdit.getEditText())
                .a(passwordEdit.getEditText())
                .a(submitButton);

        // tv_right is the header's right-hand text, set to the register label in initView.
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserLoginActivty.this, UserRegisterActivity.class));
            }
        });

        phoneEdit.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneEdit.getEditText().setText("");
            }
        });

        passwordEdit.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView imageView = passwordEdit.getImageView();
                // The icon's selected state tracks visibility. It starts unselected and masked;
                // the first tap selects it and shows plain text, and the second masks it again.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                    passwordEdit.getEditText().setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                }
                else {
                    imageView.setSelected(true);
                    passwordEdit.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }
        });

        codeLoginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserLoginActivty.this, UserCodeLoginActivity.class));
            }
        });

        missPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserLoginActivty.this, UserMissPasswordActivity.class));
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RequestBuilder(UserLoginActivty.this).a("U001014")
                        .a("login_name", phoneEdit.getEditValue())
                        .a("password", AesUtils.a(passwordEdit.getEditValue()))
                        .a(new RequestBuilder.RequestParse() {
                            @Override
                            public Object a(JSONObject jsonObject) {
                                // Same parsing as code login: a missing "user" object gives null,
                                // and missing strings give "".
                                UserModel model = new UserModel(jsonObject.optJSONObject("user"));
                                model.pushAccount = jsonObject.optString("push_account");
                                model.session = jsonObject.optString("S");
                                return model;
                            }
                        })
                        .a(new RequestHttpException() {
                            @Override
                            public void a(Activity activity, AbsAppHttpRequest request) {
                                Toaster.a(UserLoginActivty.this,R.string.user_login_error);
                            }
                        })
                        .b();
            }
        });
    }

    @Override
    public void a(UserModel model) {
        model.save(UserLoginActivty.this);
        // The literal comes first, so a null flag just compares false and the login flag is not
        // saved.
        if ("100".equals(flag))
            UserUtils.saveLoginFlag(UserLoginActivty.this);
        // Stores the value as typed, not the AesUtils.a output sent in the request.
        UserUtils.savePassword(UserLoginActivty.this, passwordEdit.getEditValue());

        // 注册信鸽账号
        XGPushManager.registerPush(UserLoginActivty.this, UserUtils.getPushAccount(UserLoginActivty.this));

        // Lets a caller that used startActivityForResult tell a successful login from a back
        // press.
        setResult(RESULT_OK);
        finish();
    }
}
