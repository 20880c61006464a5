/*
 * Overrides the layout's scroll-up check to test a set of child ids given through
 * setSwipeableChildren, and falls back to the default check while none are set.
 */
package com.appyet.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * A SwipeRefreshLayout whose pull may start only when none of the named children can scroll up.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private int[] swipeableChildren;

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling this with no ids leaves an empty, non-null array, so canChildScrollUp then always
     * returns false.
     */
    public void setSwipeableChildren(int... ids) {
        swipeableChildren = ids;
    }

    @Override
    public boolean canChildScrollUp() {
        if (swipeableChildren == null) {
            return super.canChildScrollUp();
        }
        // An id not found at check time is skipped, and a single child that can still scroll up is
        // enough to block the pull.
        for (int id : swipeableChildren) {
            View child = findViewById(id);
            if (child != null && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }
}
