/*
 * Runs a 60-second countdown on a button in one-second ticks; bind must come before start, which
 * disables the button. Each tick shows the remaining whole seconds through the format. When the
 * countdown ends, the original text is restored and the watcher is attached to the edit and run
 * once on its current text.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.os.CountDownTimer;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class TimeUtils {

    private Button button;
    private CountDownTimer timer;

    public TimeUtils bind(final Button button, final EditText edit, final String format, final TextWatcher watcher) {
        this.button = button;
        final CharSequence text = button.getText();
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: the format "%ds" with 42500 ms left gives 42500 / 1000 = 42, shown as
                // 42s.
                button.setText(String.format(format, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                button.setText(text);
                edit.addTextChangedListener(watcher);
                watcher.onTextChanged(edit.getText(), 0, 0, 0);
            }
        };
        return this;
    }

    public void start() {
        button.setEnabled(false);
        timer.start();
    }

    public CountDownTimer getTimer() {
        return timer;
    }
}
