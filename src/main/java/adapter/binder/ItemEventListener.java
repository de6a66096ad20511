package adapter.binder;

import android.view.View;

import androidx.annotation.NonNull;

import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder;

/**
 * @param <O> Type of objects that this listener listens to.
 */
public interface ItemEventListener<O> {
    /**
     * onHolderCreated gets only the holder; onBind also gets the view and the item, typed as
     * Object.
     */
    void onHolderCreated(@NonNull ItemViewHolder holder);

    void onBind(@NonNull View view, @NonNull ItemViewHolder holder, @NonNull Object data);
}
