/*
 * Binds the whats_new_dialog layout to four typed child views. Both inflate methods end in bind.
 * bind looks up btnCrossnew, btnusenow, cardView2 and the video_icon view under the root in that
 * order. It throws a NullPointerException naming the first view it cannot find, and it casts the
 * root to ConstraintLayout.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class WhatsNewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCrossnew;

  @NonNull
  public final RelativeLayout btnusenow;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView videoIcon;

  private WhatsNewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCrossnew,
      @NonNull RelativeLayout btnusenow, @NonNull CardView cardView2,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.btnCrossnew = btnCrossnew;
    this.btnusenow = btnusenow;
    this.cardView2 = cardView2;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.whats_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNewDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its resource id, which the
    // code below turns into a readable name for the message.
    missingId: {
      id = R.id.btnCrossnew;
      ImageView btnCrossnew = ViewBindings.findChildViewById(rootView, id);
      if (btnCrossnew == null) {
        break missingId;
      }

      id = R.id.btnusenow;
      RelativeLayout btnusenow = ViewBindings.findChildViewById(rootView, id);
      if (btnusenow == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // The layout id is video_icon while the field is named videoIcon; both refer to this one
      // view.
      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Only reached after all four lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new WhatsNewDialogBinding((ConstraintLayout) rootView, btnCrossnew, btnusenow,
          cardView2, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
