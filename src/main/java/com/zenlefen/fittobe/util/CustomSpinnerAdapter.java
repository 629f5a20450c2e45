package com.zenlefen.fittobe.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.List;

/**
 * Base adapter that shows a List in a Spinner's drop-down. getDropDownView asks the subclass to
 * build each row and then lets it decorate the row whose position matches the spinner's current
 * selection. Subclasses must also supply getView, which BaseAdapter leaves abstract.
 */
public abstract class CustomSpinnerAdapter<T> extends BaseAdapter implements SpinnerAdapter {
    protected final Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up after
     * notifyDataSetChanged.
     */
    protected List<T> items;
    protected Spinner spinner;


    public CustomSpinnerAdapter(Context context, List<T> items, Spinner spinner) {
        this.items = items;
        this.context = context;
        this.spinner = spinner;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    public Context getContext() {
        return context;
    }

    public abstract View createDropDownView(int position, View convertView, ViewGroup parent);
    public abstract void decorateSelectedDropDownView(View selectedView);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = createDropDownView(position, convertView, parent);

        // Compared on each call, so the highlight follows the current selection whenever the
        // drop-down rows are rebuilt.
        if (spinner.getSelectedItemPosition() == position) {
            decorateSelectedDropDownView(view);
        }

        return view;
    }

}
