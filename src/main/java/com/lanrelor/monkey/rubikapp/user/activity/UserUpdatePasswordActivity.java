package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 修改密码 */
public class UserUpdatePasswordActivity extends BaseActivity {
}
