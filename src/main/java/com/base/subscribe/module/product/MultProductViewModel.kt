package com.base.subscribe.module.product

import androidx.lifecycle.ViewModel
import app.subscribe.ui.ProductEventBase
import com.base.subscribe.bean.ProductEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * State of the multi-product page: the loaded products, the selected one, and the two event
 * streams the page collects ([listFlow] for list events, [activeEvents] for page events).
 */
class MultProductViewModel : ViewModel() {

    /** Products loaded so far; each successful query appends to it. */
    val products = ArrayList<ProductEntity>()

    /** The product the user has selected; null until one is. */
    val selectedProduct = MutableStateFlow<ProductEntity?>(null)

    /** Where the product jobs post list events (BooleanEvent, ProductList, ProductEntityEvent). */
    val events = EventPoster()

    /** The list events posted to [events]. */
    val listFlow: Flow<ProductEventBase> = events.flow.asSharedFlow()

    private val appEvents = MutableSharedFlow<AppEvent>(
        extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** Page events: network changes, loaded products, selections and errors. */
    val activeEvents: Flow<AppEvent> = appEvents.asSharedFlow()

    fun selectedProduct(): ProductEntity? = selectedProduct.value

    /** The product a pay tap buys: the selected one. */
    val currentProduct: ProductEntity?
        get() = selectedProduct.value

    /** Posts list events without suspending; the oldest is dropped if nobody collects. */
    class EventPoster {
        internal val flow = MutableSharedFlow<ProductEventBase>(
            extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        fun post(event: ProductEventBase) {
            flow.tryEmit(event)
        }
    }

    companion object {
        /**
         * Drops the selection before a new query result is shown, so the list falls back to its
         * default-selected product.
         */
        @JvmStatic
        fun resetState(viewModel: MultProductViewModel) {
            viewModel.selectedProduct.value = null
        }
    }
}
