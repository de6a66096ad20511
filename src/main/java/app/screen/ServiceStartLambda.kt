package app.screen

import app.concurrent.DelayedTaskScheduler
import app.fenmetec.DelayedTask
import app.service.BaseServiceConfig

/**
 * Marks the activity as waiting, starts the base service and schedules a delayed follow-up.
 */
class ServiceStartLambda(private val target: ScreenTranslateActivity) : () -> Unit {
    override fun invoke() {
        // Both flags are set before the service starts, so the follow-up task 500 ms later sees
        // them.
        target.awaitingAccessibility = true
        target.accessibilityPromptShown = true
        ServiceLauncher.start(target, BaseServiceConfig.BASE_SERVICE_CLS)
        DelayedTaskScheduler.schedule(500L, DelayedTask(target, 1))
    }
}
