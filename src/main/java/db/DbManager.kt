package db

import android.content.Context
import app.download.TableStore

/**
 * The stat event tables (d, i, r, o), each opened once.
 */
class DbManager(private val context: Context) {
    private val tables = HashMap<String, TableStore>()

    @Synchronized
    fun getTable(name: String): TableStore = tables.getOrPut(name) { TableStore(context, name) }
}
