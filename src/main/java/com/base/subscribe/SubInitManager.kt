package com.base.subscribe

import android.app.Application
import android.content.Context
import app.promotion.TimerCallback

/**
 * Holds what the subscription module was started with; the pages and pay helpers read it.
 */
object SubInitManager {

    lateinit var appContext: Context

    private var subConfig: SubConfig? = null

    var contentProvider: TimerCallback? = null

    var initListener: InitListener? = null

    /**
     * Stores the settings, then runs the app's start steps: oaid first, then anti-fraud (which
     * announces that the module is ready).
     */
    fun init(application: Application, config: SubConfig, provider: TimerCallback, listener: InitListener) {
        appContext = application.applicationContext
        subConfig = config
        contentProvider = provider
        initListener = listener
        provider.onReady()
        listener.initOaId()
        listener.initAntiFraud()
    }

    fun getSubConfig(): SubConfig? = subConfig

    fun isDeBug(): Boolean = subConfig?.isDebug ?: false

    fun isForceLoginPay(): Boolean = subConfig?.isForceLoginPay ?: false
}
