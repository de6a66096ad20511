package widget

/**
 * The pager a banner indicator follows, as seen by the indicator: which page shows now.
 */
interface ViewPagerBridge {
    fun currentPosition(): Int
}
