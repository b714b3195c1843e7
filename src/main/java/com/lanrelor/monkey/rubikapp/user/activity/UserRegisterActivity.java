package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 注册 */
public class UserRegisterActivity extends BaseActivity {
}
