/*
 * Reports whether mLastS has any collect rows with its historyId in textCollectDao.
 */
package detailactions

import app.camera.ContextModuleFactory
import detail.TextDetailActivity

class IsCollectedCheck(val owner: TextDetailActivity) {
    /**
     * 判断是否收藏了
     *
     * @return isCollected 是否收藏了
     */
    suspend operator fun invoke(): Boolean {
        // The result stays false when mLastS is null or the lookup returns an empty list.
        var isCollected = false
        val history = ContextModuleFactory.mLastS
        if (history != null) {
            val allByHistory =
                owner.textCollectDao.getCollectByHistoryId(history.historyId)
            if (allByHistory.isNotEmpty()) {
                isCollected = true
            }
        }
        return isCollected
    }
}
