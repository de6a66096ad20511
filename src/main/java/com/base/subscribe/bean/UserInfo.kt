package com.base.subscribe.bean

/**
 * The pay account as the subscription module keeps it. A guest (not logged in) has only [name];
 * a logged-in user also has [nickName] and [avatar]; an unknown text is empty. [vipExpireTimeTimestamp] is -1 for a
 * forever membership and 0 when there is none.
 */
data class UserInfo(
    val openId: String? = null,
    val name: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val isVip: Boolean = false,
    val isForeverVip: Boolean = false,
    val vipExpireTimeTimestamp: Long = 0L,
)
