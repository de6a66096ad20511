// Stand-in for the pay SDK's push inbox (com.tools.pay.PayPush): no messages; read marks and the switch are kept in memory.
package com.tools.pay

import com.tools.pay.entity.PushMessage

object PayPush {
    private val readIds = HashSet<Long>()

    @Volatile
    var notificationSwitch: Boolean = true
        private set

    /** Page [page] (from 1) of at most [size] messages; this stand-in's inbox is empty. */
    suspend fun getMessageList(page: Int, size: Int): List<PushMessage>? = emptyList()

    suspend fun markRead(id: Long): Boolean = synchronized(readIds) { readIds.add(id) }

    fun setNotificationSwitch(enabled: Boolean) {
        notificationSwitch = enabled
    }
}
