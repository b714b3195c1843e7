/*
 * Turns function-list JSON into UserFunctionModel objects. parseFunctions caches the raw JSON in
 * the user preferences, and getLocalFunctions rebuilds the same list from that cache.
 */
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
        return new ArrayList<>(parse(json));
    }

    public static ArrayList<UserFunctionModel> getLocalFunctions(Context context) {
        try {
            // With nothing cached yet the default "{}" is parsed; it has no list key, so the
            // result is empty.
            return parse(new JSONObject(UserUtils.prefs(context).getString("functions", "{}")));
        } catch (JSONException e) {
            return new ArrayList<>();
        }
    }

    private static ArrayList<UserFunctionModel> parse(JSONObject json) {
        ArrayList<UserFunctionModel> models = new ArrayList<>();
        try {
            // A missing list or a non-object element ends parsing silently, but entries read
            // before it are kept: a bad third element leaves two models.
            JSONArray list = json.getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                models.add(new UserFunctionModel(list.getJSONObject(i)));
            }
        } catch (JSONException e) {
        }
        return models;
    }
}
