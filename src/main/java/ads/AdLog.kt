/*
 * Gives the ad classes a log function whose body writes nothing.
 */
package ads

import java.text.SimpleDateFormat

object AdLog {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.sss")
    val level = 0
    fun log(content: String) {
        // 日志输出已关闭
    }
}
