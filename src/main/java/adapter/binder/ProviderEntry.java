/*
 * Mutable pair linking an item class to the view type provider kept for it.
 */
package adapter.binder;

public final class ProviderEntry {
    public Class<?> itemClass;

    public ViewTypeProvider provider;

    public ProviderEntry(Class itemClass, BinderViewType provider) {
        this.itemClass = itemClass;
        this.provider = provider;
    }
}
