/*
 * Base for item binders that only need a layout: it stores the layout resource id given at
 * construction and makes every lifecycle hook of ItemBinder a final no-op, leaving bind to
 * subclasses.
 */
package adapter.binder;

import androidx.annotation.LayoutRes;

public abstract class BaseItemBinder<T> implements ItemBinder<T> {
    @LayoutRes
    public final int layoutId;

    public BaseItemBinder(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @LayoutRes
    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRecycle() {
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onSelect() {
    }

    @Override
    public final void onDeselect() {
    }
}
