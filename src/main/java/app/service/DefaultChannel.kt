package app.service

/**
 * The channel app.channel.ChannelFactory hands out, one per scope; it holds no state.
 */
class DefaultChannel
