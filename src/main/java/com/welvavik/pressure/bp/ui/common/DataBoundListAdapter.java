/*
 * Backs a RecyclerView with a list of items: subclasses create each row's binding in createBinding
 * and fill it in bind. The adapter keeps its own copy of the list in items. setItems swaps in new
 * data and reports to RecyclerView which rows were inserted, removed, moved or changed, using the
 * subclass's areItemsTheSame and areContentsTheSame as the diff rules.
 */
package com.welvavik.pressure.bp.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A generic RecyclerView adapter that uses Data Binding and DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the ViewDataBinding
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    /**
     * Null means no data: the count is 0 and indexOf gives -1. Assigning this field directly sends
     * none of the change notifications that setItems sends.
     */
    @Nullable
    public List<T> items;

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        V binding = createBinding(parent);
        return new DataBoundViewHolder<>(binding);
    }

    protected abstract V createBinding(ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        //noinspection ConstantConditions
        bind(holder.binding, items.get(position));
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its final content.
        holder.binding.executePendingBindings();
    }

    protected abstract void bind(V binding, T item);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }

    /** Replaces the data; DiffUtil works out what changed. */
    public void setItems(@Nullable List<T> update) {
        if (items == null) {
            if (update == null) {
                return;
            }
            // First data: a full refresh is enough because there were no rows. The copy keeps
            // later edits to the caller's list from reaching the adapter unnoticed.
            items = new ArrayList<>(update);
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            // Clearing reports every old row as removed. oldSize has to be read before items is
            // dropped.
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final List<T> oldItems = items;
            // Copied so the diff and the stored list see the same snapshot of the update.
            final List<T> newItems = new ArrayList<>(update);
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return newItems.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = newItems.get(newItemPosition);
                    // A null entry matches only another null, so the subclass rules never receive
                    // a null argument.
                    if (oldItem == null || newItem == null) {
                        return oldItem == newItem;
                    }
                    return DataBoundListAdapter.this.areItemsTheSame(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    T oldItem = oldItems.get(oldItemPosition);
                    T newItem = newItems.get(newItemPosition);
                    if (oldItem == null || newItem == null) {
                        return oldItem == newItem;
                    }
                    return DataBoundListAdapter.this.areContentsTheSame(oldItem, newItem);
                }
            });
            // items is replaced before dispatch, so rows rebound during the update read the new
            // list.
            items = newItems;
            result.dispatchUpdatesTo(this);
        }
    }

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);
}
