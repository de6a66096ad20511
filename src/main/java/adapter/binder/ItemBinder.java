/*
 * Contract for binding a T item into a view holder at a position, plus a layout id and lifecycle
 * hooks from create to deselect.
 */
package adapter.binder;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder;

/**
 * Binds a data object to an {@link ItemViewHolder}.
 */
public interface ItemBinder<T> {

    @LayoutRes
    int getLayoutId();

    void onCreate();

    void onDestroy();

    void bind(@NonNull ItemViewHolder holder, @NonNull T data, int position);

    void onRecycle();

    void onShow();

    void onHide();

    void onSelect();

    void onDeselect();
}
