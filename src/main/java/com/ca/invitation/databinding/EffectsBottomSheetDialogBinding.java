/*
 * Holds typed references to the views of the effects bottom sheet layout: a tab layout, a pager,
 * an opacity row with its seek bar, an image, a title and an inner container. Callers either call
 * inflate, which inflates the layout and hands its root to bind, or call bind on a root they
 * already have. bind looks up each required child by id in a fixed order and throws at the first
 * one absent, so no binding is built with a null child field. The root fills two fields at once,
 * rootView and bottomSheetDialogMainLayout.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.invitation.R;
import com.google.android.material.tabs.TabLayout;

public final class EffectsBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDialogMainLayout;

  @NonNull
  public final TabLayout effectsBottomSheetTabLayout;

  @NonNull
  public final ViewPager2 effectsBottomSheetViewPager;

  @NonNull
  public final LinearLayout layoutseekOpacity;

  @NonNull
  public final SeekBar overlaySeekbar;

  @NonNull
  public final ImageView stickerBottomSheetCloserLine;

  @NonNull
  public final TextView stickerBottomSheetTitle;

  @NonNull
  public final ConstraintLayout stickerMainContainer;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a view.
   */
  private EffectsBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetDialogMainLayout,
      @NonNull TabLayout effectsBottomSheetTabLayout,
      @NonNull ViewPager2 effectsBottomSheetViewPager, @NonNull LinearLayout layoutseekOpacity,
      @NonNull SeekBar overlaySeekbar, @NonNull ImageView stickerBottomSheetCloserLine,
      @NonNull TextView stickerBottomSheetTitle,
      @NonNull ConstraintLayout stickerMainContainer) {
    this.rootView = rootView;
    this.bottomSheetDialogMainLayout = bottomSheetDialogMainLayout;
    this.effectsBottomSheetTabLayout = effectsBottomSheetTabLayout;
    this.effectsBottomSheetViewPager = effectsBottomSheetViewPager;
    this.layoutseekOpacity = layoutseekOpacity;
    this.overlaySeekbar = overlaySeekbar;
    this.stickerBottomSheetCloserLine = stickerBottomSheetCloserLine;
    this.stickerBottomSheetTitle = stickerBottomSheetTitle;
    this.stickerMainContainer = stickerMainContainer;
  }

  /**
   * Returns the same object as bottomSheetDialogMainLayout, since bind passes the root for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so no parent shapes the root's layout params and the caller
   * must add the root to a container itself.
   */
  @NonNull
  public static EffectsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EffectsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. attachToRoot stays false
    // because with true LayoutInflater returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.effects_bottom_sheet_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout bottomSheetDialogMainLayout = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss. For example, if both the pager and
      // the seek bar are absent, only the pager's id is reported.
      id = R.id.effectsBottomSheetTabLayout;
      TabLayout effectsBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectsBottomSheetTabLayout == null) {
        break missingId;
      }

      id = R.id.effectsBottomSheetViewPager;
      ViewPager2 effectsBottomSheetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (effectsBottomSheetViewPager == null) {
        break missingId;
      }

      id = R.id.layoutseekOpacity;
      LinearLayout layoutseekOpacity = ViewBindings.findChildViewById(rootView, id);
      if (layoutseekOpacity == null) {
        break missingId;
      }

      id = R.id.overlaySeekbar;
      SeekBar overlaySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (overlaySeekbar == null) {
        break missingId;
      }

      id = R.id.stickerBottomSheetCloserLine;
      ImageView stickerBottomSheetCloserLine = ViewBindings.findChildViewById(rootView, id);
      if (stickerBottomSheetCloserLine == null) {
        break missingId;
      }

      id = R.id.stickerBottomSheetTitle;
      TextView stickerBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.sticker_main_container;
      ConstraintLayout stickerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerMainContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as the main layout, which is why the layout itself
      // needs no id lookup.
      return new EffectsBottomSheetDialogBinding((ConstraintLayout) rootView,
          bottomSheetDialogMainLayout, effectsBottomSheetTabLayout, effectsBottomSheetViewPager,
          layoutseekOpacity, overlaySeekbar, stickerBottomSheetCloserLine, stickerBottomSheetTitle,
          stickerMainContainer);
    }
    // id still holds the last id tried, which is the one that was not found. getResourceName turns
    // it into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
