/*
 * Binds the dialog_forceupdate layout, whose root is a RelativeLayout holding three TextViews, a
 * close ImageView and nested RelativeLayout and LinearLayout containers. inflate creates the tree
 * and hands it to bind. bind looks up the eight child views in a fixed order and builds the
 * binding only when all are found. Otherwise it throws with the name of the first id it could not
 * find.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;

public final class DialogForceupdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cross;

  /**
   * A nested container found by id below the root, not the root itself; the root is reached
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Also looked up by id below the root, so it is a separate view from the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView yesTv;

  private DialogForceupdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView back1, @NonNull TextView cancel, @NonNull ImageView cross,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout2, @NonNull RelativeLayout main,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.cancel = cancel;
    this.cross = cross;
    this.layout = layout;
    this.layout2 = layout2;
    this.main = main;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the root is not attached anywhere until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.dialog_forceupdate, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceupdateBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for; its value at the break decides which name the
    // exception reports.
    int id;
    // Breaking out of this block jumps past the return straight to the throw; the block ends in a
    // return only when every lookup succeeds.
    missingId: {
      id = R.id.back;
      // Checks run top to bottom and stop at the first miss. If back and yes_tv were both absent,
      // the message would name back.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      TextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight lookups succeed; a different root
      // type throws ClassCastException.
      return new DialogForceupdateBinding((RelativeLayout) rootView, back, back1, cancel, cross,
          layout, layout2, main, yesTv);
    }
    // Uses the resource table to turn the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
