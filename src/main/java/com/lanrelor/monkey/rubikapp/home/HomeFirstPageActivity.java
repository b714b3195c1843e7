package com.lanrelor.monkey.rubikapp.home;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/**
 * 首页，此处只用到未读消息数
 */
public class HomeFirstPageActivity extends BaseActivity {

    public static long newsCount;
}
