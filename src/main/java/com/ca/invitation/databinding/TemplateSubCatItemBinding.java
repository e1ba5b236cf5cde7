/*
 * Wraps an inflated template_sub_cat_item view tree so that a list row can reach the thumbnail and
 * its three badges through final fields. inflate builds the tree, attaches it if asked, and passes
 * it to bind, which finds the four views in the order fav_icon, image, lock, watchvideoIcon and
 * stops at the first one missing; the object exists only once all four are found.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

/**
 * Binding for template_sub_cat_item, one thumbnail with its favourite, lock and video badges.
 */
public final class TemplateSubCatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView image;

  /**
   * lock and watchvideoIcon are LinearLayouts rather than images, so each badge is a whole group;
   * the binding never sets their visibility itself.
   */
  @NonNull
  public final LinearLayout lock;

  @NonNull
  public final LinearLayout watchvideoIcon;

  private TemplateSubCatItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favIcon,
      @NonNull ImageView image, @NonNull LinearLayout lock, @NonNull LinearLayout watchvideoIcon) {
    this.rootView = rootView;
    this.favIcon = favIcon;
    this.image = image;
    this.lock = lock;
    this.watchvideoIcon = watchvideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSubCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSubCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.template_sub_cat_item, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a tree that then fails bind stays added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSubCatItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id variable keeps the last id tried, and that is the id the error below names; with
      // lock missing, for example, the message names lock even if watchvideoIcon is absent too.
      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      LinearLayout lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.watchvideoIcon;
      LinearLayout watchvideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchvideoIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TemplateSubCatItemBinding((ConstraintLayout) rootView, favIcon, image, lock,
          watchvideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a view fails here at binding, with the view's resource name, rather than
    // later when the view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
