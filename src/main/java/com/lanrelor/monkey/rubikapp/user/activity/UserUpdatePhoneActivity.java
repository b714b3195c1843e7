package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 更换手机号 */
public class UserUpdatePhoneActivity extends BaseActivity {
}
