/*
 * Small value type wrapping an int code, with five shared constants for codes 0 through 4.
 * Equality and hashing depend on the code alone, so a CodeType built with new equals the matching
 * constant even though it is a different object; compare with equals, not ==.
 */
package app.subscribe.config;

import java.util.Arrays;

public final class CodeType {
    public static final CodeType TYPE_ZERO = new CodeType(0);
    public static final CodeType TYPE_ONE = new CodeType(1);
    public static final CodeType TYPE_TWO = new CodeType(2);
    public static final CodeType TYPE_THREE = new CodeType(3);
    public static final CodeType TYPE_FOUR = new CodeType(4);

    public final int code;

    public CodeType(int i) {
        this.code = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || CodeType.class != other.getClass()) {
            return false;
        }
        CodeType codeType = (CodeType) other;
        return this.code == codeType.code;
    }

    @Override
    public final int hashCode() {
        // Hash of a one-element array, 31 * 1 + code, so code 2 hashes to 33.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
    }
}
