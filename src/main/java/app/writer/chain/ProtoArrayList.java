/*
 * Fixed-size list view that keeps the caller's array without copying it; get checks the index
 * against length, then reads the slot at offset plus twice the index.
 */
package app.writer.chain;

public final class ProtoArrayList extends FixedSizeList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ProtoArrayList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        preconditions.IndexChecks.checkIndex(i, this.length);
        Object[] objArr = this.elements;
        int i2 = this.offset;
        // elements sit in every second slot, starting at the offset
        Object obj = objArr[i + i + i2];
        // An empty slot throws NullPointerException here; for example, offset 1 and index 2 read
        // slot 5.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
