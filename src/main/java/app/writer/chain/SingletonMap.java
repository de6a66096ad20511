/*
 * One-entry map over the caller's array; get returns the stored value when the stored key equals
 * the query, and null otherwise.
 */
package app.writer.chain;

import javax.annotation.CheckForNull;

public final class SingletonMap extends ImmutableMapBase {
    // the only key sits at index 0, its value at index 1
    public final transient Object[] elements;

    public SingletonMap(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Object v = null;
        // A null key returns null at once, without reading the array.
        if (obj != null) {
            Object[] objArr = this.elements;
            Object obj2 = objArr[0];
            // A null stored key, or a matched null value, throws NullPointerException through
            // getClass.
            obj2.getClass();
            if (obj2.equals(obj)) {
                v = objArr[1];
                v.getClass();
            }
        }
        if (v == null) {
            return null;
        }
        return v;
    }

    @Override
    public final int size() {
        return 1;
    }
}
