package sink

import output.BasicSink

/**
 * Makes the sink that writes to [downstream].
 */
interface SinkFactory {
    fun createSink(downstream: ViewVisibilityHelper): BasicSink
}
