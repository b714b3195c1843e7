/*
 * Route for RouteUtils.open: the path law picks the activity, and key and title become string
 * extras.
 */
package com.lanrelor.monkey.rubikapp.config;

public class UserConfig {

    public static final String lawRoute = "law?key=register_law&title=注册协议";
}
