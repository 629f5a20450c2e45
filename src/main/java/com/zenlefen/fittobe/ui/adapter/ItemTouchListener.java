/*
 * Receives reorder and removal requests from ItemTouchHelperCallback, by adapter position.
 */
package com.zenlefen.fittobe.ui.adapter;

public interface ItemTouchListener {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
