package app.click

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Gallery look of the product pager: side pages shrink, the centre one is full size. */
class GalleryPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 0.85f + (1 - abs(position).coerceAtMost(1f)) * 0.15f
        page.scaleX = scale
        page.scaleY = scale
    }
}
