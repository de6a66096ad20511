/*
 * Supplies an int view type through its single method.
 */
package adapter.binder;

public interface ViewTypeProvider<T> {
    int getItemViewType();
}
