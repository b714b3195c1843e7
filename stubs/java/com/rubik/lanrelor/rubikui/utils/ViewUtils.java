// 替身：rubikui 库的 ViewUtils
package com.rubik.lanrelor.rubikui.utils;

import android.view.View;

public class ViewUtils {
    public static void a(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
