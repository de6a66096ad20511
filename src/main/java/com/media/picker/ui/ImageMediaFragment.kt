/*
 * Shows a grid of device images for picking and passes the result back. onCreate reads a
 * PickerConfig from the arguments. onViewCreated starts collecting view-model state, builds the
 * adapter with click and selection handlers, registers a listener on the shared MediaSelection,
 * and starts a loader that reports into the view model. Selection changes come back through
 * FragmentSelectCallback, which refreshes the adapter and tells mediaSelector. With autoFinish
 * set, it also hands the picked images to the launcher callback and closes the activity.
 */
package com.media.picker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.media.picker.PickerConfig
import com.media.picker.R
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.FragmentImageMediaBinding
import kotlinx.coroutines.launch
import app.media.picker.MediaPickerLauncher
import app.media.picker.MediaPickerListener
import loader.ContextMediaLoader
import loader.MediaLoader
import app.picker.MediaClickHandler
import app.picker.MediaLoadedHandler
import app.picker.MediaSelectionHandler
import app.selection.MediaSelection
import app.selection.SelectionListener
import java.lang.ref.WeakReference

class ImageMediaFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels, so the loaded lists outlive configuration
     * changes.
     */
    val viewModel by viewModels<ImageMediaViewModule>()

    lateinit var viewBinding: FragmentImageMediaBinding

    /**
     * Null until onCreateView has run, so callers can check it instead of hitting the exception
     * that reading an uninitialized lateinit throws.
     */
    val binding: FragmentImageMediaBinding? get() = if (::viewBinding.isInitialized) viewBinding else null

    /**
     * Kept so FragmentSelectCallback can refresh rows after selection changes.
     */
    var adapter: ImageMediaAdapter? = null

    /**
     * Null when the arguments lack "config"; the adapter then uses a default PickerConfig and the
     * grid uses 3 columns.
     */
    var config: PickerConfig? = null

    var mediaSelector: MediaPickerListener? = null

    /**
     * Copies the current selection into a new ArrayList, so later changes to MediaSelection don't
     * alter what the callback got; the activity finishes even with no callback set.
     */
    fun finishPicker() {
        MediaPickerLauncher.callback?.onImagesPicked(ArrayList(MediaSelection.selectedMedias))
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            config = getParcelable("config")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_media, container, false)
        viewBinding = FragmentImageMediaBinding.bind(view)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the launcher's shared selected list when the view is torn down.
        MediaPickerLauncher.selectedMedia.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in lifecycleScope, so collection stops when the fragment is destroyed.
        lifecycleScope.launch {
            collectMediaState(this@ImageMediaFragment)
        }

        viewBinding.mediaRecyclerView.apply {
            adapter = ImageMediaAdapter(
                config ?: PickerConfig(),
                // No selection interceptors are registered for this picker.
                ArrayList()
            ).also { this@ImageMediaFragment.adapter = it }.apply {
                onSelectListener = MediaClickHandler(this@ImageMediaFragment)
                onItemClickListener = MediaSelectionHandler(this@ImageMediaFragment, this)
            }
            layoutManager = GridLayoutManager(
                this.context,
                config?.spanCount ?: 3,
                RecyclerView.VERTICAL,
                false
            )

        }
        MediaSelection.selectedMedias

        // MediaSelection holds the listener globally; the callback keeps only a weak reference, so
        // this holder does not keep the fragment alive.
        MediaSelection.listener = FragmentSelectCallback(this@ImageMediaFragment)

        context?.let { context ->
            val loader: MediaLoader = ContextMediaLoader(context)
            loader.listener = MediaLoadedHandler(viewModel)
            // Runs on the loader's own scope and dispatcher, not the fragment's; results reach
            // viewModel through MediaLoadedHandler.
            loader.scope.launch(loader.dispatcher) {
                loader.loadImageMedia()
            }
        }
    }

    /**
     * If the fragment has been collected, the weak reference yields null and both callbacks do
     * nothing.
     */
    class FragmentSelectCallback(fragment: ImageMediaFragment) : SelectionListener {

        private val fragmentRef = WeakReference(fragment)

        override fun onDataChanged() {
            fragmentRef.get()?.apply {

                adapter?.notifyDataDiffChanged(null)
            }
        }

        override fun onSelectStatusChanged(imageMedia: ImageMedia, selected: Boolean) {
            fragmentRef.get()?.apply {

                // Unlike onDataChanged, this passes a Bundle flagged notify_select_status instead
                // of a null payload.
                adapter?.notifyDataDiffChanged(Bundle().apply {
                    putBoolean("notify_select_status", true)
                })


                mediaSelector?.onMediaSelectionChanged(imageMedia)

                // Runs whether selected is true or false, so with autoFinish any selection change
                // ends the picker.
                if (this.config?.autoFinish == true) {
                    finishPicker()
                }
            }
        }
    }
}
