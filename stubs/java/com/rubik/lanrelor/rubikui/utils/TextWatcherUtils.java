// 替身：rubikui 库的 TextWatcherUtils
package com.rubik.lanrelor.rubikui.utils;

import android.text.*;
import android.widget.*;

import java.util.ArrayList;

public class TextWatcherUtils implements TextWatcher {

    private final ArrayList<EditText> edits = new ArrayList<>();
    private Button button;

    public TextWatcherUtils a(EditText edit) {
        edits.add(edit);
        edit.addTextChangedListener(this);
        return this;
    }

    public TextWatcherUtils a(Button button) {
        this.button = button;
        afterTextChanged(null);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = true;
        for (EditText edit : edits) {
            filled &= edit.length() > 0;
        }
        button.setEnabled(filled);
    }
}
