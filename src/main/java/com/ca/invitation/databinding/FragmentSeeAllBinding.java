/*
 * Binds the fragment_see_all layout, a ConstraintLayout root holding a TabLayout, a ViewPager2,
 * two ImageViews, a TextView and three nested ConstraintLayouts, to typed final fields. Both
 * inflate overloads create the tree and pass it to bind, which resolves all eight children before
 * the private constructor runs. A missing child makes bind throw a NullPointerException with the
 * child's resource name instead of returning a partly filled binding. The tab strip and pager are
 * exposed separately, and nothing here links them.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * promotionBanner, topbarTemplate and toplay are all ConstraintLayouts, so each is told apart
   * only by its id and field name.
   */
  @NonNull
  public final ConstraintLayout promotionBanner;

  @NonNull
  public final ImageView promotionBannerImage;

  @NonNull
  public final TabLayout tabTemplates;

  @NonNull
  public final ImageView tempBackBtn;

  @NonNull
  public final ConstraintLayout topbarTemplate;

  @NonNull
  public final ConstraintLayout toplay;

  @NonNull
  public final TextView tvTemplateCategory;

  @NonNull
  public final ViewPager2 viewpagerTemplate;

  /**
   * Parameter order has to match the argument list in bind. Three ConstraintLayouts and two
   * ImageViews sit side by side, so a swap would compile and silently cross-wire those fields.
   */
  private FragmentSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout promotionBanner, @NonNull ImageView promotionBannerImage,
      @NonNull TabLayout tabTemplates, @NonNull ImageView tempBackBtn,
      @NonNull ConstraintLayout topbarTemplate, @NonNull ConstraintLayout toplay,
      @NonNull TextView tvTemplateCategory, @NonNull ViewPager2 viewpagerTemplate) {
    this.rootView = rootView;
    this.promotionBanner = promotionBanner;
    this.promotionBannerImage = promotionBannerImage;
    this.tabTemplates = tabTemplates;
    this.tempBackBtn = tempBackBtn;
    this.topbarTemplate = topbarTemplate;
    this.toplay = toplay;
    this.tvTemplateCategory = tvTemplateCategory;
    this.viewpagerTemplate = viewpagerTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root free of container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflated root, not the parent, comes back for bind; an
    // attach is then done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // Eight lookups run in order from promotionBanner to viewpager_template. A tree missing toplay
    // and tv_TemplateCategory reports toplay, because id holds that value when the first null
    // causes the break.
    missingId: {
      id = R.id.promotionBanner;
      ConstraintLayout promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionBannerImage;
      ImageView promotionBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionBannerImage == null) {
        break missingId;
      }

      id = R.id.tab_templates;
      TabLayout tabTemplates = ViewBindings.findChildViewById(rootView, id);
      if (tabTemplates == null) {
        break missingId;
      }

      // The id tempBack_btn yields the field tempBackBtn, with the underscore dropped and the next
      // letter capitalised.
      id = R.id.tempBack_btn;
      ImageView tempBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tempBackBtn == null) {
        break missingId;
      }

      id = R.id.topbar_template;
      ConstraintLayout topbarTemplate = ViewBindings.findChildViewById(rootView, id);
      if (topbarTemplate == null) {
        break missingId;
      }

      id = R.id.toplay;
      ConstraintLayout toplay = ViewBindings.findChildViewById(rootView, id);
      if (toplay == null) {
        break missingId;
      }

      // The id tv_TemplateCategory keeps its inner capital in the field name tvTemplateCategory.
      id = R.id.tv_TemplateCategory;
      TextView tvTemplateCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateCategory == null) {
        break missingId;
      }

      id = R.id.viewpager_template;
      ViewPager2 viewpagerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTemplate == null) {
        break missingId;
      }

      // Built only after all eight children were found; a root of another type than
      // ConstraintLayout fails the cast here.
      return new FragmentSeeAllBinding((ConstraintLayout) rootView, promotionBanner,
          promotionBannerImage, tabTemplates, tempBackBtn, topbarTemplate, toplay,
          tvTemplateCategory, viewpagerTemplate);
    }
    // Converts the stored id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
