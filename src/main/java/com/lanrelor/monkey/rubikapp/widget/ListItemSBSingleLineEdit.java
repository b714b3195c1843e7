/*
 * A row holding a weighted EditText with its hint from android:hint and an ImageView drawn from
 * android:src; it exposes both views and the typed text.
 */
package com.lanrelor.monkey.rubikapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ListItemSBSingleLineEdit extends LinearLayout {

    private final EditText editText;
    private final ImageView imageView;

    public ListItemSBSingleLineEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // Both attributes are read only as resource references, giving 0 when they are absent or
        // literal.
        editText.setHint(attrs.getAttributeResourceValue(ListItemSBSingleLine.ANDROID, "hint", 0));
        // Zero width with weight 1 lets the edit fill the row beside the image.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        imageView = new ImageView(context);
        imageView.setImageResource(attrs.getAttributeResourceValue(ListItemSBSingleLine.ANDROID, "src", 0));
        addView(imageView);
    }

    public EditText getEditText() {
        return editText;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public String getEditValue() {
        return editText.getText().toString();
    }
}
