/*
 * Configures a CallbackHolder by setting its launch block to RxLaunchBlock, its flow collector to
 * an RxFlowCollector bound to the owner, and its dispatcher to MainThread.
 */
package app.input

import app.concurrent.CallbackHolder
import app.setting.SettingActivity

class RxScopeConfigurer(private val owner: SettingActivity) : Function1<CallbackHolder<Any>, Unit> {
  override fun invoke(holder: CallbackHolder<Any>) {
    with(holder) {
      launchBlock = RxLaunchBlock()
      flowCollector = RxFlowCollector(owner)
      dispatcher = MainThread
    }
  }
}
