/*
 * Static helpers that forward to Kotlin's array functions: ranged copies between arrays of the
 * same element type, joins into text, and fills. Copies follow copyInto, so an index range outside
 * either array throws IndexOutOfBoundsException.
 */
package kotlin.collections

import kotlin.SinceKotlin
import kotlinx.coroutines.internal.O0OO0_2
import java.io.IOException

object ArraysKt {

    @SinceKotlin("1.3")
    @JvmStatic
    fun O(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun O0(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun O00(array: Array<Any?>, builder: StringBuilder, transform: ((Any?) -> CharSequence)?) {
        // Elements are separated by ", " inside angle brackets, so [1, 2] becomes "<1, 2>"; a null
        // transform uses each element's string form.
        array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun O0O(bytes: ByteArray, transform: ((Byte) -> CharSequence)?): String {
        // Bytes are joined with no separator, so [1, -2] with no transform gives "1-2".
        return bytes.joinToString("", transform = transform)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun OO(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    @JvmStatic
    fun Oo(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
        // Data lands at the start of destination, since no offset is passed.
        source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
    }

    @SinceKotlin("1.3")
    @JvmStatic
    fun o(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    }

    // Each set bit of defaultMask makes the matching argument take its default value
    @JvmStatic
    fun o0(
        source: Array<Any?>,
        destination: Array<Any?>,
        destinationOffset: Int,
        startIndex: Int,
        endIndex: Int,
        defaultMask: Int
    ) {
        // For example, mask 8 on a five-element source copies from startIndex through index 4 into
        // destination at destinationOffset.
        source.copyInto(
            destination,
            if (defaultMask and 2 != 0) 0 else destinationOffset,
            if (defaultMask and 4 != 0) 0 else startIndex,
            if (defaultMask and 8 != 0) source.size else endIndex
        )
    }

    @JvmStatic
    fun oO(array: IntArray, value: Int) {
        array.fill(value)
    }

    @JvmStatic
    fun oo(array: Array<Any?>, value: O0OO0_2) {
        array.fill(value)
    }
}
