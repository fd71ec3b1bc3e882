/*
 * Shows a bottom sheet with a tab layout over a ViewPager2 that cannot be swiped. Its pages come
 * from the pages list, which onCreateView fills with one PromptLibraryFragment built from the
 * chosen doctor and the question callback. showWithTab stores the requested tab and shows the
 * sheet. setDoctorAndCallback must run before the view is created, because onCreateView passes
 * those values to the page fragment. When the dialog appears, configureBottomSheet opens the sheet
 * at full height and stops it from being hidden.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {

    private DialogBottomSelectPromptCharacterBinding binding;

    public static final String TAB_FIRST = StringDecryptor.decrypt("", "");
    public static final String TAB_SECOND = StringDecryptor.decrypt("", "");

    /**
     * Compared with TAB_SECOND in onCreateView to decide whether to open on the second page.
     */
    private String selectedTab = StringDecryptor.decrypt("", "");
    private ArrayList<Fragment> pages = new ArrayList<>();
    /**
     * Tab labels, indexed by tab position in the mediator.
     */
    private String[] tabTitles = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    private PromptLibraryFragment promptLibraryFragment;

    private AiQuestionCallback dialogCallback;
    private AiDoctorResponse.AiDoctor selectedDoctor;

    public interface AiQuestionCallback {
        void onQuestionSelected(AiQuestionResponse.AiQuestion aiQuestionResponse);
    }

    private void prepareDialog() {
    }

    /**
     * Runs from the show listener, after the sheet is laid out, so getHeight returns its real
     * height. Using that as the peek height makes the collapsed state show the whole sheet; the
     * coordinator's parent is then asked to lay out again.
     */
    private static void configureBottomSheet(DialogInterface di) {
        BottomSheetDialog dlg = (BottomSheetDialog) di;
        FrameLayout sheetContainer = (FrameLayout) dlg.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinator = (CoordinatorLayout) sheetContainer.getParent();

        BottomSheetBehavior<FrameLayout> sheetBehavior = BottomSheetBehavior.from(sheetContainer);
        sheetBehavior.setPeekHeight(sheetContainer.getHeight());
        sheetBehavior.setHideable(false);

        coordinator.getParent().requestLayout();
    }

    /**
     * Returns the sheet even when showing threw, so the caller can still call setDoctorAndCallback
     * on it.
     */
    public static SelectPromptCharacterDialog showWithTab(FragmentManager fm, String tab) {
        SelectPromptCharacterDialog sheet = new SelectPromptCharacterDialog();
        try {
            sheet.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            sheet.selectedTab = tab;
            sheet.show(fm, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return sheet;
    }

    public void setDoctorAndCallback(AiDoctorResponse.AiDoctor doc, AiQuestionCallback callback) {
        selectedDoctor = doc;
        dialogCallback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflateViewAttached(inflater, container, false);
        prepareDialog();
        // getDialog is available here because a DialogFragment creates its dialog before its view.
        getDialog().setOnShowListener(SelectPromptCharacterDialog::configureBottomSheet);

        promptLibraryFragment = PromptLibraryFragment.newInstance(dialogCallback, selectedDoctor);

        pages.add(promptLibraryFragment);

        // Pages change only through tab selection; swiping is disabled.
        binding.viewPager.setUserInputEnabled(false);
        // The adapter returns the fragments held in pages instead of creating new ones, so the
        // page count follows the size of that list.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.get(position);
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int i) {
                tab.setText(tabTitles[i]);
            }
        }).attach();

        // Opens on the second tab, with animation, only when TAB_SECOND was requested; otherwise
        // the first page shows.
        if (TAB_SECOND.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }

        return binding.getRoot();
    }

}
