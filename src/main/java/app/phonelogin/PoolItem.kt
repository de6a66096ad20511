package app.phonelogin

/**
 * One entry of a batch reward-ad load (RewardVideoLoadCallback's batch form): the ads it carries
 * and the record it was saved under.
 */
class PoolItem(val adInfo: AdInfo, val subRecord: SubRecord) {
    class AdInfo(val ads: List<*>)

    class SubRecord(val value: Any?)
}
