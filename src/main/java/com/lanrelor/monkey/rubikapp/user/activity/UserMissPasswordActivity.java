package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 忘记密码 */
public class UserMissPasswordActivity extends BaseActivity {
}
