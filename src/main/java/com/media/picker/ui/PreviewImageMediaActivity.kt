/*
 * Shows a full-screen preview of the media in the companion medias list, starting at the
 * "position" extra, and lets the user toggle whether the current item is selected. Callers fill
 * medias before starting the activity. A fresh PreviewImageMediaFragment gets the list copied into
 * its own companion list, while a restored fragment keeps its list and only gets a new
 * PreviewCountUpdater. The select button's state reflects membership in
 * MediaSelection.selectedMedias.
 */
package com.media.picker.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.click.SwitchClickListenerC
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.ActivityPreviewImageMediaBinding
import app.dialog.ClickRouter
import app.picker.PreviewCountUpdater
import app.selection.MediaSelection

/**
 * 媒体预览 Activity。
 */
class PreviewImageMediaActivity: AppCompatActivity() {

    companion object {
        val medias = ArrayList<ImageMedia>()
    }

    lateinit var viewBinding: ActivityPreviewImageMediaBinding
    var position = 0

    /**
     * Falls back to a limit of 20 when the caller passes no "limit_count" extra.
     */
    val limitCount by lazy { intent.getIntExtra("limit_count", 20) }

    var fragment: PreviewImageMediaFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT

        viewBinding = ActivityPreviewImageMediaBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        position = intent.getIntExtra("position", 0)

        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PreviewImageMediaFragment
        // A restored fragment's checker is rebound to this new activity instance.
        fragment?.let { it.mediaChecker = PreviewCountUpdater(this, it) }
        if (fragment == null) {
            val previewFragment = PreviewImageMediaFragment()
            PreviewImageMediaFragment.medias.clear()
            PreviewImageMediaFragment.medias.addAll(medias)
            previewFragment.mediaChecker = PreviewCountUpdater(this, previewFragment)
            fragment = previewFragment
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, previewFragment)
                .commit()
        }

        // The counter is hidden for zero or one item.
        viewBinding.counterText.visibility = if(medias.size <=  1) View.GONE else View.VISIBLE

        // The position must index into medias; an empty list or an out-of-range position throws
        // IndexOutOfBoundsException.
        val currentMedia = medias[position]
        viewBinding.selectButton.isSelected = MediaSelection.selectedMedias.contains(currentMedia)

        viewBinding.backButton.setOnClickListener(SwitchClickListenerC(this,9))
        viewBinding.selectButton.setOnClickListener(ClickRouter(this,5))
    }

}
