package com.galderio.translator.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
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
import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean;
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
public final class TextTransHistoryDao_Impl implements TextTransHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TextTransHistoryBean> __insertionAdapterOfTextTransHistoryBean;

  private final EntityDeletionOrUpdateAdapter<TextTransHistoryBean> __deletionAdapterOfTextTransHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public TextTransHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTextTransHistoryBean = new EntityInsertionAdapter<TextTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `text_trans_history` (`srcCode`,`dstCode`,`srcContent`,`dstContent`,`historyId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransHistoryBean entity) {
        statement.bindString(1, entity.getSrcCode());
        statement.bindString(2, entity.getDstCode());
        statement.bindString(3, entity.getSrcContent());
        statement.bindString(4, entity.getDstContent());
        if (entity.getHistoryId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getHistoryId());
        }
      }
    };
    this.__deletionAdapterOfTextTransHistoryBean = new EntityDeletionOrUpdateAdapter<TextTransHistoryBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `text_trans_history` WHERE `historyId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TextTransHistoryBean entity) {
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
        return "DELETE FROM text_trans_history";
      }
    };
  }

  @Override
  public Object insert(final TextTransHistoryBean bean, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTextTransHistoryBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final TextTransHistoryBean bean, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTextTransHistoryBean.handle(bean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentTenHistory(
      final Continuation<? super List<TextTransHistoryBean>> $completion) {
    final String _sql = "SELECT * FROM text_trans_history ORDER BY historyId DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TextTransHistoryBean>>() {
      @Override
      @NonNull
      public List<TextTransHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcCode");
          final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstCode");
          final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "srcContent");
          final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dstContent");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TextTransHistoryBean _item;
            final String _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
            final String _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
            final String _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
            final String _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
            _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
            final Long _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
            }
            _item.setHistoryId(_tmpHistoryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM text_trans_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getHistoryByPage(final int page,
      final Continuation<? super List<TextTransHistoryBean>> $completion) {
    final String _sql = "SELECT * FROM text_trans_history ORDER BY historyId DESC LIMIT 10 OFFSET (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, page);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TextTransHistoryBean>>() {
      @Override
      @NonNull
      public List<TextTransHistoryBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcCode");
          final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstCode");
          final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "srcContent");
          final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dstContent");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final List<TextTransHistoryBean> _result = new ArrayList<TextTransHistoryBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TextTransHistoryBean _item;
            final String _tmpSrcCode = _cursor.getString(_cursorIndexOfSrcCode);
            final String _tmpDstCode = _cursor.getString(_cursorIndexOfDstCode);
            final String _tmpSrcContent = _cursor.getString(_cursorIndexOfSrcContent);
            final String _tmpDstContent = _cursor.getString(_cursorIndexOfDstContent);
            _item = new TextTransHistoryBean(_tmpSrcCode, _tmpDstCode, _tmpSrcContent, _tmpDstContent);
            final Long _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getLong(_cursorIndexOfHistoryId);
            }
            _item.setHistoryId(_tmpHistoryId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
