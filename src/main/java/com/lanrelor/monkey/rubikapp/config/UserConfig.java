package com.lanrelor.monkey.rubikapp.config;

/**
 * 用户模块配置
 */
public class UserConfig {

    /** 注册协议页面的路由 */
    public static final String lawRoute = "law?key=register_law&title=注册协议";
}
