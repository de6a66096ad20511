/*
 * Binds one document-history row. It picks a Word or PDF icon from the file extension, shows the
 * file name, and turns the source and target language codes into display names.
 */
package app.ralrovio.ui

import adapter.binder.BaseItemBinder
import android.widget.ImageView
import android.widget.TextView
import app.concurrent.AppContextHolder
import com.galderio.translator.R
import com.galderio.translator.common.library.adapter.itembinder2.ItemViewHolder
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import java.util.Locale

class RalroVioViewBinder : BaseItemBinder<Any>(R.layout.item_trans_record) {

    override fun bind(holder: ItemViewHolder, item: Any, position: Int) {
        // The cast throws ClassCastException for any item that is not a DocumentTransHistoryBean.
        val bean = item as DocumentTransHistoryBean
        val iconView = holder.findView<ImageView>(R.id.iconBack)
        val titleView = holder.findView<TextView>(R.id.titleView)
        val fromLang = holder.findView<TextView>(R.id.fromLang)
        val toLang = holder.findView<TextView>(R.id.toLang)

        val fileName = bean.filename
        // substringAfterLast returns the whole name when there is no dot, so "report" stays
        // "report" and gets the PDF icon, while "A.DOCX" gives "docx". A null name also gets the
        // PDF icon.
        val normalized = fileName?.substringAfterLast(".")?.lowercase(Locale.ROOT)
        val isDoc = normalized == "doc" || normalized == "docx"
        iconView.setImageResource(if (isDoc) R.drawable.ic_word else R.drawable.ic_pdf)

        titleView.text = bean.filename

        fromLang.text = getLanguageName(bean.srcCode)
        toLang.text = getLanguageName(bean.dstCode)
    }

    companion object {
        /**
         * Only "zh-CHS" and "en" have names; any other code, including null, gives an empty
         * string.
         */
        @JvmStatic
        fun getLanguageName(code: String?): String = when (code) {
            "zh-CHS" -> AppContextHolder.getString(R.string.chinese)
            "en" -> AppContextHolder.getString(R.string.english)
            else -> ""
        }
    }
}
