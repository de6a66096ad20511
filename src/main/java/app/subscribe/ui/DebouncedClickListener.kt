package app.subscribe.ui

import app.concurrent.SafeClickListener

/**
 * Click listener of the subscription pages that drops a repeat click on the same view within
 * [interval] ms.
 */
abstract class DebouncedClickListener(interval: Int = 500) : SafeClickListener(interval.toLong())
