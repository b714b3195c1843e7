/*
 * Saves the wrapped user JSON's phone, real name and register date to the preferences UserUtils
 * reads, together with the push account and session that the caller sets on the public fields.
 */
package com.lanrelor.monkey.rubikapp.user.model;

import android.content.Context;

import com.lanrelor.monkey.rubikapp.utils.UserUtils;

import org.json.JSONObject;

public class UserModel {

    private final JSONObject user;
    public String pushAccount;
    public String session;

    public UserModel(JSONObject user) {
        this.user = user;
    }

    public void save(Context context) {
        // Set session before calling this: putString with a null value removes the key, and
        // isLogin would then return false.
        UserUtils.prefs(context).edit().putString("phone", user.optString("phone"))
                .putString("real_name", user.optString("real_name"))
                .putString("register_date", user.optString("register_date"))
                .putString("push_account", pushAccount).putString("session", session).apply();
    }
}
