package app.banner

/** Page events the banner indicator follows, fed by the pager it is attached to. */
abstract class IndicatorPageListener {
    /** position scrolls towards nextPosition by positionOffset (0..1). */
    abstract fun onPageScrolled(position: Int, positionOffset: Float, nextPosition: Int)

    abstract fun onPageSelected(position: Int)

    abstract fun getCount(): Int
}
