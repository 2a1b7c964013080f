/*
 * A GridLayoutManager that measures item views itself when its RecyclerView isn't sized exactly,
 * and reports the summed row or column extent as its own size so the grid can wrap its content.
 * onMeasure loops over the items and calls measure for each to fill the shared childSize array. It
 * adds one child size per row or column and takes the other dimension from the first item.
 */
package com.gw.tsp.module_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Reused output buffer: measure writes width at index 0 and height at index 1, and leaves the
     * previous values whenever it skips or fails.
     */
    public final int[] childSize = new int[2];
    /**
     * Own State instance, separate from the one onMeasure receives; measure checks positions
     * against this one's item count.
     */
    public final RecyclerView.State state = new RecyclerView.State();

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        int modeWidth = View.MeasureSpec.getMode(widthSpec);
        int modeHeight = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        // Vertical example with 7 items and span 3: positions 0, 3 and 6 each add one row height,
        // giving three rows, while the width comes from position 0 alone.
        for (int i = 0; i < count; i++) {
            int position = i;
            int itemWidthSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED);
            int itemHeightSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED);
            measure(recycler, position, itemWidthSpec, itemHeightSpec, childSize);
            int size[] = childSize;
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (position % span == 0) width += size[0];
                if (position == 0) height = size[1];
            } else {
                if (position % span == 0) height += size[1];
                if (position == 0) width = size[0];
            }
        }
        // An EXACTLY spec wins over the computed size; AT_MOST and UNSPECIFIED both take the
        // summed width or height.
        setMeasuredDimension(modeWidth == View.MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == View.MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    private void measure(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] size) {
        if (position < state.getItemCount()) {
            try {
                View view = recycler.getViewForPosition(0);
                if (view != null) {
                    ViewGroup.MarginLayoutParams p =
                            (RecyclerView.LayoutParams) view.getLayoutParams();
                    //负责计算view是MATCH_PARENT或WRAP_CONTENT的情况下的实际大小
                    widthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                    heightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                    //计算出view确切的宽高
                    view.measure(widthSpec, heightSpec);
                    //获取计算后的宽高
                    size[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    // Margins are added so the stored size is the space the item occupies, not
                    // just its view.
                    size[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // Hands the view back to the recycler so later layout can reuse it.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
