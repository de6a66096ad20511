/*
 * Suspending invoke that calls SubscriptionManager.logout with false and returns its result.
 */
package app.input

import app.camera.SubscriptionManager

class AutoLoginCoroutine {
  suspend operator fun invoke() = SubscriptionManager.logout(
    false
  )
}
