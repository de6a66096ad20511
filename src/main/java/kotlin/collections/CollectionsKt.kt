/*
 * Static helpers that forward to Kotlin's collection functions: bulk adds into mutable
 * collections, flattening, joining, binary search, slicing, zipping and null filtering.
 */
package kotlin.collections

import java.io.IOException
import java.util.ArrayList
import java.util.EnumSet
import kotlin.SinceKotlin
import kotlin.sequences.Sequence
import okio.ByteString

object CollectionsKt {

    @JvmStatic
    fun O(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
        collection.addAll(elements)
    }

    @JvmStatic
    fun O0(collection: MutableCollection<Any?>, elements: Array<Any?>) {
        collection.addAll(elements)
    }

    @JvmStatic
    fun O00(collection: Collection<Iterable<Any?>>): List<Any?> {
        return collection.flatten()
    }

    @JvmStatic
    fun O0O(iterable: Iterable<Any?>, builder: StringBuilder, separator: String): Appendable {
        return iterable.joinTo(builder, separator)
    }

    // Each set bit of defaultMask makes the matching argument take its default value
    @JvmStatic
    fun O0o(
        iterable: Iterable<Any?>,
        separator: String?,
        prefix: String?,
        postfix: String?,
        transform: ((Any?) -> CharSequence)?,
        defaultMask: Int
    ): String {
        // Bits 1, 2 and 4 select the default separator, prefix and postfix; when a bit is clear
        // the matching argument must be non-null, or !! throws NullPointerException. With mask 63,
        // [1, 2] gives "1, 2".
        return iterable.joinToString(
            if (defaultMask and 1 != 0) ", " else separator!!,
            if (defaultMask and 2 != 0) "" else prefix!!,
            if (defaultMask and 4 != 0) "" else postfix!!,
            if (defaultMask and 8 != 0) -1 else 0,
            if (defaultMask and 16 != 0) "..." else throw NullPointerException("truncated"),
            if (defaultMask and 32 != 0) null else transform
        )
    }

    @JvmStatic
    fun OO(list: List<ByteString>, element: ByteString): Int {
        // The list must be sorted ascending; a missing element yields minus its insertion point
        // minus one, so searching for a value that falls between the two items of a two-element
        // list gives -2.
        return list.binarySearch(element)
    }

    @SinceKotlin("1.4")
    @JvmStatic
    fun <T : Comparable<T>> OO0(list: ArrayList<T>): T? {
        // Returns null for an empty list.
        return list.minOrNull()
    }

    @JvmStatic
    fun OOO(collection: Collection<Any?>, exception: IOException): List<Any?> {
        // Gives a new list with the exception as its last element.
        return collection + exception
    }

    @SinceKotlin("1.4")
    @JvmStatic
    fun OOo(list: ArrayList<Any?>) {
        // An empty list is left as it is, without an exception.
        list.removeLastOrNull()
    }

    // Size of a collection, otherwise 10
    @JvmStatic
    fun Oo(iterable: Iterable<Any?>): Int {
        return if (iterable is Collection<*>) iterable.size else 10
    }

    @JvmStatic
    fun <E : Enum<E>> Oo0(set: EnumSet<E>, predicate: (E) -> Boolean) {
        // Keeps only the constants for which predicate returns true.
        set.retainAll(predicate)
    }

    @JvmStatic
    fun OoO(list: List<Any?>, count: Int): List<Any?> {
        // A count above the size returns the whole list; a negative count throws
        // IllegalArgumentException.
        return list.take(count)
    }

    @JvmStatic
    fun Ooo(list: ArrayList<Int>): IntArray {
        return list.toIntArray()
    }

    @JvmStatic
    fun o(collection: MutableCollection<Any?>, elements: Sequence<Any?>) {
        collection.addAll(elements)
    }

    @JvmStatic
    fun o0(set: Set<Any?>, element: Class<*>): Boolean {
        return set.contains(element)
    }

    @JvmStatic
    fun o00(iterable: Iterable<Any?>, other: ArrayList<Any?>): List<Pair<Any?, Any?>> {
        // Pairs stop at the shorter input: three items zipped with two give two pairs.
        return iterable.zip(other)
    }

    @JvmStatic
    fun oO(list: List<Any?>): List<Any?> {
        // An empty list gives an empty result.
        return list.dropLast(1)
    }

    @JvmStatic
    fun oo(collection: Collection<Any?>): List<Any> {
        return collection.filterNotNull()
    }
}
