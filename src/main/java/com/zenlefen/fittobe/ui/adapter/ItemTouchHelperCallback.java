/*
 * Turns ItemTouchHelper gestures into ItemTouchListener calls: a drag over another row of the same
 * view type becomes onItemMove, and a completed swipe becomes onItemSwiped with the row's adapter
 * position.
 */
package com.zenlefen.fittobe.ui.adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchListener itemTouchListener;

    public ItemTouchHelperCallback(ItemTouchListener itemTouchListener){
        this.itemTouchListener = itemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // Lists drag vertically and swipe sideways; GridLayoutManager extends
            // LinearLayoutManager, so grids take this branch too. Other layouts drag in all four
            // directions and cannot swipe.
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.START | ItemTouchHelper.END);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses the move, so rows of different view types never trade places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        itemTouchListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        itemTouchListener.onItemSwiped(viewHolder.getAdapterPosition());
    }
}
