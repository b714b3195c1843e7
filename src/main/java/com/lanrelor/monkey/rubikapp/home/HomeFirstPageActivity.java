/*
 * Activity holding a static news count, which HomePageParamsUtils.parseHomePage overwrites on each
 * call.
 */
package com.lanrelor.monkey.rubikapp.home;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

public class HomeFirstPageActivity extends BaseActivity {

    public static long newsCount;
}
