/*
 * Gives typed, non-null references to seven views of the item_dashboard layout: one
 * ConstraintLayout, one ImageView and five TextViews. inflate builds the tree and bind resolves
 * rsvp_cancelimg, rsvp_img, tv_attending, tv_date, tv_EventType, tv_host and tv_time in that
 * order. It returns a binding only when all seven resolve, and throws for the first that does not.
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

import com.ca.invitation.R;

/**
 * Binding for item_dashboard, one saved RSVP event.
 */
public final class ItemDashboardBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rsvpCancelimg;

  @NonNull
  public final ImageView rsvpImg;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor: bind is the only way in, and it passes the views in the same order as
   * these parameters.
   */
  private ItemDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rsvpCancelimg, @NonNull ImageView rsvpImg,
      @NonNull TextView tvAttending, @NonNull TextView tvDate, @NonNull TextView tvEventType,
      @NonNull TextView tvHost, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rsvpCancelimg = rsvpCancelimg;
    this.rsvpImg = rsvpImg;
    this.tvAttending = tvAttending;
    this.tvDate = tvDate;
    this.tvEventType = tvEventType;
    this.tvHost = tvHost;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, giving a detached root without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    // Only reached with attachToParent true; the root goes in as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rsvp_cancelimg;
      // rsvp_cancelimg is looked up as a ConstraintLayout, so a view of another class under this
      // id throws ClassCastException rather than giving null.
      ConstraintLayout rsvpCancelimg = ViewBindings.findChildViewById(rootView, id);
      if (rsvpCancelimg == null) {
        break missingId;
      }

      id = R.id.rsvp_img;
      ImageView rsvpImg = ViewBindings.findChildViewById(rootView, id);
      if (rsvpImg == null) {
        break missingId;
      }

      id = R.id.tv_attending;
      TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvAttending == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The search is limited to this rootView, so the same id elsewhere in the window is never
      // picked up.
      id = R.id.tv_EventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_host;
      TextView tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDashboardBinding((ConstraintLayout) rootView, rsvpCancelimg, rsvpImg,
          tvAttending, tvDate, tvEventType, tvHost, tvTime);
    }
    // Example: if tv_date is the only missing view, the three lookups before it succeed and id is
    // R.id.tv_date. tv_EventType, tv_host and tv_time are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
