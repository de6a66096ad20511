package app.writer.chain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Field-number property of the chained writers' descriptors; FieldTag is its value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TaggedField {
}
