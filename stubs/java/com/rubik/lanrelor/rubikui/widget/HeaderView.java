// 替身：rubikui 库的 HeaderView
package com.rubik.lanrelor.rubikui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.rubik.lanrelor.rubikui.R;

public class HeaderView {

    protected final Activity activity;

    public HeaderView(Activity activity) {
        this.activity = activity;
    }

    public HeaderView d(int titleRes) {
        ((TextView) activity.findViewById(R.id.tv_header_title)).setText(titleRes);
        return this;
    }

    public HeaderView a(boolean showBack) {
        View back = activity.findViewById(R.id.ftiv_left_small);
        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return this;
    }

    public HeaderView b(int drawableRes) {
        c().setImageResource(drawableRes);
        return this;
    }

    public ImageView c() {
        return activity.findViewById(R.id.iv_right);
    }
}
