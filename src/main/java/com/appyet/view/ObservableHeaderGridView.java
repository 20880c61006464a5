package com.appyet.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.ksoichiro.android.observablescrollview.ObservableGridView;

/**
 * The library's grid with header views and scroll callbacks, under the name the layouts use.
 */
public class ObservableHeaderGridView extends ObservableGridView {

    /**
     * Layout inflation calls this two-argument constructor for a view named in XML.
     */
    public ObservableHeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
