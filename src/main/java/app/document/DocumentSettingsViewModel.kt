package app.document

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.AdHelper
import app.concurrent.AppContextHolder
import app.prefs.DocTransLangPrefs
import com.galderio.translator.data.source.local.database.AppDatabase
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean
import com.galderio.translator.entity.Language
import com.galderio.translator.entity.SAFFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文档翻译页的状态：源/目标语言（选中即存入偏好）、选中的文件与最近的翻译记录。
 */
class DocumentSettingsViewModel : ViewModel() {
    val sourceLanguage = MutableLiveData<Language>()
    val targetLanguage = MutableLiveData<Language>()

    /** 选中的待翻译文件，null 表示还没有选或已重置 */
    val fileInfo = MutableLiveData<SAFFileInfo?>()

    /** 最近的文档翻译记录（第一页） */
    val historyList = MutableLiveData<List<DocumentTransHistoryBean>>()

    fun currentFileInfo(): SAFFileInfo? = fileInfo.value

    /**
     * Sets the language and stores it as JSON under the keys the screen reads at start. A null
     * language changes nothing.
     */
    fun saveLanguage(language: Language?, isSource: Boolean) {
        if (language == null) return
        if (isSource) {
            sourceLanguage.value = language
            DocTransLangPrefs.instance.putString2("qqfyg_key_doc_source_language", AdHelper.toJson(language))
        } else {
            targetLanguage.value = language
            DocTransLangPrefs.instance.putString2("qqfyg_key_doc_target_language", AdHelper.toJson(language))
        }
    }

    /** 语言选择框选中后调用 */
    fun updateLanguage(language: Language, isSource: Boolean) {
        saveLanguage(language, isSource)
    }

    /** Reads the latest page of history off the main thread and publishes it. */
    suspend fun loadDocumentState() {
        val list = withContext(Dispatchers.IO) {
            AppDatabase.getDatabase(AppContextHolder.context).documentTransHistoryDao().getHistoryByPage(1)
        }
        historyList.value = list
    }
}
