/*
 * Supplies the viewModelScope for push-detail work and holds a fixed tag string.
 */
package app.pushdetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PushDetailViewModel(app: Application) : AndroidViewModel(app) {

    val tag = "EZ"
}
