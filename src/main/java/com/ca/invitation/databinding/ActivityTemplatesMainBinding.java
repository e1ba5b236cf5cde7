/*
 * Holds typed references to the views of the activity_templates_main layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, wraps four included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. A binding is created only once every
 * required view has been found; otherwise bind throws before any object is built. All references
 * are final, so a binding keeps pointing at the views it was created with.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.CustomAdView.BannerAdView;
import com.ca.invitation.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityTemplatesMainBinding implements ViewBinding {
  /**
   * The DrawerLayout that bind received, returned by getRoot. The drawer field holds this same
   * object, because bind casts the root instead of looking it up by id.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout BackgroundsBtn;

  @NonNull
  public final LinearLayout FavouritesBtn;

  /**
   * Binding for the sub-layout found under R.id.PopupLayout, built by
   * CustomDialogViewBinding.bind. That sub-layout's own children are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CustomDialogViewBinding PopupLayout;

  /**
   * Nested binding for the sub-layout under R.id.PopupLayoutRewarded. Its children were checked by
   * CustomDialogViewRewardedBinding.bind before this binding existed.
   */
  @NonNull
  public final CustomDialogViewRewardedBinding PopupLayoutRewarded;

  @NonNull
  public final LinearLayout TemplatesBtn;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final LinearLayout btnDash;

  @NonNull
  public final ImageView btnDashboard;

  @NonNull
  public final ImageView btnDraft;

  @NonNull
  public final LinearLayout btnMywork;

  @NonNull
  public final ImageView btnTemplates;

  @NonNull
  public final ImageView btnbackground;

  @NonNull
  public final ImageView btnfav;

  @NonNull
  public final ImageView createBtn;

  /**
   * Same object as rootView. bind never searches for it by id, so it can never be reported
   * missing.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout feedBacktemp;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button goToFeedbacktemp;

  @NonNull
  public final Button goToRatetemp;

  /**
   * Nested binding for the sub-layout under R.id.layout_createAccount. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final CreateaccountLayoutBinding layoutCreateAccount;

  /**
   * Nested binding for the sub-layout under R.id.layoutCreateRsvp. A missing view inside it makes
   * bind throw from the nested bind call.
   */
  @NonNull
  public final CustomCreateRsvpBinding layoutCreateRsvp;

  @NonNull
  public final BannerAdView mainAdlayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout mainrelative;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Button noThankstemp;

  @NonNull
  public final Button notReallytemp;

  @NonNull
  public final LinearLayout ratetemp;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDashboard;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFav;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * constructor only stores references and performs no checks of its own.
   */
  private ActivityTemplatesMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout BackgroundsBtn, @NonNull LinearLayout FavouritesBtn,
      @NonNull CustomDialogViewBinding PopupLayout,
      @NonNull CustomDialogViewRewardedBinding PopupLayoutRewarded,
      @NonNull LinearLayout TemplatesBtn, @NonNull LinearLayout bottomNav,
      @NonNull LinearLayout btnDash, @NonNull ImageView btnDashboard, @NonNull ImageView btnDraft,
      @NonNull LinearLayout btnMywork, @NonNull ImageView btnTemplates,
      @NonNull ImageView btnbackground, @NonNull ImageView btnfav, @NonNull ImageView createBtn,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout feedBacktemp,
      @NonNull FrameLayout fragmentContainer, @NonNull Button goToFeedbacktemp,
      @NonNull Button goToRatetemp, @NonNull CreateaccountLayoutBinding layoutCreateAccount,
      @NonNull CustomCreateRsvpBinding layoutCreateRsvp, @NonNull BannerAdView mainAdlayout,
      @NonNull RelativeLayout mainLayout, @NonNull RelativeLayout mainrelative,
      @NonNull NavigationView navigationView, @NonNull Button noThankstemp,
      @NonNull Button notReallytemp, @NonNull LinearLayout ratetemp,
      @NonNull TextView templateText, @NonNull TextView tvBackground, @NonNull TextView tvDashboard,
      @NonNull TextView tvDraft, @NonNull TextView tvFav) {
    this.rootView = rootView;
    this.BackgroundsBtn = BackgroundsBtn;
    this.FavouritesBtn = FavouritesBtn;
    this.PopupLayout = PopupLayout;
    this.PopupLayoutRewarded = PopupLayoutRewarded;
    this.TemplatesBtn = TemplatesBtn;
    this.bottomNav = bottomNav;
    this.btnDash = btnDash;
    this.btnDashboard = btnDashboard;
    this.btnDraft = btnDraft;
    this.btnMywork = btnMywork;
    this.btnTemplates = btnTemplates;
    this.btnbackground = btnbackground;
    this.btnfav = btnfav;
    this.createBtn = createBtn;
    this.drawer = drawer;
    this.feedBacktemp = feedBacktemp;
    this.fragmentContainer = fragmentContainer;
    this.goToFeedbacktemp = goToFeedbacktemp;
    this.goToRatetemp = goToRatetemp;
    this.layoutCreateAccount = layoutCreateAccount;
    this.layoutCreateRsvp = layoutCreateRsvp;
    this.mainAdlayout = mainAdlayout;
    this.mainLayout = mainLayout;
    this.mainrelative = mainrelative;
    this.navigationView = navigationView;
    this.noThankstemp = noThankstemp;
    this.notReallytemp = notReallytemp;
    this.ratetemp = ratetemp;
    this.templateText = templateText;
    this.tvBackground = tvBackground;
    this.tvDashboard = tvDashboard;
    this.tvDraft = tvDraft;
    this.tvFav = tvFav;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. A null parent means the inflater builds no layout
   * parameters for the root, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityTemplatesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters for
    // the root from the parent. Attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.activity_templates_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at each break it holds exactly the id that
      // failed. For example, a missing FavouritesBtn leaves id equal to R.id.FavouritesBtn, and
      // the later lookups never run.
      id = R.id.BackgroundsBtn;
      // The lookup returns null when no view under rootView carries the id. Its generic result is
      // assigned to the declared type, so a view of a different class under this id fails with
      // ClassCastException, not the missing-view error.
      LinearLayout BackgroundsBtn = ViewBindings.findChildViewById(rootView, id);
      if (BackgroundsBtn == null) {
        break missingId;
      }

      id = R.id.FavouritesBtn;
      LinearLayout FavouritesBtn = ViewBindings.findChildViewById(rootView, id);
      if (FavouritesBtn == null) {
        break missingId;
      }

      id = R.id.PopupLayout;
      // An included sub-layout is first found as a plain View and then handed to its own binding's
      // bind, which checks that sub-layout's children.
      View PopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (PopupLayout == null) {
        break missingId;
      }
      // This call can throw for a view missing inside the popup sub-layout. It does so before any
      // of the later lookups in this method run.
      CustomDialogViewBinding binding_PopupLayout = CustomDialogViewBinding.bind(PopupLayout);

      id = R.id.PopupLayoutRewarded;
      View PopupLayoutRewarded = ViewBindings.findChildViewById(rootView, id);
      if (PopupLayoutRewarded == null) {
        break missingId;
      }
      CustomDialogViewRewardedBinding binding_PopupLayoutRewarded = CustomDialogViewRewardedBinding.bind(PopupLayoutRewarded);

      id = R.id.TemplatesBtn;
      LinearLayout TemplatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (TemplatesBtn == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btn_Dash;
      LinearLayout btnDash = ViewBindings.findChildViewById(rootView, id);
      if (btnDash == null) {
        break missingId;
      }

      id = R.id.btnDashboard;
      ImageView btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btnDraft;
      ImageView btnDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnDraft == null) {
        break missingId;
      }

      id = R.id.btnMywork;
      LinearLayout btnMywork = ViewBindings.findChildViewById(rootView, id);
      if (btnMywork == null) {
        break missingId;
      }

      id = R.id.btnTemplates;
      ImageView btnTemplates = ViewBindings.findChildViewById(rootView, id);
      if (btnTemplates == null) {
        break missingId;
      }

      id = R.id.btnbackground;
      ImageView btnbackground = ViewBindings.findChildViewById(rootView, id);
      if (btnbackground == null) {
        break missingId;
      }

      id = R.id.btnfav;
      ImageView btnfav = ViewBindings.findChildViewById(rootView, id);
      if (btnfav == null) {
        break missingId;
      }

      id = R.id.create_btn;
      ImageView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      // The drawer is the root itself, cast rather than searched. If rootView is not a
      // DrawerLayout, this throws ClassCastException, but only after every lookup above has
      // succeeded.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.feedBacktemp;
      LinearLayout feedBacktemp = ViewBindings.findChildViewById(rootView, id);
      if (feedBacktemp == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.goToFeedbacktemp;
      Button goToFeedbacktemp = ViewBindings.findChildViewById(rootView, id);
      if (goToFeedbacktemp == null) {
        break missingId;
      }

      id = R.id.goToRatetemp;
      Button goToRatetemp = ViewBindings.findChildViewById(rootView, id);
      if (goToRatetemp == null) {
        break missingId;
      }

      id = R.id.layout_createAccount;
      View layoutCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateAccount == null) {
        break missingId;
      }
      // Same pattern as the popup layouts. This nested bind can throw for a view missing inside
      // the account sub-layout even though layout_createAccount itself was found.
      CreateaccountLayoutBinding binding_layoutCreateAccount = CreateaccountLayoutBinding.bind(layoutCreateAccount);

      id = R.id.layoutCreateRsvp;
      View layoutCreateRsvp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateRsvp == null) {
        break missingId;
      }
      CustomCreateRsvpBinding binding_layoutCreateRsvp = CustomCreateRsvpBinding.bind(layoutCreateRsvp);

      id = R.id.main_adlayout;
      // Assigned to BannerAdView, so the view under main_adlayout must be of that class, or the
      // assignment throws.
      BannerAdView mainAdlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdlayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainrelative;
      RelativeLayout mainrelative = ViewBindings.findChildViewById(rootView, id);
      if (mainrelative == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.noThankstemp;
      Button noThankstemp = ViewBindings.findChildViewById(rootView, id);
      if (noThankstemp == null) {
        break missingId;
      }

      id = R.id.notReallytemp;
      Button notReallytemp = ViewBindings.findChildViewById(rootView, id);
      if (notReallytemp == null) {
        break missingId;
      }

      id = R.id.ratetemp;
      LinearLayout ratetemp = ViewBindings.findChildViewById(rootView, id);
      if (ratetemp == null) {
        break missingId;
      }

      id = R.id.template_text;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_dashboard;
      TextView tvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboard == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      // Reached only when no break occurred, so every local is non-null. rootView is cast again
      // for the root field, and drawer refers to the same object.
      return new ActivityTemplatesMainBinding((DrawerLayout) rootView, BackgroundsBtn,
          FavouritesBtn, binding_PopupLayout, binding_PopupLayoutRewarded, TemplatesBtn, bottomNav,
          btnDash, btnDashboard, btnDraft, btnMywork, btnTemplates, btnbackground, btnfav,
          createBtn, drawer, feedBacktemp, fragmentContainer, goToFeedbacktemp, goToRatetemp,
          binding_layoutCreateAccount, binding_layoutCreateRsvp, mainAdlayout, mainLayout,
          mainrelative, navigationView, noThankstemp, notReallytemp, ratetemp, templateText,
          tvBackground, tvDashboard, tvDraft, tvFav);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_fav yields a message ending in id/tv_fav. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException. No binding with null fields is
    // ever handed to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
