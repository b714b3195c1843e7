// 替身：rubik httpclient 库的 Toaster
package com.rubik.lanrelor.httpclient.utils;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public static void a(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
