/*
 * Shows one category of sleep sounds as a three-column grid, with a custom decoration that spaces
 * the items evenly and leaves a large gap under the last row. The category type is set by
 * newInstance and kept across recreation through the saved instance state. onActivityCreated reads
 * that state, then builds the decoration, the list and the observers, in that order. The adapter
 * is filled once from SleepSoundsCatalog for the type; later changes to the saved sounds or to
 * playback state only redraw the same items.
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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.beans.WhiteNoiseType;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepSoundSmallBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsSmallAdapter;

public class SleepSoundsSmallItemFragment extends BaseFragment {
    private static final String ARG_TYPE = StringDecryptor.decrypt("", "");
    private FragmentSleepSoundItemBinding binding;
    /**
     * Set by newInstance rather than through fragment arguments, so after recreation its value
     * comes only from the saved state bundle.
     */
    @WhiteNoiseType
    private int soundType;
    /**
     * Stays null until createItemDecoration runs, and setupRecyclerView adds it to the list, so
     * the decoration must be created first.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;
    public static final String STATE_TYPE = StringDecryptor.decrypt("", "");


    /**
     * 绑定观察数据
     */
    private void observeData() {
        AppSettings.getInstance().soundsHolder.getSoundsLiveData().observe(this, this::refreshAdapterIfChanged);
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::refreshAdapter);

    }

    private void createItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            // Pixel sizes are read from getContext() when the decoration is built, so this needs
            // an attached fragment, as it has in onActivityCreated.
            final int verticalGap = ContextUtils.dpToPx(getContext(), 16);// 垂直距离 16dp
            final int horizontalGap = ContextUtils.dpToPx(getContext(), 15);
            final int bottomGap = ContextUtils.dpToPx(getContext(), 96);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int childAdapterPosition = parent.getChildAdapterPosition(view);
                final int spanCount = 3; // 每行三个

                // Each item gets half the vertical gap above and half below, so two neighbouring
                // rows end up 16dp apart.
                outRect.top = verticalGap / 2;
                // 判断是否是最后一行
                if (parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount();
                    // Example: 10 items gives 10 % 3 = 1, so only position 9 is in the last row; 9
                    // items gives 0, so lastRowCount is 3 and positions 6 to 8 get the 96dp bottom
                    // gap.
                    int lastRowCount = itemCount % spanCount == 0 ? spanCount : itemCount % spanCount;
                    if (childAdapterPosition >= (itemCount - lastRowCount)) {
                        // 是最后一行
                        outRect.bottom = bottomGap;
                    } else {
                        outRect.bottom = verticalGap / 2;
                    }
                } else {
                    outRect.bottom = verticalGap / 2;
                }

                // With s = 15dp / 3, column 0 gets right 2s, column 1 gets s on each side and
                // column 2 gets left 2s. Every item loses 2s in total, so the columns stay equal
                // in width and each gap between them is 3s.
                int horizontalSpace = horizontalGap / 3;

                // The column is taken from the adapter position, which holds as long as each item
                // fills one span.
                int spanPos = childAdapterPosition % spanCount;
                if (spanPos == 0) {
                    outRect.right = horizontalSpace * 2;
                } else if (spanPos == 1) {
                    outRect.left = horizontalSpace;
                    outRect.right = horizontalSpace;
                } else {
                    outRect.left = horizontalSpace * 2;
                }

            }
        };
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        DataBoundListAdapter<SleepSoundsModel, ItemSleepSoundSmallBinding> adapter = new SleepSoundsSmallAdapter();
        // Items are set only here; the later notifications redraw these items and do not reload
        // the catalog.
        adapter.setItems(SleepSoundsCatalog.getSoundsForCategory(soundType));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * A value of 0 from the sounds LiveData is ignored; any other value redraws every item.
     */
    private void refreshAdapterIfChanged(Integer from) {
        if (from != 0) {
            // 音频列表有更新
            // 通知更新adapter
            RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Redraws every item on each playback state emission, whatever its value.
     */
    private void refreshAdapter(Integer changed) {
        // 音效变换
        RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static SleepSoundsSmallItemFragment newInstance(@WhiteNoiseType int type) {
        SleepSoundsSmallItemFragment fragment = new SleepSoundsSmallItemFragment();
        // The type is stored straight in the field, so it survives recreation only through
        // onSaveInstanceState.
        fragment.soundType = type;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 列表创建前恢复类型
        if (savedInstanceState != null) {
            // The current value is the default, so a bundle without the key keeps the type from
            // newInstance.
            soundType = savedInstanceState.getInt(STATE_TYPE, soundType);
        }
        createItemDecoration();
        setupRecyclerView();
        observeData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentSleepSoundItemBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the type so onActivityCreated can read it back before it builds the list.
        outState.putInt(STATE_TYPE, soundType);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Runs after onActivityCreated, so the adapter already holds items for the type read
            // there; this read has no default and gives 0 when the key is absent.
            soundType = savedInstanceState.getInt(STATE_TYPE);
        }
    }
}
