// 替身：rubik httpclient 库的请求
package com.rubik.lanrelor.httpclient.request;

import java.util.HashMap;

public class AbsAppHttpRequest {
    public String apiCode;
    public final HashMap<String, Object> params = new HashMap<>();
    public String message;
}
