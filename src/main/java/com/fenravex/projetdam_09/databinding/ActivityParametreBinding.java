/*
 * Gives typed access to the views of the activity_parametre layout. These are a banner AdView,
 * three buttons, three text fields, a spinner, a switch, a progress bar, a scroll container and an
 * included toolbar. The inflate overloads build the tree and pass its root to bind, the only path
 * to the private constructor. bind checks each ID in turn and throws a NullPointerException naming
 * the first missing view, so a binding that is returned has all its views present.
 */
package com.fenravex.projetdam_09.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.fenravex.projetdam_09.R;

@SuppressWarnings("all")
public final class ActivityParametreBinding implements ViewBinding {
  /**
   * The same object is also exposed as activityParametre, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityParametre;

  /**
   * Holds a banner ad view placed directly in this layout, unlike the other screens that use a
   * container or an included ad layout.
   */
  @NonNull
  public final AdView adViewParams;

  @NonNull
  public final MaterialButton cmdAddParam;

  @NonNull
  public final MaterialButton cmdBackupData;

  @NonNull
  public final MaterialButton cmdResoreData;

  @NonNull
  public final EditText etAlimAuto;

  @NonNull
  public final EditText etDayAlim;

  @NonNull
  public final EditText etRate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollParam;

  @NonNull
  public final Spinner spDevise;

  @NonNull
  public final SwitchMaterial switchPatternSecureApp;

  /**
   * Holds the binding of the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ToolBarBinding toolBarParam;

  /**
   * Private, so every binding is built by bind after it has confirmed each view exists.
   */
  private ActivityParametreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityParametre, @NonNull AdView adViewParams,
      @NonNull MaterialButton cmdAddParam, @NonNull MaterialButton cmdBackupData,
      @NonNull MaterialButton cmdResoreData, @NonNull EditText etAlimAuto,
      @NonNull EditText etDayAlim, @NonNull EditText etRate, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollParam, @NonNull Spinner spDevise,
      @NonNull SwitchMaterial switchPatternSecureApp, @NonNull ToolBarBinding toolBarParam) {
    this.rootView = rootView;
    this.activityParametre = activityParametre;
    this.adViewParams = adViewParams;
    this.cmdAddParam = cmdAddParam;
    this.cmdBackupData = cmdBackupData;
    this.cmdResoreData = cmdResoreData;
    this.etAlimAuto = etAlimAuto;
    this.etDayAlim = etDayAlim;
    this.etRate = etRate;
    this.progressBar = progressBar;
    this.scrollParam = scrollParam;
    this.spDevise = spDevise;
    this.switchPatternSecureApp = switchPatternSecureApp;
    this.toolBarParam = toolBarParam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParametreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_* attributes have no container to resolve against
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParametreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachment happens below only on request. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_parametre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so the ID checks in bind apply to freshly inflated layouts
    // too.
    return bind(root);
  }

  @NonNull
  public static ActivityParametreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // Example: if etRate is absent, the lookups through etDayAlim succeed, id becomes R.id.etRate,
    // the lookup returns null, and the exception names that resource.
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // ID is checked.
      RelativeLayout activityParametre = (RelativeLayout) rootView;

      id = R.id.adView_params;
      AdView adViewParams = ViewBindings.findChildViewById(rootView, id);
      if (adViewParams == null) {
        break missingId;
      }

      id = R.id.cmdAddParam;
      MaterialButton cmdAddParam = ViewBindings.findChildViewById(rootView, id);
      if (cmdAddParam == null) {
        break missingId;
      }

      id = R.id.cmdBackupData;
      MaterialButton cmdBackupData = ViewBindings.findChildViewById(rootView, id);
      if (cmdBackupData == null) {
        break missingId;
      }

      id = R.id.cmdResoreData;
      MaterialButton cmdResoreData = ViewBindings.findChildViewById(rootView, id);
      if (cmdResoreData == null) {
        break missingId;
      }

      id = R.id.etAlim_auto;
      EditText etAlimAuto = ViewBindings.findChildViewById(rootView, id);
      if (etAlimAuto == null) {
        break missingId;
      }

      id = R.id.etDayAlim;
      EditText etDayAlim = ViewBindings.findChildViewById(rootView, id);
      if (etDayAlim == null) {
        break missingId;
      }

      id = R.id.etRate;
      EditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollParam;
      ScrollView scrollParam = ViewBindings.findChildViewById(rootView, id);
      if (scrollParam == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = ViewBindings.findChildViewById(rootView, id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.switchPatternSecureApp;
      SwitchMaterial switchPatternSecureApp = ViewBindings.findChildViewById(rootView, id);
      if (switchPatternSecureApp == null) {
        break missingId;
      }

      id = R.id.tool_bar_param;
      // Looked up as a plain View because this ID marks the root of the included toolbar, whose
      // own bind checks the inner views.
      View toolBarParam = ViewBindings.findChildViewById(rootView, id);
      if (toolBarParam == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBarParam = ToolBarBinding.bind(toolBarParam);

      // Reached only when every lookup above returned a view, which is what makes the non-null
      // annotations on the fields hold.
      return new ActivityParametreBinding((RelativeLayout) rootView, activityParametre, adViewParams,
          cmdAddParam, cmdBackupData, cmdResoreData, etAlimAuto, etDayAlim, etRate, progressBar,
          scrollParam, spDevise, switchPatternSecureApp, binding_toolBarParam);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
