/*
 * Holds binder lookup state: binders by int key, a cached entry, providers per item class, and a
 * count.
 */
package adapter.binder;

import android.util.ArrayMap;
import android.util.SparseArray;

public final class BinderRegistry {
    public final SparseArray<ItemBinder<?>> binders = new SparseArray<>();

    public ProviderEntry cachedEntry;

    public ArrayMap<Class<?>, ViewTypeProvider> viewTypeProviders;

    public int viewTypeCount;
}
