/*
 * Holds typed references to the views of the activity_editing layout, whose root is a
 * ConstraintLayout, so callers do not have to look each view up. A caller gets an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind directly on a root that is already inflated. bind resolves each child view in a fixed order
 * and wraps one of them in a nested LayoutLayersBinding. It takes the root itself by cast, and
 * only then runs the private constructor, which stores every reference in a final field. If any
 * required child is absent, no binding is created and a NullPointerException names the first
 * missing ID.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.ca.invitation.editingwindow.view.BottomControlsView;
import com.ca.invitation.editingwindow.view.LogoControlsView;
import com.ca.invitation.editingwindow.view.NeonControlsView;
import com.ca.invitation.editingwindow.view.NewbackgroundControlView;
import com.ca.invitation.editingwindow.view.TextControlsView;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * view tree it was bound to; a new tree needs a new instance from bind.
 */
public final class ActivityEditingBinding implements ViewBinding {
  /**
   * Same object as mainroot, because bind passes the root it cast to ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout EventLayout;

  @NonNull
  public final RecyclerView Layersrecycler;

  @NonNull
  public final ImageView backButtonTopBar;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView bgimgSave;

  @NonNull
  public final BottomControlsView bottomControlsView;

  @NonNull
  public final ImageView btnLayers;

  @NonNull
  public final View centerHorizontalLine;

  @NonNull
  public final View centerVerticalLine;

  @NonNull
  public final ConstraintLayout creatAccountLayout;

  @NonNull
  public final ImageView doneEditingTick;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final RelativeLayout editingWindow;

  @NonNull
  public final ConstraintLayout eventSuccessLayout;

  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView importButtonTopBar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterSave;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivOverlaySave;

  @NonNull
  public final FrameLayout layersLayout;

  /**
   * A FrameLayout, separate from the RecyclerView field Layersrecycler; bind finds it under the
   * layers_recyclerView ID.
   */
  @NonNull
  public final FrameLayout layersRecyclerView;

  /**
   * A nested binding, not a view: bind finds the layers_view child and passes it to
   * LayoutLayersBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutLayersBinding layersView;

  @NonNull
  public final RelativeLayout layoutToHideWhenSaving;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final LogoControlsView logoControlsView;

  @NonNull
  public final FrameLayout mainEditingView;

  /**
   * Not looked up by ID; bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainroot;

  @NonNull
  public final NeonControlsView neonControlsView;

  @NonNull
  public final NewbackgroundControlView newbackgroundControlsView;

  @NonNull
  public final RelativeLayout photoTemplateWindow;

  @NonNull
  public final RelativeLayout photoTemplateWindowSave;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final ImageView resetButtonTopBar;

  @NonNull
  public final ConstraintLayout saveLayout;

  @NonNull
  public final RelativeLayout savingWindow;

  @NonNull
  public final TextControlsView textControlsView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView waterMarkGif;

  /**
   * Typed as plain View, so a caller has to cast it before using any subclass behaviour.
   */
  @NonNull
  public final View nextbtn;

