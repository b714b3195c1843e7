/*
 * Reads and writes account data in the private preferences file user, which UserModel.save and
 * UserFunctionParamsUtils also write. Every String getter returns "" for an absent key.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class UserUtils {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static boolean isLogin(Context context) {
        // Logged in means a non-empty session; an absent session reads as "" and gives false.
        return get(context, "session").length() > 0;
    }

    public static String getPhone(Context context) {
        return get(context, "phone");
    }

    public static String getPassword(Context context) {
        return get(context, "password");
    }

    public static void savePassword(Context context, String password) {
        prefs(context).edit().putString("password", password).apply();
    }

    public static void saveLoginFlag(Context context) {
        // login_flag is stored as a boolean, so reading it through the String getter get would
        // throw ClassCastException.
        prefs(context).edit().putBoolean("login_flag", true).apply();
    }

    public static String getPushAccount(Context context) {
        return get(context, "push_account");
    }

    public static String getRealName(Context context) {
        return get(context, "real_name");
    }

    public static String getRegisterDate(Context context) {
        return get(context, "register_date");
    }
}
