/*
 * Wires a CallbackHolder to run loadContactInfo and feed its result to ContactInfoCallback.
 */
package support

import app.concurrent.CallbackHolder
import app.home2.HelpActivity

class ContactScopeInit(
    private val activity: HelpActivity
) : (CallbackHolder<Any>) -> Unit {

    override fun invoke(holder: CallbackHolder<Any>) {
        holder.request = { activity.loadContactInfo() }
        // Unchecked: the callback expects ContactUsInfoBean?, the holder (Any) -> Unit.
        @Suppress("UNCHECKED_CAST")
        holder.onSuccess = ContactInfoCallback(activity) as (Any) -> Unit
    }
}
