/*
 * Binds the new_rateus_dilaog layout, a ConstraintLayout root holding buttons, images, text views,
 * a guideline and an inner ConstraintLayout at id rate. Both inflate overloads delegate to bind,
 * which finds each child by id in declaration order. It builds the object only once all fourteen
 * children are present; otherwise it throws with the name of the first missing id. An instance
 * keeps no state beyond these references into one view tree.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class NewRateusDilaogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final Button goToFeedback;

  @NonNull
  public final Button goToRate;

  /**
   * The guideline is looked up like any other child, so its id must exist for bind to succeed even
   * though it only positions other views.
   */
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final Button later;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final Button notReally;

  /**
   * rate is a ConstraintLayout nested under the root; it is a separate object from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rate;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView9;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private NewRateusDilaogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout feedBack,
      @NonNull Button goToFeedback, @NonNull Button goToRate, @NonNull Guideline guideline9,
      @NonNull ImageView image, @NonNull ImageView imageView13, @NonNull LinearLayout imgLayout,
      @NonNull Button later, @NonNull Button noThanks, @NonNull Button notReally,
      @NonNull ConstraintLayout rate, @NonNull LinearLayout starLayout, @NonNull TextView textView54,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.goToFeedback = goToFeedback;
    this.goToRate = goToRate;
    this.guideline9 = guideline9;
    this.image = image;
    this.imageView13 = imageView13;
    this.imgLayout = imgLayout;
    this.later = later;
    this.noThanks = noThanks;
    this.notReally = notReally;
    this.rate = rate;
    this.starLayout = starLayout;
    this.textView54 = textView54;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRateusDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root itself when attachToParent is
   * true; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static NewRateusDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_rateus_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRateusDilaogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id naming the view not found; for
    // example, if only textView54 is absent, all earlier lookups succeed and the message names
    // textView54.
    missingId: {
      id = R.id.feedBack;
      LinearLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.goToFeedback;
      Button goToFeedback = ViewBindings.findChildViewById(rootView, id);
      if (goToFeedback == null) {
        break missingId;
      }

      id = R.id.goToRate;
      Button goToRate = ViewBindings.findChildViewById(rootView, id);
      if (goToRate == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      // The resource names img_layout and star_layout use underscores while the fields are
      // camelCase; error messages show the resource form.
      id = R.id.img_layout;
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.later;
      Button later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.noThanks;
      Button noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.notReally;
      Button notReally = ViewBindings.findChildViewById(rootView, id);
      if (notReally == null) {
        break missingId;
      }

      id = R.id.rate;
      ConstraintLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.star_layout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind was handed a view
      // of another class.
      return new NewRateusDilaogBinding((ConstraintLayout) rootView, feedBack, goToFeedback,
          goToRate, guideline9, image, imageView13, imgLayout, later, noThanks, notReally, rate,
          starLayout, textView54, textView9);
    }
    // Only reached via break; getResourceName converts the stored id into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
