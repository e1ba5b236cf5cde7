/*
 * Gives typed, ready-made references to the views of the activity_rsvp_detail layout, so callers
 * need no separate lookups. Either inflate method builds the view tree from that layout resource
 * and hands its root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that id's resource.
 * When every lookup succeeds, bind passes all references to the private constructor, which stores
 * them in final fields. The included layout_updateEvent view is not kept as a raw view; it is
 * wrapped in its own UpdateEventBinding, and its children are reached through that object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;

/**
 * Holds one final reference per required view in the layout, plus the root. Instances can only be
 * created through bind, directly or by way of inflate. The object only stores references: it sets
 * no listeners, text or other state on the views.
 */
public final class ActivityRsvpDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the view it was given, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor. bind checks each
   * value for null before the constructor runs, so the NonNull annotations hold for every instance
   * that exists.
   */
  @NonNull
  public final BannerAdView adLayoutGuest;

  @NonNull
  public final BannerAdView adLayoutMore;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnDetails;

  @NonNull
  public final ConstraintLayout btnGuests;

  @NonNull
  public final ConstraintLayout btnMore;

  @NonNull
  public final ConstraintLayout cancelRsvpLayout;

  @NonNull
  public final ImageView cancelimgRSVP;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ConstraintLayout copyEventRsvpLayout;

  @NonNull
  public final ConstraintLayout copyRsvpLayout;

  @NonNull
  public final ConstraintLayout delRsvpLayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView editRsvp;

  @NonNull
  public final TextView hostname;

  @NonNull
  public final ImageView imageRSVP;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgGuests;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNoguest;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutGuests;

  @NonNull
  public final ConstraintLayout layoutMore;

  /**
   * This field holds a child binding rather than a view. bind creates it by passing the view found
   * under R.id.layout_updateEvent to UpdateEventBinding.bind. Views inside that included layout
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final UpdateEventBinding layoutUpdateEvent;

  @NonNull
  public final TextView location;

  /**
   * This is stored exactly as found. No adapter or layout manager is set here, so the caller has
   * to configure it before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerGuests;

  @NonNull
  public final ConstraintLayout reinstRsvpLayout;

  @NonNull
  public final ConstraintLayout shareRsvpLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNoguest;

  @NonNull
  public final TextView tvTop;

  /**
   * bind looks this up as a plain View, so any view class carrying the id R.id.view satisfies it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters are positional, and many share a type: there are 21 ConstraintLayout parameters and
   * 18 TextView parameters. Swapping two arguments of the same type in the call in bind would
   * still compile but would wire the wrong views to the fields. The parameter order and the
   * argument order at the return in bind must therefore be changed together.
   */
  private ActivityRsvpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView adLayoutGuest, @NonNull BannerAdView adLayoutMore,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout btnDetails,
      @NonNull ConstraintLayout btnGuests, @NonNull ConstraintLayout btnMore,
      @NonNull ConstraintLayout cancelRsvpLayout, @NonNull ImageView cancelimgRSVP,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout19, @NonNull ConstraintLayout constraintLayout20,
      @NonNull ConstraintLayout constraintLayout22, @NonNull ConstraintLayout copyEventRsvpLayout,
      @NonNull ConstraintLayout copyRsvpLayout, @NonNull ConstraintLayout delRsvpLayout,
      @NonNull ConstraintLayout editLayout, @NonNull ImageView editRsvp, @NonNull TextView hostname,
      @NonNull ImageView imageRSVP, @NonNull ImageView imageView9, @NonNull ImageView imgDetails,
      @NonNull ImageView imgGuests, @NonNull ImageView imgMore, @NonNull ImageView imgNoguest,
      @NonNull ConstraintLayout layoutDetails, @NonNull ConstraintLayout layoutGuests,
      @NonNull ConstraintLayout layoutMore, @NonNull UpdateEventBinding layoutUpdateEvent,
      @NonNull TextView location, @NonNull RecyclerView recyclerGuests,
      @NonNull ConstraintLayout reinstRsvpLayout, @NonNull ConstraintLayout shareRsvpLayout,
      @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView25, @NonNull TextView textView3, @NonNull TextView textView38,
      @NonNull TextView tvDetails, @NonNull TextView tvEventType, @NonNull TextView tvGuest,
      @NonNull TextView tvMore, @NonNull TextView tvNoguest, @NonNull TextView tvTop,
      @NonNull View view) {
    this.rootView = rootView;
    this.adLayoutGuest = adLayoutGuest;
    this.adLayoutMore = adLayoutMore;
    this.btnBack = btnBack;
    this.btnDetails = btnDetails;
    this.btnGuests = btnGuests;
    this.btnMore = btnMore;
    this.cancelRsvpLayout = cancelRsvpLayout;
    this.cancelimgRSVP = cancelimgRSVP;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.constraintLayout22 = constraintLayout22;
    this.copyEventRsvpLayout = copyEventRsvpLayout;
    this.copyRsvpLayout = copyRsvpLayout;
    this.delRsvpLayout = delRsvpLayout;
    this.editLayout = editLayout;
    this.editRsvp = editRsvp;
    this.hostname = hostname;
    this.imageRSVP = imageRSVP;
    this.imageView9 = imageView9;
    this.imgDetails = imgDetails;
    this.imgGuests = imgGuests;
    this.imgMore = imgMore;
    this.imgNoguest = imgNoguest;
    this.layoutDetails = layoutDetails;
    this.layoutGuests = layoutGuests;
    this.layoutMore = layoutMore;
    this.layoutUpdateEvent = layoutUpdateEvent;
    this.location = location;
    this.recyclerGuests = recyclerGuests;
    this.reinstRsvpLayout = reinstRsvpLayout;
    this.shareRsvpLayout = shareRsvpLayout;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView25 = textView25;
    this.textView3 = textView3;
    this.textView38 = textView38;
    this.tvDetails = tvDetails;
    this.tvEventType = tvEventType;
    this.tvGuest = tvGuest;
    this.tvMore = tvMore;
    this.tvNoguest = tvNoguest;
    this.tvTop = tvTop;
    this.view = view;
  }

  /**
   * This satisfies the ViewBinding contract. The same ConstraintLayout instance is returned on
   * every call, so it can be handed to whatever hosts the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The tree is built with no parent to
   * derive layout params from and is not attached anywhere; the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityRsvpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent to the inflater lets it generate layout params for the root. Passing false
   * keeps the inflater from attaching it, so attaching stays under the control of the flag below.
   */
  @NonNull
  public static ActivityRsvpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even if bind later fails, this call has already completed. The tree is fully built before
    // any id is checked.
    View root = inflater.inflate(R.layout.activity_rsvp_detail, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly. With the
    // single-argument overload the flag is always false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required id is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * The view passed here must be the root of a tree that contains every id looked up below.
   * ViewBindings.findChildViewById searches for each id under this root. Any view tree that
   * carries the same ids and has a ConstraintLayout root will bind, whether or not it was inflated
   * from activity_rsvp_detail.
   */
  @NonNull
  public static ActivityRsvpDetailBinding bind(@NonNull View rootView) {
    // This is set before each lookup and is not changed by a failed lookup. After a break it still
    // holds the id that was not found, which the error path below turns into a resource name.
    int id;
    // This is a labeled block used as a single exit for every failed lookup. A break skips the
    // remaining lookups and the return, and jumps straight to the exception. The lookups run in
    // the order written, so only the first missing id is reported. For example, if adLayoutGuest
    // and adLayout_more are found but btn_back is not, id equals R.id.btn_back at the break, and
    // the message names only that resource, even if later ids are missing too.
    missingId: {
      id = R.id.adLayoutGuest;
      BannerAdView adLayoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutGuest == null) {
        break missingId;
      }

      id = R.id.adLayout_more;
      BannerAdView adLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutMore == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_details;
      ConstraintLayout btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_guests;
      ConstraintLayout btnGuests = ViewBindings.findChildViewById(rootView, id);
      if (btnGuests == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ConstraintLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cancelRsvp_layout;
      ConstraintLayout cancelRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelRsvpLayout == null) {
        break missingId;
      }

      id = R.id.cancelimgRSVP;
      ImageView cancelimgRSVP = ViewBindings.findChildViewById(rootView, id);
      if (cancelimgRSVP == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout22;
      ConstraintLayout constraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout22 == null) {
        break missingId;
      }

      id = R.id.copyEventRsvp_layout;
      ConstraintLayout copyEventRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyEventRsvpLayout == null) {
        break missingId;
      }

      id = R.id.copyRsvp_layout;
      ConstraintLayout copyRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyRsvpLayout == null) {
        break missingId;
      }

      id = R.id.delRsvp_Layout;
      ConstraintLayout delRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (delRsvpLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_rsvp;
      ImageView editRsvp = ViewBindings.findChildViewById(rootView, id);
      if (editRsvp == null) {
        break missingId;
      }

      id = R.id.hostname;
      TextView hostname = ViewBindings.findChildViewById(rootView, id);
      if (hostname == null) {
        break missingId;
      }

      id = R.id.imageRSVP;
      ImageView imageRSVP = ViewBindings.findChildViewById(rootView, id);
      if (imageRSVP == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_details;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.img_guests;
      ImageView imgGuests = ViewBindings.findChildViewById(rootView, id);
      if (imgGuests == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_noguest;
      ImageView imgNoguest = ViewBindings.findChildViewById(rootView, id);
      if (imgNoguest == null) {
        break missingId;
      }

      id = R.id.layout_Details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_guests;
      ConstraintLayout layoutGuests = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuests == null) {
        break missingId;
      }

      id = R.id.layout_more;
      ConstraintLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layout_updateEvent;
      // This is found as a plain View because it is only a container for the included layout. The
      // typed wrapping happens in the next step.
      View layoutUpdateEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateEvent == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before location and the ids after it
      // are checked. Any failure inside UpdateEventBinding.bind surfaces from this call rather
      // than through the missingId path.
      UpdateEventBinding binding_layoutUpdateEvent = UpdateEventBinding.bind(layoutUpdateEvent);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recycler_guests;
      // The lookup only checks that a view with this id exists and assigns it to a RecyclerView
      // variable. If the view has a different class, the failure is a cast error rather than the
      // missing-id exception.
      RecyclerView recyclerGuests = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGuests == null) {
        break missingId;
      }

      id = R.id.reinstRsvp_Layout;
      ConstraintLayout reinstRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (reinstRsvpLayout == null) {
        break missingId;
      }

      id = R.id.shareRsvp_layout;
      ConstraintLayout shareRsvpLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareRsvpLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_EventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      TextView tvGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_noguest;
      TextView tvNoguest = ViewBindings.findChildViewById(rootView, id);
      if (tvNoguest == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup. Reaching the return means every id in the list was found under
      // the root.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed. A root of another
      // class passes every null check and then fails here with a ClassCastException. The arguments
      // must follow the constructor's parameter order, and the included layout is passed as its
      // binding, not as its raw view.
      return new ActivityRsvpDetailBinding((ConstraintLayout) rootView, adLayoutGuest, adLayoutMore,
          btnBack, btnDetails, btnGuests, btnMore, cancelRsvpLayout, cancelimgRSVP,
          constraintLayout14, constraintLayout15, constraintLayout19, constraintLayout20,
          constraintLayout22, copyEventRsvpLayout, copyRsvpLayout, delRsvpLayout, editLayout,
          editRsvp, hostname, imageRSVP, imageView9, imgDetails, imgGuests, imgMore, imgNoguest,
          layoutDetails, layoutGuests, layoutMore, binding_layoutUpdateEvent, location,
          recyclerGuests, reinstRsvpLayout, shareRsvpLayout, textView1, textView10, textView11,
          textView25, textView3, textView38, tvDetails, tvEventType, tvGuest, tvMore, tvNoguest,
          tvTop, view);
    }
    // This is reached only through a break, with id holding the first id that was not found.
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the view by its resource name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is reported as a NullPointerException, not a checked exception. Callers of
    // bind and inflate are not forced to handle it, and a layout that lacks a required view fails
    // at runtime on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
