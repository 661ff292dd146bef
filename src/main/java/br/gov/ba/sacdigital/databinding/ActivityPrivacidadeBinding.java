/*
 * Binds the activity_privacidade layout, whose root is a ConstraintLayout, to typed references for
 * a header RelativeLayout, a toolbar, a ScrollView, a label TextView and a WebView. inflate builds
 * the tree and passes its root to bind. bind looks up the five ids in a fixed order and either
 * constructs the binding or throws naming the first id it could not find.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityPrivacidadeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final Toolbar privacidadeToolbar;

  @NonNull
  public final ScrollView scrollViewPrivacy;

  @NonNull
  public final TextView stepLabel;

  @NonNull
  public final WebView webview;

  /**
   * Reachable only from bind, so every field is a view that bind actually located.
   */
  private ActivityPrivacidadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout llHeader, @NonNull Toolbar privacidadeToolbar,
      @NonNull ScrollView scrollViewPrivacy, @NonNull TextView stepLabel, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.privacidadeToolbar = privacidadeToolbar;
    this.scrollViewPrivacy = scrollViewPrivacy;
    this.stepLabel = stepLabel;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, attaching is done by addView below, so the
    // layout root rather than the parent is bound.
    View root = inflater.inflate(R.layout.activity_privacidade, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacidadeBinding bind(@NonNull View rootView) {
    int id;
    // The break skips straight to the throw. Example: if scroll_view_privacy is missing, id equals
    // R.id.scroll_view_privacy at the break, and step_label and webview are never looked up.
    missingId: {
      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.privacidade_toolbar;
      Toolbar privacidadeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacidadeToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view_privacy;
      ScrollView scrollViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPrivacy == null) {
        break missingId;
      }

      id = R.id.step_label;
      TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepLabel == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityPrivacidadeBinding((ConstraintLayout) rootView, llHeader,
          privacidadeToolbar, scrollViewPrivacy, stepLabel, webview);
    }
    // The id is resolved to its resource name only on this failure path, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
