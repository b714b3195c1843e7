/*
 * Empty BaseActivity subclass with no fields, constructors or overrides.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

public class UserUpdatePhoneActivity extends BaseActivity {
}
