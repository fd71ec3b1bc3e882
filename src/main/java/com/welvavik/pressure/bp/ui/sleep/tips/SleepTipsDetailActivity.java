/*
 * Shows one sleep tip as a series of pages. start packs the tip into the launching Intent,
 * onCreate reads it back, and initViews fills the header and wires the buttons. pageIndex is the
 * only paging state: the previous and next handlers move it within the bounds of pageTitles and
 * then call updatePage, which redraws the counter, the page title and the description rows for
 * that index. Pressing next on the last page closes the screen.
 */
package com.welvavik.pressure.bp.ui.sleep.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.databinding.ActivitySleepTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsDesBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.Locale;

public class SleepTipsDetailActivity extends BaseActivity {

    /**
     * Key under which start stores the model and onCreate reads it back; both sides use this one
     * constant, so they always match.
     */
    public static final String EXTRA_TIP = StringDecryptor.decrypt("", "");

    private String[] pageTitles;
    /**
     * Zero-based index into pageTitles and into the tip's description list, kept within
     * 0..length-1 by the guards in the click handlers.
     */
    private int pageIndex = 0;

    private ActivitySleepTipsDetailBinding binding;
    private SleepTipModel tip;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the activity is launched without this extra; initViews then stops after wiring
        // the back button.
        tip = getIntent().getParcelableExtra(EXTRA_TIP);
        initViews();
    }

    private void initViews() {
        //adapt insets
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the top and bottom by the system bar sizes so content clears them, and
                // returns the insets unconsumed.
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        // Without a tip the page buttons get no listeners, so pageTitles, still null, is never
        // read.
        if (tip == null) return;
        binding.ivBg.setImageResource(tip.getBgCover());
        binding.tvTitle.setText(tip.getTitle());
        // The length of this array sets the page count used by the counter and the next/previous
        // bounds.
        pageTitles = getResources().getStringArray(tip.getTipPageTitleArr());
        binding.btnPrevious.setOnClickListener(this::onPreviousClicked);
        binding.btnNext.setOnClickListener(this::onNextClicked);
        updatePage();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onPreviousClicked(View view) {
        if (pageIndex > 0) {
            pageIndex--;
            updatePage();
        }
    }

    private void onNextClicked(View view) {
        // With three titles, index 2 is the last page, so a tap there finishes the activity
        // instead of advancing.
        if (pageIndex < pageTitles.length - 1) {
            pageIndex++;
            updatePage();
        } else {
            finish();
        }
    }

    public static void start(Context context, SleepTipModel tipModel){
        Intent intent=new Intent(context, SleepTipsDetailActivity.class);
        intent.putExtra(EXTRA_TIP, tipModel);
        context.startActivity(intent);
    }

    private void updatePage() {
        // Fills the counter with the 1-based position and the total; index 0 of 3 titles passes 1
        // and 3.
        binding.tvPageValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), pageIndex + 1, pageTitles.length));
        String title = pageTitles[pageIndex];
        // An empty title hides the view so no blank line is left, while the descriptions below
        // still show.
        if (TextUtils.isEmpty(title)) {
            binding.tvPageTitle.setVisibility(View.GONE);
        } else {
            binding.tvPageTitle.setVisibility(View.VISIBLE);
            binding.tvPageTitle.setText(title);
        }
        // content des
        int pageDesArrRes = tip.getTipPageDesList().get(pageIndex);
        // The list entry at pageIndex is a string-array resource id, so the list needs an entry
        // for every title or get throws.
        String[] pageDesArr = getResources().getStringArray(pageDesArrRes);
        // Clears the previous page's rows first; otherwise each page change would append to them.
        binding.lyPageDesContent.removeAllViews();
        for (String des : pageDesArr) {
            // Attaching to the container adds one row per string, in array order.
            ItemSleepTipsDesBinding itemDes = ItemSleepTipsDesBinding.inflate(getLayoutInflater(), binding.lyPageDesContent, true);
            itemDes.tvDes.setText(des);
        }
    }

}
