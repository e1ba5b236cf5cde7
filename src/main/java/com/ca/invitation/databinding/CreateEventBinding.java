/*
 * Ties the create_event layout to typed view fields: inflate builds the tree from that layout and
 * passes its root to bind, which looks up forty required children by id in a fixed order and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. Each field is
 * public, final and set once, so a binding keeps the views found at bind time. bind sets no
 * listeners, adapters or text; it only finds views. If any child is absent, bind throws a
 * NullPointerException naming the first missing id and no binding is made.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;

public final class CreateEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView adLayoutEType;

  @NonNull
  public final ImageView btnBacktype;

  /**
   * Another ConstraintLayout despite its btn prefix; bind attaches no listener to it.
   */
  @NonNull
  public final ConstraintLayout btnCreateRsvp;

  @NonNull
  public final ImageView btnbackCreateEvent;

  /**
   * constraintLayout2 through constraintLayout13 are separate ConstraintLayout children, each with
   * its own id and lookup; none of them is the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Typed as ConstraintLayout, not a button class, so this field offers the container's methods;
   * bind sets no click listener on it.
   */
  @NonNull
  public final ConstraintLayout dateBtn;

  /**
   * Declared TextView while editTextDate below is EditText, so only the TextView API is offered
   * here whatever its name suggests.
   */
  @NonNull
  public final TextView editText31;

  @NonNull
  public final EditText editTextDate;

  /**
   * A ConstraintLayout Guideline, a helper view that positions siblings and is not drawn; it is
   * still required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ikg;

  @NonNull
  public final ConstraintLayout l1;

  /**
   * In a successful bind this ScrollView is not the root, since the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView layoutCreateEvent;

  @NonNull
  public final ConstraintLayout layoutEventType;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it shows no items until both are
   * set.
   */
  @NonNull
  public final RecyclerView recyclerSelectType;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  /**
   * tvAdress, tvCity, tvEventTitle, tvHostName, tvLocation and tvState are EditText, whose getText
   * returns an Editable, while tvDateTime and tvEventType are plain TextView despite the shared
   * prefix.
   */
  @NonNull
  public final EditText tvAdress;

  @NonNull
  public final EditText tvCity;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final EditText tvEventTitle;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final EditText tvHostName;

  @NonNull
  public final EditText tvLocation;

  @NonNull
  public final EditText tvState;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup, and callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View eventTypeNextBtn;

  @NonNull
  public final View createEventBackBtn;

  /**
   * Takes forty-one arguments, the root first, in the order bind passes them; with twelve
   * ConstraintLayout, twelve TextView and seven EditText parameters, and an EditText also fitting
   * a TextView slot, a swapped pair still compiles and silently binds the wrong view.
   */
  private CreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView adLayoutEType, @NonNull ImageView btnBacktype,
      @NonNull ConstraintLayout btnCreateRsvp, @NonNull ImageView btnbackCreateEvent,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout dateBtn, @NonNull TextView editText31,
      @NonNull EditText editTextDate, @NonNull Guideline guideline6, @NonNull ImageView ikg,
      @NonNull ConstraintLayout l1, @NonNull ScrollView layoutCreateEvent,
      @NonNull ConstraintLayout layoutEventType, @NonNull RecyclerView recyclerSelectType,
      @NonNull TextView textView14, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull TextView textView48, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView52,
      @NonNull EditText tvAdress, @NonNull EditText tvCity, @NonNull TextView tvDateTime,
      @NonNull EditText tvEventTitle, @NonNull TextView tvEventType, @NonNull EditText tvHostName,
      @NonNull EditText tvLocation, @NonNull EditText tvState,
      @NonNull View eventTypeNextBtn,
      @NonNull View createEventBackBtn) {
    // Only plain assignments; the constructor checks nothing and relies on bind to pass non-null
    // views.
    this.rootView = rootView;
    this.adLayoutEType = adLayoutEType;
    this.btnBacktype = btnBacktype;
    this.btnCreateRsvp = btnCreateRsvp;
    this.btnbackCreateEvent = btnbackCreateEvent;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.dateBtn = dateBtn;
    this.editText31 = editText31;
    this.editTextDate = editTextDate;
    this.guideline6 = guideline6;
    this.ikg = ikg;
    this.l1 = l1;
    this.layoutCreateEvent = layoutCreateEvent;
    this.layoutEventType = layoutEventType;
    this.recyclerSelectType = recyclerSelectType;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.tvAdress = tvAdress;
    this.tvCity = tvCity;
    this.tvDateTime = tvDateTime;
    this.tvEventTitle = tvEventTitle;
    this.tvEventType = tvEventType;
    this.tvHostName = tvHostName;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.eventTypeNextBtn = eventTypeNextBtn;
    this.createEventBackBtn = createEventBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the top of every view held in the
    // fields.
    return rootView;
  }

  @NonNull
  public static CreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root rather than
    // parent and bind gets the right view; the manual addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // With forty lookups, this order decides which id is reported when several are absent: a
    // layout missing both tv_city and tv_state fails on tv_city, because it is looked up first.
    missingId: {
      id = R.id.adLayoutEType;
      // The type comes from the variable, so a view of another class under this id throws
      // ClassCastException at this assignment, not the missing-view message.
      BannerAdView adLayoutEType = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutEType == null) {
        break missingId;
      }

      // Ids use underscore names such as btn_backtype while fields use camel case such as
      // btnBacktype, so searching the code for one spelling misses the other.
      id = R.id.btn_backtype;
      ImageView btnBacktype = ViewBindings.findChildViewById(rootView, id);
      if (btnBacktype == null) {
        break missingId;
      }

      id = R.id.btn_createRsvp;
      ConstraintLayout btnCreateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRsvp == null) {
        break missingId;
      }

      id = R.id.btnback_createEvent;
      ImageView btnbackCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnbackCreateEvent == null) {
        break missingId;
      }

      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // The lookup uses date_btn; its ConstraintLayout type means a button widget with that id
      // would fail the assignment cast.
      id = R.id.date_btn;
      ConstraintLayout dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.editText31;
      TextView editText31 = ViewBindings.findChildViewById(rootView, id);
      if (editText31 == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.guideline6;
      // Guideline lookups work like any other child, since Guideline extends View.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ikg;
      ImageView ikg = ViewBindings.findChildViewById(rootView, id);
      if (ikg == null) {
        break missingId;
      }

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.layout_createEvent;
      // layout_createEvent and layout_eventType both sit under the same root, so both are bound at
      // once; bind does not choose between them.
      ScrollView layoutCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateEvent == null) {
        break missingId;
      }

      id = R.id.layout_eventType;
      ConstraintLayout layoutEventType = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventType == null) {
        break missingId;
      }

      id = R.id.recycler_selectType;
      RecyclerView recyclerSelectType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectType == null) {
        break missingId;
      }

      // The nine textViewN fields are all TextView and differ only by number, so the id, not the
      // field order, decides which view each holds.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      EditText tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      EditText tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_eventTitle;
      EditText tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // tv_eventType is bound as TextView, so an EditText with this id also passes, since EditText
      // extends TextView.
      id = R.id.tv_eventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tv_hostName;
      EditText tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_state;
      EditText tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.eventTypeNextBtn;
      // Plain View target, so no cast is inserted and only an absent id can stop bind here.
      View eventTypeNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeNextBtn == null) {
        break missingId;
      }

      id = R.id.createEventBackBtn;
      // Last lookup, so its absence is reported only when all thirty-nine earlier children are
      // present.
      View createEventBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (createEventBackBtn == null) {
        break missingId;
      }

      // The root cast runs only after all forty lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view message.
      return new CreateEventBinding((ConstraintLayout) rootView, adLayoutEType, btnBacktype,
          btnCreateRsvp, btnbackCreateEvent, constraintLayout10, constraintLayout11,
          constraintLayout12, constraintLayout13, constraintLayout2, constraintLayout6,
          constraintLayout7, constraintLayout8, dateBtn, editText31, editTextDate, guideline6, ikg,
          l1, layoutCreateEvent, layoutEventType, recyclerSelectType, textView14, textView18,
          textView19, textView20, textView48, textView49, textView50, textView51, textView52,
          tvAdress, tvCity, tvDateTime, tvEventTitle, tvEventType, tvHostName, tvLocation, tvState, eventTypeNextBtn, createEventBackBtn);
    }
    // id still holds the failing lookup: if tv_state alone is absent, the lookups through
    // tv_location pass, id is the tv_state id, and the message ends with its resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
