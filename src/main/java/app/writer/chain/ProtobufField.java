package app.writer.chain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Protobuf settings of one field, kept in the field's properties under this class; the tag itself
 * is read from ProtobufFieldImpl.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufField {
}
