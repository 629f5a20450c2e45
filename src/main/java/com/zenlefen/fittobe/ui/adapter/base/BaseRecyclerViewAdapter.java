/*
 * Keeps an ordered item list for a RecyclerView and pairs each list change with the matching
 * notify call, so only the touched rows are redrawn. onBindViewHolder fetches the item at a
 * position and hands it to the holder's onBindItemView, while subclasses create the holders and
 * choose view types.
 */
package com.zenlefen.fittobe.ui.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 리사이클러뷰 아답터 추상 클래스
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    /**
     * Backing list read by getItemCount and every mutator; the list-taking constructor stores the
     * caller's list itself, so outside edits to it appear here without any notify call.
     */
    protected final List<T> mItems;

    protected BaseRecyclerViewAdapter() {
        mItems = new ArrayList<>();
    }

    protected BaseRecyclerViewAdapter(List<T> itemList) {
        mItems = itemList;
    }

    public void add(final T item) {
        mItems.add(item);
        // The appended item sits at the new size minus one: with 3 items before the add, the size
        // becomes 4 and row 3 is announced.
        notifyItemInserted(getItemCount() - 1);
    }

    public void add(final T item, int position) {
        mItems.add(position, item);
        notifyItemInserted(position);
    }

    public void add(List<T> itemList) {
        mItems.addAll(itemList);
        // The inserted range starts at the old size: 5 items plus a list of 2 gives a size of 7,
        // so rows 5 and 6 are announced.
        notifyItemRangeInserted(getItemCount() - itemList.size(), itemList.size());
    }

    public void remove(T item) {
        // The position is read before removal because indexOf cannot find the item afterwards.
        int position = getPosition(item);
        mItems.remove(item);
        notifyItemRemoved(position);
    }

    public void remove(int position) {
        if (getItemCount() - 1 >= position) {
            mItems.remove(position);
        }
        notifyItemRemoved(position);
    }

    public void set(List<T> itemList) {
        mItems.clear();
        mItems.addAll(itemList);
        // Every row may have changed, so the whole list is refreshed instead of announcing single
        // rows.
        notifyDataSetChanged();
    }

    /**
     * 특정 아이템 변경
     */
    public void set(int position, T item) {
        mItems.set(position, item);
        notifyItemChanged(position);
    }

    public void clear() {
        // The count is taken before clearing, because getItemCount returns 0 afterwards and the
        // removed range would be empty.
        int count = getItemCount();
        mItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public int getPosition(T item) {
        return mItems.indexOf(item);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.onBindItemView(getItem(position));
    }

    @Override
    public abstract BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract int getItemViewType(int viewType);

}
