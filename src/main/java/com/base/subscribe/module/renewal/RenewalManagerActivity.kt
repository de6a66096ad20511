/*
 * Renewal management screen built on the default template, adding a back-button listener and a
 * launch helper.
 */
package com.base.subscribe.module.renewal

import android.content.Context
import android.content.Intent
import android.view.View
import app.click.SwitchClickListenerC
import com.base.subscribe.R
import com.base.subscribe.template.SubDefaultRenewalManagerActivity

/**
 * 续费管理页（订阅模块入口）：自动续费与开通记录两页。
 */
class RenewalManagerActivity : SubDefaultRenewalManagerActivity() {

    override fun initView() {
        super.initView()
        // A layout without this view is skipped by the safe call.
        findViewById<View>(R.id.back)?.setOnClickListener(SwitchClickListenerC(this, 5))
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, RenewalManagerActivity::class.java)
            // A non-Activity context, such as the application, cannot start an activity without a
            // new task.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
