/*
 * Base adapter for the AI doctor lists: it owns a copy of the items, inflates the subclass's
 * layout for every row and hands each row's root view and item to bind. Subclasses supply only
 * getLayoutId and bind, and look their views up by id inside bind. Every update goes through
 * setItems, which replaces the whole list and redraws all rows.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a plain item layout: the rows' views are looked up by id, so the rows don't depend on the
 * data-binding mapper.
 */
abstract class ViewListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> items = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * affect the rows; null empties the list.
     */
    public void setItems(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void bind(View itemView, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bind must set every view it uses, because the same view is reused for different
        // positions.
        bind(holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
