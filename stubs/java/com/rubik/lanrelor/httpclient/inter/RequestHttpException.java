// 替身：rubik httpclient 库的回调
package com.rubik.lanrelor.httpclient.inter;

import android.app.Activity;

import com.rubik.lanrelor.httpclient.request.AbsAppHttpRequest;

public interface RequestHttpException {
    void a(Activity activity, AbsAppHttpRequest request);
}
