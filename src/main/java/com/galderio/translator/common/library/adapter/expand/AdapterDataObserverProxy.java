package com.galderio.translator.common.library.adapter.expand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Proxy class for RecyclerView.AdapterDataObserver that shifts positions by an offset
 */

public class AdapterDataObserverProxy extends RecyclerView.AdapterDataObserver {

    public interface ProxyListener {
        /** The offset changed, e.g. a header was added or all were cleared. */
        void onChanged(int positionOffset, int positionStart, int itemCount);
    }

    public final RecyclerView.AdapterDataObserver wrappedObserver;
    public int positionOffset;
    public ProxyListener listener;

    /**
     * The offset is added to every position passed on. For example, with an offset of 2, an insert
     * at adapter position 0 reaches the wrapped observer as position 2.
     */
    public AdapterDataObserverProxy(@NonNull RecyclerView.AdapterDataObserver actual, int positionOffset) {
        wrappedObserver = actual;
        this.positionOffset = positionOffset;
    }

    /**
     * A full-change notice has no positions, so it is passed on without any shift.
     */
    @Override
    public final void onChanged() {
        wrappedObserver.onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Only start positions are shifted; itemCount stays the same.
        positionStart += positionOffset;
        wrappedObserver.onItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        positionStart += positionOffset;
        wrappedObserver.onItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        positionStart += positionOffset;
        wrappedObserver.onItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        positionStart += positionOffset;
        wrappedObserver.onItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both ends of a move are shifted by the same offset, so the distance between them is
        // kept.
        fromPosition += positionOffset;
        toPosition += positionOffset;
        wrappedObserver.onItemRangeMoved(fromPosition, toPosition, itemCount);
    }
}
