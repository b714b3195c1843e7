package com.lanrelor.monkey.rubikapp.home;

import com.rubik.lanrelor.httpclient.base.BaseActivity;

/** 消息分类 */
public class HomeNewsClassActivity extends BaseActivity {
}
