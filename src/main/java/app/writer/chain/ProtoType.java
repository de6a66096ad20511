/*
 * Four kinds, each with a fixed number from 0 to 3 that getNumber reads from the field rather than
 * from ordinal().
 */
package app.writer.chain;

public enum ProtoType implements NumberedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int value;

    private ProtoType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
