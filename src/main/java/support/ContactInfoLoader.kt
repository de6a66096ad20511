package support

import android.text.TextUtils
import com.galderio.translator.entity.ContactUsInfoBean
import app.home2.HelpActivity

// Returns null when contact info is already cached, otherwise fetches it
suspend fun HelpActivity.loadContactInfo(): ContactUsInfoBean? {
    // Both must be non-empty to skip; either one null or empty triggers a fetch.
    if (!TextUtils.isEmpty(savedTitle) && !TextUtils.isEmpty(savedContent)) {
        return null
    }

    return pageState.fetchContactUs()
}
