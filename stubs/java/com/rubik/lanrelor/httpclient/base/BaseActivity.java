// 替身：rubik httpclient 库的 BaseActivity，按 intent 填入 @Optional 字段
package com.rubik.lanrelor.httpclient.base;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Optional;

import java.lang.reflect.Field;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        for (Field field : getClass().getDeclaredFields()) {
            if (extras != null && extras.containsKey(field.getName()) && field.isAnnotationPresent(Optional.class)) {
                field.setAccessible(true);
                try {
                    field.set(this, extras.get(field.getName()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
