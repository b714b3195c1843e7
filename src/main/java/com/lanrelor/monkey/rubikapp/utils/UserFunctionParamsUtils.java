package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;

import com.lanrelor.monkey.rubikapp.user.model.UserFunctionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能列表的解析与本地缓存
 */
public class UserFunctionParamsUtils {

    public static ArrayList<Object> parseFunctions(Context context, JSONObject json) {
        UserUtils.prefs(context).edit().putString("functions", json.toString()).apply();
        return new ArrayList<Object>(getLocalFunctions(context));
    }

    /** 上次加载的功能列表，未加载过时为空 */
    public static ArrayList<UserFunctionModel> getLocalFunctions(Context context) {
        ArrayList<UserFunctionModel> models = new ArrayList<UserFunctionModel>();
        try {
            JSONArray list = new JSONObject(UserUtils.prefs(context).getString("functions", "{}")).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                models.add(new UserFunctionModel(list.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // 尚未加载过
        }
        return models;
    }
}
