package com.lib.banner

import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter of a looping banner. Subclasses give the real item count and bind by real
 * position; with more than one item the pager sees a long run of positions that wrap around.
 */
abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** How many distinct items the banner shows. */
    abstract fun getRealCount(): Int

    /** Binds the item at [position], always in 0 until getRealCount(). */
    abstract fun onBindView(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int {
        val count = getRealCount()
        // A single item does not loop.
        return if (count > 1) Int.MAX_VALUE else count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindView(holder, getRealPosition(position))
    }

    /** Maps a pager position back onto the real items. */
    fun getRealPosition(position: Int): Int {
        val count = getRealCount()
        return if (count == 0) 0 else position % count
    }
}
