/*
 * Clears the speak view's selected state on any Throwable without inspecting the error.
 */
package detailactions

import detail.TextDetailActivity

class ErrorDeselectHandler(val owner: TextDetailActivity) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        owner.binding?.speakView?.isSelected = false
    }
}
