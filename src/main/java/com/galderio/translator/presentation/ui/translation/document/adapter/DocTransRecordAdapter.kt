/*
 * Fills a RecyclerView with document translation history rows, one per entry in items, all from
 * one layout. onCreateViewHolder inflates a row and RalroVioHolder looks up its views once, then
 * onBindViewHolder passes each holder its position, bean and the current item count. bindInfo sets
 * the divider, file name, type icon, language labels and click listeners. Callers fill items
 * directly, so RecyclerView must be notified after each change.
 */
package com.galderio.translator.presentation.ui.translation.document.adapter

import ralrovio.RalroVioLongClick
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.AnchorView
import app.concurrent.AppContextHolder
import app.ralrovio.ui.RecordActionListener
import com.galderio.translator.R
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import java.util.Locale

class DocTransRecordAdapter(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<DocumentTransHistoryBean>()

    var onItemLongClick: ((ralroVioContainer: AnchorView, bean: DocumentTransHistoryBean, atPosition: Int) -> Unit)? =
        null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RalroVioHolder rows.
        val h = holder as RalroVioHolder

        val bean = items[position]

        h.bindInfo(position, bean, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(mContext).inflate(
            R.layout.hdjdl,
            parent, false
        )
        return RalroVioHolder(layoutView)
    }

    override fun getItemCount(): Int = items.size

    inner class RalroVioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! throws when the row is created if the inflated layout lacks that id, so the
         * layout and these ids must stay in step.
         */
        val container = itemView.findViewById<AnchorView>(R.id.cl_container)!!
        val fileNameView = itemView.findViewById<TextView>(R.id.tv_record_file_name)!!
        val iconView = itemView.findViewById<ImageView>(R.id.iv_record_icon)!!
        val srcLangView = itemView.findViewById<TextView>(R.id.tv_src_record_lang)!!
        val dstLangView = itemView.findViewById<TextView>(R.id.tv_dst_record_lang)!!
        val recordView = itemView.findViewById<View>(R.id.view_record)!!

        fun bindInfo(position: Int, bean: DocumentTransHistoryBean, itemCount: Int) {
            // The divider check uses the count passed at bind time, so a row's divider changes
            // only when that row is rebound; with 3 items, position 2 hides it while 0 and 1 show
            // it.
            with(this) {
                // The divider of the last item stays hidden
                if (position == itemCount - 1) {
                    recordView.visibility = View.INVISIBLE
                } else {
                    recordView.visibility = View.VISIBLE
                }

                fileNameView.text = bean.filename
                // With no dot, substringAfterLast returns the whole name, so "notes" becomes the
                // extension "notes"; only a null name falls back to "doc".
                val md = bean.filename?.substringAfterLast(".") ?: "doc"
                // Locale.ROOT keeps lowercasing independent of the device locale: "Report.DOCX"
                // gives "docx" and the Word icon, while "a.pdf", "notes" or any other extension
                // gets the PDF icon.
                val iconRes = when (md.lowercase(Locale.ROOT)) {
                    "doc", "docx" -> R.drawable.icon_doc_type_word_doha_45
                    else -> R.drawable.icon_doc_type_pdf_doha_45
                }

                iconView.setImageResource(iconRes)

                val srcLang = getLanguageLabel(srcCode = bean.srcCode)
                srcLangView.text = srcLang

                val dstLang = getLanguageLabel(srcCode = bean.dstCode)
                dstLangView.text = dstLang

                itemView.setOnClickListener(RecordActionListener(this, bean, 1))
                itemView.setOnLongClickListener(RalroVioLongClick(this@DocTransRecordAdapter, this, bean))

            }
        }

    }

    /**
     * Only "zh-CHS" and "en" map to string resources; any other code, including null, yields an
     * empty label, and despite the parameter name it also labels destination codes.
     */
    private fun getLanguageLabel(srcCode: String?) =
        if (srcCode == "zh-CHS") {
            AppContextHolder.getString(R.string.tujom)
        } else if (srcCode == "en") {
            AppContextHolder.getString(R.string.qfals)
        } else {
            ""
        }

}
