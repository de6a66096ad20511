package com.galderio.translator.data.source.local.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.galderio.translator.data.source.local.database.bean.TextTransCollectBean;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TextTransCollectDao_Impl implements TextTransCollectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextTransCollectBean> __insertionAdapterOfTextTransCollectBean;

  private final EntityDeletionOrUpdateAdapter<TextTransCollectBean> __deletionAdapterOfTextTransCollectBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByHistoryId;

  public TextTransCollectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextTransCollectBean = new EntityInsertionAdapter<TextTransCollectBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `text_trans_collect` (`historyId`,`srcCode`,`dstCode`,`srcContent`,`dstContent`,`collectId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransCollectBean entity) {
        if (entity.getHistoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getHistoryId());
        }
        statement.bindString(2, entity.getSrcCode());
        statement.bindString(3, entity.getDstCode());
        statement.bindString(4, entity.getSrcContent());
        statement.bindString(5, entity.getDstContent());
        if (entity.getCollectId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCollectId());
        }
      }
    };
    this.__deletionAdapterOfTextTransCollectBean = new EntityDeletionOrUpdateAdapter<TextTransCollectBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `text_trans_collect` WHERE `collectId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransCollectBean entity) {
        if (entity.getCollectId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCollectId());
        }
      }
    };
    this.__preparedStmtOfDeleteByHistoryId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM text_trans_collect WHERE historyId = ?";
      }
    };
  }

  @Override
  public long insert(final TextTransCollectBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTextTransCollectBean.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TextTransCollectBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTextTransCollectBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByHistoryId(final long historyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHistoryId.acquire();
    _stmt.bindLong(1, historyId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByHistoryId.release(_stmt);
    }
  }

  @Override
  public List<TextTransCollectBean> getCollectByHistoryId(final Long historyId) {
    final String _sql = "SELECT * FROM text_trans_collect WHERE historyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (historyId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, historyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcCode");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstCode");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "srcContent");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dstContent");
      final int _cursorIndexOfCollectId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectId");
      final List<TextTransCollectBean> _result = new ArrayList<TextTransCollectBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TextTransCollectBean _item = new TextTransCollectBean(
            _cursor.isNull(_cursorIndexOfHistoryId) ? null : _cursor.getLong(_cursorIndexOfHistoryId),
            _cursor.getString(_cursorIndexOfSrcCode),
            _cursor.getString(_cursorIndexOfDstCode),
            _cursor.getString(_cursorIndexOfSrcContent),
            _cursor.getString(_cursorIndexOfDstContent));
        if (_cursor.isNull(_cursorIndexOfCollectId)) {
          _item.setCollectId(null);
        } else {
          _item.setCollectId(_cursor.getLong(_cursorIndexOfCollectId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
