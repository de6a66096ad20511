package com.base.subscribe.widget.banner

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.BannerIndicator

/**
 * Turns the pages of [pager] every few seconds while its owner is started, keeps a dot
 * indicator in step and reports each page change.
 */
class BannerDriver(private val pager: ViewPager2) {

    private var indicator: BannerIndicator? = null
    private var onBannerChange: ((Int) -> Unit)? = null
    private var attached = false
    private var resumed = true
    private val handler = Handler(Looper.getMainLooper())

    private val turnPage = object : Runnable {
        override fun run() {
            val count = pager.adapter?.itemCount ?: 0
            if (count > 1 && resumed) pager.setCurrentItem((pager.currentItem + 1) % count, true)
            handler.postDelayed(this, INTERVAL)
        }
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator?.pageListener?.onPageScrolled(position, positionOffset, nextPosition(position))
        }

        override fun onPageSelected(position: Int) {
            indicator?.updateSelected(position)
            onBannerChange?.invoke(position)
        }
    }

    fun setIndicator(indicator: BannerIndicator?) {
        this.indicator = indicator
    }

    /** Pauses the page turning while [owner] is stopped. */
    fun bindLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                resumed = true
            }

            override fun onStop(owner: LifecycleOwner) {
                resumed = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                detach()
            }
        })
    }

    /** [callback] gets the position of each page that becomes current. */
    fun setOnBannerChangeCallback(callback: ((Int) -> Unit)?) {
        onBannerChange = callback
    }

    /** Starts following the pager and turning its pages. */
    fun attach() {
        if (attached) return
        attached = true
        pager.registerOnPageChangeCallback(pageCallback)
        indicator?.attachTo(object : BannerIndicator.Pager {
            override val count: Int get() = pager.adapter?.itemCount ?: 0
            override val currentItem: Int get() = pager.currentItem
            override fun setCurrentItem(item: Int) {
                pager.setCurrentItem(item, true)
            }
        })
        handler.postDelayed(turnPage, INTERVAL)
    }

    fun detach() {
        if (!attached) return
        attached = false
        pager.unregisterOnPageChangeCallback(pageCallback)
        handler.removeCallbacks(turnPage)
    }

    private fun nextPosition(position: Int): Int {
        val count = pager.adapter?.itemCount ?: 0
        return if (count == 0) 0 else (position + 1) % count
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
