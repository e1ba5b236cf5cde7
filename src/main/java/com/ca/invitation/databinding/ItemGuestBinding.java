/*
 * Gives typed, non-null references to fifteen views of the item_guest layout: a ConstraintLayout,
 * three ImageViews and eleven TextViews. inflate builds the tree and passes it to bind, which
 * resolves the fifteen ids one after another under the root. All must be found for a binding to
 * exist. The first absent id, in the order attendee_layout through tv_newAttende, is reported in a
 * NullPointerException, and the remaining ids are not searched.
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
 * Binding for item_guest, one guest of an event with the reply and attendee controls.
 */
public final class ItemGuestBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, while the fifteen child views are
   * public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always a descendant of rootView and never rootView itself, since the lookup skips the root.
   */
  @NonNull
  public final ConstraintLayout attendeeLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnMaybe;

  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final ImageView btnPlus;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView guestname;

  @NonNull
  public final TextView maincomment;

  @NonNull
  public final TextView tvAttending;

  @NonNull
  public final TextView tvComing;

  @NonNull
  public final TextView tvNewAttende;

  /**
   * Private and called only from bind. The fifteen view parameters follow the order of the lookups
   * there, so adding a view means changing both together.
   */
  private ItemGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attendeeLayout, @NonNull TextView btnCancel,
      @NonNull TextView btnMaybe, @NonNull ImageView btnMinus, @NonNull TextView btnNo,
      @NonNull ImageView btnPlus, @NonNull TextView btnSave, @NonNull TextView btnYes,
      @NonNull TextView comment, @NonNull ImageView downArrow, @NonNull TextView guestname,
      @NonNull TextView maincomment, @NonNull TextView tvAttending, @NonNull TextView tvComing,
      @NonNull TextView tvNewAttende) {
    this.rootView = rootView;
    this.attendeeLayout = attendeeLayout;
    this.btnCancel = btnCancel;
    this.btnMaybe = btnMaybe;
    this.btnMinus = btnMinus;
    this.btnNo = btnNo;
    this.btnPlus = btnPlus;
    this.btnSave = btnSave;
    this.btnYes = btnYes;
    this.comment = comment;
    this.downArrow = downArrow;
    this.guestname = guestname;
    this.maincomment = maincomment;
    this.tvAttending = tvAttending;
    this.tvComing = tvComing;
    this.tvNewAttende = tvNewAttende;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root comes back detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guest, parent, false);
    // The flag is applied by addView after inflation; the root lands at the end of parent's
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.attendee_layout;
      // Each of the fifteen lookups walks the subtree below rootView, so a bind costs up to
      // fifteen searches. The result's type is checked by the cast on assignment.
      ConstraintLayout attendeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_maybe;
      TextView btnMaybe = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybe == null) {
        break missingId;
      }

      // btn_minus is looked up as an ImageView, unlike the TextView buttons; a TextView under this
      // id would fail the cast with ClassCastException.
      id = R.id.btn_minus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.guestname;
      TextView guestname = ViewBindings.findChildViewById(rootView, id);
      if (guestname == null) {
        break missingId;
      }

      id = R.id.maincomment;
      TextView maincomment = ViewBindings.findChildViewById(rootView, id);
      if (maincomment == null) {
        break missingId;
      }

      // R.id constants are app-wide, so tv_attending is the same int that item_dashboard uses.
      // Scoping the search to rootView keeps it from matching a view outside this layout.
      id = R.id.tv_attending;
      TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
      if (tvAttending == null) {
        break missingId;
      }

      id = R.id.tv_coming;
      TextView tvComing = ViewBindings.findChildViewById(rootView, id);
      if (tvComing == null) {
        break missingId;
      }

      // tv_newAttende is the last lookup; getting past it means all fifteen views were found.
      id = R.id.tv_newAttende;
      TextView tvNewAttende = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAttende == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemGuestBinding((ConstraintLayout) rootView, attendeeLayout, btnCancel, btnMaybe,
          btnMinus, btnNo, btnPlus, btnSave, btnYes, comment, downArrow, guestname, maincomment,
          tvAttending, tvComing, tvNewAttende);
    }
    // Example: if btn_save and comment are both missing, the lookups stop at btn_save, the
    // seventh, so id is R.id.btn_save. comment is never searched for, and the message ends in
    // id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
