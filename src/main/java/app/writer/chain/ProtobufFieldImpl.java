/*
 * Hand-built instance of the ProtobufField annotation type that carries only a tag; equality,
 * hashing and the text form each combine the tag with ValueEncoder.DEFAULT.
 */
package app.writer.chain;

import java.lang.annotation.Annotation;

public final class ProtobufFieldImpl implements ProtobufField {
    public final int tag;

    public ProtobufFieldImpl(int i) {
        this.tag = i;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtobufField.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ProtobufFieldImpl can match, not some other ProtobufField class with the
        // same tag.
        if (!(obj instanceof ProtobufFieldImpl)) {
            return false;
        }
        ProtobufFieldImpl protobufField = (ProtobufFieldImpl) obj;
        // The second test compares ValueEncoder.DEFAULT with itself, so the tag decides the
        // result.
        if (this.tag == protobufField.tag && ValueEncoder.DEFAULT.equals(ValueEncoder.DEFAULT)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The second term does not depend on the tag, so equal tags give equal hashes; for tag 1,
        // the first term is 14552423.
        return (this.tag ^ 14552422) + (ValueEncoder.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For tag 3 this prints the annotation text with tag=3, followed by intEncoding in
        // DEFAULT's string form.
        sb.append("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append(", intEncoding=");
        sb.append(ValueEncoder.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
