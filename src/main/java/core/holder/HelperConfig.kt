package core.holder

/**
 * Optional settings of the network helper; none are set in this build.
 */
class HelperConfig
