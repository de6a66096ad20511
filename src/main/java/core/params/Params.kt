/*
 * Holds app identity values, with only tk supplied by the caller and the other five fields fixed.
 * equals and hashCode use the same six fields, so two instances are equal exactly when their tk
 * strings are equal.
 */
package core.params

class Params(val tk: String) {
    val pkg: String = "com.galderio.translator"
    val versionCode: Int = 10003
    val versionName: String = "1.0.3"
    val phoneChannel: String = "common"
    val ch: String = "cn"

    /**
     * Folds the six fields with the usual multiply-by-31 pattern; ch is added last as
     * ch.hashCode() + result * 31, which is the same step written in reverse order.
     */
    override fun hashCode(): Int {
        var result = pkg.hashCode()
        result = result * 31 + versionCode
        result = result * 31 + versionName.hashCode()
        result = result * 31 + phoneChannel.hashCode()
        result = result * 31 + tk.hashCode()
        return ch.hashCode() + result * 31
    }

    override fun toString(): String {
        return "Params(pkg=" + pkg + ", versionCode=" + versionCode + ", versionName=" + versionName +
                ", phoneChannel=" + phoneChannel + ", tk=" + tk + ", ch=" + ch + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Params) {
            return false
        }
        return pkg == other.pkg &&
                versionCode == other.versionCode &&
                versionName == other.versionName &&
                phoneChannel == other.phoneChannel &&
                tk == other.tk &&
                ch == other.ch
    }
}
