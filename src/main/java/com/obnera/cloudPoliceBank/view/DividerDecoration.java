/*
 * Grid decoration: getItemOffsets reserves space px to the right of and below every cell, and
 * onDraw fills those gaps with paint under the items. Both methods rely on the same space value,
 * so the painted strips fit the reserved room exactly.
 */
package com.obnera.cloudPoliceBank.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of space px in color to the right of and below each cell of a grid.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDecoration(Context context, int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applied to every cell, including the last column and last row, so the grid also ends
        // with a gap on its right and bottom edges.
        outRect.set(0, 0, space, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Right-hand strip, running from the cell's top down to bottom + space, so it also
            // fills the corner. A 0..100 cell with space 4 gets x 100..104, y 0..104.
            c.drawRect(right, child.getTop() - params.topMargin, right + space, bottom + space, paint);
            // Bottom strip under the cell only: for the same cell, x 0..100 and y 100..104. The
            // corner is already painted by the strip above.
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right, bottom + space, paint);
        }
    }
}
