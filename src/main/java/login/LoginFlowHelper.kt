/*
 * Entry point for the phone login flow, plus coroutine, flow and index-check helpers. setConfig
 * applies the one-key page layout from a LoginConfig, and setBottomButtonVisible adjusts the
 * page's bottom buttons. startLogin registers a callback with PhoneLoginHelper and then opens the
 * one-key login page. The other members are standalone utilities: scope builders, flow extensions
 * for buffering, deduplication and exception routing, and range checks that throw
 * IndexOutOfBoundsException with formatted messages. As a HandlerFactory, it returns a new
 * DefaultHandler for any params.
 */
package login

import androidx.fragment.app.FragmentActivity
import com.jywell.phonelogin.PhoneLoginHelper
import factory.HandlerFactory
import factory.HandlerParams
import handler.DefaultHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.FusibleFlow

object LoginFlowHelper : HandlerFactory {

    /**
     * If the context has no Job, a new Job is added so the scope can be cancelled as a whole; an
     * existing Job is kept as the parent.
     */
    fun createScope(context: CoroutineContext): CoroutineScope =
        CoroutineScope(if (context[Job] == null) context + Job() else context)

    fun createMainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * A scope on the IO dispatcher for background work; one failing child does not cancel others.
     */
    fun createIoChannel(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Collects this flow into [collector]. Returns an exception thrown upstream, or null on completion;
     * exceptions from [collector] or from cancellation are rethrown.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun <K> Flow<K>.handleExceptionInFlow(collector: FlowCollector<K>): Throwable? {
        // Records an exception thrown by the collector so the outer catch can tell it apart from
        // one thrown upstream.
        var fromDownstream: Throwable? = null
        try {
            collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            // If the collector threw the same exception, it is rethrown. If it is this coroutine's
            // own cancellation, it is rethrown. If only upstream failed, it is returned. Otherwise
            // both exceptions are kept: a cancellation is attached to the collector's exception,
            // and any other upstream exception carries the collector's one as suppressed.
            val downstream = fromDownstream
            if (downstream == e) throw e
            val job = currentCoroutineContext()[Job]
            if (job != null && job.isCancelled && job.getCancellationException() == e) throw e
            if (downstream == null) return e
            if (e is CancellationException) {
                downstream.addSuppressed(e)
                throw downstream
            }
            e.addSuppressed(downstream)
            throw e
        }
        return null
    }

    @OptIn(InternalCoroutinesApi::class)
    fun <T> Flow<T>.buffer(
        capacity: Int,
    ): Flow<T> {
        // Only non-negative sizes and the BUFFERED and CONFLATED sentinels are allowed; for
        // example, -5 fails here.
        require(capacity >= 0 || capacity == Channel.BUFFERED || capacity == Channel.CONFLATED) {
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
        }
        var size = capacity
        var onBufferOverflow = BufferOverflow.SUSPEND
        // Example: buffer(Channel.CONFLATED) becomes size 0 with DROP_OLDEST. A request for 64
        // keeps size 64 and suspends on overflow.
        when (capacity) {
            // CONFLATED is desugared to (0, DROP_OLDEST)
            Channel.CONFLATED -> {
                size = 0
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            }
        }
        // A fusible flow merges the buffer settings into itself instead of adding a new buffering
        // stage.
        return if (this is FusibleFlow) fuse(EmptyCoroutineContext, size, onBufferOverflow)
        else buffer(size, onBufferOverflow)
    }

    /**
     * Valid element indices are 0 until size. For example, index 5 with size 5 gives "index (5)
     * must be less than size (5)". A negative size with a non-negative index throws
     * IllegalArgumentException instead.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if(index < 0 || index >= size){
            val message = when{
                index < 0 ->{
                    "%s (%s) must not be negative".format("index", index)
                }
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> "%s (%s) must be less than size (%s)".format("index", index, size)
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Accepts 0 <= fromIndex <= toIndex <= size. A start index past size is reported as the
     * start-index error. For example, (2, 1, 5) gives the "must not be less than start index"
     * message.
     */
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int){
        if(fromIndex < 0 || toIndex < fromIndex || toIndex > size){
            val message = when {
                fromIndex < 0 || fromIndex > size -> badPositionIndex(fromIndex, size, "start index")
                toIndex < 0 || toIndex > size -> badPositionIndex(toIndex, size, "end index")
                else -> "end index ($toIndex) must not be less than start index ($fromIndex)"
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    /**
     * Builds the message and does not throw, except when size is negative; then it throws
     * IllegalArgumentException.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return when {
            index < 0 -> {
                "%s (%s) must not be negative".format(desc, index)
            }
            size < 0 ->  {
                throw IllegalArgumentException("negative size: $size")
            }
            else -> {
                "%s (%s) must not be greater than size (%s)".format(desc, index, size)
            }
        }
    }

    /**
     * The callback is registered before the page is launched, so it is in place for that login's
     * events.
     */
    fun startLogin(activity: FragmentActivity, loginCallback: LoginCallbackAdapter) {
        PhoneLoginHelper.setLoginCallBack(loginCallback)
        PhoneLoginHelper.startOneKeyLogin(activity)
    }

    /**
     * A StateFlow already skips equal consecutive values, so only other flows get
     * distinctUntilChanged.
     */
    fun <T> Flow<T>.ensureSafeFlow(): Flow<T> = if (this is StateFlow<*>) this else distinctUntilChanged()

    /**
     * Applies the app's login configuration (its one-key page layout) before a login starts; null
     * keeps the current setup.
     */
    fun setConfig(config: LoginConfig?) {
        config ?: return
        PhoneLoginHelper.setOneKeyUiLayout(config.styleInfo.layoutId)
    }

    fun setBottomButtonVisible(visible: Boolean) {
        // Both values of the first pair follow visible; the last pair is always (false, false).
        PhoneLoginHelper.setBottomBtnShow(Pair(visible, visible), null, null, Pair(false, false))
    }

    /**
     * Suspends until the block and every child it launches have finished.
     */
    suspend fun <S> coroutineScope(block: suspend CoroutineScope.() -> S): S {
        return kotlinx.coroutines.coroutineScope(block)
    }

    // Returns the first emitted value; throws NoSuchElementException if the flow is empty.
    suspend fun <T> Flow<T>.lastValue(): T = first()

    fun CoroutineScope.isScopeActive(): Boolean {
        // A scope with no Job cannot be cancelled, so it is treated as active.
        val targetJob = coroutineContext[Job] ?: return true
        return targetJob.isActive
    }

    /**
     * Position check: unlike checkElementIndex, index == size passes, so (5, 5) is accepted and
     * (6, 5) throws.
     */
    fun checkIndex(index: Int, size: Int){
        if (index < 0 || index > size){
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    /**
     * Ignores p and returns a new DefaultHandler on each call.
     */
    override fun createHandler(p: HandlerParams): Any {
       return DefaultHandler()
    }
}
