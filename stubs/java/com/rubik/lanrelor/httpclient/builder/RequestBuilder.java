// 替身：rubik httpclient 库的请求构建器
package com.rubik.lanrelor.httpclient.builder;

import android.app.Activity;
import android.widget.Toast;

import com.rubik.lanrelor.httpclient.R;
import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.inter.*;
import com.rubik.lanrelor.httpclient.request.AbsAppHttpRequest;

import java.net.*;
import java.util.Scanner;

import org.json.*;

public class RequestBuilder {

    public interface RequestParse {
        Object a(JSONObject json);
    }

    private final Activity activity;
    private final BaseLoadingActivity owner;
    private final AbsAppHttpRequest request = new AbsAppHttpRequest();
    private RequestParse parse;
    private RequestFinish finish;
    private RequestHttpException exception;

    public RequestBuilder(BaseLoadingActivity activity) {
        this(activity, activity);
    }

    public RequestBuilder(Activity activity, BaseLoadingActivity owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public RequestBuilder a(String apiCode) {
        request.apiCode = apiCode;
        return this;
    }

    public RequestBuilder a(String name, Object value) {
        request.params.put(name, value);
        return this;
    }

    public RequestBuilder a(RequestParse parse) {
        this.parse = parse;
        return this;
    }

    public RequestBuilder a(RequestFinish finish) {
        this.finish = finish;
        return this;
    }

    public RequestBuilder a(RequestHttpException exception) {
        this.exception = exception;
        return this;
    }

    public void b() {
        final String address = activity.getString(R.string.server_url) + request.apiCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    URLConnection connection = new URL(address).openConnection();
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(new JSONObject(request.params).toString().getBytes("UTF-8"));
                    json = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                    request.message = json.optString("ret_info");
                    json = json.optInt("ret_code", -1) == 0 ? json : null;
                } catch (Exception e) {
                    request.message = e.toString();
                }
                final JSONObject result = json;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            Object value = parse == null ? result : parse.a(result);
                            if (finish != null) {
                                finish.a(value);
                            } else {
                                owner.a(value);
                            }
                        } else if (exception != null) {
                            exception.a(activity, request);
                        } else {
                            Toast.makeText(activity, request.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
