/*
 * Delegates a property to a string-keyed getter and setter, using key when given and the property
 * name otherwise.
 */
package ads

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EncodedProperty<T>(
    private val key: String?,
    private val decode: PrefStringGetter,
    private val encode: PrefStringSetter
) : ReadWriteProperty<Any, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val name = key ?: property.name
        // The cast is unchecked, so a stored value of the wrong type fails only where the result
        // is used.
        return decode(name) as T?
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        val name = key ?: property.name
        encode(name, value)
    }
}
