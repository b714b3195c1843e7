/*
 * Requests a verification code for the phone typed into an EditText and tells a listener through
 * the request's finish callback. init must run before requestCode, which reads all four fields.
 * The call goes through RequestBuilder as API code U001002 with phone and type parameters.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.widget.EditText;

import com.rubik.lanrelor.httpclient.base.BaseLoadingActivity;
import com.rubik.lanrelor.httpclient.builder.RequestBuilder;
import com.rubik.lanrelor.httpclient.inter.RequestFinish;

public class ImageCodeUtils {

    public interface ImageCodeListener {
        void onCodeSent();
    }

    private BaseLoadingActivity activity;
    private EditText phoneEdit;
    private String type;
    private ImageCodeListener listener;

    public void init(BaseLoadingActivity activity, EditText phoneEdit, String type, ImageCodeListener listener) {
        this.activity = activity;
        this.phoneEdit = phoneEdit;
        this.type = type;
        this.listener = listener;
    }

    public void requestCode() {
        // The phone text is read when the request is made, so edits made after init are included.
        new RequestBuilder(activity).a("U001002")
                .a("phone", phoneEdit.getText().toString())
                .a("type", type)
                .a(new RequestFinish() {
                    @Override
                    public void a(Object o) {
                        listener.onCodeSent();
                    }
                })
                .b();
    }
}
