/*
 * Gives typed access to the views of the activity_main layout, whose root is a RelativeLayout
 * holding the command entries, a content area, an ad container and two included layouts. inflate
 * creates the tree and delegates to bind. bind checks each required child by ID in a fixed order
 * and stops at the first one that is missing. A successful bind wraps the native-ad and toolbar
 * includes in their own bindings, so callers reach those inner views through nested objects.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenravex.projetdam_09.R;

@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as activityMain, since bind builds both from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the layout's top element itself rather than to a child found by ID.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout cmdAccount;

  @NonNull
  public final LinearLayout cmdAdd;

  @NonNull
  public final LinearLayout cmdConvert;

  @NonNull
  public final LinearLayout cmdDebtManager;

  @NonNull
  public final LinearLayout cmdMeDep;

  @NonNull
  public final LinearLayout cmdParam;

  @NonNull
  public final LinearLayout cmdStat;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding of the included native-ad layout, created by binding that subtree inside
   * bind.
   */
  @NonNull
  public final MyNativeAdContainerLayoutBinding myIncludeNaiveAd;

  @NonNull
  public final ToolBarBinding toolBar;

  /**
   * Private, so instances can only come from bind after all lookups have succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout cmdAccount, @NonNull LinearLayout cmdAdd,
      @NonNull LinearLayout cmdConvert, @NonNull LinearLayout cmdDebtManager,
      @NonNull LinearLayout cmdMeDep, @NonNull LinearLayout cmdParam,
      @NonNull LinearLayout cmdStat, @NonNull LinearLayout content,
      @NonNull MyNativeAdContainerLayoutBinding myIncludeNaiveAd, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.adViewContainer = adViewContainer;
    this.cmdAccount = cmdAccount;
    this.cmdAdd = cmdAdd;
    this.cmdConvert = cmdConvert;
    this.cmdDebtManager = cmdDebtManager;
    this.cmdMeDep = cmdMeDep;
    this.cmdParam = cmdParam;
    this.cmdStat = cmdStat;
    this.content = content;
    this.myIncludeNaiveAd = myIncludeNaiveAd;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the caller must place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, never by the inflater itself. A true attachToParent with
    // a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // id always holds the ID being looked up, so after a break the code below can report exactly
    // which view was missing.
    missingId: {
      // The root itself is cast here, before any lookup. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-view exception.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cmdAccount;
      LinearLayout cmdAccount = ViewBindings.findChildViewById(rootView, id);
      if (cmdAccount == null) {
        break missingId;
      }

      id = R.id.cmdAdd;
      LinearLayout cmdAdd = ViewBindings.findChildViewById(rootView, id);
      if (cmdAdd == null) {
        break missingId;
      }

      id = R.id.cmdConvert;
      LinearLayout cmdConvert = ViewBindings.findChildViewById(rootView, id);
      if (cmdConvert == null) {
        break missingId;
      }

      id = R.id.cmdDebtManager;
      LinearLayout cmdDebtManager = ViewBindings.findChildViewById(rootView, id);
      if (cmdDebtManager == null) {
        break missingId;
      }

      id = R.id.cmdMeDep;
      LinearLayout cmdMeDep = ViewBindings.findChildViewById(rootView, id);
      if (cmdMeDep == null) {
        break missingId;
      }

      id = R.id.cmdParam;
      LinearLayout cmdParam = ViewBindings.findChildViewById(rootView, id);
      if (cmdParam == null) {
        break missingId;
      }

      id = R.id.cmdStat;
      LinearLayout cmdStat = ViewBindings.findChildViewById(rootView, id);
      if (cmdStat == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.my_include_naive_ad;
      // Found as a plain View because it is the root of an included layout. Its binding's own bind
      // may throw if views inside that include are missing.
      View myIncludeNaiveAd = ViewBindings.findChildViewById(rootView, id);
      if (myIncludeNaiveAd == null) {
        break missingId;
      }
      MyNativeAdContainerLayoutBinding binding_myIncludeNaiveAd = MyNativeAdContainerLayoutBinding.bind(myIncludeNaiveAd);

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The lookup uses the tool_bar ID, but the stored field is the toolbar layout's binding
      // object, not the view.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, adViewContainer,
          cmdAccount, cmdAdd, cmdConvert, cmdDebtManager, cmdMeDep, cmdParam, cmdStat, content,
          binding_myIncludeNaiveAd, binding_toolBar);
    }
    // Reached only through a break. It turns the numeric id into a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
