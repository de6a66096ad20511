package com.galderio.translator.data.source.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.galderio.translator.data.source.local.database.dao.DocumentTransHistoryDao;
import com.galderio.translator.data.source.local.database.dao.DocumentTransHistoryDao_Impl;
import com.galderio.translator.data.source.local.database.dao.TextTransCollectDao;
import com.galderio.translator.data.source.local.database.dao.TextTransCollectDao_Impl;
import com.galderio.translator.data.source.local.database.dao.TextTransHistoryDao;
import com.galderio.translator.data.source.local.database.dao.TextTransHistoryDao_Impl;
import com.galderio.translator.data.source.local.database.dao.VoiceTransDao;
import com.galderio.translator.data.source.local.database.dao.VoiceTransDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile TextTransHistoryDao _textTransHistoryDao;

  private volatile VoiceTransDao _voiceTransDao;
  private volatile DocumentTransHistoryDao _documentTransHistoryDao;

  private volatile TextTransCollectDao _textTransCollectDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_history` (`srcCode` TEXT NOT NULL, `dstCode` TEXT NOT NULL, `srcContent` TEXT NOT NULL, `dstContent` TEXT NOT NULL, `historyId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `voice_trans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `srcCode` TEXT NOT NULL, `dstCode` TEXT NOT NULL, `srcContent` TEXT NOT NULL, `dstContent` TEXT NOT NULL, `isLeft` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_trans_history` (`srcCode` TEXT, `dstCode` TEXT, `srcContent` TEXT, `dstContent` TEXT, `dstDownloadUrl` TEXT, `filename` TEXT, `dst_filename` TEXT, `historyId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `text_trans_collect` (`historyId` INTEGER, `srcCode` TEXT NOT NULL, `dstCode` TEXT NOT NULL, `srcContent` TEXT NOT NULL, `dstContent` TEXT NOT NULL, `collectId` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c3a2b8e5d4c7a9b0e1f2d3c4b5a69')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `text_trans_history`");
        db.execSQL("DROP TABLE IF EXISTS `voice_trans`");
        db.execSQL("DROP TABLE IF EXISTS `document_trans_history`");
        db.execSQL("DROP TABLE IF EXISTS `text_trans_collect`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTextTransHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsTextTransHistory.put("srcCode", new TableInfo.Column("srcCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistory.put("dstCode", new TableInfo.Column("dstCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistory.put("srcContent", new TableInfo.Column("srcContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistory.put("dstContent", new TableInfo.Column("dstContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTextTransHistory.put("historyId", new TableInfo.Column("historyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTextTransHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTextTransHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTextTransHistory = new TableInfo("text_trans_history", _columnsTextTransHistory, _foreignKeysTextTransHistory, _indicesTextTransHistory);
        final TableInfo _existingTextTransHistory = TableInfo.read(db, "text_trans_history");
        if (!_infoTextTransHistory.equals(_existingTextTransHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_history(com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean).\n"
                  + " Expected:\n" + _infoTextTransHistory + "\n"
                  + " Found:\n" + _existingTextTransHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsVoiceTrans = new HashMap<String, TableInfo.Column>(6);
        _columnsVoiceTrans.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTrans.put("srcCode", new TableInfo.Column("srcCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTrans.put("dstCode", new TableInfo.Column("dstCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTrans.put("srcContent", new TableInfo.Column("srcContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTrans.put("dstContent", new TableInfo.Column("dstContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceTrans.put("isLeft", new TableInfo.Column("isLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVoiceTrans = new TableInfo("voice_trans", _columnsVoiceTrans, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVoiceTrans = TableInfo.read(db, "voice_trans");
        if (!_infoVoiceTrans.equals(_existingVoiceTrans)) {
          return new RoomOpenHelper.ValidationResult(false, "voice_trans(com.galderio.translator.data.source.local.database.bean.VoiceTransBean).\n"
                  + " Expected:\n" + _infoVoiceTrans + "\n"
                  + " Found:\n" + _existingVoiceTrans);
        }
        final HashMap<String, TableInfo.Column> _columnsDocumentTransHistory = new HashMap<String, TableInfo.Column>(8);
        for (String _name : new String[] {"srcCode", "dstCode", "srcContent", "dstContent", "dstDownloadUrl", "filename", "dst_filename"}) {
          _columnsDocumentTransHistory.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsDocumentTransHistory.put("historyId", new TableInfo.Column("historyId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDocumentTransHistory = new TableInfo("document_trans_history", _columnsDocumentTransHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDocumentTransHistory = TableInfo.read(db, "document_trans_history");
        if (!_infoDocumentTransHistory.equals(_existingDocumentTransHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "document_trans_history(com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean).\n"
                  + " Expected:\n" + _infoDocumentTransHistory + "\n"
                  + " Found:\n" + _existingDocumentTransHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTextTransCollect = new HashMap<String, TableInfo.Column>(6);
        _columnsTextTransCollect.put("historyId", new TableInfo.Column("historyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"srcCode", "dstCode", "srcContent", "dstContent"}) {
          _columnsTextTransCollect.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsTextTransCollect.put("collectId", new TableInfo.Column("collectId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoTextTransCollect = new TableInfo("text_trans_collect", _columnsTextTransCollect, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTextTransCollect = TableInfo.read(db, "text_trans_collect");
        if (!_infoTextTransCollect.equals(_existingTextTransCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "text_trans_collect(com.galderio.translator.data.source.local.database.bean.TextTransCollectBean).\n"
                  + " Expected:\n" + _infoTextTransCollect + "\n"
                  + " Found:\n" + _existingTextTransCollect);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c3a2b8e5d4c7a9b0e1f2d3c4b5a69", "0b7e2c4d9a1f3e5c6b8d0a2f4e6c8b1d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "text_trans_history", "voice_trans", "document_trans_history", "text_trans_collect");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `text_trans_history`");
      _db.execSQL("DELETE FROM `voice_trans`");
      _db.execSQL("DELETE FROM `document_trans_history`");
      _db.execSQL("DELETE FROM `text_trans_collect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TextTransHistoryDao.class, TextTransHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceTransDao.class, VoiceTransDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentTransHistoryDao.class, DocumentTransHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TextTransCollectDao.class, TextTransCollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TextTransHistoryDao textTransHistoryDao() {
    if (_textTransHistoryDao != null) {
      return _textTransHistoryDao;
    } else {
      synchronized(this) {
        if(_textTransHistoryDao == null) {
          _textTransHistoryDao = new TextTransHistoryDao_Impl(this);
        }
        return _textTransHistoryDao;
      }
    }
  }

  @Override
  public VoiceTransDao voiceTransDao() {
    if (_voiceTransDao != null) {
      return _voiceTransDao;
    } else {
      synchronized(this) {
        if(_voiceTransDao == null) {
          _voiceTransDao = new VoiceTransDao_Impl(this);
        }
        return _voiceTransDao;
      }
    }
  }

  @Override
  public DocumentTransHistoryDao documentTransHistoryDao() {
    if (_documentTransHistoryDao != null) {
      return _documentTransHistoryDao;
    } else {
      synchronized(this) {
        if(_documentTransHistoryDao == null) {
          _documentTransHistoryDao = new DocumentTransHistoryDao_Impl(this);
        }
        return _documentTransHistoryDao;
      }
    }
  }

  @Override
  public TextTransCollectDao textTransCollectDao() {
    if (_textTransCollectDao != null) {
      return _textTransCollectDao;
    } else {
      synchronized(this) {
        if(_textTransCollectDao == null) {
          _textTransCollectDao = new TextTransCollectDao_Impl(this);
        }
        return _textTransCollectDao;
      }
    }
  }
}
