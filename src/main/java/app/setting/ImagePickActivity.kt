/*
 * Collects pictures plus name and content text for a submission, showing up to three picture
 * previews. The photos list is the shared state here. refreshPreviews redraws the three preview
 * slots from it and then calls updateSubmitState, which enables submit only when both inputs hold
 * text and at least one photo exists. initViews runs both methods once so the screen matches the
 * empty list before any input arrives.
 */
package app.setting

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.camera2.interop.O00_2
import androidx.camera.core.impl.O0O0_2
import androidx.core.view.ViewCompat
import app.camera.language.PickImageContract
import app.click.SwitchClickListenerC
import app.dialog.ClickRouter
import app.image.ImageOptions
import app.input.InputChangeWatcher
import app.input.TextLengthWatcher
import app.language.AliPayClickRouter
import app.language.FormClickRouter
import app.language.PayClickRouter
import app.subscribe.ui.ClickDispatcher
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.databinding.UmaepBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.signature.AndroidResourceSignature

class ImagePickActivity : BaseBindingActivity<UmaepBinding>(R.layout.umaep) {

    /**
     * Ordered picks: photos[i] is drawn in preview slot i, and entries past the third have no
     * slot.
     */
    val photos = ArrayList<Uri>()

    /**
     * The launcher is registered in a field initializer because result launchers must be
     * registered before the activity reaches STARTED.
     */
    val pickLauncher: ActivityResultLauncher<String> = registerForActivityResult(PickImageContract(), O0O0_2(this, 6))

    override fun initViews() {
        binding?.rootLayout?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view, O00_2(this, 3))
        }
        binding?.addPhotoButton?.setOnClickListener(AliPayClickRouter(this, 7))
        updateSubmitState()
        refreshPreviews()

        binding?.contentInput?.addTextChangedListener(TextLengthWatcher(this))
        binding?.nameInput?.addTextChangedListener(InputChangeWatcher(this))
        binding?.limitHint?.setOnClickListener(ClickDispatcher(this, 7))
        binding?.pickButton?.setOnClickListener(SwitchClickListenerC(this, 11))
        binding?.closeButton?.setOnClickListener(ClickRouter(this, 9))
        binding?.payButton?.setOnClickListener(PayClickRouter(this, 8))
        binding?.submitButton?.setOnClickListener(FormClickRouter(this, 8))
    }

    fun updateSubmitState() {
        // Example: name "a", empty content and one photo gives false, and typing any content then
        // gives true. A null binding counts as empty input.
        val canSubmit = (binding?.nameInput?.length() ?: 0) > 0 && (binding?.contentInput?.text?.isNotEmpty() ?: false) && photos.isNotEmpty()
        binding?.submitButton?.isEnabled = canSubmit
    }

    /**
     * An index at or past the list size is ignored, so a tap on a slot that is already empty does
     * nothing. A removal shifts later photos down one slot on the redraw.
     */
    fun removeImageAt(index: Int) {
        if (index < photos.size) {
            photos.removeAt(index)
            refreshPreviews()
        }
    }

    fun refreshPreviews() {
        updateSubmitState()
        val slots = listOf(
            binding?.cardView1 to binding?.imageView1,
            binding?.cardView2 to binding?.imageView2,
            binding?.cardView3 to binding?.imageView3,
        )
        // The layout keeps each slot's picture and delete control beside its card, so they show and hide with it.
        val deletes = listOf(binding?.pickButton, binding?.closeButton, binding?.payButton)
        // Example with two photos: slots 0 and 1 show their card, image and delete control and
        // load photos[0] and photos[1], while slot 2 is GONE.
        slots.forEachIndexed { index, (cardView, imageView) ->
            val shown = if (index < photos.size) View.VISIBLE else View.GONE
            imageView?.visibility = shown
            // deletes is indexed in step with slots, so both lists must keep the same three
            // entries in the same order.
            deletes[index]?.visibility = shown
            if (index < photos.size) {
                cardView?.visibility = View.VISIBLE
                imageView?.let { target ->
                    val requestManager: RequestManager = Glide.with(this)
                    val uri = photos[index]
                    val builder = requestManager.asDrawable()
                    var request = builder.load(uri)
                    // Resource URIs get the builder's extra resource options
                    if (uri != null && "android.resource" == uri.scheme) {
                        // The signature ties Glide's cached copies of resource URIs to this app's
                        // resources, so a cached image is not reused after those resources change.
                        request = request.signature(AndroidResourceSignature.obtain(this))
                    }
                    request.apply(ImageOptions().configure()).into(target)
                }
            } else {
                cardView?.visibility = View.GONE
            }
        }
        // The hint hides once three photos exist, which matches the three preview slots.
        binding?.limitHint?.visibility = if (photos.size >= 3) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
