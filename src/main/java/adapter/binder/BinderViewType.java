package adapter.binder;

/**
 * View type for items that are linked with a specific item binder.
 */
public final class BinderViewType implements ViewTypeProvider {
    public final ItemBinder binder;

    public BinderViewType(BaseItemBinder binder) {
        this.binder = binder;
    }

    /**
     * The view type is the binder's layout id, so it is unique only per layout.
     */
    @Override
    public final int getItemViewType() {
        return binder.getLayoutId();
    }
}
