/*
 * Maps the activity_image_generate layout onto fourteen typed view fields plus its
 * ConstraintLayout root. inflate creates the view tree, optionally attaches it to a parent, and
 * delegates to bind. bind resolves each child by id in a fixed order and builds the binding only
 * when all of them exist. A missing id stops the sequence at that point and is reported by
 * resource name in a NullPointerException.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class ActivityImageGenerateBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView dummyimg;

  @NonNull
  public final ImageView imgAi;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final EditText tvText;

  @NonNull
  public final TextView tvUse;

  /**
   * Every field is assigned exactly once here and is final, so the references stay fixed for the
   * binding's lifetime.
   */
  private ActivityImageGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backbtn, @NonNull TextView btnGenerate, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout18, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ImageView dummyimg, @NonNull ImageView imgAi, @NonNull LinearLayout l1,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView6,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvCredit, @NonNull EditText tvText,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.btnGenerate = btnGenerate;
    this.cardView = cardView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout7 = constraintLayout7;
    this.dummyimg = dummyimg;
    this.imgAi = imgAi;
    this.l1 = l1;
    this.linearLayout6 = linearLayout6;
    this.textView6 = textView6;
    this.topBar = topBar;
    this.tvCredit = tvCredit;
    this.tvText = tvText;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for adding the
    // returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, addView is called separately
    // so that the inflated root, not the parent, is what bind receives, which means parent cannot
    // be null in that case.
    View root = inflater.inflate(R.layout.activity_image_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGenerateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first of
      // them in this sequence is reported.
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.dummyimg;
      ImageView dummyimg = ViewBindings.findChildViewById(rootView, id);
      if (dummyimg == null) {
        break missingId;
      }

      id = R.id.imgAi;
      ImageView imgAi = ViewBindings.findChildViewById(rootView, id);
      if (imgAi == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The resource id is top_bar, while the field is topBar; renaming either one in the layout
      // changes which id this lookup needs.
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvText;
      EditText tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A ClassCastException results if the layout's root element is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityImageGenerateBinding((ConstraintLayout) rootView, backbtn, btnGenerate,
          cardView, constraintLayout18, constraintLayout7, dummyimg, imgAi, l1, linearLayout6,
          textView6, topBar, tvCredit, tvText, tvUse);
    }
    // id is read only when a lookup failed; for example, a missing tvUse leaves it at R.id.tvUse,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
