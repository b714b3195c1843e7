package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 个人信息 */
public class UserSettingInfoActivity extends BaseActivity {
}
