// 替身：rubik httpclient 库的请求
package com.rubik.lanrelor.httpclient.request;

import org.json.JSONObject;

public class AbsAppHttpRequest {
    public String apiCode;
    public final JSONObject params = new JSONObject();
    public String message;
}
