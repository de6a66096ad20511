/*
 * Implements the picker listener that keeps the activity's header, bottom bar and list padding in
 * step with the shared MediaSelection, and starts the preview screen. Selection changes read the
 * fragment's config: single-select mode hides the bottom bar, while multi-select refreshes the
 * adapter and shows the bar with a done label only while something is selected. Preview passes its
 * media through the static PreviewImageMediaActivity.medias list, which is filled before the
 * activity starts.
 */
package app.picker

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.media.picker.MediaPickerListener
import app.selection.MediaSelection
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.bean.MediaFolder
import com.media.picker.ui.ImageMediaFragment
import com.media.picker.ui.MediaPickerActivity
import com.media.picker.ui.PreviewImageMediaActivity

class MediaPickerCallbacks(
    private val activity: MediaPickerActivity,
    private val fragment: ImageMediaFragment
) : MediaPickerListener {
    override fun onFolderChanged(folder: MediaFolder, imageMedias: MutableList<ImageMedia>) {
        // Shows the folder's localized name in countText; the media list argument is not used.
        activity.viewBinding.countText.text = folder.getLocalizedName(activity)
    }

    override fun onMediaSelectionChanged(imageMedia: ImageMedia) {
        // Nothing changes while the fragment has no config.
        fragment.config?.let {
            if (it.singleSelect) {
                activity.viewBinding.bottomBar.visibility = View.GONE
            } else {
                activity.adapter?.notifyDataSetChanged()
                val selectedMedias = MediaSelection.selectedMedias
                val selectedSize = selectedMedias.size
                if (selectedSize > 0) {
                    activity.viewBinding.bottomBar.visibility = View.VISIBLE
                    // The label gets the selected count and maxCount, for example 2 and 9;
                    // maxCount falls back to 3 when config is null.
                    activity.viewBinding.titleText.text = fragment.getString(
                        R.string.string_select_done,
                        selectedMedias.size,
                        fragment.config?.maxCount ?: 3
                    )
                    // Adds larger bottom padding while the bar is shown; the else branch sets the
                    // smaller mp_dp_12 padding.
                    val padding = fragment.resources.getDimension(R.dimen.mp_dp_140)
                    activity.fragment?.binding?.mediaRecyclerView?.setPadding(0, 0, 0, padding.toInt())
                } else {
                    activity.viewBinding.bottomBar.visibility = View.GONE
                    val padding = fragment.resources.getDimension(R.dimen.mp_dp_12)
                    activity.fragment?.binding?.mediaRecyclerView?.setPadding(0, 0, 0, padding.toInt())
                }
            }
        }
    }

    override fun openPreview(imageMedia: ImageMedia, limitCount: Int) {
        val imageMedias = mutableListOf(imageMedia)
        val intent = Intent(activity, PreviewImageMediaActivity::class.java)
        intent.putExtra("position", 0)
        intent.putExtra("limit_count", limitCount)
        // Replaces the shared list, so position 0 in the preview is this single media.
        PreviewImageMediaActivity.medias.also {
            it.clear()
            it.addAll(imageMedias)
        }
        ContextCompat.startActivity(activity, intent, null)
    }

}
