/*
 * Binds the activity_preferencias layout to typed view references. An inflate call builds the view
 * tree and hands its root to bind, which looks up eleven child views by id and passes them with
 * the root to the private constructor. The instance then exposes two buttons, a LinearLayout, two
 * progress bars, a spinner, four switches and a toolbar as final fields, so callers never call
 * findViewById. If the layout lacks any of those ids, bind throws before an instance exists.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityPreferenciasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSalvar;

  @NonNull
  public final Button btSalvar2;

  @NonNull
  public final LinearLayout llPref;

  @NonNull
  public final ProgressBar progressPostos;

  @NonNull
  public final ProgressBar progressPref;

  @NonNull
  public final Spinner spinnerPostos;

  @NonNull
  public final Switch switchEmail;

  @NonNull
  public final Switch switchNot;

  @NonNull
  public final Switch switchSms;

  @NonNull
  public final Switch switchWhatsapp;

  @NonNull
  public final Toolbar toolbarPref;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor only stores the references.
   */
  private ActivityPreferenciasBinding(@NonNull RelativeLayout rootView, @NonNull Button btSalvar,
      @NonNull Button btSalvar2, @NonNull LinearLayout llPref, @NonNull ProgressBar progressPostos,
      @NonNull ProgressBar progressPref, @NonNull Spinner spinnerPostos,
      @NonNull Switch switchEmail, @NonNull Switch switchNot, @NonNull Switch switchSms,
      @NonNull Switch switchWhatsapp, @NonNull Toolbar toolbarPref) {
    this.rootView = rootView;
    this.btSalvar = btSalvar;
    this.btSalvar2 = btSalvar2;
    this.llPref = llPref;
    this.progressPostos = progressPostos;
    this.progressPref = progressPref;
    this.spinnerPostos = spinnerPostos;
    this.switchEmail = switchEmail;
    this.switchNot = switchNot;
    this.switchSms = switchSms;
    this.switchWhatsapp = switchWhatsapp;
    this.toolbarPref = toolbarPref;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is attached
    // nowhere; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent here only
    // supplies layout params, and attaching happens below through addView. That way the inflated
    // layout root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_preferencias, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call runs on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenciasBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Every failed lookup breaks out to the throw after this block; only the full success path
    // reaches the return inside. Lookups stop at the first miss, so one id is reported at most.
    // Example: if bt_salvar and bt_salvar2 resolve but ll_pref does not, id is R.id.ll_pref at the
    // break and the eight later lookups never run.
    missingId: {
      id = R.id.bt_salvar;
      // Returns null when no view under rootView carries this id; the generic result type is
      // inferred from the Button declaration.
      Button btSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btSalvar == null) {
        break missingId;
      }

      id = R.id.bt_salvar2;
      Button btSalvar2 = ViewBindings.findChildViewById(rootView, id);
      if (btSalvar2 == null) {
        break missingId;
      }

      id = R.id.ll_pref;
      LinearLayout llPref = ViewBindings.findChildViewById(rootView, id);
      if (llPref == null) {
        break missingId;
      }

      id = R.id.progress_postos;
      ProgressBar progressPostos = ViewBindings.findChildViewById(rootView, id);
      if (progressPostos == null) {
        break missingId;
      }

      id = R.id.progress_pref;
      ProgressBar progressPref = ViewBindings.findChildViewById(rootView, id);
      if (progressPref == null) {
        break missingId;
      }

      id = R.id.spinner_postos;
      Spinner spinnerPostos = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPostos == null) {
        break missingId;
      }

      id = R.id.switch_email;
      Switch switchEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchEmail == null) {
        break missingId;
      }

      id = R.id.switch_not;
      Switch switchNot = ViewBindings.findChildViewById(rootView, id);
      if (switchNot == null) {
        break missingId;
      }

      id = R.id.switch_sms;
      Switch switchSms = ViewBindings.findChildViewById(rootView, id);
      if (switchSms == null) {
        break missingId;
      }

      id = R.id.switch_whatsapp;
      Switch switchWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (switchWhatsapp == null) {
        break missingId;
      }

      id = R.id.toolbar_pref;
      Toolbar toolbarPref = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPref == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new ActivityPreferenciasBinding((RelativeLayout) rootView, btSalvar, btSalvar2, llPref,
          progressPostos, progressPref, spinnerPostos, switchEmail, switchNot, switchSms,
          switchWhatsapp, toolbarPref);
    }
    // Converts the numeric id to its full resource name so the message is readable. The local
    // missingId can share the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
