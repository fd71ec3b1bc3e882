/*
 * Runs one AI-doctor chat session. It persists user and AI messages through the record repository
 * and exposes them as LiveData, and it sends each new prompt to the chat repository. The chat id
 * and doctor must be set first, through setChat or startChat. startChat also subscribes to the
 * stored conversation, whose emissions feed the message list. sendMessage builds a JSON request
 * from the doctor prompt, the earlier messages and the new text, then handles the single in-flight
 * reply. Database writes run off the calling thread through ThreadUtils, and their results come
 * back through postValue.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ChatRepository;
import com.quametix.common.http.beans.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatViewModel extends ViewModel {
    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Upper bound on how many messages loadRecentMessages asks the repository for.
     */
    private final static int pageSize = 20;
    private ChatRepository aiRepository;
    /**
     * Holds the one in-flight chat request; sendMessage disposes any earlier request before
     * starting a new one, so at most one answer callback is live.
     */
    private Disposable requestDisposable = null;
    private Disposable historyDisposable = null;
    /**
     * When true, a reply that arrives is dropped instead of shown and stored; sendMessage resets
     * it to false for each new request.
     */
    private boolean receiverCancelled = false;
    /**
     * Stamped onto every created message and used as the key for loading, deleting and paging; it
     * stays null until setChat or startChat runs.
     */
    private String chatId = null;
    private BpRecordRepository chatRepository;

    private AiDoctorResponse.AiDoctor aiDoctor;
    /**
     * Full conversation for the current chat, fed by the startChat subscription; an empty chat
     * yields just the greeting, or an empty list if no doctor is set.
     */
    private final MutableLiveData<List<ChatMessage>> messages = new  MutableLiveData<>();
    /**
     * Fed by loadChatList with every emission of the all-chats query.
     */
    private final MutableLiveData<List<ChatMessage>> historyMessages = new  MutableLiveData<>();
    /**
     * Fed one-shot by refreshRecentMessages with at most pageSize messages.
     */
    private final MutableLiveData<List<ChatMessage>> recentMessages = new  MutableLiveData<>();
    private final MutableLiveData<String> suggestedQuestion = new  MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> typingStatus = new MutableLiveData<>();

    /**
     * Receives each AI reply as soon as it is created, before it is written to the database.
     */
    private final MutableLiveData<ChatMessage> replyMessage = new MutableLiveData<>();

    public MutableLiveData<ChatMessage> getReplyMessage() {
        return replyMessage;
    }
    /**
     * Both repositories are shared singletons, so several view models work against the same
     * stores.
     */
    public ChatViewModel() {
        super();
        aiRepository = ChatRepository.getInstance();
        chatRepository = BpRecordRepository.getInstance();
    }

    public LiveData<List<ChatMessage>> getMessages() {
        return messages;
    }

    public MutableLiveData<String> getSuggestedQuestion() {
        return suggestedQuestion;
    }

    public MutableLiveData<Boolean> getTypingStatus() {
        return typingStatus;
    }

    public MutableLiveData<Boolean> getLoadingStatus() {
        return loadingStatus;
    }


    public MutableLiveData<List<ChatMessage>> getRecentMessages() {
        return recentMessages;
    }


    /**
     * Role 0 marks an AI message. The reply is posted first so the UI can show it at once, and the
     * insert then runs on a background thread.
     */
    public void addAiMessage(String message) {
        ChatMessage chatMessage = createMessage(0, message);
        replyMessage.postValue(chatMessage);
        ThreadUtils.execute(() -> insertMessage(chatMessage));
    }

    /**
     * Role 1 marks a user message; the background task stores it and only then posts loadingStatus
     * true.
     */
    public void addUserMessage(String message) {
        ChatMessage chatMessage = createMessage(1, message);
        ThreadUtils.execute(()->saveMessageAndFinish(chatMessage));
    }

    public boolean isReceiverCancelled() {
        return receiverCancelled;
    }

    /**
     * Sets the session without loading history, unlike startChat.
     */
    public void setChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.aiDoctor = aiCharacter;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
    }

    /**
     * The rename runs on a background thread and does not change this view model's chatId field.
     */
    public void renameChat(String oldName, String newName) {
        ThreadUtils.execute(()->updateChatId(oldName, newName));
    }

    /**
     * Null questions and empty text are ignored, so the last suggestion stays in place.
     */
    public void onQuestionLoaded(AiQuestionResponse.AiQuestion aiQuestion) {
        if(aiQuestion != null) {
            String question = aiQuestion.getQuestion();
            if(!android.text.TextUtils.isEmpty(question)) {
                suggestedQuestion.postValue(question);
            }
        }
    }

    /**
     * When regenerate is true, the message is sent again but not stored a second time. The history
     * is the current conversation, which buildRequestMessages reverses, so it must be ordered
     * newest first.
     */
    public void sendMessage(String message, List<ChatMessage> history, boolean regenerate) {
        disposeQuietly(requestDisposable);
        long start = System.currentTimeMillis();
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(getChatId());
        if(regenerate) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(message);
        } else {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(message);
        }
        // Clears any earlier cancel so the reply to this request is not discarded.
        setCancelReceiver(false);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt("", ""), "");
            jsonObject.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The doctor's id is added only when a doctor is set and its id is not empty.
            AiDoctorResponse.AiDoctor aiCharacter = getAiDoctor();
            if(aiCharacter != null) {
                if(!TextUtils.isEmpty(aiCharacter.getUn_id())) {
                    jsonObject.put(StringDecryptor.decrypt("", ""), getAiDoctor().getUn_id());
                }
            }
            jsonObject.put(StringDecryptor.decrypt("", ""), "");
            jsonObject.put(StringDecryptor.decrypt("", ""), "");
            jsonObject.put(StringDecryptor.decrypt("", ""), com.quametix.common.utils.AppUtils.getAppInfo(App.getContext()));
            JSONArray requestMessage = buildRequestMessages(history, message);
            jsonObject.put(StringDecryptor.decrypt("", ""), requestMessage);

            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(jsonObject.toString());

            // The subscription is kept so a later send or onCleared can cancel it; replies go to
            // onAnswerReceived and failures to onAnswerError.
            requestDisposable = aiRepository.sendChat(jsonObject)
                    .compose(rx.RxSchedulers.applySchedulers())
                    .subscribe(data -> onAnswerReceived(start, data), this::onAnswerError);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
        } finally {
            // This runs even when building the request threw, so the user message is stored, or
            // loading is shown, whether or not a request was sent.
            if(!regenerate) {
                addUserMessage(message);
            } else {
                loadingStatus.postValue(true);
            }
        }
    }

    public void setCancelReceiver(boolean isCancelled) {
        receiverCancelled = isCancelled;
    }

    /**
     * Same setup as setChat, but it also subscribes to the stored messages of this chat.
     */
    public void startChat(String chatId, AiDoctorResponse.AiDoctor aiCharacter) {
        this.chatId = chatId;
        this.aiDoctor = aiCharacter;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
        loadChatHistory(chatId);

    }

    private void loadChatHistory(String chatId) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(chatId);
        try {
            // This subscription is disposed only in onCleared, so calling startChat again leaves
            // the earlier subscription running.
            historyDisposable = chatRepository.observeChat(chatId)
                    .compose(rx.RxSchedulers.applySchedulers())
                    .subscribe(this::onMessagesLoaded, ChatViewModel::onLoadError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Disposes the two stored subscriptions so their callbacks do not post into LiveData after the
     * view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        disposeQuietly(historyDisposable);
        disposeQuietly(requestDisposable);
    }

    /**
     * An empty or null result is replaced by a list holding only the greeting, so a new chat opens
     * with the doctor's welcome.
     */
    private void onMessagesLoaded(List<ChatMessage> chatMessageList) throws Exception {
        if(chatMessageList == null || chatMessageList.size() == 0) {
            List<ChatMessage> items = new ArrayList<>();
            ChatMessage greeting = createGreetingMessage();
            if(greeting != null){
                items.add(greeting);
            }
            messages.postValue(items);
        } else {
        messages.postValue(chatMessageList);
    }}

    private static void onLoadError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
    }

    /**
     * The greeting uses role 0 and passes true as the last constructor argument, unlike
     * createMessage; it returns null when no doctor is set.
     */
    public ChatMessage createGreetingMessage() {
        AiDoctorResponse.AiDoctor doctor = getAiDoctor();
        if(doctor != null) {
            String msg = doctor.getGreeting();
            ChatMessage chatMessage = new ChatMessage(msg, 0, System.currentTimeMillis(), doctor, true);
            chatMessage.setChatId(getChatId());
            return chatMessage;
        }
        return null;
    }


    /**
     * The answer is used only when the response succeeds and carries text. A successful but empty
     * answer changes no LiveData, and the request is not disposed.
     */
    private void onAnswerReceived(long start, BaseResponse<String> data) throws Exception {

        if(data != null && data.isSuccess()){
            BaseResponse<String> response = data;
            String answer = response.getData();
            if(response.isSuccess() && !TextUtils.isEmpty(answer)) {
                long end = System.currentTimeMillis();
                // Elapsed time in seconds: a request started at 1000 ms and answered at 3500 ms
                // gives 2500 * 1f / 1000 = 2.5.
                float cost = (end - start)*1f/1000;
                // US symbols make the decimal separator a dot whatever the device locale.
                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
                DecimalFormat decimalFormat = new DecimalFormat(StringDecryptor.decrypt("", ""), symbols);
                String costText = decimalFormat.format(cost);
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(costText).append(StringDecryptor.decrypt("", ""));
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(answer);
                // A cancelled receiver drops the answer, but the request below is still disposed.
                // Because setValue is used, this callback must run on the main thread.
                if (!isReceiverCancelled()) {
                    typingStatus.setValue(true);
                    addAiMessage(answer);
                }
                disposeQuietly(requestDisposable);
            }
        } else if (data != null) {
            BaseResponse<String> response = data;
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(response.getMessage());
            loadingStatus.postValue(false);
        }
    }

    /**
     * Network or parsing errors only end the loading state; no message is added.
     */
    private void onAnswerError(Throwable e) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e);
        loadingStatus.postValue(false);
    }

    /**
     * Each message carries the current chatId and doctor and a creation timestamp, so setChat or
     * startChat must run first.
     */
    private ChatMessage createMessage(int role, String message) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(getChatId());
        ChatMessage chatMessage = new ChatMessage(message, role, System.currentTimeMillis(), getAiDoctor(), false);
        chatMessage.setChatId(getChatId());
        return chatMessage;
    }

    private void insertMessage(ChatMessage chatMessage) {
        chatRepository.insertChatMessage(chatMessage);
    }

    /**
     * loadingStatus is posted only after the insert returns, so loading shows once the user
     * message is stored.
     */
    private void saveMessageAndFinish(ChatMessage message) {
        this.chatRepository.insertChatMessage(message);
        loadingStatus.postValue(true);
    }


    /**
     * Deletes every stored message of the current chatId on a background thread.
     */
    public void clearChat() {
        ThreadUtils.execute(this::deleteChat);
    }

    private void deleteChat() {
        chatRepository.deleteChat(getChatId());
    }

    private void updateChatId(String oldChatId, String newChatId) {
        chatRepository.renameChat(oldChatId, newChatId);
    }

    /**
     * Null-safe and skips handles that are already disposed, so it can be called at any time.
     */
    private void disposeQuietly(Disposable disposable) {
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

    public void removeMessage(ChatMessage message) {
        ThreadUtils.execute(()->deleteMessage(message));
    }

    private void deleteMessage(ChatMessage message) {
        this.chatRepository.deleteChatMessage(message);
    }


    public AiDoctorResponse.AiDoctor getAiDoctor() {
        return aiDoctor;
    }

    /**
     * Runs the paged query off the main thread and posts the result to recentMessages.
     */
    public void refreshRecentMessages() {
        ThreadUtils.execute(this::loadRecentMessages);
    }

    private void loadRecentMessages() {
        List<ChatMessage> messages = chatRepository.getChatMessages(getChatId(), pageSize);
        recentMessages.postValue(messages);
    }

    public String getChatId() {
        return chatId;
    }

    /**
     * Builds the ordered messages array: an entry for the doctor's prompt first when a doctor is
     * set, then the history oldest first, then the new message. For example, a doctor and two
     * earlier messages give an array of four entries.
     */
    public JSONArray buildRequestMessages(List<ChatMessage> messagesHistory, String message) {
        JSONArray requestMessages = new JSONArray();
        try {
        AiDoctorResponse.AiDoctor doctor = getAiDoctor();
        if(doctor != null) {
            JSONObject jsonMessage = new JSONObject();
            jsonMessage.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String prompt = doctor.getPrompt();
            if(!TextUtils.isEmpty(prompt)) {
                jsonMessage.put(StringDecryptor.decrypt("", ""), prompt);
            }
            requestMessages.put(jsonMessage);
        }
            if(messagesHistory != null && messagesHistory.size() > 0) {
                // The list is copied before it is reversed, so the caller's list keeps its order;
                // [c, b, a] becomes a, b, c.
                messagesHistory = new ArrayList<>(messagesHistory);
                Collections.reverse(messagesHistory);
                for (ChatMessage chatMessage : messagesHistory) {
                    if (chatMessage != null) {
                        JSONObject jsonMessage = new JSONObject();
                        // Type 0 (AI) and type 1 (user) get different role values; any other type
                        // is sent with no role field.
                        if (chatMessage.getType() == 0) {
                            jsonMessage.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        if (chatMessage.getType() == 1) {
                            jsonMessage.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        if (!TextUtils.isEmpty(chatMessage.getMessage())) {
                            jsonMessage.put(StringDecryptor.decrypt("", ""), chatMessage.getMessage());
                        }
                        requestMessages.put(jsonMessage);
                    }
                }
            }
            // The new text always ends the array, even when it is empty, in which case only its
            // role is set.
            JSONObject userMessage = new JSONObject();
            userMessage.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if(!TextUtils.isEmpty(message)) {
                userMessage.put(StringDecryptor.decrypt("", ""), message);
            }
            requestMessages.put(userMessage);

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return requestMessages;
    }



    /**
     * The subscription is not kept in a field, so onCleared does not dispose it.
     */
    public void loadChatList() {
        try {
            chatRepository.observeAllChats()
                    .compose(rx.RxSchedulers.applySchedulers())
                    .subscribe(this::onHistoryLoaded, ChatViewModel::onHistoryError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHistoryLoaded(List<ChatMessage> chatMessages) throws Exception {
         historyMessages.postValue(chatMessages);
    }
    private static void onHistoryError(Throwable error) throws Exception {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(error);
    }

    public MutableLiveData<List<ChatMessage>> getHistoryMessages() {
        return historyMessages;
    }
}
