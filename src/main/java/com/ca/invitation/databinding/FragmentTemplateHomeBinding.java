/*
 * Turns the fragment_template_home layout into an object that holds its root RelativeLayout and 22
 * child views as typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every child by id in a fixed order and calls the private constructor only after
 * all of them are found. Control therefore runs inflate, then bind, then the constructor, or bind
 * alone when a tree already exists. A missing child ends bind with a NullPointerException that
 * names its id, so a caller never receives an instance with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentTemplateHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view object that was passed to bind. It is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a view that bind found under the root. bind builds an instance
   * only when every lookup succeeded, so none of these fields is null after construction.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout bgGreetingCard;

  @NonNull
  public final RelativeLayout bgInvitationTemp;

  @NonNull
  public final RecyclerView cardGreetingRecycler;

  /**
   * ShimmerRecyclerView comes from the imported shimmer library rather than AndroidX, so that
   * library must be present for both the layout and this field type to resolve.
   */
  @NonNull
  public final ShimmerRecyclerView cardRecyclerViewShimmer;

  @NonNull
  public final ShimmerRecyclerView cardRecyclerViewShimmer2;

  @NonNull
  public final RecyclerView cardTilesGreetingRecycler;

  @NonNull
  public final RecyclerView catsExtrasRecyclerView;

  @NonNull
  public final RecyclerView catsGreetingExtrasRecyclerView;

  @NonNull
  public final TextView consumeButton;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final LinearLayout layoutExtrarecycler;

  @NonNull
  public final LinearLayout layoutGreetingextrarecycler;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout probtn;

  @NonNull
  public final ImageView searchClicked;

  @NonNull
  public final RecyclerView storiesRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toggleBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvGreetingCard;

  @NonNull
  public final TextView tvInvitationCard;

  /**
   * Private, so bind is the only way to create an instance. It stores the references it is given
   * and does no checks of its own.
   */
  private FragmentTemplateHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout bgGreetingCard, @NonNull RelativeLayout bgInvitationTemp,
      @NonNull RecyclerView cardGreetingRecycler, @NonNull ShimmerRecyclerView cardRecyclerViewShimmer,
      @NonNull ShimmerRecyclerView cardRecyclerViewShimmer2,
      @NonNull RecyclerView cardTilesGreetingRecycler, @NonNull RecyclerView catsExtrasRecyclerView,
      @NonNull RecyclerView catsGreetingExtrasRecyclerView, @NonNull TextView consumeButton,
      @NonNull ImageView crown, @NonNull LinearLayout layoutExtrarecycler,
      @NonNull LinearLayout layoutGreetingextrarecycler, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout probtn, @NonNull ImageView searchClicked,
      @NonNull RecyclerView storiesRecycler, @NonNull TextView titleText,
      @NonNull RelativeLayout toggleBtn, @NonNull RelativeLayout topBar,
      @NonNull TextView tvGreetingCard, @NonNull TextView tvInvitationCard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgGreetingCard = bgGreetingCard;
    this.bgInvitationTemp = bgInvitationTemp;
    this.cardGreetingRecycler = cardGreetingRecycler;
    this.cardRecyclerViewShimmer = cardRecyclerViewShimmer;
    this.cardRecyclerViewShimmer2 = cardRecyclerViewShimmer2;
    this.cardTilesGreetingRecycler = cardTilesGreetingRecycler;
    this.catsExtrasRecyclerView = catsExtrasRecyclerView;
    this.catsGreetingExtrasRecyclerView = catsGreetingExtrasRecyclerView;
    this.consumeButton = consumeButton;
    this.crown = crown;
    this.layoutExtrarecycler = layoutExtrarecycler;
    this.layoutGreetingextrarecycler = layoutGreetingextrarecycler;
    this.mainLayout = mainLayout;
    this.probtn = probtn;
    this.searchClicked = searchClicked;
    this.storiesRecycler = storiesRecycler;
    this.titleText = titleText;
    this.toggleBtn = toggleBtn;
    this.topBar = topBar;
    this.tvGreetingCard = tvGreetingCard;
    this.tvInvitationCard = tvInvitationCard;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes get no
   * layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static FragmentTemplateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FragmentTemplateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent still supplies layout params for the
    // root, and the call returns the layout root itself rather than the parent, which bind needs
    // in order to search children and cast the root.
    View root = inflater.inflate(R.layout.fragment_template_home, parent, false);
    // Attaching by hand here gives the same end state as inflating with attach true, but keeps
    // root pointing at the new tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout and every id
   * below sits under it.
   */
  @NonNull
  public static FragmentTemplateHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next one. A break skips the return and lands on
    // the throw with id still set to the id just tried. For example, if appbar is found but
    // bgGreetingCard is not, id is R.id.bgGreetingCard and no later lookups run.
    missingId: {
      id = R.id.appbar;
      // findChildViewById is generic, so the declared local type sets the expected class. A view
      // of another class under this id fails with ClassCastException at this assignment, not
      // through the null path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bgGreetingCard;
      RelativeLayout bgGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (bgGreetingCard == null) {
        break missingId;
      }

      id = R.id.bgInvitationTemp;
      RelativeLayout bgInvitationTemp = ViewBindings.findChildViewById(rootView, id);
      if (bgInvitationTemp == null) {
        break missingId;
      }

      id = R.id.card_greeting_recycler;
      RecyclerView cardGreetingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardGreetingRecycler == null) {
        break missingId;
      }

      id = R.id.card_recycler_view_shimmer;
      ShimmerRecyclerView cardRecyclerViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerViewShimmer == null) {
        break missingId;
      }

      id = R.id.card_recycler_view_shimmer2;
      ShimmerRecyclerView cardRecyclerViewShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerViewShimmer2 == null) {
        break missingId;
      }

      id = R.id.card_tiles_greeting_recycler;
      RecyclerView cardTilesGreetingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardTilesGreetingRecycler == null) {
        break missingId;
      }

      id = R.id.cats_extras_recycler_view;
      RecyclerView catsExtrasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catsExtrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.cats_greeting_extras_recycler_view;
      RecyclerView catsGreetingExtrasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catsGreetingExtrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.consumeButton;
      TextView consumeButton = ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.layout_extrarecycler;
      LinearLayout layoutExtrarecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtrarecycler == null) {
        break missingId;
      }

      id = R.id.layout_greetingextrarecycler;
      LinearLayout layoutGreetingextrarecycler = ViewBindings.findChildViewById(rootView, id);
      if (layoutGreetingextrarecycler == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.probtn;
      LinearLayout probtn = ViewBindings.findChildViewById(rootView, id);
      if (probtn == null) {
        break missingId;
      }

      id = R.id.search_clicked;
      ImageView searchClicked = ViewBindings.findChildViewById(rootView, id);
      if (searchClicked == null) {
        break missingId;
      }

      id = R.id.storiesRecycler;
      RecyclerView storiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storiesRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      RelativeLayout toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvGreetingCard;
      TextView tvGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingCard == null) {
        break missingId;
      }

      id = R.id.tvInvitationCard;
      TextView tvInvitationCard = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCard == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentTemplateHomeBinding((RelativeLayout) rootView, appbar, bgGreetingCard,
          bgInvitationTemp, cardGreetingRecycler, cardRecyclerViewShimmer, cardRecyclerViewShimmer2,
          cardTilesGreetingRecycler, catsExtrasRecyclerView, catsGreetingExtrasRecyclerView,
          consumeButton, crown, layoutExtrarecycler, layoutGreetingextrarecycler, mainLayout, probtn,
          searchClicked, storiesRecycler, titleText, toggleBtn, topBar, tvGreetingCard, tvInvitationCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
