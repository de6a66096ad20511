package com.galderio.translator.entity.event

//通用消息
data class MsgAnyEvent(
    val code: Int,
    val any: Any?=null
)
