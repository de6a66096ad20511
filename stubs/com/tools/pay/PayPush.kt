// Stand-in for the pay SDK's push inbox (com.tools.pay.PayPush): messages come from a JSON file or URL named by the
// "paysdk.push" setting, or from a test's own push (newest first); pages are slices of the inbox, read marks and
// the switch are kept in memory.
package com.tools.pay

import com.base.subscribe.SubInitManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.PushMessage
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PayPush {
    private val readIds = HashSet<Long>()
    private val pushed = ArrayList<PushMessage>()

    /** A file path or http(s) URL of a JSON array of [PushMessage]; null reads the "paysdk.push" system property. */
    @Volatile
    var messagesSource: String? = null

    @Volatile
    var notificationSwitch: Boolean = true
        private set

    /** Test hook standing for a push arriving: the message joins the inbox and goes to the app's registered handler. */
    fun pushForTest(message: PushMessage) {
        synchronized(pushed) { pushed.add(0, message) }
        SubInitManager.getSubConfig()?.pushConfig?.handler?.onNewMessage(message)
    }

    /** Page [page] (from 1) of at most [size] messages, each read as recorded by [markRead]; null when the source cannot be read. */
    suspend fun getMessageList(page: Int, size: Int): List<PushMessage>? = withContext(Dispatchers.IO) {
        val source = messagesSource ?: System.getProperty("paysdk.push")
        val stored = if (source == null) emptyList() else runCatching {
            val json = if (source.startsWith("http://") || source.startsWith("https://")) URL(source).readText() else File(source).readText()
            Gson().fromJson<List<PushMessage>>(json, object : TypeToken<List<PushMessage>>() {}.type) ?: emptyList()
        }.getOrElse { return@withContext null }
        val inbox = synchronized(pushed) { pushed.toList() } + stored
        val from = ((page - 1) * size).coerceIn(0, inbox.size)
        synchronized(readIds) { inbox.subList(from, minOf(from + size, inbox.size)).map { it.copy(isRead = it.id in readIds) } }
    }

    suspend fun markRead(id: Long): Boolean = synchronized(readIds) { readIds.add(id) }

    fun setNotificationSwitch(enabled: Boolean) {
        notificationSwitch = enabled
    }
}
