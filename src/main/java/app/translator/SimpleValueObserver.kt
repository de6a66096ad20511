/*
 * Casts each observed value to Number and converts it to Long, discarding the result; a null or
 * non-number value throws.
 */
package app.translator

import app.translate.TranslateViewModel

class SimpleValueObserver(
    private val model: TranslateViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Number).toLong()
    }
}
