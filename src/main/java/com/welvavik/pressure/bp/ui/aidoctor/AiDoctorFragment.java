/*
 * Drives the AI doctor home page, which shows doctors, suggested questions or past chats, a credit
 * counter and a daily sign-in entry. It shares AiDoctorViewModel and ChatViewModel with its host
 * activity, observes their LiveData and app-wide AppSettings events, and starts the first loads;
 * clicks open other screens or dialogs. Sign-in runs as a loop: refreshSignInState asks the view
 * model for credits, onCreditsUpdated stores the reward and the sync time, and the next refresh
 * either shows the collect text or starts a countdown to 24 hours after that time.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.FragmentAidoctorBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.ChatMainAdapter;
import com.welvavik.pressure.bp.ui.chat.ChatViewModel;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.ui.dialog.GetMoreCreditDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SignInDialogFragment;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.vellaria.ad.util.SystemUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class AiDoctorFragment extends BaseFragment {


    /**
     * Valid from onCreateView until onDestroyView sets it to null.
     */
    private FragmentAidoctorBinding binding;

    /**
     * Both view models come from the host activity. Any other fragment in that activity that asks
     * for AiDoctorViewModel, such as PromptLibraryFragment, shares its LiveData and its countdown.
     */
    private AiDoctorViewModel doctorViewModel;
    private ChatViewModel chatViewModel;
    private AiDoctorAdapter doctorAdapter;
    private AiQuestionListAdapter questionAdapter;
    private ChatMainAdapter chatAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAidoctorBinding.inflate(inflater, container, false);

        // View models and observers are wired before setupClickListeners builds the adapters. This
        // works because LiveData delivers values only once the owner reaches STARTED, which
        // happens after onCreateView has returned.
        initViewModels();

        FitsSystemWindowFrameLayout root = binding.getRoot();



        setupClickListeners();

        return root;
    }


    private void initViewModels() {
        doctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);


        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, this::onStatusChanged);
        AppSettings.getInstance().revenueListener.getTriggerEvent().observe(this, this::refreshCredits);
        AppSettings.getInstance().revenueListener.getTimeEvent().observe(this, this::showSignInHint);

        doctorViewModel.getCredits().observe(this, this::onCreditsUpdated);
        doctorViewModel.getDoctors().observe(this, this::showDoctors);
        doctorViewModel.getQuestions().observe(this, this::showQuestions);
        chatViewModel.getHistoryMessages().observe(this, this::showHistory);


        // loadDoctors must run before loadQuestionsForDefaultDoctor, because it is the call that
        // stores the default doctor in AiDoctorManager, and the question lookup reads that doctor.
        doctorViewModel.loadDoctors();
        doctorViewModel.loadQuestionsForDefaultDoctor();
        chatViewModel.loadChatList();
    }


    /**
     * The Boolean payload is ignored; every trigger event simply redraws the credit view.
     */
    private void refreshCredits(Boolean show) {
        binding.creditsView.refresh();
    }

    /**
     * Status 2 hides the credit counter and the sign-in entry. Any other value leaves visibility
     * as it is, so nothing here shows them again.
     */
    private void onStatusChanged(Integer status) {
        if (status == 2) {
            binding.creditsView.setVisibility(View.GONE);
            binding.signInLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty hints are dropped, so the text shown last stays on screen.
     */
    private void showSignInHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            binding.signInText.setText(hint);
        }
    }


    /**
     * Acts only while isFlagLEnabled is true and the reward is positive. It clears the flag first,
     * so a repeated delivery of the same count is not added twice. It then records now as the sync
     * time and adds the reward to the measure count. For example, a reward of 3 is added once, and
     * the next refreshSignInState sees a sync time under 24 hours old and starts the countdown.
     */
    private void onCreditsUpdated(Integer rewardCount) {
        if (AppSettings.isFlagLEnabled(getContext())) {
            if (rewardCount > 0) {
                AppSettings.clearFlagL(getContext());
                AppSettings.setLastSyncTimeNow(getContext());
                AppSettings.addMeasureCount(getContext(), rewardCount);
                binding.creditsView.refresh();
            }
        }
    }


    /**
     * Receives only the non-default doctors; loadDoctors keeps the default one in AiDoctorManager.
     */
    private void showDoctors(List<AiDoctorResponse.AiDoctor> doctors) {
        doctorAdapter.setItems(doctors);
    }


    /**
     * A null or empty list leaves the previously shown questions in place.
     */
    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null && questions.size() > 0)
            questionAdapter.setItems(questions);
    }


    /**
     * Whether history exists decides which of the two lists the page shows.
     */
    private void showHistory(List<ChatMessage> messages) {
        chatAdapter.setItems(messages);
        updateHistoryVisibility(messages);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page is shown again, it rechecks sign-in and reapplies a white status bar with
        // light-background icons. Status bar styling belongs to the window, and whichever screen
        // set it last wins, including the blue set by AiDoctorActivity.
        if (!hidden) refreshSignInState();


        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSignInState();

        // The hidden check stops a fragment kept behind another one in a show/hide setup from
        // restyling the bar.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }

    }

    private void setupClickListeners() {
        binding.backButton.setOnClickListener(this::onStartChatClick);

        // VIP users get the credit counter and sign-in entry hidden here, but the refresh and
        // listeners below are still set up.
        if (AppSettings.isVipType(getContext())) {
            binding.creditsView.setVisibility(View.GONE);
            binding.signInLayout.setVisibility(View.GONE);
        }

        binding.creditsView.refresh();
        binding.creditsView.setOnClickListener(this::onCreditsClick);
        binding.seeAllDoctors.setOnClickListener(this::onDoctorListClick);
        binding.seeAllHistory.setOnClickListener(this::onHistoryClick);
        binding.newChatButton.setOnClickListener(this::onNewChatClick);
        binding.signInLayout.setOnClickListener(this::onSignInClick);

        // Setup RecyclerViews
        setupDoctorList();
        setupQuestionList();
        setupHistoryList();
    }

    /**
     * Leaves the page through goBack; no chat is started.
     */
    private void onStartChatClick(View v) {
        goBack();
    }

    private void onCreditsClick(View v) {
        GetMoreCreditDialogFragment.showDialog(getChildFragmentManager());
    }

    private void onDoctorListClick(View v) {
        AiDoctorListActivity.start(getActivity());
    }

    private void onHistoryClick(View v) {
        AiDoctorHistoryListActivity.start(getActivity());
    }

    private void onNewChatClick(View v) {
        ChattingActivity.startNewChat(getActivity());
    }

    private void onSignInClick(View v) {
        showSignInDialog();
    }


    public static AiDoctorFragment newInstance() {
        return new AiDoctorFragment();
    }

    /**
     * Rechecks sign-in after the dialog closes, so a credit collected there updates the text or
     * the countdown.
     */
    private void showSignInDialog() {
        SignInDialogFragment.show(getChildFragmentManager(), new SignInDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                refreshSignInState();
            }
        });
    }

    /**
     * With at least one past message, the page swaps the suggested questions for the history list
     * and shows the "see all" link. With none, or null, it shows the questions and hides the link.
     */
    private void updateHistoryVisibility(List<ChatMessage> messages) {
        if (messages != null && messages.size() > 0) {
            binding.questionList.setVisibility(View.GONE);
            binding.historyList.setVisibility(View.VISIBLE);
            binding.seeAllHistory.setVisibility(View.VISIBLE);
            binding.listTitle.setText(getResources().getString(R.string.ai_doctor_home_history));
        } else {
            binding.questionList.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.GONE);
            binding.listTitle.setText(getResources().getString(R.string.ai_doctor_home_question_title));
            binding.seeAllHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Runs on resume, when the fragment is unhidden, and after the sign-in dialog is dismissed.
     */
    private void refreshSignInState() {


        // ---- Sign-In ----
        if (AppSettings.isFlagLEnabled(getContext())) {
            // Credits are fetched only while the flag is set; the result comes back through
            // onCreditsUpdated.
            doctorViewModel.refreshCredits();
        }

        long lastSignIn = AppSettings.getLastSyncTime(getContext());
        long now = System.currentTimeMillis();


        // The window is 24*60*60*1000 = 86,400,000 ms. For a last sign-in 10 hours ago, the
        // difference is 36,000,000 ms, so the else branch counts down to lastSignIn + 86,400,000,
        // about 14 hours away. A stored time more than a day old shows the collect text instead.
        // Exactly 24 hours still counts as not yet due.
        if (now - lastSignIn > 24 * 60 * 60 * 1000L) {
            binding.signInText.setText(getResources().getString(R.string.ai_doctor_sign_in_collect));
        } else {
            long nextSignInTime = lastSignIn + 24 * 60 * 60 * 1000L;
            if (doctorViewModel != null) doctorViewModel.startCountdown(nextSignInTime);
        }
    }


    // ---- RecyclerView setups ----
    private void setupDoctorList() {
        // Doctors are separated by 20dp of transparent space, and the first int argument is 0,
        // where the question and history lists pass 1 and 12dp.
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 0, (int) SystemUtils.dp2px(getResources(), 20.0F), getResources().getColor(R.color.transparent));
        binding.doctorList.addItemDecoration(decoration);
        doctorAdapter = new AiDoctorAdapter(getContext());
        doctorAdapter.setOnItemClickListener(doc -> openDoctorChat(doc));
        binding.doctorList.setAdapter(doctorAdapter);
    }

    private void setupQuestionList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 1, (int) SystemUtils.dp2px(getResources(), 12.0F), getResources().getColor(R.color.transparent));
        binding.questionList.addItemDecoration(decoration);
        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickListener(q -> openQuestionChat(q));
        binding.questionList.setAdapter(questionAdapter);
    }

    private void setupHistoryList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 1, (int) SystemUtils.dp2px(getResources(), 12.0F), getResources().getColor(R.color.transparent));
        binding.historyList.addItemDecoration(decoration);
        // Built with false, where AiDoctorHistoryListActivity passes true to the same adapter.
        chatAdapter = new ChatMainAdapter(false);
        chatAdapter.setOnItemClickListener(msg -> openChatMessage(msg));
        binding.historyList.setAdapter(chatAdapter);
    }


    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startWithDoctor(getActivity(), doctor);
    }

    /**
     * Null questions from the adapter are ignored.
     */
    private void openQuestionChat(AiQuestionResponse.AiQuestion question) {
        if (question != null)
            ChattingActivity.startWithQuestion(getActivity(), question);
    }

    private void openChatMessage(ChatMessage message) {
        ChattingActivity.startWithMessage(getActivity(), message);
    }
}
