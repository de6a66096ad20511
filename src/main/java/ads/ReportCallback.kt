package ads

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Result of one AdReporter post; it is only logged, a failed report is not sent again.
 */
class ReportCallback(private val state: String) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        AdLog.log("report $state fail, $e")
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            AdLog.log("report $state result, code=${it.code}")
        }
    }
}
