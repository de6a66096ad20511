package com.galderio.translator.data.source.local.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.galderio.translator.data.source.local.database.bean.DocumentTransHistoryBean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DocumentTransHistoryDao_Impl implements DocumentTransHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DocumentTransHistoryBean> __insertionAdapterOfDocumentTransHistoryBean;

  private final EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean> __deletionAdapterOfDocumentTransHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DocumentTransHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDocumentTransHistoryBean = new EntityInsertionAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `document_trans_history` (`srcCode`,`dstCode`,`srcContent`,`dstContent`,`dstDownloadUrl`,`filename`,`dst_filename`,`historyId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        bindNullable(statement, 1, entity.getSrcCode());
        bindNullable(statement, 2, entity.getDstCode());
        bindNullable(statement, 3, entity.getSrcContent());
        bindNullable(statement, 4, entity.getDstContent());
        bindNullable(statement, 5, entity.getDstDownloadUrl());
        bindNullable(statement, 6, entity.getFilename());
        bindNullable(statement, 7, entity.getDst_filename());
        if (entity.getHistoryId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getHistoryId());
        }
      }
    };
    this.__deletionAdapterOfDocumentTransHistoryBean = new EntityDeletionOrUpdateAdapter<DocumentTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `document_trans_history` WHERE `historyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DocumentTransHistoryBean entity) {
        if (entity.getHistoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getHistoryId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM document_trans_history";
      }
    };
  }

  private static void bindNullable(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public Object insert(final DocumentTransHistoryBean bean,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDocumentTransHistoryBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DocumentTransHistoryBean bean,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDocumentTransHistoryBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<DocumentTransHistoryBean> getHistoryByPage(final int page) {
    final String _sql = "SELECT * FROM document_trans_history ORDER BY historyId DESC LIMIT 10 OFFSET (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcCode");
      final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstCode");
      final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "srcContent");
      final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dstContent");
      final int _cursorIndexOfDstDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "dstDownloadUrl");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfDstFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "dst_filename");
      final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
      final List<DocumentTransHistoryBean> _result = new ArrayList<DocumentTransHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DocumentTransHistoryBean _item = new DocumentTransHistoryBean(
            _cursor.isNull(_cursorIndexOfSrcCode) ? null : _cursor.getString(_cursorIndexOfSrcCode),
            _cursor.isNull(_cursorIndexOfDstCode) ? null : _cursor.getString(_cursorIndexOfDstCode),
            _cursor.isNull(_cursorIndexOfSrcContent) ? null : _cursor.getString(_cursorIndexOfSrcContent),
            _cursor.isNull(_cursorIndexOfDstContent) ? null : _cursor.getString(_cursorIndexOfDstContent),
            _cursor.isNull(_cursorIndexOfDstDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDstDownloadUrl),
            _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename),
            _cursor.isNull(_cursorIndexOfDstFilename) ? null : _cursor.getString(_cursorIndexOfDstFilename));
        if (_cursor.isNull(_cursorIndexOfHistoryId)) {
          _item.setHistoryId(null);
        } else {
          _item.setHistoryId(_cursor.getLong(_cursorIndexOfHistoryId));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
