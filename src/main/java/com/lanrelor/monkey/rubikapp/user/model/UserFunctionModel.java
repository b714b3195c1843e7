package com.lanrelor.monkey.rubikapp.user.model;

import org.json.JSONObject;

/**
 * 用户中心的功能项，type 为 "1" 时 url 是网址，否则是路由
 */
public class UserFunctionModel {

    public String name;
    public String pic;
    public String type;
    public String url;

    public UserFunctionModel(JSONObject json) {
        name = json.optString("name");
        pic = json.optString("pic");
        type = json.optString("type");
        url = json.optString("url");
    }
}
