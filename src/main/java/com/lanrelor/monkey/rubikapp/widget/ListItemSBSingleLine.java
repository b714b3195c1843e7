/*
 * Builds a row in code, horizontal by LinearLayout default: a label taken from android:text, a
 * value text filled by setValue, and an arrow.
 */
package com.lanrelor.monkey.rubikapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrelor.monkey.rubikapp.R;

public class ListItemSBSingleLine extends LinearLayout {

    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final TextView valueText;

    public ListItemSBSingleLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView label = new TextView(context);
        // Only a resource reference is read here; a literal or absent text yields 0.
        label.setText(attrs.getAttributeResourceValue(ANDROID, "text", 0));
        // Zero width with weight 1 makes the label take all the space the value and arrow leave.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueText = new TextView(context);
        addView(valueText);
        ImageView arrow = new ImageView(context);
        arrow.setId(R.id.iv_arrow);
        arrow.setImageResource(R.drawable.ico_arrow);
        addView(arrow);
    }

    public void setValue(String value) {
        valueText.setText(value);
    }
}
