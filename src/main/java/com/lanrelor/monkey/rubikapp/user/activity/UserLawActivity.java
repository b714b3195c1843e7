/*
 * Shows a web page titled as legal text in a MonkeyWebView. When a non-blank key extra is present,
 * the header shows the passed title and a "Z015002" request asks for the page; its parser pulls
 * "web_url", and a(String) stores and loads that address. Otherwise the header shows the
 * registration-law string and the passed url loads directly.
 */
package com.lanrelor.monkey.rubikapp.user.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.annotation.Route;
import com.f2prateek.dart.Optional;
import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.builder.RequestBuilder;
import com.lanrelor.monkey.hybird.view.MonkeyWebView;
import com.lanrelor.monkey.rubikapp.R;

import icepick.State;

import org.json.JSONObject;

/**
 * 法律说明
 */
@Route("law")
public class UserLawActivity extends BaseLoadingActivity<String> {



    protected Dialog dialog;

    /**
     * Both optional extras default to "", so a screen opened with neither loads an empty url.
     */
    @Optional
    @State
    String url = "";   //未传入key时加载此url网页

    @Optional
    @State
    String key = "";  //有值时向服务端请求对应的网页地址

    @Optional
    @State
    String title = "";

    MonkeyWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sb_user_law);
        webView = findViewById(R.id.user_law);
        loadContent();
        findViewById(R.id.ftiv_left_small).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** 加载内容， 根据输入类型分别加载*/
    private void loadContent() {
        // A null or whitespace-only key, such as "  ", trims to length 0 and takes the direct-url
        // branch.
        if (key != null && key.trim().length() > 0) {
            ((TextView) findViewById(R.id.tv_header_title)).setText(title);
            new RequestBuilder(UserLawActivity.this).a("Z015002")
                    .a("key", key).a(new RequestBuilder.RequestParse() {
                @Override
                public Object a(JSONObject jsonObject) {
                    // optString returns "" when "web_url" is absent.
                    return jsonObject.optString("web_url");
                }
            }).b();
        } else {
            ((TextView) findViewById(R.id.tv_header_title)).setText(R.string.user_register_law);
            webView.loadUrl(url);
        }
    }

    @Override
    public void a(String result) {
        // Overwrites the passed url, so the field afterwards holds the server address.
        url = result;
        webView.loadUrl(url);
    }
}
