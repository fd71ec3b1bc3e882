/*
 * Lets the user choose and order habits in two lists: a draggable top list of selected habits and
 * a bottom list of default habits that are not selected yet. TodayViewModel loads the habits. Each
 * load rebuilds selectedItems from the selected default or optional habits, adds any optional
 * habit still missing, and sorts by sortIndex. The bottom list is then made from the default
 * habits whose id is not on the top list. Tapping a row's button moves it between the two adapters
 * and sets changed; dragging reorders selectedItems and renumbers sort indexes. Save hands
 * selectedItems to BpRecordRepository and finishes, while back with changes asks whether to save
 * or discard.
 */
package com.welvavik.pressure.bp.ui.habit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.common.utils.HabitListFactory;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityEditHabitBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bp.ui.today.TodayViewModel;
import com.welvavik.pressure.bp.widget.RvScaleItemAnimator;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 编辑习惯页
 *
 */
public class EditHabitActivity extends BaseActivity {

    private TodayViewModel viewModel;
    private EditHabitAdapter selectedAdapter; // 顶部已选(可拖拽增删)
    private EditHabitAdapter availableAdapter; // 底部默认习惯(可增加)
    private ItemTouchHelper dragHelper;
    /**
     * Filled again in place on each load; drag swaps, index renumbering and save all work on this
     * list.
     */
    private ArrayList<EditHabitItemModel> selectedItems; // 顶部: 已选中项
    private ArrayList<EditHabitItemModel> displayItems; // 底部: 未选中项(默认占位 + 未选的默认项)
    /**
     * Holds whatever HabitListFactory.getDefaultHabits returned on the last refresh; the bottom
     * list is filtered from it.
     */
    private ArrayList<EditHabitItemModel> candidateItems; // 底部: 候选默认项(全量)
    /**
     * Becomes true on any toggle, or on a drag step that moves an item to a different position; it
     * decides whether back asks to save.
     */
    private boolean changed = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, EditHabitActivity.class);
        context.startActivity(intent);
    }

    ActivityEditHabitBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditHabitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        viewModel = new ViewModelProvider(this).get(TodayViewModel.class);
        initViews();
        observeHabits();
        // The observer is attached first, so the result of this load reaches onHabitsLoaded.
        viewModel.loadHabits(true);
        // Before the first load displayItems is still null, so this hides the bottom title.
        updateEmptyView();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        if (binding == null) {
            super.onBackPressed();
            return;
        }
        // System back goes through the same handler as the back icon, so unsaved changes also
        // bring up the save dialog.
        binding.ivBack.callOnClick();
    }

    private void initViews() {
        // 返回和保存按钮
        setupClickListeners();
        setupDragSorting();
        setupAdapters();
        setupItemAnimators();
    }

    private void observeHabits() {
        viewModel.observeHabits().observe(this, this::onHabitsLoaded);
    }

    /**
     * Rebuilds the top list from a fresh load and then rebuilds both adapters from it.
     */
    private void onHabitsLoaded(List<EditHabitItemModel> habits) {
        // 顶部已选: 来自默认或可选习惯中已选
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        } else {
            selectedItems.clear();
        }
        ArrayList<Integer> defaultHabits = HabitListFactory.getDefaultHabitIds();
        ArrayList<Integer> optionalHabits = HabitListFactory.getOptionalHabitIds();
        for (EditHabitItemModel habit : habits) {
            // A habit goes to the top only if its id is a default or optional id and its selected
            // flag is set; the contains check stops equal models from being added twice.
            if (defaultHabits.contains(habit.getId()) || optionalHabits.contains(habit.getId())) {
                if (habit.getIsSelected()) {
                    if (!selectedItems.contains(habit)) {
                        selectedItems.add(habit);
                    }
                }
            }
        }

        // 判断可选习惯是否已在已选列表中
        ArrayList<Integer> missingOptionalHabits = new ArrayList<>();
        for (Integer optionalId : optionalHabits) {
            // found stays true when no selected item has this optional id, so the loop collects
            // the optional ids that are missing from the top list.
            boolean found = true;
            for (EditHabitItemModel existingHabit : selectedItems) {
                if (existingHabit.getId() == optionalId) {
                    found = false;
                    break;
                }
            }
            if (found) {
                missingOptionalHabits.add(optionalId);
            }
        }

        // 如果有缺失的默认可选习惯，从HabitListFactory中获取并添加
        if (!missingOptionalHabits.isEmpty()) {
            // Missing optional habits are numbered on from the current size. For example, with 3
            // selected items, two missing ones get sortIndex 3 and 4, so after sorting they come
            // after any items with lower indexes.
            int maxIndex = selectedItems.size();
            ArrayList<EditHabitItemModel> optionalHabitModels = HabitListFactory.getOptionalHabits();
            for (Integer missingId : missingOptionalHabits) {
                for (EditHabitItemModel optionalHabit : optionalHabitModels) {
                    if (optionalHabit.getId() == missingId) {
                        selectedItems.add(optionalHabit);
                        // 设置合理的排序索引
                        optionalHabit.setSortIndex(maxIndex);
                        maxIndex++;
                    }
                }
            }
        }

        // Sorting also renumbers the indexes to 0..n-1.
        sortBySortIndex(selectedItems);
        refreshLists();
    }

    private void refreshLists() {
        // The candidates must be rebuilt before rebuildDisplayItems filters them against
        // selectedItems.
        rebuildCandidateItems();
        rebuildDisplayItems();
        // 自适应刷新
        selectedAdapter.setItems(selectedItems);
        availableAdapter.setItems(displayItems);

        updateEmptyView();
    }

    private void rebuildCandidateItems() {
        if (candidateItems == null) {
            candidateItems = new ArrayList<>();
        } else {
            candidateItems.clear();
        }
        candidateItems = HabitListFactory.getDefaultHabits();
    }

    /**
     * Matches by id, not by object. For example, candidates with ids 1, 2 and 3 and selected ids 2
     * and 5 leave 1 and 3 at the bottom, which are then sorted and renumbered.
     */
    private void rebuildDisplayItems() {
        if (displayItems == null) {
            displayItems = new ArrayList<>();
        } else {
            displayItems.clear();
        }
        // 全部候选中，剔除在已选里（按 id==）的项
        for (EditHabitItemModel candidate : candidateItems) {
            // 剔除已经选中的项
            boolean selected = false;
            for (EditHabitItemModel selectedItem : selectedItems) {
                if (candidate.getId() == selectedItem.getId()) {
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                displayItems.add(candidate);
            }
        }
        sortBySortIndex(displayItems);
    }

    private void updateEmptyView() {
        // 底部未选列表为空时隐藏其标题
        boolean hasAvailableItems = displayItems != null && displayItems.size() > 0;
        binding.tvAvailableTitle.setVisibility(hasAvailableItems ? View.VISIBLE : View.GONE);
    }

    private void setupAdapters() {
        // 顶部已选：支持拖拽
        selectedAdapter = new EditHabitAdapter(new EditHabitAdapter.HabitActionListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                if (dragHelper != null) {
                    dragHelper.startDrag(viewHolder);
                }
            }

            @Override
            public void onDataChanged() {
                updateEmptyView();
            }

            // The top row's flag is cleared and the row goes to the front of the bottom list; the
            // adapter removes it from the top itself after this callback returns.
            @Override
            public void onItemToggled(EditHabitItemModel model, int position) {
                // 从顶部移除，添加到底部
                model.setSelected(false);
                availableAdapter.insertItem(model, 0); // 添加到底部列表开头
                changed = true;
            }
        });

        // 底部默认习惯：仅作为可添加的默认项占位
        availableAdapter = new EditHabitAdapter(new EditHabitAdapter.HabitActionListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                // 底部列表不支持拖拽
            }

            @Override
            public void onDataChanged() {
                updateEmptyView();
            }

            @Override
            public void onItemToggled(EditHabitItemModel model, int position) {
                // 从底部移除，添加到顶部
                model.setSelected(true);
                // -1 hits insertItem's out-of-range branch, which appends at the end.
                selectedAdapter.insertItem(model, -1); // -1表示添加到列表末尾
                changed = true;
            }
        });

        binding.rvSelected.setAdapter(selectedAdapter);
        binding.rvAvailable.setAdapter(availableAdapter);
    }

    private void setupDragSorting() {
        // 拖拽排序
        // 设置拖拽处理器
        dragHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // getBindingAdapterPosition gives -1 for an unbound holder; the checks reject that
                // and any index past selectedItems, and returning false leaves the row where it
                // is.
                int fromPosition = source.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();
                if (fromPosition >= 0 && selectedItems.size() > fromPosition &&
                        toPosition >= 0 && selectedItems.size() > toPosition) {
                    // onMove fires each time the dragged row passes a neighbour, so these swaps
                    // move the item one slot at a time.
                    Collections.swap(selectedItems, fromPosition, toPosition);
                    selectedAdapter.notifyItemMoved(fromPosition, toPosition);
                    if (fromPosition != toPosition) {
                        changed = true;
                    }
                    return true;
                }
                return false;
            }

            // Runs when a drag ends; the renumbering below makes sortIndex match the new order, so
            // the sort on save keeps it.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // 通知适配器刷新列表项
                selectedAdapter.notifyItemRangeChanged(0, selectedAdapter.getItemCount() - 1);
                // 更新排序索引
                for (int i = 0; i < selectedItems.size(); i++) {
                    selectedItems.get(i).setSortIndex(i);
                }
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 不支持滑动
            }
        });

        dragHelper.attachToRecyclerView(binding.rvSelected);
    }

    /**
     * Both lists animate adds and removes over 300 ms, and change animations are off, so rows
     * rebound by range-change notifications are not animated as changes.
     */
    private void setupItemAnimators() {
        // 顶部RecyclerView动画
        RvScaleItemAnimator selectedItemAnimator = new RvScaleItemAnimator();
        selectedItemAnimator.setAddDuration(300);
        selectedItemAnimator.setRemoveDuration(300);
        selectedItemAnimator.setSupportsChangeAnimations(false);
        binding.rvSelected.setItemAnimator(selectedItemAnimator);

        // 底部RecyclerView动画
        RvScaleItemAnimator availableItemAnimator = new RvScaleItemAnimator();
        availableItemAnimator.setAddDuration(300);
        availableItemAnimator.setRemoveDuration(300);
        availableItemAnimator.setSupportsChangeAnimations(false);
        binding.rvAvailable.setItemAnimator(availableItemAnimator);
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvSave.setOnClickListener(this::onSaveClicked);
    }

    private void onBackClicked(View v) {
        // Only the changed flag decides; choosing save in the dialog goes through onSaveClicked,
        // which also finishes.
        if (changed) {
            // 提示保存或放弃
            SaveEditingDialogFragment.showSaveDialog(
                    getSupportFragmentManager(),
                    getString(R.string.save_editing),
                    getString(R.string.action_save),
                    getString(R.string.discard),
                    new SaveEditingDialogFragment.SaveEditingCallback() {
                        @Override
                        public void onYes() {
                            onSaveClicked(null);
                        }

                        @Override
                        public void onNo() {
                            finish();
                        }
                    }
            );
        } else {
            finish();
        }
    }

    private void onSaveClicked(View v) {
        // 保存时重新按当前结果排序
        sortBySortIndex(selectedItems);
        BpRecordRepository.getInstance().replaceHabitsAsync(selectedItems);
        finish();
    }


    /**
     * Collections.sort is stable, so items with equal indexes keep their current order. For
     * example, indexes 5, 2, 2 become the two 2s in list order and then the 5, renumbered 0, 1, 2.
     */
    private static void sortBySortIndex(@NonNull ArrayList<EditHabitItemModel> items) {
        if (items.isEmpty()) return;
        // 按照sortIndex进行正排序
        Collections.sort(items, (a, b) -> {
            int indexA = a.getSortIndex();
            int indexB = b.getSortIndex();
            return Integer.compare(indexA, indexB);
        });

        // 重新固定索引排序
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSortIndex(i);
        }
    }
}
