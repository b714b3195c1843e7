// 替身：pacific adapter 库的 RecyclerAdapter
package com.pacific.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.*;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapterHelper> {

    private final List<T> data;
    private final int[] layoutResIds;

    public RecyclerAdapter(Context context, List<T> data, int[] layoutResIds) {
        this.data = data;
        this.layoutResIds = layoutResIds;
    }

    protected abstract void a(RecyclerAdapterHelper helper, T item);

    @Override
    public RecyclerAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerAdapterHelper(LayoutInflater.from(parent.getContext()).inflate(layoutResIds[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerAdapterHelper holder, int position) {
        a(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
