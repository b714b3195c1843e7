package com.lanrelor.monkey.hybird.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 开启 JavaScript 的 WebView
 */
public class MonkeyWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public MonkeyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
