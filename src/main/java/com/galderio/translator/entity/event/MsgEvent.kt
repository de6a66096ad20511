/*
 * A message that carries an integer code and an account string, which callers may leave out.
 */
package com.galderio.translator.entity.event

data class MsgEvent(val code: Int,
                    val account: String="")
