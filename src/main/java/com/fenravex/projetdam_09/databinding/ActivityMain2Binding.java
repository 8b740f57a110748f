/*
 * Gives typed access to the views of the activity_main2 layout, so callers can reach them without
 * looking each one up by ID. Both inflate overloads create the view tree and then call bind, which
 * is also the entry point for a tree inflated elsewhere. bind finds each required child by ID and
 * wraps the two included sub-layouts in their own binding objects. It then passes everything to
 * the private constructor. If any required view is absent, bind throws a NullPointerException
 * naming that resource, so a returned binding never holds a null field.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenravex.projetdam_09.R;

@SuppressWarnings("all")
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the passed view to NestedScrollView, so the
   * layout's top element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout clSubToolbar;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final FloatingActionButton fabAddNewExpense;

  /**
   * Holds the binding of the included native-ad layout, not a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final MyNativeAdContainerLayoutBinding myIncludeNaiveAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListExpenses;

  @NonNull
  public final Spinner spPeriodList;

  /**
   * Holds the binding object of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolBarBinding toolbar;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private ActivityMain2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout clSubToolbar,
      @NonNull ConstraintLayout clTotal, @NonNull FloatingActionButton fabAddNewExpense,
      @NonNull MyNativeAdContainerLayoutBinding myIncludeNaiveAd, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvListExpenses, @NonNull Spinner spPeriodList,
      @NonNull ToolBarBinding toolbar, @NonNull TextView tvNoResult, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.clSubToolbar = clSubToolbar;
    this.clTotal = clTotal;
    this.fabAddNewExpense = fabAddNewExpense;
    this.myIncludeNaiveAd = myIncludeNaiveAd;
    this.progressBar = progressBar;
    this.rvListExpenses = rvListExpenses;
    this.spPeriodList = spPeriodList;
    this.toolbar = toolbar;
    this.tvNoResult = tvNoResult;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_* attributes
    // against. The caller must attach getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. Passing
    // parent still lets the inflater build layout params that suit it. If attachToParent is true
    // while parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Each lookup first stores its ID in id, and any null result breaks out of this labeled block.
    // Example: if clTotal is not found, id still equals R.id.clTotal after the break, and the
    // message names that resource. Only a run with no break reaches the return at the end of the
    // block.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.clSubToolbar;
      ConstraintLayout clSubToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clSubToolbar == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.fabAddNewExpense;
      FloatingActionButton fabAddNewExpense = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewExpense == null) {
        break missingId;
      }

      id = R.id.my_include_naive_ad;
      // The lookup is typed as a plain View because this ID marks the root of an included layout.
      // The nested bind then checks that layout's own children and can throw for them in the same
      // way.
      View myIncludeNaiveAd = ViewBindings.findChildViewById(rootView, id);
      if (myIncludeNaiveAd == null) {
        break missingId;
      }
      MyNativeAdContainerLayoutBinding binding_myIncludeNaiveAd = MyNativeAdContainerLayoutBinding.bind(myIncludeNaiveAd);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvListExpenses;
      RecyclerView rvListExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvListExpenses == null) {
        break missingId;
      }

      id = R.id.spPeriodList;
      Spinner spPeriodList = ViewBindings.findChildViewById(rootView, id);
      if (spPeriodList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar ID also marks an included layout, so the view found here is handed to
      // ToolBarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolbar = ToolBarBinding.bind(toolbar);

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new ActivityMain2Binding((NestedScrollView) rootView, adViewContainer, clSubToolbar,
          clTotal, fabAddNewExpense, binding_myIncludeNaiveAd, progressBar, rvListExpenses,
          spPeriodList, binding_toolbar, tvNoResult, tvTotal, tvTotalLabel);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
