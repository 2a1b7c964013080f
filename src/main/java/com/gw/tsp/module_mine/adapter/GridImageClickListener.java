package com.gw.tsp.module_mine.adapter;

import android.view.View;

/**
 * Shared click handler for grid tiles. Type 0 deletes the tile's media and notifies the adapter,
 * and any other type forwards the item click with the holder's current position.
 */
public final class GridImageClickListener implements View.OnClickListener {
    public final int type;
    public final GridImageAdapter adapter;
    public final GridImageAdapter.ViewHolder holder;

    public GridImageClickListener(GridImageAdapter gridImageAdapter, GridImageAdapter.ViewHolder viewHolder, int i) {
        this.type = i;
        this.adapter = gridImageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GridImageAdapter gridImageAdapter = this.adapter;
                GridImageAdapter.ViewHolder viewHolder = this.holder;
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                // Ignores NO_POSITION (-1) and the add tile, whose index equals medias.size().
                if (absoluteAdapterPosition != -1 && gridImageAdapter.medias.size() > absoluteAdapterPosition) {
                    int itemCountBefore = gridImageAdapter.getItemCount();
                    gridImageAdapter.medias.remove(absoluteAdapterPosition);
                    gridImageAdapter.notifyItemRemoved(absoluteAdapterPosition);
                    // Example with the cap of 9: 9 items give a count of 9, and after removal 8
                    // items plus the add tile are still 9, so the tile is inserted at index 8.
                    // With 3 items the count drops from 4 to 3 and nothing is inserted.
                    if (gridImageAdapter.getItemCount() == itemCountBefore) {
                        // The add tile reappears at the end when the list drops below its maximum.
                        gridImageAdapter.notifyItemInserted(itemCountBefore - 1);
                    }
                    // Rebinds the items from the removed index onward so their shifted positions
                    // show.
                    gridImageAdapter.notifyItemRangeChanged(absoluteAdapterPosition, gridImageAdapter.medias.size());
                    GridImageAdapter.OnItemDeleteClickListener onItemDeleteClickListener = gridImageAdapter.onItemDeleteClickListener;
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onDeleteClick(absoluteAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                GridImageAdapter itemAdapter = this.adapter;
                GridImageAdapter.ViewHolder itemHolder = this.holder;
                // The adapter attaches this type only when onItemClickListener was non-null at
                // bind time.
                itemAdapter.onItemClickListener.onItemClick(view, itemHolder.getAbsoluteAdapterPosition());
                return;
        }
    }
}
