/*
 * Shows the member notice layout and gives its back control a SwitchClickListenerA built with this
 * activity and 6.
 */
package com.base.subscribe.module.notice

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.click.SwitchClickListenerA
import com.base.subscribe.R

/**
 * 会员须知页：说明会员权益、续费与取消方式。
 */
class MemberNoticeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sub_activity_member_notice)
        // requireViewById throws if the layout lacks this id.
        requireViewById<View>(R.id.member_notice_back).setOnClickListener(SwitchClickListenerA(this, 6))
    }
}
