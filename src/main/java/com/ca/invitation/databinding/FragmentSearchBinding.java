/*
 * Binds the fragment_search layout, whose root is a RelativeLayout, to twenty-five required child
 * views. They include an app bar, an EditText, a ScrollView, a ProgressBar and seven
 * RecyclerViews. Inflation through either inflate overload feeds the inflated root into bind,
 * which resolves each child by id in a fixed sequence and builds the instance only when all were
 * found. The first child that cannot be found stops binding with a NullPointerException naming its
 * resource entry. So every public field of a returned binding refers to a live view in the same
 * tree as getRoot.
 */
package com.ca.invitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.invitation.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast that bind applies to the root
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final RelativeLayout loadingLayoutR;

  @NonNull
  public final RelativeLayout nestedSearchArea;

  /**
   * Seven fields share the RecyclerView type, so code touching them is distinguished only by field
   * name, which follows the layout id in camelCase.
   */
  @NonNull
  public final RecyclerView newSearchRecycler;

  @NonNull
  public final ImageView nothingFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerTagsSearched;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewTrending;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView searchNothingFound;

  @NonNull
  public final RelativeLayout searchingSuggestionLinks;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final RecyclerView tagsRecyclerData;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView trending;

  /**
   * Parameters are positional and many share a type: seven RecyclerViews, eight TextViews and four
   * RelativeLayouts. Swapping two of the same type would still compile, yet it would silently bind
   * one view to the other's field. The argument list in bind must therefore keep exactly this
   * order.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView cancel, @NonNull TextView catName,
      @NonNull TextView clearAll, @NonNull TextView doneBtn,
      @NonNull RelativeLayout loadingLayoutR, @NonNull RelativeLayout nestedSearchArea,
      @NonNull RecyclerView newSearchRecycler, @NonNull ImageView nothingFound,
      @NonNull ProgressBar progressBar, @NonNull TextView recent,
      @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView recyclerTagsSearched,
      @NonNull RecyclerView recyclerViewRecent, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewTrending, @NonNull ScrollView scrollView,
      @NonNull EditText searchBar, @NonNull ImageView searchNothingFound,
      @NonNull RelativeLayout searchingSuggestionLinks, @NonNull TextView suggestion,
      @NonNull RecyclerView tagsRecyclerData, @NonNull RelativeLayout topBar,
      @NonNull TextView trending) {
    // Plain assignments; non-null values are guaranteed by bind, the only caller, not checked
    // here.
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.cancel = cancel;
    this.catName = catName;
    this.clearAll = clearAll;
    this.doneBtn = doneBtn;
    this.loadingLayoutR = loadingLayoutR;
    this.nestedSearchArea = nestedSearchArea;
    this.newSearchRecycler = newSearchRecycler;
    this.nothingFound = nothingFound;
    this.progressBar = progressBar;
    this.recent = recent;
    this.recyclerSearch = recyclerSearch;
    this.recyclerTagsSearched = recyclerTagsSearched;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewTrending = recyclerViewTrending;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchNothingFound = searchNothingFound;
    this.searchingSuggestionLinks = searchingSuggestionLinks;
    this.suggestion = suggestion;
    this.tagsRecyclerData = tagsRecyclerData;
    this.topBar = topBar;
    this.trending = trending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes LayoutInflater build layout params from the
    // parent but still return the inflated root. Attaching afterwards with addView keeps bind
    // working on the layout's own root, and it means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which the single error path reports.
    int id;
    // All twenty-five lookups run in sequence from appbar to trending. Reaching the constructor
    // needs every one to succeed, while the first failure fixes the reported id. For example, a
    // layout lacking both progressBar and trending reports progressBar, because that lookup comes
    // first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // loadingLayoutR and progressBar are independent ids, so each must be present on its own for
      // binding to succeed.
      id = R.id.loadingLayoutR;
      RelativeLayout loadingLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutR == null) {
        break missingId;
      }

      id = R.id.nested_search_area;
      RelativeLayout nestedSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (nestedSearchArea == null) {
        break missingId;
      }

      id = R.id.new_search_recycler;
      RecyclerView newSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newSearchRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      ImageView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      // recycler_search and recyclerView_search are different ids that map to recyclerSearch and
      // recyclerViewSearch. Both hold RecyclerViews, so using the wrong one binds a different list
      // without any error.
      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_tags_searched;
      RecyclerView recyclerTagsSearched = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTagsSearched == null) {
        break missingId;
      }

      // The recyclerView_ prefix in the id becomes recyclerView in the field name, as with
      // recyclerViewSearch and recyclerViewTrending below.
      id = R.id.recyclerView_recent;
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_trending;
      RecyclerView recyclerViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrending == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Typed as EditText, so a view with id search_bar that is not an EditText in the layout
      // would not match this field's type.
      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchNothingFound;
      ImageView searchNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (searchNothingFound == null) {
        break missingId;
      }

      id = R.id.searching_suggestion_links;
      RelativeLayout searchingSuggestionLinks = ViewBindings.findChildViewById(rootView, id);
      if (searchingSuggestionLinks == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.tags_recycler_data;
      RecyclerView tagsRecyclerData = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerData == null) {
        break missingId;
      }

      // Same top_bar id as in other layouts, but looked up only inside this root, so it resolves
      // to this layout's own view.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and control reaches the constructor.
      id = R.id.trending;
      TextView trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      // Arguments follow the constructor's declared order; the root cast assumes a RelativeLayout
      // and otherwise throws ClassCastException.
      return new FragmentSearchBinding((RelativeLayout) rootView, appbar, back, cancel, catName,
          clearAll, doneBtn, loadingLayoutR, nestedSearchArea, newSearchRecycler, nothingFound,
          progressBar, recent, recyclerSearch, recyclerTagsSearched, recyclerViewRecent,
          recyclerViewSearch, recyclerViewTrending, scrollView, searchBar, searchNothingFound,
          searchingSuggestionLinks, suggestion, tagsRecyclerData, topBar, trending);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
