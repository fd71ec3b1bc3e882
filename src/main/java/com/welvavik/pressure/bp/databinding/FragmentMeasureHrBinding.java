/*
 * Holds typed references to every view of the heart-rate measurement layout, so callers reach the
 * camera preview, progress arc, animations and text views without looking each one up. The static
 * inflate methods build the layout and pass its root to bind. bind looks up each required child id
 * in a fixed order and constructs the holder only when all of them are found. If any id is absent,
 * bind throws instead of returning a partial holder, so every public field is non-null once an
 * instance exists. The root itself is exposed twice, through getRoot and through the rootLayout
 * field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public final class FragmentMeasureHrBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to rootLayout, so the two
     * always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ArcProgressView circleProgress;
    @NonNull
    public final LottieAnimationView lottieFinish;
    @NonNull
    public final LottieAnimationView lottieHeartbeat;
    @NonNull
    public final FrameLayout lyFinishView;
    @NonNull
    public final LinearLayout lyGuide;
    @NonNull
    public final LinearLayout lyMeasure;
    @NonNull
    public final FrameLayout lyTitleBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CustomTextView tvBpm;
    @NonNull
    public final CustomTextView tvGuideTips0;
    @NonNull
    public final CustomTextView tvGuideTips1;
    @NonNull
    public final CustomTextView tvProgress;
    @NonNull
    public final CustomTextView tvPulse;
    @NonNull
    public final CustomTextView tvTitle;
    @NonNull
    public final PreviewView viewFinder;
    @NonNull
    public final View viewMask;

    /**
     * Private so instances come only from bind, which has already checked that each argument was
     * found; the constructor stores them without further checks.
     */
    private FragmentMeasureHrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ArcProgressView circleProgress, @NonNull LottieAnimationView lottieFinish,
            @NonNull LottieAnimationView lottieHeartbeat, @NonNull FrameLayout lyFinishView,
            @NonNull LinearLayout lyGuide, @NonNull LinearLayout lyMeasure,
            @NonNull FrameLayout lyTitleBar, @NonNull ConstraintLayout rootLayout,
            @NonNull CustomTextView tvBpm, @NonNull CustomTextView tvGuideTips0,
            @NonNull CustomTextView tvGuideTips1, @NonNull CustomTextView tvProgress,
            @NonNull CustomTextView tvPulse, @NonNull CustomTextView tvTitle,
            @NonNull PreviewView viewFinder,
            @NonNull View viewMask) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.circleProgress = circleProgress;
        this.lottieFinish = lottieFinish;
        this.lottieHeartbeat = lottieHeartbeat;
        this.lyFinishView = lyFinishView;
        this.lyGuide = lyGuide;
        this.lyMeasure = lyMeasure;
        this.lyTitleBar = lyTitleBar;
        this.rootLayout = rootLayout;
        this.tvBpm = tvBpm;
        this.tvGuideTips0 = tvGuideTips0;
        this.tvGuideTips1 = tvGuideTips1;
        this.tvProgress = tvProgress;
        this.tvPulse = tvPulse;
        this.tvTitle = tvTitle;
        this.viewFinder = viewFinder;
        this.viewMask = viewMask;
    }

    /**
     * Gives the outermost ConstraintLayout, the same object that was passed to bind, as the view
     * to attach or use as content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Requires a ConstraintLayout root that contains all sixteen child ids. Each lookup is nested
     * inside the previous success, so the first missing id stops the search and the remaining ids
     * are never looked up.
     */
    @NonNull
    public static FragmentMeasureHrBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that came
        // back null. For example, if tv_bpm is missing, id equals R.id.tv_bpm when control falls
        // through to the throw below.
        int id = R.id.btn_back;
        // The cast relies on the layout; a view with this id but another class fails with
        // ClassCastException rather than the missing-view exception.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnBack != null) {
            id = R.id.circle_progress;
            ArcProgressView circleProgress = (ArcProgressView) ViewBindings.findChildViewById(view, id);
            if (circleProgress != null) {
                id = R.id.lottie_finish;
                LottieAnimationView lottieFinish = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                if (lottieFinish != null) {
                    id = R.id.lottie_heartbeat;
                    LottieAnimationView lottieHeartbeat = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (lottieHeartbeat != null) {
                        id = R.id.ly_finish_view;
                        FrameLayout lyFinishView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (lyFinishView != null) {
                            id = R.id.ly_guide;
                            LinearLayout lyGuide = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (lyGuide != null) {
                                id = R.id.ly_measure;
                                LinearLayout lyMeasure = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (lyMeasure != null) {
                                    id = R.id.ly_title_bar;
                                    FrameLayout lyTitleBar = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (lyTitleBar != null) {
                                        // The root is not looked up by id; the passed view itself
                                        // is cast. bind therefore fails with ClassCastException if
                                        // the root is not a ConstraintLayout, once the earlier
                                        // children have been found.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        id = R.id.tv_bpm;
                                        CustomTextView tvBpm = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvBpm != null) {
                                            id = R.id.tv_guide_tips0;
                                            CustomTextView tvGuideTips0 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvGuideTips0 != null) {
                                                id = R.id.tv_guide_tips1;
                                                CustomTextView tvGuideTips1 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvGuideTips1 != null) {
                                                    id = R.id.tv_progress;
                                                    CustomTextView tvProgress = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvProgress != null) {
                                                        id = R.id.tv_pulse;
                                                        CustomTextView tvPulse = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvPulse != null) {
                                                            id = R.id.tv_title;
                                                            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.viewFinder;
                                                                PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(view, id);
                                                                if (viewFinder != null) {
                                                                    id = R.id.view_mask;
                                                                    View viewMask = ViewBindings.findChildViewById(view, id);
                                                                    if (viewMask != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The argument order must match the constructor
                                                                        // signature, and because several parameters share a
                                                                        // type, a swapped pair would compile yet bind the
                                                                        // wrong views.
                                                                        return new FragmentMeasureHrBinding(rootLayout, btnBack, circleProgress, lottieFinish, lottieHeartbeat, lyFinishView, lyGuide, lyMeasure, lyTitleBar, rootLayout, tvBpm, tvGuideTips0, tvGuideTips1, tvProgress, tvPulse, tvTitle, viewFinder, viewMask);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever any check above failed. getResourceName turns the stored id into its
        // full package:type/entry name for the message, and itself throws
        // Resources.NotFoundException if the id has no name.
        String resourceName = view.getResources().getResourceName(id);
        // The exception message ends with that resource name, so a crash report shows which view
        // the layout lacked.
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasureHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are generated
        // for it; attaching is always left false here and done by hand below.
        View root = inflater.inflate(R.layout.fragment_measure_hr, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // The fresh root goes through the same checks as a view supplied by a caller, so a layout
        // missing any id fails here too.
        return bind(root);
    }
}
