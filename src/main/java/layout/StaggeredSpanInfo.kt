package layout

/** Where an item sits in a staggered grid: its span (column) index and whether it spans them all. */
data class StaggeredSpanInfo(val spanIndex: Int, val isFullSpan: Boolean)
