// 替身：rubik httpclient 库的 BaseLoadingActivity
package com.rubik.lanrelor.httpclient.base;

import android.os.Message;

public abstract class BaseLoadingActivity<T> extends BaseActivity {

    public abstract void a(T result);

    public void c(int layoutResId) {
        setContentView(layoutResId);
    }

    public void a(Message msg) {
    }

    public void i() {
    }
}
