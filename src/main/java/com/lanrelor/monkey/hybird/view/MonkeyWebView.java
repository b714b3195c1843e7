/*
 * A WebView for use from layout XML that turns on JavaScript in its settings as soon as it is
 * constructed.
 */
package com.lanrelor.monkey.hybird.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MonkeyWebView extends WebView {

    public MonkeyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
