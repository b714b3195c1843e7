package com.lanrelor.monkey.rubikapp.model;

/**
 * 首页提示
 */
public class HomePageModel {

    /** 未读消息数 */
    public long newsCount;
}
