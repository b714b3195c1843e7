/*
 * Activity with an empty body, so all its behaviour comes from BaseActivity.
 */
package com.lanrelor.monkey.rubikapp.home;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

public class HomeNewsClassActivity extends BaseActivity {
}
