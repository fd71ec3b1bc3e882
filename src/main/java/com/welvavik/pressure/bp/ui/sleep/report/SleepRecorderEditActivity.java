/*
 * Shows a list of recorder categories with a back button. onCreate inflates the binding and builds
 * a bottom-spacing decoration, then setupViews pads the root for the system bars, wires back
 * navigation and fills the list with a fixed set of category codes. initItemDecoration must run
 * before setupViews, because setupViews adds the decoration to the RecyclerView.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepRecorderEditBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.RecorderCategoryItemAdapter;

import java.util.Arrays;

public class SleepRecorderEditActivity extends BaseActivity {

    private ActivitySleepRecorderEditBinding binding;

    private RecyclerView.ItemDecoration itemDecoration = null;

    private void initItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // Converted from 16 dp once when the decoration is built and reused for every item.
            final int spacing = ContextUtils.dpToPx(SleepRecorderEditActivity.this, 16.0F);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, so each item gets a 16 dp gap beneath it and no
                // top or side spacing.
                outRect.bottom = spacing;
            }
        };
    }

    private void setupViews() {
        binding.rootContainer.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // The top and bottom system window insets become padding so content sits clear of
                // the status and navigation bars; returning the insets leaves them available to
                // other views.
                binding.rootContainer.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClicked);

        final DataBoundListAdapter adapter = new RecorderCategoryItemAdapter();
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        // These integer codes, and their order, decide which category rows the adapter shows and
        // in what sequence.
        adapter.setItems(Arrays.asList(1, 2, 5, 3, 8, 100, 6, 101, 200));
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepRecorderEditActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySleepRecorderEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initItemDecoration();
        setupViews();
    }
}
