/*
 * Binds habit rows for both lists of the edit screen and reports user actions to a
 * HabitActionListener. A touch-down on the drag handle asks the listener to start a drag. A tap on
 * either button of an enabled row first calls onItemToggled, then removes the row from this
 * adapter's list and calls onDataChanged. insertItem and removeItem change the list and send an
 * insert or remove notice plus a range-change notice, so later rows are bound again with their new
 * positions. How a row looks follows the item's selected and enabled flags.
 */
package com.welvavik.pressure.bp.ui.habit;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.databinding.ItemEditHabitBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.common.DataBoundViewHolder;

import java.util.List;

/**
 * 编辑习惯列表适配器（拖拽由 Activity 的 ItemTouchHelper 处理）
 */
public class EditHabitAdapter extends DataBoundListAdapter<EditHabitItemModel, ItemEditHabitBinding> {

    public interface HabitActionListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);

        void onDataChanged();

        void onItemToggled(EditHabitItemModel model, int position);
    }

    private HabitActionListener listener;

    public EditHabitAdapter(HabitActionListener listener) {
        this.listener = listener;
    }

    // 拖拽起始点击
    @SuppressLint("ClickableViewAccessibility")
    private boolean onDragTouch(DataBoundViewHolder holder, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onStartDrag(holder);
            }
        }
        return true;
    }

    @Override
    protected boolean areItemsTheSame(EditHabitItemModel oldItem, EditHabitItemModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(EditHabitItemModel oldItem, EditHabitItemModel newItem) {
        return false;
    }

    @Override
    protected void bind(ItemEditHabitBinding binding, EditHabitItemModel data) {
        if (data == null) return;
        try {
            binding.setItem(data);
            binding.tvHabitName.setText(data.getHabitNameId());
            binding.tvHabitDesc.setText(data.getHabitDescId());
            binding.ivHabitIcon.setImageResource(data.getIconId());
            binding.layoutItem.setSelected(data.getIsSelected());
            binding.ivDrag.setVisibility(data.getIsSelected() ? View.VISIBLE : View.GONE);
            // 加减按钮显示控制
            binding.ivAdd.setVisibility(data.getIsSelected() ? View.INVISIBLE : View.VISIBLE);
            binding.ivRemove.setVisibility(data.getIsSelected() ? View.VISIBLE : View.INVISIBLE);
            if (!data.getIsEnabled()) {
                binding.ivAdd.setVisibility(View.INVISIBLE);
                binding.ivRemove.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected ItemEditHabitBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return ItemEditHabitBinding.inflate(inflater, parent, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<ItemEditHabitBinding> holder, int position, @NonNull List<Object> payloads) {

        // The model and position are captured at bind time; the range-change notices after an
        // insert or removal bind later rows again, which refreshes the captured positions.
        EditHabitItemModel m = items.get(position);

        // 拖拽图标触摸
        holder.binding.ivDrag.setOnTouchListener((v, e) -> onDragTouch(holder, v, e));
        // 点击移除或添加
        holder.binding.ivAdd.setOnClickListener((v) -> onRemoveClicked(m, position, v));
        holder.binding.ivRemove.setOnClickListener((v) -> onAddClicked(m, position, v));

        bind(holder.binding, m);
        holder.binding.executePendingBindings();
    }

    private void onRemoveClicked(EditHabitItemModel m, int position, View view) {
        if (m.getIsEnabled()) {
            if (listener != null) {
                // The listener runs before the removal, so it receives the model while it is still
                // in this list.
                listener.onItemToggled(m, position);
            }
            removeItem(m, position);
            if (listener != null) listener.onDataChanged();
        }
    }

    private void onAddClicked(EditHabitItemModel m, int position, View view) {
        if (m.getIsEnabled()) {
            if (listener != null) {
                listener.onItemToggled(m, position);
            }
            removeItem(m, position);
            if (listener != null) listener.onDataChanged();
        }
    }

    // 添加项到指定位置
    public void insertItem(EditHabitItemModel item, int position) {
        // For example, with 4 items, position 0 inserts at the front, while -1 or 7 becomes 4 and
        // appends.
        if (position < 0 || position > items.size()) {
            position = items.size(); // 添加到末尾
        }
        items.add(position, item);
        notifyItemInserted(position);

        // 刷新后续项
        notifyItemRangeChanged(position, getItemCount());
    }

    // 移除指定项
    public void removeItem(EditHabitItemModel item, int position) {
        // Removes the first item equal to the given one, while the notice uses the position that
        // was passed in.
        items.remove(item);
        notifyItemRemoved(position);

        // 刷新后续项
        notifyItemRangeChanged(position, getItemCount());
    }
}
