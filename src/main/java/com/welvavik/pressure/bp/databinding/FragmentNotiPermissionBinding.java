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
    @NonNull
    private final ConstraintLayout a;
    @NonNull
    public final CustomTextView b;
    @NonNull
    public final CustomTextView c;
    @NonNull
    public final CustomTextView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ConstraintLayout g;
    @NonNull
    public final CustomTextView h;
    @NonNull
    public final CustomTextView i;
    @NonNull
    public final CustomTextView j;

    private FragmentNotiPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView btnAllow,
            @NonNull CustomTextView btnNext, @NonNull CustomTextView btnNotAllow, @NonNull ImageView ivReminder,
            @NonNull ImageView ivSplash, @NonNull ConstraintLayout lyDialog,
            @NonNull CustomTextView tvAcceptReminder, @NonNull CustomTextView tvAllowNoti,
            @NonNull CustomTextView tvAppName) {
        this.a = rootView;
        this.b = btnAllow;
        this.c = btnNext;
        this.d = btnNotAllow;
        this.e = ivReminder;
        this.f = ivSplash;
        this.g = lyDialog;
        this.h = tvAcceptReminder;
        this.i = tvAllowNoti;
        this.j = tvAppName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.a;
    }

    @NonNull
    public static FragmentNotiPermissionBinding a(@NonNull View view) {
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(resourceName));
    }

    @NonNull
    public static FragmentNotiPermissionBinding c(@NonNull LayoutInflater inflater) {
        return d(inflater, null, false);
    }

    @NonNull
    public static FragmentNotiPermissionBinding d(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_noti_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return a(root);
    }
}
