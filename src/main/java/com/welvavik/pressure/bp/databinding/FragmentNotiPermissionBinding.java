/*
 * Holds typed references to the views of the notification-permission layout: allow, not-allow and
 * next buttons, two images, a dialog container and three text views. Callers either build it
 * through inflate, which passes the new root to bind, or call bind on an existing root. bind looks
 * up the nine child ids in order and constructs the holder only if all are present. Otherwise it
 * throws with the resource name of the missing id.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentNotiPermissionBinding implements ViewBinding {
    /**
     * Same object that bind receives, cast to ConstraintLayout; unlike the other fields it is
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView btnAllow;
    @NonNull
    public final CustomTextView btnNext;
    @NonNull
    public final CustomTextView btnNotAllow;
    @NonNull
    public final ImageView ivReminder;
    @NonNull
    public final ImageView ivSplash;
    /**
     * A ConstraintLayout nested under the root and looked up by id, distinct from the root itself.
     */
    @NonNull
    public final ConstraintLayout lyDialog;
    @NonNull
    public final CustomTextView tvAcceptReminder;
    @NonNull
    public final CustomTextView tvAllowNoti;
    @NonNull
    public final CustomTextView tvAppName;

    /**
     * Only bind calls this, after every argument has been found, so all fields are non-null for
     * any instance.
     */
    private FragmentNotiPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnAllow,
            @NonNull CustomTextView btnNext, @NonNull CustomTextView btnNotAllow, @NonNull ImageView ivReminder,
            @NonNull ImageView ivSplash, @NonNull ConstraintLayout lyDialog,
            @NonNull CustomTextView tvAcceptReminder, @NonNull CustomTextView tvAllowNoti,
            @NonNull CustomTextView tvAppName) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnNext = btnNext;
        this.btnNotAllow = btnNotAllow;
        this.ivReminder = ivReminder;
        this.ivSplash = ivSplash;
        this.lyDialog = lyDialog;
        this.tvAcceptReminder = tvAcceptReminder;
        this.tvAllowNoti = tvAllowNoti;
        this.tvAppName = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each found view opens the next nested check, so the order of lookups decides which missing
     * id is reported when several are absent. If both btn_next and tv_app_name are missing, the
     * message names btn_next.
     */
    @NonNull
    public static FragmentNotiPermissionBinding bind(@NonNull View view) {
        // id always holds the most recent id tried, which is the failed one when control falls out
        // of the nested checks.
        int id = R.id.btn_allow;
        CustomTextView btnAllow = (CustomTextView) ViewBindings.findChildViewById(view, id);
        if (btnAllow != null) {
            id = R.id.btn_next;
            CustomTextView btnNext = (CustomTextView) ViewBindings.findChildViewById(view, id);
            if (btnNext != null) {
                id = R.id.btn_not_allow;
                CustomTextView btnNotAllow = (CustomTextView) ViewBindings.findChildViewById(view, id);
                if (btnNotAllow != null) {
                    id = R.id.iv_reminder;
                    ImageView ivReminder = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivReminder != null) {
                        id = R.id.iv_splash;
                        ImageView ivSplash = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivSplash != null) {
                            id = R.id.ly_dialog;
                            ConstraintLayout lyDialog = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (lyDialog != null) {
                                id = R.id.tv_accept_reminder;
                                CustomTextView tvAcceptReminder = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                if (tvAcceptReminder != null) {
                                    id = R.id.tv_allow_noti;
                                    CustomTextView tvAllowNoti = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                    if (tvAllowNoti != null) {
                                        id = R.id.tv_app_name;
                                        CustomTextView tvAppName = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvAppName != null) {
                                            // The root is cast only here, after all nine children
                                            // are found; a root of another class fails with
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            return new FragmentNotiPermissionBinding((ConstraintLayout) view, btnAllow, btnNext, btnNotAllow, ivReminder, ivSplash, lyDialog, tvAcceptReminder, tvAllowNoti, tvAppName);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message is built from the resource name of the failing id; getResourceName itself
        // throws if the id has no name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(resourceName));
    }

    @NonNull
    public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotiPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create matching layout
        // parameters without adding the view. addView below adds it only when asked, and in that
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
