// Stand-in for ShimmerRecyclerView: a plain RecyclerView; showing and hiding the shimmer changes nothing.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ShimmerRecyclerView extends RecyclerView {

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The library swaps in a shimmering placeholder adapter here; this does nothing.
     */
    public void showShimmerAdapter() {
    }

    public void hideShimmerAdapter() {
    }
}
