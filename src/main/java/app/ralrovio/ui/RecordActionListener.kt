/*
 * A single click listener serves three unrelated actions, chosen by bridgeCase: deleting a history
 * row, opening a translation preview, or opening a downloaded APK for install. Both constructor
 * arguments are untyped and only cast in onClick, so a wrong pairing fails when the view is
 * clicked, not when the listener is built.
 */
package app.ralrovio.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.document.DeleteHistoryItemContinuation
import app.document.DocumentHistoryActivity
import app.document.PreviewLauncher
import app.promotion.EventSender
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.presentation.ui.translation.document.adapter.DocTransRecordAdapter
import com.`fun`.report.sdk.AppUpgradeActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * bridgeCase decides the casts: 0 takes RalroVioActivity and ItemViewHolder, 1 takes
 * RalroVioHolder and a history bean, and any other value takes AppUpgradeActivity and an APK file
 * path.
 */
class RecordActionListener(
    arg1: Any,
    arg2: Any,
    private val bridgeCase: Int,
) : View.OnClickListener {
    private val arg1: Any = arg1
    private val arg2: Any = arg2

    override fun onClick(v: View) {
        val first = this.arg1
        when (this.bridgeCase) {
            0 -> {
                val fragment = first as DocumentHistoryActivity
                val holder = this.arg2 as ItemViewHolder
                // The delete runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it completes.
                fragment.lifecycleScope.launch { DeleteHistoryItemContinuation(holder, fragment).invoke() }
            }
            1 -> {
                val holder = first as DocTransRecordAdapter.RalroVioHolder
                val item = this.arg2 as DocumentTransHistoryBean
                val context = holder.itemView.context
                // All four bean fields are asserted non-null, so a record missing any of them
                // throws NullPointerException on click.
                PreviewLauncher.start(
                    context = context,
                    srcUrl = item.srcContent!!,
                    targetUrl = item.dstContent!!,
                    transUrl = item.dstDownloadUrl!!,
                    fileName = item.dst_filename!!,
                    resetFileState = false
                )
            }
            else -> {
                val activity = first as AppUpgradeActivity
                val url = this.arg2 as String
                val intent = Intent("android.intent.action.VIEW")
                intent.addFlags(268435456)
                // From API 24 the file is shared through a FileProvider content URI under the
                // package name plus the provider suffix. Older releases get a plain file URI.
                val packageUri = if (Build.VERSION.SDK_INT >= 24) {
                    val authority = activity.packageName + ".XuanhuFileProvider"
                    val apkFile = File(url)
                    val uri = FileProvider.getUriForFile(activity, authority, apkFile)
                    intent.addFlags(1)
                    uri
                } else {
                    Uri.fromFile(File(url))
                }
                // The package-archive MIME type lets the system route this VIEW intent to a
                // package installer.
                intent.setDataAndType(packageUri, "application/vnd.android.package-archive")
                activity.startActivity(intent)
                // The event is sent once startActivity returns, so it marks that the install
                // screen was launched, not that the install finished.
                EventSender.send("xh_ubc")
            }
        }
    }
}
