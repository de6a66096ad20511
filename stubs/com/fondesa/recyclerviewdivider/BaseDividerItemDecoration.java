// Stand-in for the RecyclerView divider library's base decoration (com.fondesa.recyclerviewdivider; not served by Maven Central).
package com.fondesa.recyclerviewdivider;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDividerItemDecoration extends RecyclerView.ItemDecoration {
    /** Adds this decoration to [recyclerView], once. */
    public void addTo(RecyclerView recyclerView) {
        removeFrom(recyclerView);
        recyclerView.addItemDecoration(this);
    }

    public void removeFrom(RecyclerView recyclerView) {
        recyclerView.removeItemDecoration(this);
    }
}
