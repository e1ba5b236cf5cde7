/*
 * Holds direct references to the views of the new_backgrounds_controls_view layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which resolves each
 * child by id and hands all of them to the private constructor in one step. An instance is
 * therefore only built with every view present, so its public fields can be used without null
 * checks. Nothing is cached between calls: each inflate or bind produces a fresh object tied to
 * one view tree.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.editingwindow.view.CustomColorDropperView;
import com.ca.invitation.editingwindow.view.CustomPaletteView;

public final class NewBackgroundsControlsViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; its ConstraintLayout
   * type matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final FrameLayout backgroundColor;

  @NonNull
  public final FrameLayout backgroundGradient;

  @NonNull
  public final RelativeLayout backgroundGradientAngle;

  @NonNull
  public final LinearLayout backgroundGradientColor;

  @NonNull
  public final RelativeLayout backgroundGradientLayout;

  @NonNull
  public final FrameLayout backgroundImage;

  @NonNull
  public final FrameLayout backgroundTexture;

  @NonNull
  public final RecyclerView bgColorRecycler;

  @NonNull
  public final RecyclerView bottomControlsBg;

  /**
   * This field and customPaletteView are app-specific view classes; if the layout declared a
   * different class for either id, the assignment in bind fails with ClassCastException instead of
   * being reported as a missing view.
   */
  @NonNull
  public final CustomColorDropperView customDropperViewBg;

  @NonNull
  public final CustomPaletteView customPaletteView;

  @NonNull
  public final CardView endColor;

  @NonNull
  public final ImageView gradientArrows;

  @NonNull
  public final TextView gradientBgDone;

  @NonNull
  public final SeekBar gradientDirectionSeekBar;

  @NonNull
  public final RecyclerView gradientcolorRecycler;

  @NonNull
  public final TextView imageBgDone;

  @NonNull
  public final TextView imagetextureDone;

  @NonNull
  public final RelativeLayout maingradientLayout;

  @NonNull
  public final RecyclerView recyclerBgCat;

  @NonNull
  public final RecyclerView recyclerTexture;

  @NonNull
  public final TextView solidColorBgDone;

  @NonNull
  public final CardView startColor;

  /**
   * Typed as plain View, so any view class placed at this id satisfies bind.
   */
  @NonNull
  public final View view4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private NewBackgroundsControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView angleText, @NonNull FrameLayout backgroundColor,
      @NonNull FrameLayout backgroundGradient, @NonNull RelativeLayout backgroundGradientAngle,
      @NonNull LinearLayout backgroundGradientColor, @NonNull RelativeLayout backgroundGradientLayout,
      @NonNull FrameLayout backgroundImage, @NonNull FrameLayout backgroundTexture,
      @NonNull RecyclerView bgColorRecycler, @NonNull RecyclerView bottomControlsBg,
      @NonNull CustomColorDropperView customDropperViewBg,
      @NonNull CustomPaletteView customPaletteView, @NonNull CardView endColor,
      @NonNull ImageView gradientArrows, @NonNull TextView gradientBgDone,
      @NonNull SeekBar gradientDirectionSeekBar, @NonNull RecyclerView gradientcolorRecycler,
      @NonNull TextView imageBgDone, @NonNull TextView imagetextureDone,
      @NonNull RelativeLayout maingradientLayout, @NonNull RecyclerView recyclerBgCat,
      @NonNull RecyclerView recyclerTexture, @NonNull TextView solidColorBgDone,
      @NonNull CardView startColor, @NonNull View view4) {
    this.rootView = rootView;
    this.angleText = angleText;
    this.backgroundColor = backgroundColor;
    this.backgroundGradient = backgroundGradient;
    this.backgroundGradientAngle = backgroundGradientAngle;
    this.backgroundGradientColor = backgroundGradientColor;
    this.backgroundGradientLayout = backgroundGradientLayout;
    this.backgroundImage = backgroundImage;
    this.backgroundTexture = backgroundTexture;
    this.bgColorRecycler = bgColorRecycler;
    this.bottomControlsBg = bottomControlsBg;
    this.customDropperViewBg = customDropperViewBg;
    this.customPaletteView = customPaletteView;
    this.endColor = endColor;
    this.gradientArrows = gradientArrows;
    this.gradientBgDone = gradientBgDone;
    this.gradientDirectionSeekBar = gradientDirectionSeekBar;
    this.gradientcolorRecycler = gradientcolorRecycler;
    this.imageBgDone = imageBgDone;
    this.imagetextureDone = imagetextureDone;
    this.maingradientLayout = maingradientLayout;
    this.recyclerBgCat = recyclerBgCat;
    this.recyclerTexture = recyclerTexture;
    this.solidColorBgDone = solidColorBgDone;
    this.startColor = startColor;
    this.view4 = view4;
  }

  /**
   * Returns the same root given to bind, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater creates no layout params for the root; the caller
   * attaches and sizes it later.
   */
  @NonNull
  public static NewBackgroundsControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBackgroundsControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; the value returned is the layout root, not
    // parent.
    View root = inflater.inflate(R.layout.new_backgrounds_controls_view, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; children are looked up in a fixed order, and id is
   * overwritten before each lookup so it still holds the failing id when the block is left early.
   */
  @NonNull
  public static NewBackgroundsControlsViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break skips the constructor call and falls through to the error path; the block can only
    // end by returning. Example: if backgroundGradient were absent, id would still be
    // R.id.backgroundGradient at the break, and the already found angleText and backgroundColor
    // are discarded.
    missingId: {
      id = R.id.angleText;
      TextView angleText = ViewBindings.findChildViewById(rootView, id);
      if (angleText == null) {
        break missingId;
      }

      id = R.id.backgroundColor;
      FrameLayout backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.backgroundGradient;
      FrameLayout backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.backgroundGradientAngle;
      RelativeLayout backgroundGradientAngle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientAngle == null) {
        break missingId;
      }

      id = R.id.backgroundGradientColor;
      LinearLayout backgroundGradientColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientColor == null) {
        break missingId;
      }

      id = R.id.backgroundGradientLayout;
      RelativeLayout backgroundGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradientLayout == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      FrameLayout backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundTexture;
      FrameLayout backgroundTexture = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTexture == null) {
        break missingId;
      }

      // The resource name bgColor_recycler differs from the field name bgColorRecycler; the error
      // message shows the resource form.
      id = R.id.bgColor_recycler;
      RecyclerView bgColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgColorRecycler == null) {
        break missingId;
      }

      id = R.id.bottomControlsBg;
      RecyclerView bottomControlsBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsBg == null) {
        break missingId;
      }

      id = R.id.customDropperViewBg;
      CustomColorDropperView customDropperViewBg = ViewBindings.findChildViewById(rootView, id);
      if (customDropperViewBg == null) {
        break missingId;
      }

      id = R.id.customPaletteView;
      CustomPaletteView customPaletteView = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteView == null) {
        break missingId;
      }

      id = R.id.endColor;
      CardView endColor = ViewBindings.findChildViewById(rootView, id);
      if (endColor == null) {
        break missingId;
      }

      id = R.id.gradient_arrows;
      ImageView gradientArrows = ViewBindings.findChildViewById(rootView, id);
      if (gradientArrows == null) {
        break missingId;
      }

      id = R.id.gradientBgDone;
      TextView gradientBgDone = ViewBindings.findChildViewById(rootView, id);
      if (gradientBgDone == null) {
        break missingId;
      }

      id = R.id.gradient_direction_seekBar;
      SeekBar gradientDirectionSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gradientDirectionSeekBar == null) {
        break missingId;
      }

      id = R.id.gradientcolor_recycler;
      RecyclerView gradientcolorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradientcolorRecycler == null) {
        break missingId;
      }

      id = R.id.imageBgDone;
      TextView imageBgDone = ViewBindings.findChildViewById(rootView, id);
      if (imageBgDone == null) {
        break missingId;
      }

      id = R.id.imagetextureDone;
      TextView imagetextureDone = ViewBindings.findChildViewById(rootView, id);
      if (imagetextureDone == null) {
        break missingId;
      }

      id = R.id.maingradient_layout;
      RelativeLayout maingradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (maingradientLayout == null) {
        break missingId;
      }

      id = R.id.recycler_bgCat;
      RecyclerView recyclerBgCat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBgCat == null) {
        break missingId;
      }

      id = R.id.recyclerTexture;
      RecyclerView recyclerTexture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTexture == null) {
        break missingId;
      }

      id = R.id.solidColorBgDone;
      TextView solidColorBgDone = ViewBindings.findChildViewById(rootView, id);
      if (solidColorBgDone == null) {
        break missingId;
      }

      id = R.id.startColor;
      CardView startColor = ViewBindings.findChildViewById(rootView, id);
      if (startColor == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast succeeds only when rootView itself is a ConstraintLayout; otherwise
      // ClassCastException is thrown even though every child lookup passed.
      return new NewBackgroundsControlsViewBinding((ConstraintLayout) rootView, angleText,
          backgroundColor, backgroundGradient, backgroundGradientAngle, backgroundGradientColor,
          backgroundGradientLayout, backgroundImage, backgroundTexture, bgColorRecycler,
          bottomControlsBg, customDropperViewBg, customPaletteView, endColor, gradientArrows,
          gradientBgDone, gradientDirectionSeekBar, gradientcolorRecycler, imageBgDone,
          imagetextureDone, maingradientLayout, recyclerBgCat, recyclerTexture, solidColorBgDone,
          startColor, view4);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a handler catching only ClassCastException
    // or IllegalStateException will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
