/*
 * Gives typed, null-checked access to the views of the R.layout.view_neon_controls layout. A
 * caller obtains an instance through inflate, which inflates the layout and hands the new root to
 * bind, or calls bind directly on an already inflated root. bind looks up every required child by
 * its resource id in a fixed order and stops at the first id it cannot find. Only when all lookups
 * succeed does it build the binding, whose public fields then point at those children for as long
 * as the caller holds it.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.editingwindow.view.CircularRulerView;
import com.ca.invitation.editingwindow.view.CustomColorDropperView;
import com.ca.invitation.editingwindow.view.CustomPaletteView;
import com.ca.invitation.editingwindow.view.RulerView;

/**
 * Each instance holds the root plus one final reference per id looked up in bind, all resolved
 * once at construction, so later field access does no further view searching.
 */
public final class ViewNeonControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RulerView NeonSize;

  @NonNull
  public final ImageView arrowControlDownNeon;

  @NonNull
  public final ImageView arrowControlLeftNeon;

  @NonNull
  public final ImageView arrowControlRightNeon;

  @NonNull
  public final LinearLayout arrowControlUpNeon;

  @NonNull
  public final RecyclerView colorsRecyclerNeon;

  @NonNull
  public final CustomColorDropperView customDropperViewNeon;

  @NonNull
  public final CustomPaletteView customPaletteViewNeon;

  @NonNull
  public final ImageView deleteNeon;

  @NonNull
  public final ImageView duplicateNeon;

  @NonNull
  public final LinearLayout editTextNeon;

  @NonNull
  public final ImageView flipNeon;

  @NonNull
  public final ImageView flipVNeon;

  @NonNull
  public final RelativeLayout itemColorText;

  @NonNull
  public final RelativeLayout neonSizeArea;

  @NonNull
  public final RelativeLayout neonsArea;

  @NonNull
  public final RecyclerView neonsRecycler;

  @NonNull
  public final LinearLayout nudgeNeon;

  @NonNull
  public final RelativeLayout opacityAreaNeon;

  @NonNull
  public final RelativeLayout rotationArea;

  @NonNull
  public final CircularRulerView rotationCircleNeon;

  @NonNull
  public final SeekBar seekbarTextOpacityNeon;

  @NonNull
  public final RecyclerView stylesNeon;

  @NonNull
  public final LinearLayout threeBtns;

  /**
   * Typed as plain View, so the lookup in bind accepts a child of any class under this id.
   */
  @NonNull
  public final View viewneon;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null
   * before calling it; the constructor itself only stores references and does no checks.
   */
  private ViewNeonControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RulerView NeonSize, @NonNull ImageView arrowControlDownNeon,
      @NonNull ImageView arrowControlLeftNeon, @NonNull ImageView arrowControlRightNeon,
      @NonNull LinearLayout arrowControlUpNeon, @NonNull RecyclerView colorsRecyclerNeon,
      @NonNull CustomColorDropperView customDropperViewNeon,
      @NonNull CustomPaletteView customPaletteViewNeon, @NonNull ImageView deleteNeon,
      @NonNull ImageView duplicateNeon, @NonNull LinearLayout editTextNeon,
      @NonNull ImageView flipNeon, @NonNull ImageView flipVNeon,
      @NonNull RelativeLayout itemColorText, @NonNull RelativeLayout neonSizeArea,
      @NonNull RelativeLayout neonsArea, @NonNull RecyclerView neonsRecycler,
      @NonNull LinearLayout nudgeNeon, @NonNull RelativeLayout opacityAreaNeon,
      @NonNull RelativeLayout rotationArea, @NonNull CircularRulerView rotationCircleNeon,
      @NonNull SeekBar seekbarTextOpacityNeon, @NonNull RecyclerView stylesNeon,
      @NonNull LinearLayout threeBtns, @NonNull View viewneon) {
    this.rootView = rootView;
    this.NeonSize = NeonSize;
    this.arrowControlDownNeon = arrowControlDownNeon;
    this.arrowControlLeftNeon = arrowControlLeftNeon;
    this.arrowControlRightNeon = arrowControlRightNeon;
    this.arrowControlUpNeon = arrowControlUpNeon;
    this.colorsRecyclerNeon = colorsRecyclerNeon;
    this.customDropperViewNeon = customDropperViewNeon;
    this.customPaletteViewNeon = customPaletteViewNeon;
    this.deleteNeon = deleteNeon;
    this.duplicateNeon = duplicateNeon;
    this.editTextNeon = editTextNeon;
    this.flipNeon = flipNeon;
    this.flipVNeon = flipVNeon;
    this.itemColorText = itemColorText;
    this.neonSizeArea = neonSizeArea;
    this.neonsArea = neonsArea;
    this.neonsRecycler = neonsRecycler;
    this.nudgeNeon = nudgeNeon;
    this.opacityAreaNeon = opacityAreaNeon;
    this.rotationArea = rotationArea;
    this.rotationCircleNeon = rotationCircleNeon;
    this.seekbarTextOpacityNeon = seekbarTextOpacityNeon;
    this.stylesNeon = stylesNeon;
    this.threeBtns = threeBtns;
    this.viewneon = viewneon;
  }

  /**
   * Returns the same root passed to bind, which is the view to place in a window or container when
   * the binding came from the single-argument inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters in the layout's root element that depend on a
   * parent are not resolved here; the caller attaches the returned root itself.
   */
  @NonNull
  public static ViewNeonControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced by addView; a
   * null parent with false is allowed and just inflates unattached.
   */
  @NonNull
  public static ViewNeonControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and makes it return the inflated root
    // rather than the parent, while a non-null parent still supplies the layout parameters;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_neon_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id not found among the root's descendants,
   * so a layout variant lacking any of these views cannot be bound.
   */
  @NonNull
  public static ViewNeonControlsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error code after it, skipping the
    // constructor call, instead of nesting the checks.
    missingId: {
      id = R.id.NeonSize;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view found under this id but of another class fails with ClassCastException
      // rather than the missing-id error.
      RulerView NeonSize = ViewBindings.findChildViewById(rootView, id);
      if (NeonSize == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first miss is reported; for example, if both
      // deleteNeon and flipNeon were absent, the message would name only deleteNeon's resource.
      id = R.id.arrow_control_down_neon;
      ImageView arrowControlDownNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDownNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_left_neon;
      ImageView arrowControlLeftNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeftNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_right_neon;
      ImageView arrowControlRightNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRightNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_up_neon;
      LinearLayout arrowControlUpNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUpNeon == null) {
        break missingId;
      }

      id = R.id.colors_recycler_neon;
      RecyclerView colorsRecyclerNeon = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerNeon == null) {
        break missingId;
      }

      id = R.id.customDropperViewNeon;
      CustomColorDropperView customDropperViewNeon = ViewBindings.findChildViewById(rootView, id);
      if (customDropperViewNeon == null) {
        break missingId;
      }

      id = R.id.customPaletteViewNeon;
      CustomPaletteView customPaletteViewNeon = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewNeon == null) {
        break missingId;
      }

      id = R.id.deleteNeon;
      ImageView deleteNeon = ViewBindings.findChildViewById(rootView, id);
      if (deleteNeon == null) {
        break missingId;
      }

      id = R.id.duplicateNeon;
      ImageView duplicateNeon = ViewBindings.findChildViewById(rootView, id);
      if (duplicateNeon == null) {
        break missingId;
      }

      id = R.id.editTextNeon;
      LinearLayout editTextNeon = ViewBindings.findChildViewById(rootView, id);
      if (editTextNeon == null) {
        break missingId;
      }

      id = R.id.flipNeon;
      ImageView flipNeon = ViewBindings.findChildViewById(rootView, id);
      if (flipNeon == null) {
        break missingId;
      }

      id = R.id.flipVNeon;
      ImageView flipVNeon = ViewBindings.findChildViewById(rootView, id);
      if (flipVNeon == null) {
        break missingId;
      }

      id = R.id.item_color_text;
      RelativeLayout itemColorText = ViewBindings.findChildViewById(rootView, id);
      if (itemColorText == null) {
        break missingId;
      }

      id = R.id.neon_size_area;
      RelativeLayout neonSizeArea = ViewBindings.findChildViewById(rootView, id);
      if (neonSizeArea == null) {
        break missingId;
      }

      id = R.id.neons_area;
      RelativeLayout neonsArea = ViewBindings.findChildViewById(rootView, id);
      if (neonsArea == null) {
        break missingId;
      }

      id = R.id.neons_recycler;
      RecyclerView neonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (neonsRecycler == null) {
        break missingId;
      }

      id = R.id.nudgeNeon;
      LinearLayout nudgeNeon = ViewBindings.findChildViewById(rootView, id);
      if (nudgeNeon == null) {
        break missingId;
      }

      id = R.id.opacity_area_neon;
      RelativeLayout opacityAreaNeon = ViewBindings.findChildViewById(rootView, id);
      if (opacityAreaNeon == null) {
        break missingId;
      }

      id = R.id.rotation_area;
      RelativeLayout rotationArea = ViewBindings.findChildViewById(rootView, id);
      if (rotationArea == null) {
        break missingId;
      }

      // Resolved to a CircularRulerView, a different view class from the RulerView found under
      // NeonSize.
      id = R.id.rotation_circle_neon;
      CircularRulerView rotationCircleNeon = ViewBindings.findChildViewById(rootView, id);
      if (rotationCircleNeon == null) {
        break missingId;
      }

      id = R.id.seekbar_text_opacity_neon;
      SeekBar seekbarTextOpacityNeon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacityNeon == null) {
        break missingId;
      }

      id = R.id.styles_neon;
      RecyclerView stylesNeon = ViewBindings.findChildViewById(rootView, id);
      if (stylesNeon == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      id = R.id.viewneon;
      // Last required lookup; reaching the return below means all twenty-five children were found.
      View viewneon = ViewBindings.findChildViewById(rootView, id);
      if (viewneon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup succeeded, so a
      // root of another type fails with ClassCastException only for a layout that has all the ids.
      return new ViewNeonControlsBinding((ConstraintLayout) rootView, NeonSize,
          arrowControlDownNeon, arrowControlLeftNeon, arrowControlRightNeon, arrowControlUpNeon,
          colorsRecyclerNeon, customDropperViewNeon, customPaletteViewNeon, deleteNeon,
          duplicateNeon, editTextNeon, flipNeon, flipVNeon, itemColorText, neonSizeArea, neonsArea,
          neonsRecycler, nudgeNeon, opacityAreaNeon, rotationArea, rotationCircleNeon,
          seekbarTextOpacityNeon, stylesNeon, threeBtns, viewneon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name of the form package:id/name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so callers handling it see the same exception
    // type as a plain null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
