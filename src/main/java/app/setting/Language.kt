/*
 * Builds its list view in code, with no layout file: the adapter shows the first element of each
 * ServiceLocator.LANGUAGES entry. A tap reads the same entry back by position, so the shown order
 * and the table order always match. The entry's language and region become a language tag, which
 * AppCompatDelegate applies to the whole app before the screen finishes.
 */
package app.setting

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.ads.config.ServiceLocator

/**
 * 设置页的界面语言：列出 [ServiceLocator.LANGUAGES]（显示名、语言、地区），点选后切换应用语言并返回。
 */
class Language : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, ServiceLocator.LANGUAGES.map { it[0] })
        list.setOnItemClickListener { _, _, position, _ ->
            val (_, language, region) = ServiceLocator.LANGUAGES[position]
            // An empty region gives the bare language; a region is upper-cased, so language "pt"
            // with region "br" gives "pt-BR".
            val tag = if (region.isEmpty()) language else "$language-${region.uppercase()}"
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
            finish()
        }
        setContentView(list)
    }
}
