/*
 * Copies the fetched phone into savedTitle and the remark into savedContent; null data, as when
 * already cached, changes nothing.
 */
package support

import com.galderio.translator.entity.ContactUsInfoBean
import app.home2.HelpActivity

class ContactInfoCallback(
    private val activity: HelpActivity
) : (ContactUsInfoBean?) -> Unit {

    override fun invoke(data: ContactUsInfoBean?) {
        data?.let {
            activity.savedTitle = it.phone
            activity.savedContent = it.remark
        }
    }
}
