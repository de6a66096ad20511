package factory

/**
 * Parameters of a handler request; the default handler needs none.
 */
class HandlerParams
