/*
 * Lists the sleep tips from SleepTipRepository and opens the detail screen for the tapped one.
 * setupViews pads the root for the system bars, wires the back button and hands the repository
 * list to SleepTipsAdapter. The adapter attaches a click listener when it creates each row
 * binding, and bind stores the row's tip in that binding, so the listener starts the detail screen
 * with the tip the row holds at tap time.
 */
package com.welvavik.pressure.bp.ui.sleep.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.SleepTipRepository;
import com.welvavik.pressure.bp.databinding.ActivitySleepTipsListBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class SleepTipsListActivity extends BaseActivity {

    private ActivitySleepTipsListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepTipsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    private void setupViews() {
        // Same top and bottom system bar padding as the detail screen, written as a method
        // reference.
        binding.container.setOnApplyWindowInsetsListener(this::onApplyInsets);
        binding.backButton.setOnClickListener(this::onCloseClicked);
        DataBoundListAdapter<SleepTipModel, ItemSleepTipsBinding> adapter = new SleepTipsAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(SleepTipRepository.getSleepTips());
    }

    private WindowInsets onApplyInsets(View v, WindowInsets insets) {
        binding.container.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
        return insets;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepTipsListActivity.class);
        context.startActivity(intent);
    }
    /**
     * Fills each row from a tip's title, subtitle and cover icon, and launches the detail screen
     * on tap.
     */
    public static class SleepTipsAdapter extends DataBoundListAdapter<SleepTipModel, ItemSleepTipsBinding> {
        @Override
        protected boolean areItemsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(SleepTipModel oldItem, SleepTipModel newItem) {
            return false;
        }

        @Override
        protected void bind(ItemSleepTipsBinding binding, SleepTipModel item) {
            // A null item is skipped without touching the row.
            if (item == null) return;
            // Any exception while filling the row is printed, and the remaining setters for that
            // row are skipped.
            try {
                // The model is stored first, so the click listener can read this tip even if a
                // later setter throws.
                binding.setModel(item);
                binding.tvTitle.setText(item.getTitle());
                binding.tvSubtitle.setText(item.getSubTitle());
                binding.ivCover.setImageResource(item.getIconCover());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        protected ItemSleepTipsBinding createBinding(ViewGroup parent) {
            // attachToParent is false because the RecyclerView adds the row view itself.
            ItemSleepTipsBinding binding = ItemSleepTipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The listener captures the binding, not an item, so it reads whatever model the row
            // was last bound to.
            binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
            return binding;
        }

        private static void onItemClicked(ItemSleepTipsBinding binding, View view) {
            SleepTipModel item = binding.getModel();
            // Starts the detail screen from the row's own context with the tip read from the
            // binding.
            SleepTipsDetailActivity.start(binding.getRoot().getContext(), item);
        }
    }
}
