/*
 * Shows the full list of past AI doctor chats on its own screen and opens ChattingActivity for a
 * tapped message. It creates a ChatViewModel scoped to this activity and feeds its history
 * LiveData into a ChatMainAdapter. It also asks for an interstitial on creation. It keeps a bottom
 * banner that is refreshed shortly after each resume and can query whether the screen is currently
 * resumed.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityHistoryListBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.vellaria.ad.util.SystemUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class AiDoctorHistoryListActivity extends BaseActivity {


    private ActivityHistoryListBinding binding;


    private ChatMainAdapter historyAdapter;
    private ChatViewModel chatViewModel;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorHistoryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = ActivityHistoryListBinding.inflate(getLayoutInflater());
        ThemeUtils.setNightMode(this, true);
        initViewModel();

        setContentView(binding.getRoot());


        binding.backButton.setOnClickListener(this::onBackClick);

        setupHistoryList();


        // Called after the content view and list are in place, on every creation of the activity.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        // The banner can call this predicate to learn whether the lifecycle is RESUMED at that
        // moment.
        binding.bottomBanner.setPredicate(this::isScreenResumed);


    }

    private void initViewModel() {
        // Scoped to this activity rather than shared with the home page, so this screen loads and
        // holds its own copy of the chat list.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // The observer is registered before setupHistoryList creates historyAdapter. Delivery
        // waits until the activity is started, so the adapter exists by then.
        chatViewModel.getHistoryMessages().observe(this, this::showHistory);
        chatViewModel.loadChatList();
    }


    private void setupHistoryList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, 1, (int) SystemUtils.dp2px(getResources(), 12.0F), getResources().getColor(R.color.transparent));
        binding.historyList.addItemDecoration(decoration);
        historyAdapter = new ChatMainAdapter(true);
        historyAdapter.setOnItemClickListener(msg -> openChat(msg));
        binding.historyList.setAdapter(historyAdapter);
    }

    private void showHistory(List<ChatMessage> messages) {
        historyAdapter.setItems(messages);
    }

    private void openChat(ChatMessage message) {
        ChattingActivity.startWithMessage(this, message);
    }


    private void onBackClick(View v) {
        finish();
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            // Skipped when isMultiIndex is true or the binding is gone. Otherwise the banner
            // refresh is delayed by 300 ms, and any exception is printed rather than thrown.
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(() -> {
                    refreshLayout();
                }, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The delayed task can run after onDestroy has cleared the binding, so it reads the binding
     * once into a local and stops on null.
     */
    private void refreshLayout() {
        ActivityHistoryListBinding currentBinding = binding;
        if (currentBinding == null) {
            return;
        }
        currentBinding.bottomBanner.refresh();
    }
}
