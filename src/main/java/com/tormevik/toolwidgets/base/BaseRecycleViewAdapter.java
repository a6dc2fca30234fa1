/*
 * A generic adapter that keeps items in its own list. Creating, binding and ids are forwarded to
 * abstract methods the subclass supplies, and the item count is the list's size.
 */
package com.tormevik.toolwidgets.base;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over a data list; subclasses create and bind the items. */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list. setDataList copies items into it, so later changes to the
     * caller's list do not show here.
     */
    private final List<T> dataList = new ArrayList<>();

    public List<T> getDataList() {
        // Returns the live list. A caller who changes it directly must notify the adapter itself,
        // or the view falls out of step.
        return dataList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<T> list) {
        // Cleared first so the list holds exactly the new items. The argument must not be null,
        // since addAll on null throws.
        dataList.clear();
        dataList.addAll(list);
        // A full refresh, because any item may have changed.
        notifyDataSetChanged();
    }

    public abstract void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateItem(@NonNull ViewGroup parent, int viewType);

    public abstract long itemIdOf(int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItem(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are enabled.
        return itemIdOf(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
