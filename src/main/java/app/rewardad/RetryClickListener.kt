package app.rewardad

/**
 * The ads of one batch entry, kept in RewardVideoLoadCallback's pool in place of a single ad.
 */
class RetryClickListener(val ads: List<*>)
