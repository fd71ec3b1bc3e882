/*
 * Runs one conversation: onCreate resolves the doctor and chat id from the intent, then registers
 * the ChatViewModel observers and calls startChat before refreshRecentMessages. The message list
 * LiveData drives the adapter. A reply clears the waiting state and reloads the recent messages,
 * which are sent as context with the next question. Questions come from the input line, from the
 * prompt dialog, from the view model's suggested question, or once from the intent. The menu
 * either clears the chat and closes the screen, or shares its text.
 */
package com.welvavik.pressure.bp.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.ShareUtils;
import com.welvavik.pressure.bp.databinding.ActivityChattingBinding;
import com.welvavik.pressure.bp.databinding.PopupWindowChatMoreBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A conversation with an AI doctor (ChatViewModel): the messages of one chat, an input line, suggested
 * questions (prompt library) and a menu to delete or export the chat. A new chat gets the time it starts as id.
 */
public class ChattingActivity extends BaseActivity {

    /**
     * Intent keys; every start method sets at most a doctor, a question, or a chat id with its
     * doctor.
     */
    private static final String EXTRA_DOCTOR = "chatting.doctor";
    private static final String EXTRA_QUESTION = "chatting.question";
    private static final String EXTRA_CHAT_ID = "chatting.chat_id";

    private ActivityChattingBinding binding;
    private ChatViewModel viewModel;
    private ChatMessageAdapter adapter;
    private AiDoctorResponse.AiDoctor doctor;

    /** A new chat with the default doctor. */
    public static void startNewChat(Activity activity) {
        activity.startActivity(new Intent(activity, ChattingActivity.class));
    }

    /** A new chat with the given doctor. */
    public static void startWithDoctor(Activity activity, AiDoctorResponse.AiDoctor doctor) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_DOCTOR, doctor);
        activity.startActivity(intent);
    }

    /** A new chat with the default doctor that starts by asking the given question. */
    public static void startWithQuestion(Activity activity, AiQuestionResponse.AiQuestion question) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_QUESTION, question);
        activity.startActivity(intent);
    }

    /** Goes on with the chat the message belongs to. */
    public static void startWithMessage(Activity activity, ChatMessage message) {
        Intent intent = new Intent(activity, ChattingActivity.class);
        intent.putExtra(EXTRA_CHAT_ID, message.getChatId());
        intent.putExtra(EXTRA_DOCTOR, message.getAiDoctor());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChattingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        doctor = intent.getParcelableExtra(EXTRA_DOCTOR);
        // With no doctor in the intent, AiDoctorManager's doctor is used; it can still be null, so
        // the title is only set when a doctor exists.
        if (doctor == null) {
            doctor = AiDoctorManager.getInstance().getDoctor();
        }
        String chatId = intent.getStringExtra(EXTRA_CHAT_ID);
        // A missing or empty chat id starts a new chat whose id is the current time in millis as a
        // string.
        if (TextUtils.isEmpty(chatId)) {
            chatId = String.valueOf(System.currentTimeMillis());
        }
        if (doctor != null) {
            binding.titleText.setText(doctor.getDoctor_name());
        }

        adapter = new ChatMessageAdapter();
        binding.chatRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRecyclerView.setAdapter(adapter);

        // The view model comes from ViewModelProvider, so the same instance is kept across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.getMessages().observe(this, this::showMessages);
        viewModel.getLoadingStatus().observe(this, loading -> setWaiting(Boolean.TRUE.equals(loading)));
        // The reply value itself is not used; its arrival alone ends the waiting state.
        viewModel.getReplyMessage().observe(this, reply -> onReply());
        // A suggested question goes through the same send path as typed text, so it also gets
        // trimmed and blank values are dropped.
        viewModel.getSuggestedQuestion().observe(this, this::send);
        // The chat must be started before the recent messages are loaded, because the refresh
        // works on the chat set up here.
        viewModel.startChat(chatId, doctor);
        viewModel.refreshRecentMessages();

        binding.titleBackIcon.setOnClickListener(v -> finish());
        binding.sendButton.setOnClickListener(v -> sendInput());
        binding.enterPromptButton.setOnClickListener(v -> showPromptLibrary());
        binding.moreIcon.setOnClickListener(this::showMoreMenu);

        AiQuestionResponse.AiQuestion question = intent.getParcelableExtra(EXTRA_QUESTION);
        // Only on a first start: after recreation the question is not handed to the view model
        // again.
        if (question != null && savedInstanceState == null) {
            viewModel.onQuestionLoaded(question);
        }
    }

    private void showMessages(List<ChatMessage> messages) {
        adapter.setItems(messages);
        // Scrolls to the last row so that the newest message is visible after each update.
        if (adapter.getItemCount() > 0) {
            binding.chatRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void onReply() {
        // Waiting is turned off before the refresh so the button is usable again even while the
        // context reloads.
        setWaiting(false);
        viewModel.refreshRecentMessages();
    }

    /** Dims the send button while an answer is awaited. */
    private void setWaiting(boolean waiting) {
        binding.sendButton.setAlpha(waiting ? 0.4f : 1f);
    }

    private void sendInput() {
        CharSequence text = binding.inputEditText.getText();
        // The input is cleared only when send accepted the text, so blank input stays in the
        // field.
        if (send(text == null ? null : text.toString())) {
            binding.inputEditText.setText("");
        }
    }

    /** Sends the text with the recent messages of the chat (newest first) as its context. */
    private boolean send(String text) {
        // Null, empty and whitespace-only text are rejected; accepted text is trimmed, so the text
        // sent is shorter than the raw input when it has padding.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return false;
        }
        // Until the recent messages have loaded their value is null, and an empty list is sent as
        // the context instead.
        List<ChatMessage> recent = viewModel.getRecentMessages().getValue();
        viewModel.sendMessage(text.trim(), recent == null ? new ArrayList<>() : recent, false);
        return true;
    }

    private void showPromptLibrary() {
        SelectPromptCharacterDialog.showWithTab(getSupportFragmentManager(), SelectPromptCharacterDialog.TAB_FIRST)
                .setDoctorAndCallback(doctor, question -> send(question.getQuestion()));
    }

    private void showMoreMenu(View anchor) {
        PopupWindowChatMoreBinding menu = PopupWindowChatMoreBinding.inflate(getLayoutInflater());
        // A focusable popup sized to its content and shown below the anchor.
        PopupWindow popup = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menu.deleteChatText.setOnClickListener(v -> {
            // The popup is dismissed first because finish() follows right away and the popup
            // window would otherwise outlive the screen.
            popup.dismiss();
            viewModel.clearChat();
            finish();
        });
        menu.exportChatText.setOnClickListener(v -> {
            popup.dismiss();
            exportChat();
        });
        popup.showAsDropDown(anchor);
    }

    /** Shares the chat as text, one message a paragraph, each headed by who wrote it. */
    private void exportChat() {
        StringBuilder text = new StringBuilder();
        for (ChatMessage message : adapter.getItems()) {
            // A blank line goes between messages, so a doctor answer followed by a question gives
            // the name, a colon, a line break, the answer, a blank line and then the question.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            // Only doctor messages (type 0) that carry a doctor get a name line; the user's
            // messages have no heading.
            if (message.getType() == 0 && message.getAiDoctor() != null) {
                text.append(message.getAiDoctor().getDoctor_name()).append(":\n");
            }
            text.append(message.getMessage());
        }
        ShareUtils.shareText(this, text.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the view binding when the activity is destroyed.
        binding = null;
    }
}
