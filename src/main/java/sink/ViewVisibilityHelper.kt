package sink

/**
 * The downstream a sink made by [SinkFactory] writes to.
 */
interface ViewVisibilityHelper
