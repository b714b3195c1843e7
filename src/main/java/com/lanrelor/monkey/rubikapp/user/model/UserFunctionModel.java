/*
 * Builds one function entry from a JSON object; optString turns any missing key into an empty
 * string, never null.
 */
package com.lanrelor.monkey.rubikapp.user.model;

import org.json.JSONObject;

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
