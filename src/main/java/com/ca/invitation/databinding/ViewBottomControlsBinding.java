/*
 * Wraps the bottom controls layout, a LinearLayout root holding six ConstraintLayouts, six
 * ImageViews and six TextViews, in a holder whose final fields point straight at those views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both routes end in bind, which looks up every required view by id. It either
 * returns a binding with all eighteen fields set or throws, and after construction the references
 * never change.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and that is what keeps
 * every public field non-null.
 */
public final class ViewBottomControlsBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value of getRoot. bind casts the incoming view to
   * LinearLayout only after every lookup succeeds, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant of rootView with the matching id, for example
   * ivBackgroundLayout comes from R.id.iv_backgroundLayout. Ids written with underscores appear
   * here as camel-case names.
   */
  @NonNull
  public final ConstraintLayout BgRemoveLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout effectLayout;

  @NonNull
  public final ImageView ivBackgroundLayout;

  @NonNull
  public final ImageView ivBgremoveLayout;

  @NonNull
  public final ImageView ivEffectLayout;

  @NonNull
  public final ImageView ivNeonLayout;

  @NonNull
  public final ImageView ivStickerLayout;

  @NonNull
  public final ImageView ivTextLayout;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final ConstraintLayout neonLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView tvBackgroudLayout;

  @NonNull
  public final TextView tvBgremoveLayout;

  @NonNull
  public final TextView tvNeonLayout;

  @NonNull
  public final TextView tvShapeLayout;

  @NonNull
  public final TextView tvStickerLayout;

  @NonNull
  public final TextView tvTextLayout;

  /**
   * Only stores the views that bind already found and runs no checks of its own. Many neighbouring
   * parameters share a type, so a swapped argument would still compile; the argument order must
   * match the field list exactly.
   */
  private ViewBottomControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout BgRemoveLayout, @NonNull ConstraintLayout backgroundLayout,
      @NonNull ConstraintLayout effectLayout, @NonNull ImageView ivBackgroundLayout,
      @NonNull ImageView ivBgremoveLayout, @NonNull ImageView ivEffectLayout,
      @NonNull ImageView ivNeonLayout, @NonNull ImageView ivStickerLayout,
      @NonNull ImageView ivTextLayout, @NonNull ConstraintLayout logoLayout,
      @NonNull ConstraintLayout neonLayout, @NonNull ConstraintLayout textLayout,
      @NonNull TextView tvBackgroudLayout, @NonNull TextView tvBgremoveLayout,
      @NonNull TextView tvNeonLayout, @NonNull TextView tvShapeLayout,
      @NonNull TextView tvStickerLayout, @NonNull TextView tvTextLayout) {
    this.rootView = rootView;
    this.BgRemoveLayout = BgRemoveLayout;
    this.backgroundLayout = backgroundLayout;
    this.effectLayout = effectLayout;
    this.ivBackgroundLayout = ivBackgroundLayout;
    this.ivBgremoveLayout = ivBgremoveLayout;
    this.ivEffectLayout = ivEffectLayout;
    this.ivNeonLayout = ivNeonLayout;
    this.ivStickerLayout = ivStickerLayout;
    this.ivTextLayout = ivTextLayout;
    this.logoLayout = logoLayout;
    this.neonLayout = neonLayout;
    this.textLayout = textLayout;
    this.tvBackgroudLayout = tvBackgroudLayout;
    this.tvBgremoveLayout = tvBgremoveLayout;
    this.tvNeonLayout = tvNeonLayout;
    this.tvShapeLayout = tvShapeLayout;
    this.tvStickerLayout = tvStickerLayout;
    this.tvTextLayout = tvTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no layout params and nothing is
    // attached, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes yield layout params. Attachment is
    // always done by hand below, so the returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.view_bottom_controls, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomControlsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. Because id
    // is assigned before each lookup, it still names the failed view after the break.
    missingId: {
      id = R.id.BgRemoveLayout;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // that null is what triggers the break.
      ConstraintLayout BgRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (BgRemoveLayout == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.effectLayout;
      ConstraintLayout effectLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectLayout == null) {
        break missingId;
      }

      id = R.id.iv_backgroundLayout;
      ImageView ivBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.iv_bgremoveLayout;
      ImageView ivBgremoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivBgremoveLayout == null) {
        break missingId;
      }

      id = R.id.iv_effectLayout;
      ImageView ivEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectLayout == null) {
        break missingId;
      }

      id = R.id.iv_neonLayout;
      ImageView ivNeonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivNeonLayout == null) {
        break missingId;
      }

      id = R.id.iv_stickerLayout;
      ImageView ivStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerLayout == null) {
        break missingId;
      }

      id = R.id.iv_textLayout;
      ImageView ivTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivTextLayout == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      ConstraintLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.neonLayout;
      ConstraintLayout neonLayout = ViewBindings.findChildViewById(rootView, id);
      if (neonLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.tv_backgroudLayout;
      TextView tvBackgroudLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroudLayout == null) {
        break missingId;
      }

      id = R.id.tv_bgremoveLayout;
      TextView tvBgremoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvBgremoveLayout == null) {
        break missingId;
      }

      id = R.id.tv_neonLayout;
      TextView tvNeonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNeonLayout == null) {
        break missingId;
      }

      id = R.id.tv_shapeLayout;
      TextView tvShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeLayout == null) {
        break missingId;
      }

      id = R.id.tv_stickerLayout;
      TextView tvStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_textLayout;
      TextView tvTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views, and the root cast here is the first
      // point where the root's own type matters.
      return new ViewBottomControlsBinding((LinearLayout) rootView, BgRemoveLayout,
          backgroundLayout, effectLayout, ivBackgroundLayout, ivBgremoveLayout, ivEffectLayout,
          ivNeonLayout, ivStickerLayout, ivTextLayout, logoLayout, neonLayout, textLayout,
          tvBackgroudLayout, tvBgremoveLayout, tvNeonLayout, tvShapeLayout, tvStickerLayout,
          tvTextLayout);
    }
    // Example: if iv_neonLayout is absent, the first six lookups succeed and id holds
    // R.id.iv_neonLayout. getResourceName then gives a name of the form package:id/iv_neonLayout,
    // and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view ends here as a NullPointerException, and only the first missing id
    // in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
