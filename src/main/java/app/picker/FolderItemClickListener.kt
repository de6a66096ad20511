/*
 * Click listener tied to one folder index: it closes the popup, then passes folders[index] to
 * onFolderSelected if set, so index must lie within folders.
 */
package app.picker

import android.view.View
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.FolderPopupWindow

class FolderItemClickListener(
    private val window: FolderPopupWindow,
    private val folders: List<MediaFolder>,
    private val index: Int
) :
    View.OnClickListener {
    override fun onClick(p0: View?) {
        window.dismiss()
        window.onFolderSelected?.invoke(folders[index])
    }

}