  /**
   * Private, so instances come only from bind, which has found every argument non-null before this
   * runs; the constructor itself checks nothing.
   */
  private ActivityEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout EventLayout, @NonNull RecyclerView Layersrecycler,
      @NonNull ImageView backButtonTopBar, @NonNull ImageView backgroundImg,
      @NonNull ImageView bgimgSave, @NonNull BottomControlsView bottomControlsView,
      @NonNull ImageView btnLayers, @NonNull View centerHorizontalLine,
      @NonNull View centerVerticalLine, @NonNull ConstraintLayout creatAccountLayout,
      @NonNull ImageView doneEditingTick, @NonNull TextView doneText,
      @NonNull RelativeLayout editingWindow, @NonNull ConstraintLayout eventSuccessLayout,
      @NonNull ConstraintLayout frameLayout2, @NonNull View horizontalLine,
      @NonNull TextView importButtonTopBar, @NonNull ImageView ivFilter,
      @NonNull ImageView ivFilterSave, @NonNull ImageView ivOverlay,
      @NonNull ImageView ivOverlaySave, @NonNull FrameLayout layersLayout,
      @NonNull FrameLayout layersRecyclerView, @NonNull LayoutLayersBinding layersView,
      @NonNull RelativeLayout layoutToHideWhenSaving, @NonNull LinearLayout linear,
      @NonNull RelativeLayout linearLayout2, @NonNull LogoControlsView logoControlsView,
      @NonNull FrameLayout mainEditingView, @NonNull ConstraintLayout mainroot,
      @NonNull NeonControlsView neonControlsView,
      @NonNull NewbackgroundControlView newbackgroundControlsView,
      @NonNull RelativeLayout photoTemplateWindow,
      @NonNull RelativeLayout photoTemplateWindowSave, @NonNull ImageView redoButton,
      @NonNull ImageView resetButtonTopBar, @NonNull ConstraintLayout saveLayout,
      @NonNull RelativeLayout savingWindow, @NonNull TextControlsView textControlsView,
      @NonNull TextView textCount, @NonNull ImageView undoButton, @NonNull View verticalLine,
      @NonNull ImageView waterMarkGif,
      @NonNull View nextbtn) {
    this.rootView = rootView;
    this.EventLayout = EventLayout;
    this.Layersrecycler = Layersrecycler;
    this.backButtonTopBar = backButtonTopBar;
    this.backgroundImg = backgroundImg;
    this.bgimgSave = bgimgSave;
    this.bottomControlsView = bottomControlsView;
    this.btnLayers = btnLayers;
    this.centerHorizontalLine = centerHorizontalLine;
    this.centerVerticalLine = centerVerticalLine;
    this.creatAccountLayout = creatAccountLayout;
    this.doneEditingTick = doneEditingTick;
    this.doneText = doneText;
    this.editingWindow = editingWindow;
    this.eventSuccessLayout = eventSuccessLayout;
    this.frameLayout2 = frameLayout2;
    this.horizontalLine = horizontalLine;
    this.importButtonTopBar = importButtonTopBar;
    this.ivFilter = ivFilter;
    this.ivFilterSave = ivFilterSave;
    this.ivOverlay = ivOverlay;
    this.ivOverlaySave = ivOverlaySave;
    this.layersLayout = layersLayout;
    this.layersRecyclerView = layersRecyclerView;
    this.layersView = layersView;
    this.layoutToHideWhenSaving = layoutToHideWhenSaving;
    this.linear = linear;
    this.linearLayout2 = linearLayout2;
    this.logoControlsView = logoControlsView;
    this.mainEditingView = mainEditingView;
    this.mainroot = mainroot;
    this.neonControlsView = neonControlsView;
    this.newbackgroundControlsView = newbackgroundControlsView;
    this.photoTemplateWindow = photoTemplateWindow;
    this.photoTemplateWindowSave = photoTemplateWindowSave;
    this.redoButton = redoButton;
    this.resetButtonTopBar = resetButtonTopBar;
    this.saveLayout = saveLayout;
    this.savingWindow = savingWindow;
    this.textControlsView = textControlsView;
    this.textCount = textCount;
    this.undoButton = undoButton;
    this.verticalLine = verticalLine;
    this.waterMarkGif = waterMarkGif;
    this.nextbtn = nextbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout because bind casts it to that.
    return rootView;
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attachToParent is true. A non-null parent
    // here only supplies layout params, and attaching is done by hand below. This keeps root as
    // the layout's own root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_editing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null here the call throws.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that when the labeled block is left by a break it still holds the
    // ID of the view that was not found.
    int id;
    // A labeled block used as a single failure exit: any null lookup breaks to the error code
    // after the block, and only a run that finds every view reaches the return inside it. The
    // lookups run in this fixed order, so only the first missing view is reported. For example, if
    // both redoButton and textCount are absent, the block breaks at redoButton, which is checked
    // first, and the message names only that ID.
    missingId: {
      id = R.id.Event_layout;
      // findChildViewById searches the root's descendants and returns a generic type. Assigning
      // its result to a typed local casts it, so a view with this ID but a different class would
      // throw ClassCastException here instead of breaking out.
      ConstraintLayout EventLayout = ViewBindings.findChildViewById(rootView, id);
      if (EventLayout == null) {
        break missingId;
      }

      id = R.id.Layersrecycler;
      RecyclerView Layersrecycler = ViewBindings.findChildViewById(rootView, id);
      if (Layersrecycler == null) {
        break missingId;
      }

      id = R.id.backButtonTopBar;
      ImageView backButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBar == null) {
        break missingId;
      }

      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bgimgSave;
      ImageView bgimgSave = ViewBindings.findChildViewById(rootView, id);
      if (bgimgSave == null) {
        break missingId;
      }

      id = R.id.bottomControlsView;
      BottomControlsView bottomControlsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsView == null) {
        break missingId;
      }

      id = R.id.btn_layers;
      ImageView btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.centerHorizontalLine;
      View centerHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalLine == null) {
        break missingId;
      }

      id = R.id.centerVerticalLine;
      View centerVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalLine == null) {
        break missingId;
      }

      id = R.id.creatAccount_layout;
      ConstraintLayout creatAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatAccountLayout == null) {
        break missingId;
      }

      id = R.id.doneEditingTick;
      ImageView doneEditingTick = ViewBindings.findChildViewById(rootView, id);
      if (doneEditingTick == null) {
        break missingId;
      }

      id = R.id.doneText;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.editingWindow;
      RelativeLayout editingWindow = ViewBindings.findChildViewById(rootView, id);
      if (editingWindow == null) {
        break missingId;
      }

      id = R.id.event_success_layout;
      ConstraintLayout eventSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventSuccessLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      ConstraintLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.importButtonTopBar;
      TextView importButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (importButtonTopBar == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterSave;
      ImageView ivFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSave == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.ivOverlaySave;
      ImageView ivOverlaySave = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlaySave == null) {
        break missingId;
      }

      id = R.id.layers_layout;
      FrameLayout layersLayout = ViewBindings.findChildViewById(rootView, id);
      if (layersLayout == null) {
        break missingId;
      }

      id = R.id.layers_recyclerView;
      FrameLayout layersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layersRecyclerView == null) {
        break missingId;
      }

      id = R.id.layers_view;
      // Fetched as plain View because it is handed to the nested binding instead of being stored
      // directly.
      View layersView = ViewBindings.findChildViewById(rootView, id);
      if (layersView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by LayoutLayersBinding.bind
      // leaves this method before the later views of this layout are checked.
      LayoutLayersBinding binding_layersView = LayoutLayersBinding.bind(layersView);

      id = R.id.layoutToHideWhenSaving;
      RelativeLayout layoutToHideWhenSaving = ViewBindings.findChildViewById(rootView, id);
      if (layoutToHideWhenSaving == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      RelativeLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.logoControlsView;
      LogoControlsView logoControlsView = ViewBindings.findChildViewById(rootView, id);
      if (logoControlsView == null) {
        break missingId;
      }

      id = R.id.mainEditingView;
      FrameLayout mainEditingView = ViewBindings.findChildViewById(rootView, id);
      if (mainEditingView == null) {
        break missingId;
      }

      // The root is not among the descendants that findChildViewById searches, so it is taken by
      // cast; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainroot = (ConstraintLayout) rootView;

      id = R.id.neonControlsView;
      NeonControlsView neonControlsView = ViewBindings.findChildViewById(rootView, id);
      if (neonControlsView == null) {
        break missingId;
      }

      id = R.id.newbackgroundControlsView;
      NewbackgroundControlView newbackgroundControlsView = ViewBindings.findChildViewById(rootView, id);
      if (newbackgroundControlsView == null) {
        break missingId;
      }

      id = R.id.photoTemplateWindow;
      RelativeLayout photoTemplateWindow = ViewBindings.findChildViewById(rootView, id);
      if (photoTemplateWindow == null) {
        break missingId;
      }

      id = R.id.photoTemplateWindowSave;
      RelativeLayout photoTemplateWindowSave = ViewBindings.findChildViewById(rootView, id);
      if (photoTemplateWindowSave == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.resetButtonTopBar;
      ImageView resetButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonTopBar == null) {
        break missingId;
      }

      id = R.id.save_layout;
      ConstraintLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.savingWindow;
      RelativeLayout savingWindow = ViewBindings.findChildViewById(rootView, id);
      if (savingWindow == null) {
        break missingId;
      }

      id = R.id.textControlsView;
      TextControlsView textControlsView = ViewBindings.findChildViewById(rootView, id);
      if (textControlsView == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.water_mark_gif;
      ImageView waterMarkGif = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkGif == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      View nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is passed twice, as rootView and
      // as mainroot.
      return new ActivityEditingBinding((ConstraintLayout) rootView, EventLayout, Layersrecycler,
          backButtonTopBar, backgroundImg, bgimgSave, bottomControlsView, btnLayers,
          centerHorizontalLine, centerVerticalLine, creatAccountLayout, doneEditingTick, doneText,
          editingWindow, eventSuccessLayout, frameLayout2, horizontalLine, importButtonTopBar,
          ivFilter, ivFilterSave, ivOverlay, ivOverlaySave, layersLayout, layersRecyclerView,
          binding_layersView, layoutToHideWhenSaving, linear, linearLayout2, logoControlsView,
          mainEditingView, mainroot, neonControlsView, newbackgroundControlsView, photoTemplateWindow,
          photoTemplateWindowSave, redoButton, resetButtonTopBar, saveLayout, savingWindow,
          textControlsView, textCount, undoButton, verticalLine, waterMarkGif, nextbtn);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name (package, type and entry) for the message, and throws Resources.NotFoundException
    // instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches it must catch
    // that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
