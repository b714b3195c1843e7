package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 设置 */
public class UserSettingMainActivity extends BaseActivity {
}
