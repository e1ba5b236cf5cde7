/*
 * Binds the update_event resource to typed references for its 38 required child views, among them
 * a BannerAdView, a Guideline, a ScrollView, a RecyclerView and several EditText and TextView
 * fields. inflate builds the tree and hands its root to bind. bind searches below the root for
 * each id in turn and, only when all are found, passes the views in one positional call to the
 * private constructor that stores them. Callers then read the public fields or getRoot; nothing is
 * looked up again, so the references stay tied to the tree that was bound. A single missing id
 * aborts binding with an exception that names it.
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

/**
 * Instances come only from bind after all 38 lookups succeed, so every public field is non-null
 * for the life of the binding.
 */
public final class UpdateEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's BannerAdView, so the view carrying this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BannerAdView adLayoutEType2;

  @NonNull
  public final ImageView btnBacktype;

  @NonNull
  public final ConstraintLayout btnDate;

  @NonNull
  public final ConstraintLayout btnUpdateRsvp;

  @NonNull
  public final ImageView btnbackUpdateEvent;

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
   * editTextDate and tvDate are separate views bound from separate ids, the first as an EditText
   * and the second as a TextView.
   */
  @NonNull
  public final EditText editTextDate;

  /**
   * A Guideline is bound like any other view, so it too must be present under the root or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout l1;

  /**
   * Field names are the ids in camel case with underscores dropped, as lay_updateEvent becomes
   * layUpdateEvent; search the layout by the id form.
   */
  @NonNull
  public final ScrollView layUpdateEvent;

  @NonNull
  public final ConstraintLayout layoutUpdateeventType;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final EditText tvAddr;

  @NonNull
  public final TextView tvBtnUpdateRsvp;

  @NonNull
  public final EditText tvCit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final EditText tvHost;

  @NonNull
  public final EditText tvLocat;

  @NonNull
  public final EditText tvStat;

  @NonNull
  public final EditText tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdatersvp;

  /**
   * Parameters are positional and many share a type: there are thirteen ConstraintLayout
   * parameters counting the root, and twelve TextView ones. Swapping two same-typed arguments
   * still compiles but binds the wrong views, so bind's call must list them in exactly this order.
   */
  private UpdateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView adLayoutEType2, @NonNull ImageView btnBacktype,
      @NonNull ConstraintLayout btnDate, @NonNull ConstraintLayout btnUpdateRsvp,
      @NonNull ImageView btnbackUpdateEvent, @NonNull ConstraintLayout constraintLayout10,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull EditText editTextDate,
      @NonNull Guideline guideline6, @NonNull ImageView img, @NonNull ConstraintLayout l1,
      @NonNull ScrollView layUpdateEvent, @NonNull ConstraintLayout layoutUpdateeventType,
      @NonNull RecyclerView recyclerType, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textView43, @NonNull TextView textView44, @NonNull TextView textView45,
      @NonNull TextView textView47, @NonNull EditText tvAddr, @NonNull TextView tvBtnUpdateRsvp,
      @NonNull EditText tvCit, @NonNull TextView tvDate, @NonNull EditText tvHost,
      @NonNull EditText tvLocat, @NonNull EditText tvStat, @NonNull EditText tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvUpdatersvp) {
    // Stores references only, with no checks, so the constructor relies on bind having verified
    // each view.
    this.rootView = rootView;
    this.adLayoutEType2 = adLayoutEType2;
    this.btnBacktype = btnBacktype;
    this.btnDate = btnDate;
    this.btnUpdateRsvp = btnUpdateRsvp;
    this.btnbackUpdateEvent = btnbackUpdateEvent;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.editTextDate = editTextDate;
    this.guideline6 = guideline6;
    this.img = img;
    this.l1 = l1;
    this.layUpdateEvent = layUpdateEvent;
    this.layoutUpdateeventType = layoutUpdateeventType;
    this.recyclerType = recyclerType;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView47 = textView47;
    this.tvAddr = tvAddr;
    this.tvBtnUpdateRsvp = tvBtnUpdateRsvp;
    this.tvCit = tvCit;
    this.tvDate = tvDate;
    this.tvHost = tvHost;
    this.tvLocat = tvLocat;
    this.tvStat = tvStat;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpdatersvp = tvUpdatersvp;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout; nothing is
   * inflated again per call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so the layout_ attributes
    // on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root, which bind needs.
    // When attachToParent is true the root is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is required: each lookup either yields a view of the declared type or ends binding.
   * Only the root is cast to ConstraintLayout, and that happens at the constructor call.
   */
  @NonNull
  public static UpdateEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the view that was not found.
    missingId: {
      // Lookups run in constructor order, so when several views are missing the exception names
      // only the first in this sequence, here adLayoutEType2 before all others.
      id = R.id.adLayoutEType2;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, so
      // the root never satisfies any of these ids.
      BannerAdView adLayoutEType2 = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutEType2 == null) {
        break missingId;
      }

      // Ids can differ from field names, as btn_backtype is read into btnBacktype; the error
      // message uses the id form.
      id = R.id.btn_backtype;
      ImageView btnBacktype = ViewBindings.findChildViewById(rootView, id);
      if (btnBacktype == null) {
        break missingId;
      }

      id = R.id.btn_date;
      ConstraintLayout btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_updateRsvp;
      ConstraintLayout btnUpdateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRsvp == null) {
        break missingId;
      }

      id = R.id.btnback_updateEvent;
      ImageView btnbackUpdateEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnbackUpdateEvent == null) {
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

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.l1;
      ConstraintLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // lay_updateEvent must be a ScrollView. A different view class under that id fails at this
      // assignment with ClassCastException, not with the NullPointerException below.
      id = R.id.lay_updateEvent;
      ScrollView layUpdateEvent = ViewBindings.findChildViewById(rootView, id);
      if (layUpdateEvent == null) {
        break missingId;
      }

      id = R.id.layout_updateeventType;
      ConstraintLayout layoutUpdateeventType = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateeventType == null) {
        break missingId;
      }

      id = R.id.recycler_Type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      EditText tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      // tv_btnUpdateRsvp and btn_updateRsvp are two distinct ids, bound as a TextView and a
      // ConstraintLayout respectively.
      id = R.id.tv_btnUpdateRsvp;
      TextView tvBtnUpdateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpdateRsvp == null) {
        break missingId;
      }

      id = R.id.tv_cit;
      EditText tvCit = ViewBindings.findChildViewById(rootView, id);
      if (tvCit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_host;
      EditText tvHost = ViewBindings.findChildViewById(rootView, id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tv_locat;
      EditText tvLocat = ViewBindings.findChildViewById(rootView, id);
      if (tvLocat == null) {
        break missingId;
      }

      id = R.id.tv_stat;
      EditText tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      // Case matters in ids: tv_Title and tv_Type are looked up with their capital letters even
      // though the fields start in lowercase.
      id = R.id.tv_Title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Last lookup; passing it means all 38 views exist, so the code after the block is reached
      // only through a break.
      id = R.id.tv_updatersvp;
      TextView tvUpdatersvp = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatersvp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast here, so a
      // root of another class throws ClassCastException only after all lookups succeed.
      return new UpdateEventBinding((ConstraintLayout) rootView, adLayoutEType2, btnBacktype,
          btnDate, btnUpdateRsvp, btnbackUpdateEvent, constraintLayout10, constraintLayout11,
          constraintLayout12, constraintLayout13, constraintLayout2, constraintLayout6,
          constraintLayout7, constraintLayout8, editTextDate, guideline6, img, l1, layUpdateEvent,
          layoutUpdateeventType, recyclerType, textView21, textView22, textView40, textView41,
          textView43, textView44, textView45, textView47, tvAddr, tvBtnUpdateRsvp, tvCit, tvDate,
          tvHost, tvLocat, tvStat, tvTitle, tvType, tvUpdatersvp);
    }
    // Example: if tv_stat is missing, id is R.id.tv_stat and getResourceName returns a name of the
    // form package:id/tv_stat. The message is the fixed prefix followed by that name, and the
    // thrown type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
