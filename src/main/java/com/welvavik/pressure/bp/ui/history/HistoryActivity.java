/*
 * Hosts one history screen, chosen by an int type passed in the launching intent, which defaults
 * to 2 when absent. onCreate reads the type and puts a fragment in the container: the blood-sugar
 * history fragment for type 1, or a HistoryItemsFragment for any other type. It then creates the
 * activity-scoped HistoryViewModel, which the fragment obtains through the same activity. onResume
 * asks InterstitialHelper to show or load an ad keyed by the type.
 */
package com.welvavik.pressure.bp.ui.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarHistoryFragment;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class HistoryActivity extends BaseActivity {

    private ActivityContainerBinding binding;
    /**
     * Intent key used by both start and onCreate; the extra is found only if both use this same
     * constant.
     */
    private static final String EXTRA_HISTORY_TYPE = StringDecryptor.decrypt("", "");
    private HistoryViewModel viewModel;
    /**
     * Defaults to 2, so a missing or unreadable extra still selects a screen.
     */
    private @MainFunctionID
    int historyType = 2;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
    }

    /**
     * replace swaps out any fragment already in the container. commitAllowingStateLoss lets the
     * commit go through even after the activity state has been saved.
     */
    private void setupFragment() {
        // type 1 has its own history screen
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container,
                         historyType == 1
                                 ? BloodSugarHistoryFragment.newInstance()
                                 : HistoryItemsFragment.newInstance(historyType))
                .commitAllowingStateLoss();
    }

    /**
     * Callers choose the screen here; onCreate reads the type back under EXTRA_HISTORY_TYPE.
     */
    public static void start(Context context, @MainFunctionID int historyType) {
        Intent starter = new Intent(context, HistoryActivity.class);
        starter.putExtra(EXTRA_HISTORY_TYPE, historyType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        // If reading the extra fails, the error is printed and the default type of 2 is kept.
        try {
            historyType = getIntent().getIntExtra(EXTRA_HISTORY_TYPE,
                                                  2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fragment is placed before the ViewModel is created here. The fragment asks the same
        // activity's ViewModelProvider for this class, so both end up sharing one instance.
        setupFragment();
        initViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen asks for an ad again. The placement
        // key appends the main-function name of the current type to a fixed prefix.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", "") +
                HealthMetrics.getMainFunctionString(historyType));
    }
}
