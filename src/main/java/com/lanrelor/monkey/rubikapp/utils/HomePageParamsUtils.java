/*
 * Parses home page JSON into a new HomePageModel and also copies the count into
 * HomeFirstPageActivity's static field.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;

import com.lanrelor.monkey.rubikapp.home.HomeFirstPageActivity;
import com.lanrelor.monkey.rubikapp.model.HomePageModel;

import org.json.JSONObject;

public class HomePageParamsUtils {

    public static HomePageModel parseHomePage(Context context, JSONObject json) {
        HomePageModel model = new HomePageModel();
        // optLong yields 0 when news_count is missing or not numeric.
        HomeFirstPageActivity.newsCount = model.newsCount = json.optLong("news_count");
        return model;
    }
}
