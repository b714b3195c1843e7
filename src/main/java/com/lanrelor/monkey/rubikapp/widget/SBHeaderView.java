/*
 * Header helper that calls the base class's a(true) on construction. setTitle delegates to d, and
 * setRightText writes to tv_right, which the activity's layout must contain; both setters return
 * this for chaining.
 */
package com.lanrelor.monkey.rubikapp.widget;

import android.app.Activity;
import android.widget.TextView;

import com.rubik.lanrelor.rubikui.widget.HeaderView;
import com.lanrelor.monkey.rubikapp.R;

public class SBHeaderView extends HeaderView {

    public SBHeaderView(Activity activity) {
        super(activity);
        a(true);
    }

    public SBHeaderView setTitle(int titleRes) {
        d(titleRes);
        return this;
    }

    public SBHeaderView setRightText(int textRes) {
        ((TextView) activity.findViewById(R.id.tv_right)).setText(textRes);
        return this;
    }
}
