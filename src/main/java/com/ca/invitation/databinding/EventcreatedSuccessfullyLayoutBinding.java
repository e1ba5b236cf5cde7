/*
 * Holds typed references to the sixteen id-bearing children of the event-created screen layout: a
 * BannerAdView, four ConstraintLayouts, six ImageViews and five TextViews. inflate inflates the
 * layout without attaching it, optionally adds it to the parent, then passes the root to bind.
 * bind fetches each child by id in declaration order and throws at the first one missing, so a
 * built binding has every child field set. Here the root has no field of its own and is reached
 * only through getRoot.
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

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the views of
 * the one root it was built from.
 */
public final class EventcreatedSuccessfullyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BannerAdView is the app's own view type. The lookup's result is cast to this type at the
   * assignment, so a view with this id but a different class fails there with ClassCastException.
   */
  @NonNull
  public final BannerAdView adLayoutShare;

  @NonNull
  public final ConstraintLayout btnCopylink;

  @NonNull
  public final ConstraintLayout btnShareEvent;

  @NonNull
  public final ConstraintLayout btnViewDashboard;

  @NonNull
  public final ImageView btnbackEventSuccess;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  /**
   * Private; only bind creates instances, after all sixteen lookups succeed.
   */
  private EventcreatedSuccessfullyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView adLayoutShare, @NonNull ConstraintLayout btnCopylink,
      @NonNull ConstraintLayout btnShareEvent, @NonNull ConstraintLayout btnViewDashboard,
      @NonNull ImageView btnbackEventSuccess, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ImageView homeIcon, @NonNull ImageView imageView11, @NonNull ImageView imageView15,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull TextView textView14,
      @NonNull TextView textView24, @NonNull TextView textView28, @NonNull TextView textView37,
      @NonNull TextView textView39) {
    this.rootView = rootView;
    this.adLayoutShare = adLayoutShare;
    this.btnCopylink = btnCopylink;
    this.btnShareEvent = btnShareEvent;
    this.btnViewDashboard = btnViewDashboard;
    this.btnbackEventSuccess = btnbackEventSuccess;
    this.constraintLayout16 = constraintLayout16;
    this.homeIcon = homeIcon;
    this.imageView11 = imageView11;
    this.imageView15 = imageView15;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.textView14 = textView14;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView37 = textView37;
    this.textView39 = textView39;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast bind applies to it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static EventcreatedSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventcreatedSuccessfullyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.eventcreated_successfully_layout, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventcreatedSuccessfullyLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    // Each break jumps past the return to the error code after the block, with id left at the id
    // that failed.
    missingId: {
      // The first lookup. The order of these steps decides which id is reported when several views
      // are missing at once.
      id = R.id.adLayout_share;
      BannerAdView adLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutShare == null) {
        break missingId;
      }

      id = R.id.btn_copylink;
      ConstraintLayout btnCopylink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopylink == null) {
        break missingId;
      }

      id = R.id.btn_shareEvent;
      ConstraintLayout btnShareEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnShareEvent == null) {
        break missingId;
      }

      id = R.id.btn_viewDashboard;
      ConstraintLayout btnViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDashboard == null) {
        break missingId;
      }

      id = R.id.btnback_eventSuccess;
      ImageView btnbackEventSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnbackEventSuccess == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      id = R.id.home_icon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // The five TextViews are checked last, so any missing ad view, layout or image is reported
      // before a missing text view.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. So a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException at this point.
      return new EventcreatedSuccessfullyLayoutBinding((ConstraintLayout) rootView, adLayoutShare,
          btnCopylink, btnShareEvent, btnViewDashboard, btnbackEventSuccess, constraintLayout16,
          homeIcon, imageView11, imageView15, imageView19, imageView20, textView14, textView24,
          textView28, textView37, textView39);
    }
    // getResourceName turns the failing id into a "package:type/name" string so the message names
    // the view, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message names the absent view. Callers do not get
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
