/*
 * Keeps builder.value cast to Float; another type throws ClassCastException, and null stays null.
 */
package app.writer.chain;

public final class ProtoFloatHolder {
    public final Float value;

    public ProtoFloatHolder(builders.FloatBuilder builder) {
        this.value = (Float) builder.value;
    }
}
