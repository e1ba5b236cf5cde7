/*
 * Holds direct references to the views of the logo controls layout, whose root is a
 * ConstraintLayout, so callers reach its 31 required descendants through typed final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves every id in a
 * fixed order. It either returns a binding in which no field is null or throws at the first id it
 * cannot find. The fields mix platform widgets, RecyclerViews and four custom view classes from
 * the editing window package, and each lookup is typed to match its field.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * The constructor is private, so bind is the only way to get an instance, and that is what
 * guarantees the non-null fields.
 */
public final class ViewLogoControlsBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the value of getRoot. bind casts the incoming view to
   * ConstraintLayout only after every lookup succeeds, so a root of another type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four arrow fields do not share one type: arrowControlUp is a LinearLayout and the other
   * three are ImageViews. The layout must keep these types under these ids, or bind fails with
   * ClassCastException at the mismatched lookup.
   */
  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlRight;

  @NonNull
  public final LinearLayout arrowControlUp;

  /**
   * Three RecyclerViews are bound: bottomControlsLogo, logocolorsRecycler and overlayRecyclerLogo.
   * This class only fetches them and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView bottomControlsLogo;

  @NonNull
  public final LinearLayout changephoto;

  @NonNull
  public final ImageView chooseOverlay;

  @NonNull
  public final FrameLayout color;

  /**
   * customDropperViewLogo and customPaletteViewLogo, like logoCircularRulerView and logoRulerView
   * further down, are typed to the app's own view classes. The layout must therefore declare those
   * classes, or subclasses of them, under these ids.
   */
  @NonNull
  public final CustomColorDropperView customDropperViewLogo;

  @NonNull
  public final CustomPaletteView customPaletteViewLogo;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipV;

  /**
   * Ids with underscores map to camel-case fields, so R.id.font_effects_opacity becomes
   * fontEffectsOpacity and R.id.seekBar_opacity becomes seekBarOpacity.
   */
  @NonNull
  public final LinearLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsShadow;

  @NonNull
  public final ImageView importOverlay;

  @NonNull
  public final CircularRulerView logoCircularRulerView;

  @NonNull
  public final RulerView logoRulerView;

  @NonNull
  public final RecyclerView logocolorsRecycler;

  @NonNull
  public final ImageView noneOverlay;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  @NonNull
  public final RecyclerView overlayRecyclerLogo;

  @NonNull
  public final FrameLayout rotationLayout;

  /**
   * Both SeekBars are only looked up here, and their range, progress and listeners are left
   * untouched by this class.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekbarYShadow;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final LinearLayout threeBtns;

  /**
   * Only stores the references bind found and runs no checks. delete, duplicate, flip and flipV
   * are adjacent ImageView parameters, so a swap among them would still compile; the argument
   * order must match the field list exactly.
   */
  private ViewLogoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlRight, @NonNull LinearLayout arrowControlUp,
      @NonNull RecyclerView bottomControlsLogo, @NonNull LinearLayout changephoto,
      @NonNull ImageView chooseOverlay, @NonNull FrameLayout color,
      @NonNull CustomColorDropperView customDropperViewLogo,
      @NonNull CustomPaletteView customPaletteViewLogo, @NonNull ImageView delete,
      @NonNull ImageView duplicate, @NonNull ImageView flip, @NonNull ImageView flipV,
      @NonNull LinearLayout fontEffectsOpacity, @NonNull LinearLayout fontEffectsShadow,
      @NonNull ImageView importOverlay, @NonNull CircularRulerView logoCircularRulerView,
      @NonNull RulerView logoRulerView, @NonNull RecyclerView logocolorsRecycler,
      @NonNull ImageView noneOverlay, @NonNull FrameLayout nudge, @NonNull FrameLayout opacity,
      @NonNull RecyclerView overlayRecyclerLogo, @NonNull FrameLayout rotationLayout,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekbarYShadow,
      @NonNull FrameLayout shadow, @NonNull FrameLayout size, @NonNull TextView textOpacity,
      @NonNull LinearLayout threeBtns) {
    this.rootView = rootView;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlUp = arrowControlUp;
    this.bottomControlsLogo = bottomControlsLogo;
    this.changephoto = changephoto;
    this.chooseOverlay = chooseOverlay;
    this.color = color;
    this.customDropperViewLogo = customDropperViewLogo;
    this.customPaletteViewLogo = customPaletteViewLogo;
    this.delete = delete;
    this.duplicate = duplicate;
    this.flip = flip;
    this.flipV = flipV;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsShadow = fontEffectsShadow;
    this.importOverlay = importOverlay;
    this.logoCircularRulerView = logoCircularRulerView;
    this.logoRulerView = logoRulerView;
    this.logocolorsRecycler = logocolorsRecycler;
    this.noneOverlay = noneOverlay;
    this.nudge = nudge;
    this.opacity = opacity;
    this.overlayRecyclerLogo = overlayRecyclerLogo;
    this.rotationLayout = rotationLayout;
    this.seekBarOpacity = seekBarOpacity;
    this.seekbarYShadow = seekbarYShadow;
    this.shadow = shadow;
    this.size = size;
    this.textOpacity = textOpacity;
    this.threeBtns = threeBtns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no layout params and nothing is
    // attached, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root rather than the parent.
    // The parent only supplies layout params, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.view_logo_controls, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException, so
      // the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogoControlsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labeled block jumps straight to the error path. Because id is set before
    // every lookup, it then names the view that was not found.
    missingId: {
      id = R.id.arrow_control_down;
      // The lookup returns null when no descendant of the root has the id. Its result is cast to
      // the declared type of the variable, so a view of the wrong class throws ClassCastException
      // here instead of returning null.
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
      LinearLayout arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      id = R.id.bottomControlsLogo;
      RecyclerView bottomControlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsLogo == null) {
        break missingId;
      }

      id = R.id.changephoto;
      LinearLayout changephoto = ViewBindings.findChildViewById(rootView, id);
      if (changephoto == null) {
        break missingId;
      }

      id = R.id.chooseOverlay;
      ImageView chooseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chooseOverlay == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.customDropperViewLogo;
      CustomColorDropperView customDropperViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (customDropperViewLogo == null) {
        break missingId;
      }

      id = R.id.customPaletteViewLogo;
      CustomPaletteView customPaletteViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewLogo == null) {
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

      id = R.id.font_effects_opacity;
      LinearLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_shadow;
      LinearLayout fontEffectsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsShadow == null) {
        break missingId;
      }

      id = R.id.importOverlay;
      ImageView importOverlay = ViewBindings.findChildViewById(rootView, id);
      if (importOverlay == null) {
        break missingId;
      }

      id = R.id.logoCircularRulerView;
      CircularRulerView logoCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoCircularRulerView == null) {
        break missingId;
      }

      id = R.id.logoRulerView;
      RulerView logoRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoRulerView == null) {
        break missingId;
      }

      id = R.id.logocolors_recycler;
      RecyclerView logocolorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (logocolorsRecycler == null) {
        break missingId;
      }

      id = R.id.noneOverlay;
      ImageView noneOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noneOverlay == null) {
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

      id = R.id.overlay_recycler_logo;
      RecyclerView overlayRecyclerLogo = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecyclerLogo == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.seekBar_opacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_y_shadow;
      SeekBar seekbarYShadow = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYShadow == null) {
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

      id = R.id.text_opacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned views, and the root cast is the last check
      // before construction.
      return new ViewLogoControlsBinding((ConstraintLayout) rootView, arrowControlDown,
          arrowControlLeft, arrowControlRight, arrowControlUp, bottomControlsLogo, changephoto,
          chooseOverlay, color, customDropperViewLogo, customPaletteViewLogo, delete, duplicate,
          flip, flipV, fontEffectsOpacity, fontEffectsShadow, importOverlay, logoCircularRulerView,
          logoRulerView, logocolorsRecycler, noneOverlay, nudge, opacity, overlayRecyclerLogo,
          rotationLayout, seekBarOpacity, seekbarYShadow, shadow, size, textOpacity, threeBtns);
    }
    // Example: if seekbar_y_shadow is absent, the 26 earlier lookups succeed and the break leaves
    // id equal to R.id.seekbar_y_shadow. getResourceName turns it into a name of the form
    // package:id/seekbar_y_shadow, and shadow, size, text_opacity and threeBtns are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here as a NullPointerException, and only the first one in
    // lookup order is reported, so restoring it may reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
