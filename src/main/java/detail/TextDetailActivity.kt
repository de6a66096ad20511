package detail

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.camera.ContextModuleFactory
import app.concurrent.setOnClick
import com.galderio.translator.R
import com.galderio.translator.common.base.BaseBindingActivity
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.dao.TextTransCollectDao
import com.galderio.translator.databinding.ActivityTextDetailBinding
import detailactions.CloseClick
import detailactions.CollectToggleClick
import detailactions.CopyResultClick
import detailactions.IsCollectedCheck
import detailactions.OpenDetailClick
import detailactions.ResultTranslateClick
import kotlinx.coroutines.launch
import speech.PlaybackManagerHolder
import speech.SpeechHelper

/**
 * Detail of one text translation from the history: source and result, with speak, copy, collect
 * and open-full-screen actions. The row is the one the history list put in
 * [ContextModuleFactory.mLastS] (with [ContextModuleFactory.mSelectedIndex] -1).
 */
class TextDetailActivity : BaseBindingActivity<ActivityTextDetailBinding>(R.layout.activity_text_detail) {

    /** Set once the status-bar inset has been applied to the top bar. */
    var hasLoaded = false

    val textCollectDao: TextTransCollectDao by lazy {
        AppDatabase.getDatabase(this).textTransCollectDao()
    }

    override fun initViews() {
        val history = ContextModuleFactory.mLastS
        binding?.sourceText?.text = history?.srcContent
        binding?.resultText?.text = history?.dstContent
        binding?.closeView?.setOnClick(CloseClick(this))
        binding?.copyView?.setOnClick(CopyResultClick)
        binding?.openView?.setOnClick(OpenDetailClick)
        binding?.speakView?.setOnClick(ResultTranslateClick(this))
        binding?.collectView?.setOnClick(CollectToggleClick(this))
        lifecycleScope.launch {
            binding?.collectView?.isSelected = IsCollectedCheck(this@TextDetailActivity).invoke()
        }
    }

    override fun onPause() {
        super.onPause()
        SpeechHelper.stop()
        PlaybackManagerHolder.instance.playbackManager.stop()
        binding?.speakView?.isSelected = false
    }
}
