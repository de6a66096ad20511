/*
 * Closes the owning TextDetailActivity when the bound view is clicked.
 */
package detailactions

import android.view.View
import detail.TextDetailActivity

class CloseClick(val owner: TextDetailActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.finish()
    }
}
