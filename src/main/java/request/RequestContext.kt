package request

/**
 * Per-request settings a repeater.RequestRepeater may carry.
 */
class RequestContext
