/*
 * Holds one RecyclerView row, caches child views by id after their first lookup, maps the binding
 * position back to a data index by subtracting the adapter's position offset, and passes row
 * clicks with the matching item to clickListener. The constructor makes the holder the click
 * listener of itemView, so onClick runs for taps on the row, and taps within 500 ms of the last
 * accepted one are dropped. getDataPosition casts adapter to ItemAdapter, and getItem and onClick
 * both depend on it, so the adapter passed in must be one.
 */
package com.galderio.translator.common.library.adapter.itembinder2;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapter.binder.ItemBinder;
import adapter.binder.ItemEventListener;
import adapter.binder.ItemGetter;

import app.concurrent.Preconditions;

/**
 * 框架基类ViewHolder，用SparseArrayCompat缓存子View
 */
public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    // 存放绑定好的View，key为R.id
    public final SparseArrayCompat<View> viewCache = new SparseArrayCompat<>(10);
    public final ItemGetter<?> adapter;
    public final ItemBinder<?> binder;
    @Nullable
    public ItemEventListener clickListener;
    public long lastClickTime;

    public ItemViewHolder(@NonNull ItemGetter<?> adapter, @NonNull View itemView,@NonNull ItemBinder<?> binder) {
        super(itemView);
        this.adapter = adapter;
        this.binder = binder;
        itemView.setOnClickListener(this);
    }

    /**
     * The result is cached even when findViewById returns null, so a missing id is searched only
     * once and later calls return null from the cache.
     */
    public final  <T extends View> T findView(@IdRes int id) {
        View view;
        int index = viewCache.indexOfKey(id);
        if(index < 0){
            view = itemView.findViewById(id);
            viewCache.put(id, view);
        }else{
            view = viewCache.valueAt(index);
        }
        return (T) view;
    }

    public final int getDataPosition() {
        if(adapter != null) {
            // Example: with offset 1 and binding position 3 the data position is 2; an unbound
            // holder has binding position -1, giving -2, which getItem and onClick treat as no
            // item.
            return getBindingAdapterPosition() - ((ItemAdapter) adapter).getPositionOffset();
        } else {
            return getBindingAdapterPosition();
        }
    }

    public final void setTextById(@IdRes int id, String text){
        TextView textView = findView(id);
        if(textView == null) {
            return;
        }
        textView.setText(text);
    }

    @Nullable
    public final <T> T getItem() {
        if(getDataPosition() < 0) {
            return null;
        }
        if(adapter == null) {
            return null;
        }
        // With an item count of 5 only data positions 0 to 4 return an item; anything past that
        // returns null instead of reaching getItem.
        if(getDataPosition() > ((ItemAdapter) adapter).getItemCount() - 1) {
            return null;
        }
        return (T) adapter.getItem(getDataPosition());
    }

    @Override
    public final void onClick(View v) {
        if(clickListener == null){
            return;
        }
        if(adapter == null){
            return;
        }

        // 500毫秒内的重复点击忽略
        long now = SystemClock.uptimeMillis();
        // uptimeMillis does not jump when the wall clock is changed. Example: a click at 1000 is
        // accepted, one at 1500 is dropped (difference 500), one at 1501 is accepted;
        // lastClickTime moves only on accepted clicks.
        if(now - lastClickTime <= 500){
            return;
        }else{
            lastClickTime = now;
        }

        int position = getDataPosition();
        // A negative data position means the holder has no bound row, so the click is ignored
        // instead of asking the adapter for a missing item.
        if(position < 0){
            return;
        }
        Object item = adapter.getItem(position);
        clickListener.onBind(v, this, item);
    }

    @NonNull
    public final ItemBinder<?> getBinder(){
        // Fails at once with the given message if the constructor was handed a null binder.
        Preconditions.checkNotNull(binder, "This ViewHolder.IBinder is null");
        return binder;
    }

}
