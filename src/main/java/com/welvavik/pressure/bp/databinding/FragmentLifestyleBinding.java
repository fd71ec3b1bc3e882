/*
 * View binding for the lifestyle layout. inflate builds R.layout.fragment_lifestyle and passes the
 * root to bind, which looks up 27 child views by ID in a fixed order inside a labeled block. Only
 * when every lookup succeeds does bind call the private constructor, so every public field of a
 * returned binding is non-null. The first missing ID instead ends the block and is reported
 * through a NullPointerException carrying its resource name. Instances hold the references and
 * expose the ConstraintLayout root through getRoot.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the same
 * views for its lifetime; a newly inflated layout needs a new binding.
 */
public final class FragmentLifestyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnArticle;

  @NonNull
  public final ImageView btnDoctor;

  @NonNull
  public final RelativeLayout btnMoreArticle;

  @NonNull
  public final RelativeLayout btnMoreRecipe;

  @NonNull
  public final RelativeLayout btnMoreSounds;

  @NonNull
  public final RelativeLayout btnMoreTest;

  @NonNull
  public final LinearLayout btnRecipe;

  @NonNull
  public final LinearLayout btnSound;

  @NonNull
  public final LinearLayout btnTest;

  @NonNull
  public final LinearLayout flexLayout;

  @NonNull
  public final ConstraintLayout lyDoctorTipBubble;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTopMenu;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final RecyclerView recyclerViewHealth;

  @NonNull
  public final RecyclerView recyclerViewRecipe;

  @NonNull
  public final RecyclerView recyclerViewSound;

  @NonNull
  public final RecyclerView recyclerViewTest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView topScrollview;

  @NonNull
  public final CustomTextView tvAll;

  @NonNull
  public final CustomTextView tvArticle;

  @NonNull
  public final CustomTextView tvRecipe;

  @NonNull
  public final CustomTextView tvSound;

  @NonNull
  public final CustomTextView tvTest;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Private so instances come only from bind, which passes each argument only after checking it
   * for null.
   */
  private FragmentLifestyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnArticle, @NonNull ImageView btnDoctor,
      @NonNull RelativeLayout btnMoreArticle, @NonNull RelativeLayout btnMoreRecipe,
      @NonNull RelativeLayout btnMoreSounds, @NonNull RelativeLayout btnMoreTest,
      @NonNull LinearLayout btnRecipe, @NonNull LinearLayout btnSound,
      @NonNull LinearLayout btnTest, @NonNull LinearLayout flexLayout,
      @NonNull ConstraintLayout lyDoctorTipBubble, @NonNull LinearLayout lyTitle,
      @NonNull LinearLayout lyTopMenu, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recyclerViewArticle, @NonNull RecyclerView recyclerViewHealth,
      @NonNull RecyclerView recyclerViewRecipe, @NonNull RecyclerView recyclerViewSound,
      @NonNull RecyclerView recyclerViewTest, @NonNull NestedScrollView scrollView,
      @NonNull HorizontalScrollView topScrollview, @NonNull CustomTextView tvAll,
      @NonNull CustomTextView tvArticle, @NonNull CustomTextView tvRecipe,
      @NonNull CustomTextView tvSound, @NonNull CustomTextView tvTest,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnArticle = btnArticle;
    this.btnDoctor = btnDoctor;
    this.btnMoreArticle = btnMoreArticle;
    this.btnMoreRecipe = btnMoreRecipe;
    this.btnMoreSounds = btnMoreSounds;
    this.btnMoreTest = btnMoreTest;
    this.btnRecipe = btnRecipe;
    this.btnSound = btnSound;
    this.btnTest = btnTest;
    this.flexLayout = flexLayout;
    this.lyDoctorTipBubble = lyDoctorTipBubble;
    this.lyTitle = lyTitle;
    this.lyTopMenu = lyTopMenu;
    this.recycleView = recycleView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.recyclerViewHealth = recyclerViewHealth;
    this.recyclerViewRecipe = recyclerViewRecipe;
    this.recyclerViewSound = recyclerViewSound;
    this.recyclerViewTest = recyclerViewTest;
    this.scrollView = scrollView;
    this.topScrollview = topScrollview;
    this.tvAll = tvAll;
    this.tvArticle = tvArticle;
    this.tvRecipe = tvRecipe;
    this.tvSound = tvSound;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, held in the field, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, because LayoutInflater would then return the parent
    // instead of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lifestyle, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so a missing ID surfaces
    // here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return below to the error path, so the statements after the block
    // run only on failure.
    missingId: {
      id = R.id.btn_article;
      // findChildViewById searches the views below rootView and yields null when no view carries
      // the ID, which is the only failure case checked here.
      LinearLayout btnArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnArticle == null) {
        break missingId;
      }

      id = R.id.btn_doctor;
      ImageView btnDoctor = ViewBindings.findChildViewById(rootView, id);
      if (btnDoctor == null) {
        // Lookups stop at the first miss: if btn_article is found but btn_doctor is not, id equals
        // R.id.btn_doctor at this break and no later ID is tried.
        break missingId;
      }

      id = R.id.btn_more_article;
      RelativeLayout btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreArticle == null) {
        break missingId;
      }

      id = R.id.btn_more_recipe;
      RelativeLayout btnMoreRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRecipe == null) {
        break missingId;
      }

      id = R.id.btn_more_sounds;
      RelativeLayout btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreSounds == null) {
        break missingId;
      }

      id = R.id.btn_more_test;
      RelativeLayout btnMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTest == null) {
        break missingId;
      }

      id = R.id.btn_recipe;
      LinearLayout btnRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btnRecipe == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      LinearLayout btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_test;
      LinearLayout btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.flex_layout;
      LinearLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ly_doctor_tip_bubble;
      ConstraintLayout lyDoctorTipBubble = ViewBindings.findChildViewById(rootView, id);
      if (lyDoctorTipBubble == null) {
        break missingId;
      }

      id = R.id.ly_title;
      LinearLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_top_menu;
      LinearLayout lyTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (lyTopMenu == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.recycler_view_health;
      RecyclerView recyclerViewHealth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHealth == null) {
        break missingId;
      }

      id = R.id.recycler_view_recipe;
      RecyclerView recyclerViewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecipe == null) {
        break missingId;
      }

      id = R.id.recycler_view_sound;
      RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSound == null) {
        break missingId;
      }

      id = R.id.recycler_view_test;
      RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTest == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_scrollview;
      HorizontalScrollView topScrollview = ViewBindings.findChildViewById(rootView, id);
      if (topScrollview == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CustomTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_article;
      CustomTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_recipe;
      CustomTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tv_sound;
      CustomTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tv_test;
      CustomTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is the last check; getting past it means all 27 views exist under the root.
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order;
      // swapping two views of the same type here would still compile but bind the wrong widgets.
      return new FragmentLifestyleBinding((ConstraintLayout) rootView, btnArticle, btnDoctor,
          btnMoreArticle, btnMoreRecipe, btnMoreSounds, btnMoreTest, btnRecipe, btnSound, btnTest,
          flexLayout, lyDoctorTipBubble, lyTitle, lyTopMenu, recycleView, recyclerViewArticle,
          recyclerViewHealth, recyclerViewRecipe, recyclerViewSound, recyclerViewTest, scrollView,
          topScrollview, tvAll, tvArticle, tvRecipe, tvSound, tvTest, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // id always comes from R here, so a name exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the result of StringDecryptor.decrypt followed by the missing view's resource
    // name.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }
}
