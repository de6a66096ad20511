/*
 * Shows a full-width dropdown that lists media folders, each row with a cover thumbnail, a
 * localized name and a file count. The init block inflates the content and makes the window
 * focusable with a transparent background. It then wires a vertical RecyclerView with a grey
 * divider to the inner adapter. The adapter reads the outer folders property on every count and
 * bind, so rows come from whatever list is assigned at that time. Tapping the content layout
 * dismisses the window.
 */
package com.media.picker.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import app.picker.FolderItemClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.databinding.LayoutMediaFolderItemBinding
import com.media.picker.databinding.LayoutMediaFolderPopupWindowBinding
import com.media.picker.widget.divider.LinearLayoutDivider

class FolderPopupWindow(context: MediaPickerActivity) : PopupWindow(context) {

    /**
     * Set once in init and used to reach the recycler and the content layout.
     */
    val binding: LayoutMediaFolderPopupWindowBinding

    var onFolderSelected: ((MediaFolder) -> Unit)? = null

    /**
     * Backing list for the adapter; null is treated as empty and gives zero rows.
     */
    var folders: List<MediaFolder>? = null
        set(value) {
            field = value
        }

    init {
        val layoutInflater = LayoutInflater.from(context)
        val view =
            layoutInflater.inflate(R.layout.layout_media_folder_popup_window, null, false)

        binding = LayoutMediaFolderPopupWindowBinding.bind(view)
        contentView = view
        // Spans the full width, while the height follows the rows.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Focusable, so the popup takes key input such as back while it is showing.
        isFocusable = true

        val recyclerView = binding.recyclerView
        val adapter = FolderAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        if (recyclerView.itemDecorationCount > 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }

        // The divider is a plain color drawable taken from the line_grey_E6 resource and built
        // with the recycler's context.
        val dividerBuilder = LinearLayoutDivider.Builder(recyclerView.context)
        dividerBuilder.drawable = ColorDrawable(dividerBuilder.context.getColor(R.color.line_grey_E6))
        recyclerView.addItemDecoration(LinearLayoutDivider(dividerBuilder))

        // Tapping the content layout closes the popup without choosing a folder.
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Inner, so it can read the window's folders and pass the window itself to the row click
     * listener.
     */
    inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun getItemCount(): Int {
            // For example, null folders give 0 rows and a list of 5 folders gives 5.
            return folders?.size ?: 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns FolderHolder.
            val folderHolder = holder as FolderHolder
            // Reads folders once, so the null check and the indexing use the same list even if the
            // property is reassigned meanwhile.
            val list = folders
            if (list != null) {
                val folder = list[position]
                // Glide scales the cover to fill the image view, cropping the center.
                Glide.with(folderHolder.itemView.context).load(folder.coverUri)
                    .centerCrop()
                    .into(folderHolder.binding.coverImage)
                val sizeText =
                    folder.getLocalizedName(folderHolder.itemView.context)
                folderHolder.binding.folderNameText.text = sizeText
                // fileCount is formatted into the count string resource, so a folder with 12 files
                // fills the resource's placeholder with 12.
                val mediaCount = folderHolder.itemView.context.resources.getString(
                    R.string.mp_string_media_count,
                    folder.fileCount
                )
                folderHolder.binding.fileCountText.text = mediaCount

                // The listener keeps the list and position from this bind, so it reports the
                // folder this row showed even if folders is replaced later; it closes the popup
                // first.
                folderHolder.itemView.setOnClickListener(FolderItemClickListener(this@FolderPopupWindow, list, position))
            }
        }

        /**
         * Inflates with the parent for layout params but does not attach, because RecyclerView
         * attaches rows itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = FolderHolder(
                LayoutMediaFolderItemBinding.bind(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.layout_media_folder_item, parent, false)
                )
            )
            return holder
        }

    }

    /**
     * Keeps the row binding so binds can reach the views without looking them up again.
     */
    class FolderHolder(viewBinding: LayoutMediaFolderItemBinding) :
        RecyclerView.ViewHolder(
            viewBinding.root
        ) {

        internal val binding = viewBinding
    }
}
