/*
 * Holds typed references to a FrameLayout root and its child view with the id container, from the
 * activity_container layout. The inflate methods build the views and then call bind. bind looks up
 * the child and fails with a NullPointerException that names the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.R;

public final class ActivityContainerBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout containerRoot;

    private ActivityContainerBinding(@NonNull FrameLayout rootView,
                                     @NonNull FrameLayout container,
                                     @NonNull FrameLayout containerRoot) {
        this.rootView = rootView;
        this.container = container;
        this.containerRoot = containerRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching first and adds the root only when asked. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(com.measure.heartrate.bloodpressure.R.layout.activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerBinding bind(@NonNull View rootView) {
        int id;
        // The success path returns inside this labeled block. A missing child breaks out to the
        // error path below.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root itself serves as containerRoot. If the root is not a FrameLayout, this cast
            // throws ClassCastException.
            FrameLayout containerRoot = (FrameLayout) rootView;

            return new ActivityContainerBinding((FrameLayout) rootView, container, containerRoot);
        }
        // The resource name of the missing id is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
    }
}
