package purchase

import app.concurrent.AppContextHolder

/** 记录每个来源成功购买的次数 */
object PaySuccessHelper {
    private const val PREFS = "pay_success_index"

    /** Counts one more successful purchase made from [source]. */
    fun addSuccessIndex(source: String) {
        val prefs = AppContextHolder.context.getSharedPreferences(PREFS, 0)
        prefs.edit().putInt(source, prefs.getInt(source, 0) + 1).apply()
    }
}
