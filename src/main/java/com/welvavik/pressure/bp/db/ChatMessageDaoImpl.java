/*
 * Implements ChatDao on a RoomDatabase, storing ChatMessage rows and reading them back. The
 * constructor builds one insertion adapter, one deletion adapter and two shared update statements,
 * each taking its SQL text from StringDecryptor. The write methods reuse these inside a database
 * transaction, while each of the three queries builds a new RoomSQLiteQuery per call. Reads map
 * every cursor row to a ChatMessage by the same steps, turning the AI doctor column from JSON
 * through JsonTypeConverters and the say-hi column from an integer. queryChatMessages and
 * queryChatList return Flowables that re-run when the watched table changes, and
 * queryRecentChatMessages runs once on the calling thread.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatMessageDaoImpl extends ChatDao {
  /**
   * Database that every adapter and statement is bound to; each method checks or opens
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all seven ChatMessage fields and is reused by every insertChatMessage call.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Removes rows by message id alone, since its bind step sets only parameter 1, from getMsgId.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  /**
   * Shared statement: acquire it before binding and release it afterwards so the next call can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  /**
   * No converter classes are listed because the AI doctor field is converted by calling
   * JsonTypeConverters directly in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public ChatMessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // A null chat id is bound as SQL NULL, because bindString rejects null.
        if (value.getChatId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChatId());
        }
        stmt.bindLong(2, value.getMsgId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getTime());
        // The AiDoctor object goes into parameter 6 as a JSON string, and a null from the
        // converter is stored as NULL.
        final String _tmp = JsonTypeConverters.aiDoctorToJson(value.getAiDoctor());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers treat any
        // nonzero value as true.
        final int _tmp_1 = value.isSayHi() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return StringDecryptor.decrypt("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getMsgId());
      }
    };
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringDecryptor.decrypt("", "");
        final String _query = StringDecryptor.decrypt("", "");
        return _query;
      }
    };
  }

  @Override
  public void deleteChatMessage(final ChatMessage message) {
    // Guards against a call from inside a suspending Room transaction. The transaction below makes
    // the delete atomic: if handle throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChat(final String chatId) {
    __db.assertNotSuspendingTransaction();
    // Release happens in the finally block, so a failed delete still frees the statement for the
    // next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
    if (chatId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, chatId);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is ignored, so deleting an unknown chat id is silently a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChat.release(_stmt);
    }
  }

  @Override
  public void insertChatMessage(final ChatMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The conflict behaviour on insert comes from the adapter's SQL text, not from this method.
      __insertionAdapterOfChatMessage.insert(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public io.reactivex.Flowable<List<ChatMessage>> queryChatMessages(final String chatId) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final String _sql_1 = _sql;
    // There is one argument, so one slot is reserved, and it stays bound for the life of the
    // returned Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // RxRoom calls the callable on subscribe and again each time Room reports a change to the
    // named table, so each emission is a new full list.
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; getColumnIndexOrThrow throws if a
          // column is missing, and the Flowable then ends with that error.
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          // Sized to the row count so the list never grows during the loop.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = JsonTypeConverters.jsonToAiDoctor(_tmp);
            final boolean _tmpSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
            // A stored 1 reads as true and 0 as false; any other integer, such as 2, also reads as
            // true.
            _tmpSayHi = _tmp_1 != 0;
            // The constructor takes message, type, time, AI doctor and say-hi; chat id and message
            // id are set afterwards through setters.
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept because later re-runs reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, since every re-run of the
        // Flowable needs it still bound.
        _statement.release();
      }
    });
  }

  @Override
  public List<ChatMessage> queryRecentChatMessages(final String chatId, final int messageCount) {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final String _sql_1 = _sql;
    // Two slots: the chat id at 1 and the message count at 2, bound as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageCount);
    // This read is synchronous on the caller's thread and returns an empty list when no row
    // matches.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessage _item;
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final AiDoctorResponse.AiDoctor _tmpAiDoctor;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
        }
        _tmpAiDoctor = JsonTypeConverters.jsonToAiDoctor(_tmp);
        final boolean _tmpSayHi;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
        _tmpSayHi = _tmp_1 != 0;
        _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        _item.setChatId(_tmpChatId);
        final long _tmpMsgId;
        _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable queries, the statement is released as soon as this single read ends.
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Flowable<List<ChatMessage>> queryChatList() {
    StringDecryptor.decrypt("", "");
    final String _sql = StringDecryptor.decrypt("", "");
    final String _sql_1 = _sql;
    // The query has no arguments, so no slots are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, 0);
    return RxRoom.createFlowable(__db, false, new String[]{StringDecryptor.decrypt("", "")}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfAiDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final int _cursorIndexOfSayHi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt("", ""));
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final AiDoctorResponse.AiDoctor _tmpAiDoctor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAiDoctor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAiDoctor);
            }
            _tmpAiDoctor = JsonTypeConverters.jsonToAiDoctor(_tmp);
            final boolean _tmpSayHi;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSayHi);
            _tmpSayHi = _tmp_1 != 0;
            _item = new ChatMessage(_tmpMessage,_tmpType,_tmpTime,_tmpAiDoctor,_tmpSayHi);
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _item.setChatId(_tmpChatId);
            final long _tmpMsgId;
            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
            _item.setMsgId(_tmpMsgId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in queryChatMessages, release waits for finalization because each table change
        // re-runs the query with this statement.
        _statement.release();
      }
    });
  }

  @Override
  public void updateChatId(final String oldChatId, final String newChatId) {
    __db.assertNotSuspendingTransaction();
    // The new id is bound to slot 1 and the old id to slot 2, so swapping the arguments would move
    // rows the other way.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
    int _argIndex = 1;
    if (newChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newChatId);
    }
    _argIndex = 2;
    if (oldChatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldChatId);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded; on failure setTransactionSuccessful is skipped
      // and the change rolls back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatId.release(_stmt);
    }
  }
}
