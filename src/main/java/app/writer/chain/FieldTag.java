/*
 * Code-built instance of the TaggedField annotation carrying a field number. Equality and hash
 * depend only on that number, so two FieldTag(5) values are interchangeable as map keys.
 */
package app.writer.chain;

import java.lang.annotation.Annotation;

/**
 * TaggedField value made in code, holding the field number.
 */
public final class FieldTag implements TaggedField {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return TaggedField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FieldTag && ((FieldTag) obj).tag == this.tag;
    }

    @Override
    public final int hashCode() {
        // The tag is the hash itself, so FieldTag(5) hashes to 5.
        return this.tag;
    }
}
