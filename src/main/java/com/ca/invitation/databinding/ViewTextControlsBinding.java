/*
 * Wraps the view tree inflated from R.layout.view_text_controls, looking up each child view by id
 * once and keeping it in a final field so callers can reach the text editing controls without
 * repeated lookups. Control runs from the one-argument inflate to the three-argument inflate,
 * which inflates the layout, optionally attaches it, and hands the root to bind. bind finds all 58
 * required views in a fixed sequence and passes them to the private constructor, or throws naming
 * the first id it could not find. No state changes after construction; getRoot hands back the root
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.editingwindow.view.CircularRulerView;
import com.ca.invitation.editingwindow.view.CustomColorDropperView;
import com.ca.invitation.editingwindow.view.CustomPaletteView;
import com.ca.invitation.editingwindow.view.RulerView;
import com.ca.invitation.views.StartPointSeekBar;

/**
 * Only looks views up: no adapter, listener, text or progress value is set here, so configuring
 * the controls is left to whoever holds the binding. An instance exists only when every lookup in
 * bind succeeded.
 */
public final class ViewTextControlsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids as they stand, including the capitalised shadow ids;
   * renaming an id in the layout requires changing the matching lookup in bind.
   */
  @NonNull
  public final RelativeLayout ShadowAngle;

  @NonNull
  public final RelativeLayout ShadowBlur;

  @NonNull
  public final RelativeLayout ShadowColor;

  @NonNull
  public final RelativeLayout ShadowOff;

  @NonNull
  public final RelativeLayout ShadowOpacity;

  @NonNull
  public final FrameLayout align;

  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlRight;

  /**
   * Field types must match the element declared in the layout for that id; this one is a
   * LinearLayout while the other arrow controls are ImageViews, so code using it cannot treat it
   * as an ImageView.
   */
  @NonNull
  public final LinearLayout arrowControlUp;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final RecyclerView bottomControlsText;

  @NonNull
  public final ImageView centerAlignBtn;

  @NonNull
  public final FrameLayout color;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final CustomColorDropperView customDroperViewText;

  @NonNull
  public final CustomPaletteView customPaletteViewText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipV;

  @NonNull
  public final FrameLayout font;

  @NonNull
  public final RelativeLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsRotation;

  @NonNull
  public final LinearLayout fontEffectsShadow;

  @NonNull
  public final LinearLayout fontEffectsSpacing;

  @NonNull
  public final RecyclerView fontsRecycler;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final ImageView leftAlignBtn;

  @NonNull
  public final RecyclerView localizeRecycler;

  @NonNull
  public final ImageView lowerCase;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  @NonNull
  public final TextView opacityPerc;

  @NonNull
  public final RecyclerView recyclerColorShadow;

  @NonNull
  public final RecyclerView recyclerViewShadow;

  @NonNull
  public final ImageView rightAlignBtn;

  @NonNull
  public final FrameLayout rotationLayout;

  @NonNull
  public final SeekBar seekBarShadowBlurText;

  @NonNull
  public final SeekBar seekBarShadowOpacityText;

  @NonNull
  public final SeekBar seekbarOpacityText;

  /**
   * The three StartPointSeekBar fields are typed as the project's own view class rather than
   * SeekBar, so callers reach its own methods without a cast.
   */
  @NonNull
  public final StartPointSeekBar seekbarRotationText;

  @NonNull
  public final StartPointSeekBar seekbarRotationTextVertical;

  @NonNull
  public final StartPointSeekBar seekbarSpacingText;

  @NonNull
  public final SeekBar seekbarXShadowText;

  @NonNull
  public final SeekBar seekbarYShadowText;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final FrameLayout spacing;

  @NonNull
  public final FrameLayout style;

  @NonNull
  public final CircularRulerView textCircularRulerView;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final RulerView textRulerView;

  @NonNull
  public final LinearLayout threeBtns;

  @NonNull
  public final FrameLayout threeD;

  @NonNull
  public final ImageView underline;

  @NonNull
  public final ImageView upperCase;

  /**
   * Private, so the only way to build an instance is through bind, which guarantees every argument
   * is non-null. Parameters follow the field order; because many share a type (ImageView,
   * FrameLayout, RecyclerView), swapping two arguments in bind would still compile but wire the
   * wrong views.
   */
  private ViewTextControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ShadowAngle, @NonNull RelativeLayout ShadowBlur,
      @NonNull RelativeLayout ShadowColor, @NonNull RelativeLayout ShadowOff,
      @NonNull RelativeLayout ShadowOpacity, @NonNull FrameLayout align,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlRight, @NonNull LinearLayout arrowControlUp,
      @NonNull ImageView bold, @NonNull RecyclerView bottomControlsText,
      @NonNull ImageView centerAlignBtn, @NonNull FrameLayout color,
      @NonNull RecyclerView colorsRecycler, @NonNull CustomColorDropperView customDroperViewText,
      @NonNull CustomPaletteView customPaletteViewText, @NonNull ImageView delete,
      @NonNull ImageView duplicate, @NonNull LinearLayout editText, @NonNull ImageView flip,
      @NonNull ImageView flipV, @NonNull FrameLayout font,
      @NonNull RelativeLayout fontEffectsOpacity, @NonNull LinearLayout fontEffectsRotation,
      @NonNull LinearLayout fontEffectsShadow, @NonNull LinearLayout fontEffectsSpacing,
      @NonNull RecyclerView fontsRecycler, @NonNull ImageView italic,
      @NonNull ImageView leftAlignBtn, @NonNull RecyclerView localizeRecycler,
      @NonNull ImageView lowerCase, @NonNull FrameLayout nudge, @NonNull FrameLayout opacity,
      @NonNull TextView opacityPerc, @NonNull RecyclerView recyclerColorShadow,
      @NonNull RecyclerView recyclerViewShadow, @NonNull ImageView rightAlignBtn,
      @NonNull FrameLayout rotationLayout, @NonNull SeekBar seekBarShadowBlurText,
      @NonNull SeekBar seekBarShadowOpacityText, @NonNull SeekBar seekbarOpacityText,
      @NonNull StartPointSeekBar seekbarRotationText,
      @NonNull StartPointSeekBar seekbarRotationTextVertical,
      @NonNull StartPointSeekBar seekbarSpacingText, @NonNull SeekBar seekbarXShadowText,
      @NonNull SeekBar seekbarYShadowText, @NonNull FrameLayout shadow, @NonNull FrameLayout size,
      @NonNull FrameLayout spacing, @NonNull FrameLayout style,
      @NonNull CircularRulerView textCircularRulerView, @NonNull TextView textOpacity,
      @NonNull RulerView textRulerView, @NonNull LinearLayout threeBtns,
      @NonNull FrameLayout threeD, @NonNull ImageView underline, @NonNull ImageView upperCase) {
    // Each assignment stores a reference to a view that stays inside the inflated tree, so holding
    // the binding keeps the whole tree reachable.
    this.rootView = rootView;
    this.ShadowAngle = ShadowAngle;
    this.ShadowBlur = ShadowBlur;
    this.ShadowColor = ShadowColor;
    this.ShadowOff = ShadowOff;
    this.ShadowOpacity = ShadowOpacity;
    this.align = align;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlUp = arrowControlUp;
    this.bold = bold;
    this.bottomControlsText = bottomControlsText;
    this.centerAlignBtn = centerAlignBtn;
    this.color = color;
    this.colorsRecycler = colorsRecycler;
    this.customDroperViewText = customDroperViewText;
    this.customPaletteViewText = customPaletteViewText;
    this.delete = delete;
    this.duplicate = duplicate;
    this.editText = editText;
    this.flip = flip;
    this.flipV = flipV;
    this.font = font;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsRotation = fontEffectsRotation;
    this.fontEffectsShadow = fontEffectsShadow;
    this.fontEffectsSpacing = fontEffectsSpacing;
    this.fontsRecycler = fontsRecycler;
    this.italic = italic;
    this.leftAlignBtn = leftAlignBtn;
    this.localizeRecycler = localizeRecycler;
    this.lowerCase = lowerCase;
    this.nudge = nudge;
    this.opacity = opacity;
    this.opacityPerc = opacityPerc;
    this.recyclerColorShadow = recyclerColorShadow;
    this.recyclerViewShadow = recyclerViewShadow;
    this.rightAlignBtn = rightAlignBtn;
    this.rotationLayout = rotationLayout;
    this.seekBarShadowBlurText = seekBarShadowBlurText;
    this.seekBarShadowOpacityText = seekBarShadowOpacityText;
    this.seekbarOpacityText = seekbarOpacityText;
    this.seekbarRotationText = seekbarRotationText;
    this.seekbarRotationTextVertical = seekbarRotationTextVertical;
    this.seekbarSpacingText = seekbarSpacingText;
    this.seekbarXShadowText = seekbarXShadowText;
    this.seekbarYShadowText = seekbarYShadowText;
    this.shadow = shadow;
    this.size = size;
    this.spacing = spacing;
    this.style = style;
    this.textCircularRulerView = textCircularRulerView;
    this.textOpacity = textOpacity;
    this.textRulerView = textRulerView;
    this.threeBtns = threeBtns;
    this.threeD = threeD;
    this.underline = underline;
    this.upperCase = upperCase;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can still get the root, for
   * example to pass it to setContentView or return it from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root's layout parameters are then not resolved
   * against any container, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ViewTextControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ViewTextControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_* attributes be turned into layout parameters, while
    // false as the last argument makes inflate return the layout's own root instead of parent;
    // with true, bind would search from the parent and could pick up its other children.
    View root = inflater.inflate(R.layout.view_text_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a lookup failure still throws once the root has been attached to
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a required view is absent, so
   * callers never receive a partly filled binding.
   */
  @NonNull
  public static ViewTextControlsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names exactly the lookup
    // that failed.
    int id;
    // Labelled block: each null result jumps past the return to the throw at the end; only when
    // all 58 lookups succeed is the return reached. With several ids missing, the one earliest in
    // this sequence is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, so an id set on the root element would not be found here.
      id = R.id.ShadowAngle;
      RelativeLayout ShadowAngle = ViewBindings.findChildViewById(rootView, id);
      if (ShadowAngle == null) {
        break missingId;
      }

      id = R.id.ShadowBlur;
      RelativeLayout ShadowBlur = ViewBindings.findChildViewById(rootView, id);
      if (ShadowBlur == null) {
        break missingId;
      }

      id = R.id.ShadowColor;
      RelativeLayout ShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (ShadowColor == null) {
        break missingId;
      }

      id = R.id.ShadowOff;
      RelativeLayout ShadowOff = ViewBindings.findChildViewById(rootView, id);
      if (ShadowOff == null) {
        break missingId;
      }

      id = R.id.ShadowOpacity;
      RelativeLayout ShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ShadowOpacity == null) {
        break missingId;
      }

      id = R.id.align;
      FrameLayout align = ViewBindings.findChildViewById(rootView, id);
      if (align == null) {
        break missingId;
      }

      // Resource ids written in snake_case map to camelCase fields, so arrow_control_down is
      // stored in arrowControlDown.
      id = R.id.arrow_control_down;
      ImageView arrowControlDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDown == null) {
        break missingId;
      }

      id = R.id.arrow_control_left;
      ImageView arrowControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeft == null) {
        break missingId;
      }

      id = R.id.arrow_control_right;
      ImageView arrowControlRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRight == null) {
        break missingId;
      }

      id = R.id.arrow_control_up;
      // The generic lookup result is cast to the type of the variable it is assigned to; a view of
      // another type under this id would raise ClassCastException here rather than the
      // missing-view exception below.
      LinearLayout arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bottomControlsText;
      RecyclerView bottomControlsText = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsText == null) {
        break missingId;
      }

      id = R.id.center_align_btn;
      ImageView centerAlignBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerAlignBtn == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colors_recycler;
      RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      // Custom view classes follow the same rule: the layout must declare this id with
      // CustomColorDropperView or a subclass, otherwise the assignment fails with
      // ClassCastException.
      id = R.id.customDroperViewText;
      CustomColorDropperView customDroperViewText = ViewBindings.findChildViewById(rootView, id);
      if (customDroperViewText == null) {
        break missingId;
      }

      id = R.id.customPaletteViewText;
      CustomPaletteView customPaletteViewText = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.duplicate;
      ImageView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.editText;
      LinearLayout editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipV;
      ImageView flipV = ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      id = R.id.font;
      FrameLayout font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.font_effects_opacity;
      RelativeLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_rotation;
      LinearLayout fontEffectsRotation = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsRotation == null) {
        break missingId;
      }

      id = R.id.font_effects_shadow;
      LinearLayout fontEffectsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsShadow == null) {
        break missingId;
      }

      id = R.id.font_effects_spacing;
      LinearLayout fontEffectsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsSpacing == null) {
        break missingId;
      }

      id = R.id.fonts_recycler;
      RecyclerView fontsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecycler == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.left_align_btn;
      ImageView leftAlignBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftAlignBtn == null) {
        break missingId;
      }

      // The recycler lookups only find the RecyclerView itself; its adapter and layout manager are
      // not touched here.
      id = R.id.localize_recycler;
      RecyclerView localizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localizeRecycler == null) {
        break missingId;
      }

      id = R.id.lowerCase;
      ImageView lowerCase = ViewBindings.findChildViewById(rootView, id);
      if (lowerCase == null) {
        break missingId;
      }

      id = R.id.nudge;
      FrameLayout nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.opacity;
      FrameLayout opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.opacity_perc;
      TextView opacityPerc = ViewBindings.findChildViewById(rootView, id);
      if (opacityPerc == null) {
        break missingId;
      }

      id = R.id.recycler_color_shadow;
      RecyclerView recyclerColorShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorShadow == null) {
        break missingId;
      }

      id = R.id.recyclerViewShadow;
      RecyclerView recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.right_align_btn;
      ImageView rightAlignBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightAlignBtn == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.seekBarShadowBlurText;
      SeekBar seekBarShadowBlurText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowBlurText == null) {
        break missingId;
      }

      id = R.id.seekBarShadowOpacityText;
      SeekBar seekBarShadowOpacityText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowOpacityText == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity_text;
      SeekBar seekbarOpacityText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacityText == null) {
        break missingId;
      }

      // The rotation and spacing lookups expect StartPointSeekBar, while the opacity and shadow
      // lookups around them expect plain SeekBar, so changing a control's class in the layout
      // means changing its variable and field type together.
      id = R.id.seekbar_rotation_text;
      StartPointSeekBar seekbarRotationText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationText == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation_text_vertical;
      StartPointSeekBar seekbarRotationTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationTextVertical == null) {
        break missingId;
      }

      id = R.id.seekbar_spacing_text;
      StartPointSeekBar seekbarSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpacingText == null) {
        break missingId;
      }

      id = R.id.seekbar_x_shadow_text;
      SeekBar seekbarXShadowText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarXShadowText == null) {
        break missingId;
      }

      id = R.id.seekbar_y_shadow_text;
      SeekBar seekbarYShadowText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYShadowText == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.spacing;
      FrameLayout spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.style;
      FrameLayout style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.textCircularRulerView;
      CircularRulerView textCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (textCircularRulerView == null) {
        break missingId;
      }

      id = R.id.text_opacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.textRulerView;
      RulerView textRulerView = ViewBindings.findChildViewById(rootView, id);
      if (textRulerView == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      id = R.id.three_d;
      FrameLayout threeD = ViewBindings.findChildViewById(rootView, id);
      if (threeD == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Last required view; passing this check means all 58 references are non-null.
      id = R.id.upperCase;
      ImageView upperCase = ViewBindings.findChildViewById(rootView, id);
      if (upperCase == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, so a root of
      // another type fails with ClassCastException at this point. Arguments must stay in
      // constructor parameter order.
      return new ViewTextControlsBinding((ConstraintLayout) rootView, ShadowAngle, ShadowBlur,
          ShadowColor, ShadowOff, ShadowOpacity, align, arrowControlDown, arrowControlLeft,
          arrowControlRight, arrowControlUp, bold, bottomControlsText, centerAlignBtn, color,
          colorsRecycler, customDroperViewText, customPaletteViewText, delete, duplicate, editText,
          flip, flipV, font, fontEffectsOpacity, fontEffectsRotation, fontEffectsShadow,
          fontEffectsSpacing, fontsRecycler, italic, leftAlignBtn, localizeRecycler, lowerCase,
          nudge, opacity, opacityPerc, recyclerColorShadow, recyclerViewShadow, rightAlignBtn,
          rotationLayout, seekBarShadowBlurText, seekBarShadowOpacityText, seekbarOpacityText,
          seekbarRotationText, seekbarRotationTextVertical, seekbarSpacingText, seekbarXShadowText,
          seekbarYShadowText, shadow, size, spacing, style, textCircularRulerView, textOpacity,
          textRulerView, threeBtns, threeD, underline, upperCase);
    }
    // Reached only by a break. Converts the numeric id into its resource name of the form
    // package:id/entry; for example, if bold alone were missing, id still equals R.id.bold and the
    // message ends with id/bold.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing required view; code that catches exceptions from
    // bind or inflate should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
