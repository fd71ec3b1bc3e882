/*
 * Shows the sounds of one category, chosen by the type passed to newInstance, in a two-column grid
 * with spacing. The whole grid is redrawn when the favorites status or the playback state changes.
 * onCreateView inflates the binding, and onActivityCreated then builds the item decoration, the
 * recycler view and the observers in that order. The order matters because initRecyclerView adds
 * the decoration field and the observers call into the adapter it sets.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundBigBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsBigAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;

public class SleepSoundBigItemFragment extends BaseFragment {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private FragmentSleepSoundItemBinding binding;
    /**
     * Category passed to SleepSoundsCatalog.getSoundsByType; it is set only by newInstance.
     */
    private int sleepType;
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void observeData() {
        AppSettings.getInstance().states.getStatus().observe(this, this::onFavoriteChanged);

        // 观察播放列表变化
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::onSoundListChanged);
    }

    private void initItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {

            // Both pixel values are computed once, when the decoration is created, from the
            // fragment's context.
            final int spacing = ContextUtils.dpToPx(getContext(), 16.0F);
            final int lastRowBottom = ContextUtils.dpToPx(getContext(), 96.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);

                // Each item takes half the spacing above and below, so two neighbouring rows add
                // up to one full spacing.
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
                if (parent.getAdapter() != null) {
                    // The last row starts at itemCount - (2 - itemCount % 2). For 7 items that is
                    // 6, so only position 6 gets the tall bottom; for 8 items it is also 6, so
                    // positions 6 and 7 both get it.
                    int itemCount = parent.getAdapter().getItemCount();
                    // 最后一行留出底部空白
                    if (position >= (itemCount - (2 - itemCount % 2))) {
                        outRect.bottom = lastRowBottom;
                    } else {
                        outRect.bottom = spacing / 2;
                    }
                } else {
                    outRect.bottom = spacing / 2;
                }

                // Even positions are the left column and take half spacing on the right, while odd
                // ones take it on the left, so the columns end up one full spacing apart. This
                // holds only while the grid has 2 spans of one cell each.
                if (position % 2 == 0) {
                    outRect.right = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                }
            }
        };
    }

    private void initRecyclerView() {
        // The 2 spans here must match the modulo 2 used in the decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundBigBinding> adapter = new SleepSoundsBigAdapter();
        // Items are read once from the catalog for sleepType; later events only redraw them.
        adapter.setItems(SleepSoundsCatalog.getSoundsByType(sleepType));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Only a non-zero status redraws every cell; zero is ignored.
     */
    private void onFavoriteChanged(Integer result) {
        if (result != 0) {
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The value is not read; any playback-state change binds every cell again against the
     * manager's current state.
     */
    private void onSoundListChanged(Integer changed) {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static SleepSoundBigItemFragment newInstance(int type) {
        SleepSoundBigItemFragment fragment = new SleepSoundBigItemFragment();
        fragment.sleepType = type;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initItemDecoration();
        initRecyclerView();
        observeData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSleepSoundItemBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }
}
