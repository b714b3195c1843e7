// 替身：rubik httpclient 库的回调
package com.rubik.lanrelor.httpclient.inter;

public interface RequestFinish {
    void a(Object o);
}
