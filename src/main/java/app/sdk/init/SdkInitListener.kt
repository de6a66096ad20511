/*
 * InitListener whose only active step is anti-fraud setup. It posts a sticky MsgAnyEvent(14) on
 * the default EventBus, and when the current AdSlotProvider has type 1 it registers the
 * application, Android id and channel with ExecutorPools.shared.
 */
package app.sdk.init

import app.prefs.PhonePrivacyInfoPrefs
import app.promotion.AdSlotProvider
import app.promotion.LanguageRegistry
import app.startup.AppApplication
import org.greenrobot.eventbus.EventBus
import com.galderio.translator.entity.event.MsgAnyEvent
import com.base.subscribe.InitListener
import pools.ExecutorPools

class SdkInitListener(
    private val context: AppApplication,
    private val channel: String?
) : InitListener {
    override fun onPromotionPlanLoaded(plan: LanguageRegistry) {

    }

    override fun initAntiFraud() {
        val bus = EventBus.getDefault()
        val event = MsgAnyEvent(14)
        // Because the event is sticky, subscribers that register later still receive it.
        bus.postSticky(event)
        val p = AdSlotProvider.current()
        val isJinritt = p != null && p.type == 1
        if (isJinritt) {
            ExecutorPools.shared.register(context, PhonePrivacyInfoPrefs.getAndroidId2(context), channel)
        }
    }

    override fun initOaId() {

    }
}
