package com.welvavik.pressure.bp.ui.common;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A generic ViewHolder that works with a {@link ViewDataBinding}.
 *
 * @param <V> The type of the ViewDataBinding.
 */
public class DataBoundViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public DataBoundViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
