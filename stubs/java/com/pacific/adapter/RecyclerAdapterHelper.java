// 替身：pacific adapter 库的 RecyclerAdapterHelper
package com.pacific.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class RecyclerAdapterHelper extends RecyclerView.ViewHolder {

    public RecyclerAdapterHelper(View itemView) {
        super(itemView);
    }

    public View a(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void a(int viewId, CharSequence text) {
        ((TextView) a(viewId)).setText(text);
    }

    public View a() {
        return itemView;
    }

    public int c() {
        return position;
    }
}
