/*
 * Base for list iterators that cannot change their list: remove, add and set are final and always
 * throw UnsupportedOperationException, leaving traversal to subclasses.
 */
package app.writer.chain;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E>, Iterator<E> {
    @Override // java.util.Iterator
    public final void remove() {
        throwUnsupported();
    }

    /**
     * remove ends up here; the deprecation mark makes the compiler warn callers that the method
     * only throws.
     */
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
