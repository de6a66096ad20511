/*
 * One object serves as OAID callback, value mapper and sink factory. The mapper casts its input to
 * a byte array, any non-null OAID is saved through PhonePrivacyInfoPrefs, and every sink request
 * yields a new BasicSink. The companion holds two shared instances, a lowercase hex digit table
 * and a collector helper that attaches an earlier cause to a new failure.
 */
package app.sdk.init

import app.prefs.PhonePrivacyInfoPrefs
import callback.ProductEventBase
import kotlinx.coroutines.flow.FlowCollector
import mapper.ValueMapper
import output.BasicSink
import sink.SinkFactory
import sink.ViewVisibilityHelper

class SdkHelper(
) : ProductEventBase, ValueMapper, SinkFactory {
    /**
     * Casts rather than converts: null passes through, and any other non-byte-array value throws
     * ClassCastException.
     */
    override fun apply(it: Any?): ByteArray? = it as ByteArray?
    companion object {
        @JvmField
        val instance = SdkHelper()
        @JvmField
        val fallbackInstance = SdkHelper()

        @JvmField
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        // Runs the action; if it fails with another exception, the given cause is attached to it as suppressed.
        @JvmStatic
        suspend fun <T> FlowCollector<T>.invokeSafely(
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            try {
                action(cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

    }

    override fun onGetOaid(oaid: String?) {
        oaid?.let {
            PhonePrivacyInfoPrefs.saveOaid2(it)
        }
    }
    override fun createSink(downstream: ViewVisibilityHelper): BasicSink = BasicSink()

}
