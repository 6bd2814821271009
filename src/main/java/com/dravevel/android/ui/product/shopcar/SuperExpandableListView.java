/*
 * Subclasses ExpandableListView without adding any behaviour. Each of its three constructors
 * passes the context, attributes and default style straight to the platform class, so it behaves
 * exactly like an ExpandableListView.
 */
package com.dravevel.android.ui.product.shopcar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The cart's expandable list, as the cart layout declares it.
 */
public class SuperExpandableListView extends ExpandableListView {

    public SuperExpandableListView(Context context) {
        super(context);
    }

    public SuperExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
