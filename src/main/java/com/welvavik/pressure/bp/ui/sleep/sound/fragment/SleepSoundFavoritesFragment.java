/*
 * Lists the saved favorite sound entries in a vertical list with an empty view, and redraws the
 * list whenever the playback state changes. observeData subscribes to the repository's favorites
 * on an IO thread and hands each result to onFavoritesLoaded on the main thread. Because
 * onFavoritesLoaded uses the adapter field, initRecyclerView must run first, which
 * onActivityCreated does. The subscription is kept in disposable and disposed in onDestroy.
 */
package com.welvavik.pressure.bp.ui.sleep.sound.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.FragmentSleepSoundItemBinding;
import com.welvavik.pressure.bp.repository.SleepSoundsRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.sleep.sound.adapter.SleepSoundsFavoritesAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;
import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SleepSoundFavoritesFragment extends BaseFragment {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private FragmentSleepSoundItemBinding binding;
    private SleepSoundsFavoritesAdapter adapter;
    private Disposable disposable;
    private RecyclerView.ItemDecoration itemDecoration = null;

    private void observeData() {
        // 获取列表数据
        disposable = SleepSoundsRepository.getInstance().getAllFavorites().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onFavoritesLoaded);

        // 观察播放列表变化
        SleepSoundManager.getInstance().getPlaybackState().observe(this, this::onSoundListChanged);
    }

    private void initItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {

            // 96 dp of extra room under the last item.
            final int bottomSpacing = ContextUtils.dpToPx(getContext(), 96.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);

                if (parent.getAdapter() != null) {
                    int itemCount = parent.getAdapter().getItemCount();
                    // Only the last item gets bottom space; with 5 items that is position 4. Other
                    // items keep the zero offsets set by the base call.
                    if (position == itemCount - 1) {
                        outRect.bottom = bottomSpacing;
                    }
                }
            }
        };
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Kept in a field because onFavoritesLoaded fills it directly.
        adapter = new SleepSoundsFavoritesAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Each emitted list fully replaces the adapter's items.
     */
    private void onFavoritesLoaded(List<SleepSoundsFavoritesModel> list) throws Exception {
        // An empty list is still passed to setItems below, which clears any rows shown before;
        // INVISIBLE keeps the empty view's space when it is hidden.
        if (list.isEmpty()) {
            // 无数据，展示空视图
            binding.lyEmpty.setVisibility(View.VISIBLE);
        } else {
            // 隐藏空视图
            binding.lyEmpty.setVisibility(View.INVISIBLE);
        }
        adapter.setItems(list);
    }

    /**
     * The value is not read; any change in playback state binds every row again.
     */
    private void onSoundListChanged(Integer changed) {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static SleepSoundFavoritesFragment newInstance() {
        return new SleepSoundFavoritesFragment();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops later results from reaching a fragment that has been destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
