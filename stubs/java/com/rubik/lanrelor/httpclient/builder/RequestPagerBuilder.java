// 替身：rubik httpclient 库的分页请求构建器
package com.rubik.lanrelor.httpclient.builder;

import android.app.Activity;

import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class RequestPagerBuilder extends RequestBuilder {

    public interface RequestPagerParse extends RequestParse {
        ArrayList<Object> a(JSONObject json);
    }

    public RequestPagerBuilder(Activity activity, BaseLoadingActivity owner) {
        super(activity, owner);
        a("page_no", 1).a("page_size", 20);
    }
}
