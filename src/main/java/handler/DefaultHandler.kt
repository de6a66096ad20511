package handler

/**
 * Handler used when no special one is asked for; it holds no state.
 */
class DefaultHandler
