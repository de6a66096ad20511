package utils

import java.io.File

object ProcessUtils {

    /**
     * Name of the process with this pid, read from /proc; null when it cannot be read.
     */
    @JvmStatic
    fun getProcessName(pid: Int): String? {
        return try {
            File("/proc/$pid/cmdline").readText().trim { it <= ' ' }.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        }
    }
}
