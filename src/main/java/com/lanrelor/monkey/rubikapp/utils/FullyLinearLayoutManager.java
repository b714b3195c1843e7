/*
 * LinearLayoutManager subclass that adds no behaviour beyond forwarding its Context constructor.
 */
package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
