/*
 * Lists suggested questions for one doctor, or for the default doctor when none is given, and
 * passes the tapped question to a callback supplied by the creator. It reads questions from the
 * AiDoctorViewModel scoped to the host activity. That means it shares the question LiveData with
 * other fragments there, and loading one doctor's questions replaces what they see too. The
 * callback and doctor live only in fields set by newInstance, not in the arguments Bundle.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.vellaria.ad.util.SystemUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class PromptLibraryFragment extends BaseFragment {

    private FragmentChatPromptlibraryBinding binding;
    private AiDoctorViewModel viewModel;
    private AiQuestionListAdapter questionAdapter;
    /**
     * Stays null unless newInstance is given one; picks made while it is null are dropped.
     */
    private SelectPromptCharacterDialog.AiQuestionCallback callback = null;
    private AiDoctorResponse.AiDoctor doctor;

    // Initialize ViewModel
    private void initViewModel() {
        // With no doctor, the default doctor's questions are loaded. Either way, only a non-empty
        // list is posted.
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        viewModel.getQuestions().observe(this, this::onQuestionsChanged);
        if (doctor == null) {
            viewModel.loadQuestionsForDefaultDoctor();
        } else {
            viewModel.loadQuestions(doctor.getUn_id());
        }

    }

    // Show questions in RecyclerView
    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null) {
            questionAdapter.setItems(questions);
        }
    }

    // Setup RecyclerView for questions
    private void setupQuestionList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), 1, (int) SystemUtils.dp2px(getResources(), 12.0F), getResources().getColor(R.color.transparent));
        binding.questionList.addItemDecoration(decoration);
        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickListener(this::onQuestionPicked);
        binding.questionList.setAdapter(questionAdapter);
    }

    private void setupViews() {
        setupQuestionList();
    }

    /**
     * Both values are stored as plain fields, not in the arguments Bundle.
     */
    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.AiQuestionCallback callback, AiDoctorResponse.AiDoctor doctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.callback = callback;
        fragment.doctor = doctor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflateAttach(inflater, container, false);
        // The observer is registered before setupViews creates the adapter. Delivery waits for
        // STARTED, so questionAdapter exists when showQuestions runs.
        initViewModel();

        LinearLayoutCompat root = binding.getRoot();
        setupViews();
        return root;
    }

    private void onQuestionsChanged(List<AiQuestionResponse.AiQuestion> questions) {
        // Null or empty lists are ignored, so the items already shown stay.
        if (questions != null && questions.size() > 0) {
            showQuestions(questions);
        }
    }

    private void onQuestionPicked(AiQuestionResponse.AiQuestion question) {
        if (callback != null) {
            callback.onQuestionSelected(question);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
