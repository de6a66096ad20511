/*
 * Copies a speaking flag onto the speak view's selected state; nothing happens when binding or
 * speakView is null.
 */
package detailactions

import detail.TextDetailActivity

class SelectedStateSetter(val owner: TextDetailActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(speaking: Boolean) {
        owner.binding?.speakView?.isSelected = speaking
    }
}
