package com.lanrelor.monkey.rubikapp.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 展开全部行的 LinearLayoutManager
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
