/*
 * Room data access for chat messages in tb_chat, where chatId groups messages into conversations.
 * The Observable readers wrap Room Flowable queries, which emit again whenever tb_chat changes and
 * do not complete on their own. The recent-messages read is synchronous instead.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welvavik.pressure.bp.beans.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class ChatDao {
    /**
     * REPLACE turns the insert into an upsert, so a message whose primary key is already stored
     * overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChatMessage(ChatMessage msg);

    /**
     * Moves every message of one conversation to the new chatId in a single statement; when no row
     * has oldChatId, nothing changes.
     */
    @Query("UPDATE tb_chat SET chatId = :newChatId WHERE chatId = :oldChatId")
    public abstract void updateChatId(String oldChatId, String newChatId);

    @Query("DELETE FROM tb_chat WHERE chatId = :chatId")
    public abstract void deleteChat(String chatId);

    @Delete
    public abstract void deleteChatMessage(ChatMessage msg);

    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time")
    public abstract Flowable<List<ChatMessage>> queryChatMessages(String chatId);

    /**
     * Newest first, unlike queryChatMessages, which is oldest first. It runs on the calling
     * thread, and messageCount caps the rows.
     */
    @Query("SELECT * FROM tb_chat WHERE chatId = :chatId ORDER BY time DESC LIMIT :messageCount")
    public abstract List<ChatMessage> queryRecentChatMessages(String chatId, int messageCount);

    /**
     * Returns one row per chatId, with conversations ordered so the one with the latest message
     * time comes first.
     */
    @Query("SELECT * FROM tb_chat GROUP BY chatId ORDER BY MAX(time) DESC")
    public abstract Flowable<List<ChatMessage>> queryChatList();

    public Observable<List<ChatMessage>> getChatList() {
        return queryChatList().toObservable();
    }

    public Observable<List<ChatMessage>> getChatMessages(String chatId) {
        return queryChatMessages(chatId).toObservable();
    }

    public List<ChatMessage> getRecentChatMessages(String chatId, int messageCount) {
        return queryRecentChatMessages(chatId, messageCount);
    }
}
