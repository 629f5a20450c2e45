/*
 * Caches child-view lookups in a SparseArray kept in the parent view's tag, so repeated calls with
 * the same id skip findViewById.
 */
package com.zenlefen.fittobe.ui.adapter;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolder {

    private ViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A null result is not remembered, so a missing id is searched again on each call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
