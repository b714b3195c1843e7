package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;

import com.lanrelor.monkey.rubikapp.user.model.UserFunctionModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserFunctionParamsUtils {

    public static ArrayList<Object> parseFunctions(Context context, JSONObject json) {
        UserUtils.prefs(context).edit().putString("functions", json.toString()).apply();
        return new ArrayList<>(getLocalFunctions(context));
    }

    public static ArrayList<UserFunctionModel> getLocalFunctions(Context context) {
        ArrayList<UserFunctionModel> models = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(UserUtils.prefs(context).getString("functions", "{}")).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                models.add(new UserFunctionModel(list.getJSONObject(i)));
            }
        } catch (JSONException e) {
        }
        return models;
    }
}
