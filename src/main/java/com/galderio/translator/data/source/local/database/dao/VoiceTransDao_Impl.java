package com.galderio.translator.data.source.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.galderio.translator.data.source.local.database.bean.VoiceTransBean;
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
public final class VoiceTransDao_Impl implements VoiceTransDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VoiceTransBean> __insertionAdapterOfVoiceTransBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteId;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VoiceTransDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceTransBean = new EntityInsertionAdapter<VoiceTransBean>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `voice_trans` (`id`,`srcCode`,`dstCode`,`srcContent`,`dstContent`,`isLeft`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceTransBean entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSrcCode());
        statement.bindString(3, entity.getDstCode());
        statement.bindString(4, entity.getSrcContent());
        statement.bindString(5, entity.getDstContent());
        statement.bindLong(6, entity.isLeft() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM voice_trans WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM voice_trans";
      }
    };
  }

  @Override
  public Object insert(final VoiceTransBean bean, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVoiceTransBean.insertAndReturnId(bean);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<VoiceTransBean>> $completion) {
    final String _sql = "SELECT * FROM voice_trans ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VoiceTransBean>>() {
      @Override
      @NonNull
      public List<VoiceTransBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSrcCode = CursorUtil.getColumnIndexOrThrow(_cursor, "srcCode");
          final int _cursorIndexOfDstCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dstCode");
          final int _cursorIndexOfSrcContent = CursorUtil.getColumnIndexOrThrow(_cursor, "srcContent");
          final int _cursorIndexOfDstContent = CursorUtil.getColumnIndexOrThrow(_cursor, "dstContent");
          final int _cursorIndexOfIsLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeft");
          final List<VoiceTransBean> _result = new ArrayList<VoiceTransBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new VoiceTransBean(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfSrcCode),
                _cursor.getString(_cursorIndexOfDstCode),
                _cursor.getString(_cursorIndexOfSrcContent),
                _cursor.getString(_cursorIndexOfDstContent),
                _cursor.getInt(_cursorIndexOfIsLeft) != 0));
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
  public Object deleteId(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteId.acquire();
        _stmt.bindLong(1, id);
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
          __preparedStmtOfDeleteId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
