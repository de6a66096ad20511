package com.lib.banner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator

/**
 * Turns the banner [pager] to the next page every few seconds once started, keeps an indicator in
 * step with it, and pauses while the bound lifecycle is not resumed.
 */
class BannerDriver(private val pager: ViewPager2) : DefaultLifecycleObserver {
    private var indicator: BannerIndicator? = null
    private var started = false
    private var paused = false
    private var onBannerChange: ((Int) -> Unit)? = null
    private val intervalMillis = 3000L
    private val nextPage = Runnable { turnPage() }

    init {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val count = realCount()
                if (count == 0) return
                val real = position % count
                indicator?.pageListener?.onPageScrolled(real, positionOffset, real + 1)
            }

            override fun onPageSelected(position: Int) {
                val count = realCount()
                if (count == 0) return
                indicator?.pageListener?.onPageSelected(position % count)
                onBannerChange?.invoke(position % count)
            }
        })
    }

    /** Number of banner items, not counting the repeats a looping adapter adds. */
    private fun realCount(): Int =
        (pager.adapter as? BannerAdapter)?.getRealCount() ?: pager.adapter?.itemCount ?: 0

    /** Dots for the banner items; a null indicator is ignored. */
    fun setIndicator(indicator: BannerIndicator?) {
        indicator ?: return
        this.indicator = indicator
        indicator.attachTo(object : BannerIndicator.Pager {
            override val count: Int
                get() = realCount()
            override val currentItem: Int
                get() = realCount().let { if (it == 0) 0 else pager.currentItem % it }

            override fun setCurrentItem(item: Int) {
                pager.setCurrentItem(pager.currentItem - currentItem + item, true)
            }
        })
    }

    /** Auto paging stops while [owner] is paused and for good when it is destroyed. */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun bindLifecycleOwner(owner: LifecycleOwner) = bindLifecycle(owner)

    /** [callback] gets the banner item of each page that becomes current. */
    fun setOnBannerChangeCallback(callback: ((Int) -> Unit)?) {
        onBannerChange = callback
    }

    /** Starts auto paging; nothing turns while there is at most one item. */
    fun start() {
        started = true
        schedule()
    }

    fun attach() = start()

    /** Stops auto paging until started again. */
    fun detach() {
        started = false
        pager.removeCallbacks(nextPage)
    }

    private fun schedule() {
        pager.removeCallbacks(nextPage)
        if (started && !paused) pager.postDelayed(nextPage, intervalMillis)
    }

    private fun turnPage() {
        val total = pager.adapter?.itemCount ?: 0
        if (total > 1) {
            pager.setCurrentItem((pager.currentItem + 1) % total, pager.currentItem + 1 < total)
        }
        schedule()
    }

    override fun onResume(owner: LifecycleOwner) {
        paused = false
        schedule()
    }

    override fun onPause(owner: LifecycleOwner) {
        paused = true
        pager.removeCallbacks(nextPage)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        started = false
        pager.removeCallbacks(nextPage)
        owner.lifecycle.removeObserver(this)
    }
}
