/*
 * Suspending invoke that fires ImagePickActivity's pickLauncher with an empty string as input.
 */
package app.input

import app.setting.ImagePickActivity
import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(private val model: ImagePickActivity) {
  suspend operator fun invoke(scope: CoroutineScope) {
    model.pickLauncher.launch("")
  }
}
