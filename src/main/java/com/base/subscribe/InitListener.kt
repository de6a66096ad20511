package com.base.subscribe

import app.promotion.LanguageRegistry

/**
 * Steps the app runs when the subscription module has started.
 */
interface InitListener {
    fun onPromotionPlanLoaded(plan: LanguageRegistry)
    fun initAntiFraud()
    fun initOaId()
}
