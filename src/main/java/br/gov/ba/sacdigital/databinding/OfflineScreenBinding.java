/*
 * Gives typed access to R.layout.offline_screen: a ConstraintLayout root with a Button and two
 * TextViews. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * looks up the three ids under the root and builds the binding only once all are found; otherwise
 * it throws an exception naming the missing id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class OfflineScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button internetTryAgain;

  @NonNull
  public final TextView offlineMessage01;

  @NonNull
  public final TextView offlineMessage02;

  private OfflineScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button internetTryAgain, @NonNull TextView offlineMessage01,
      @NonNull TextView offlineMessage02) {
    this.rootView = rootView;
    this.internetTryAgain = internetTryAgain;
    this.offlineMessage01 = offlineMessage01;
    this.offlineMessage02 = offlineMessage02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root is inflated detached.
   */
  @NonNull
  public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching afterwards with addView
    // gives the same placement while bind still receives the root.
    View root = inflater.inflate(R.layout.offline_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The order internet_try_again, offline_message_01, offline_message_02 decides which id is
    // reported when several are missing: with both messages absent, offline_message_01 is named.
    missingId: {
      id = R.id.internet_try_again;
      Button internetTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (internetTryAgain == null) {
        break missingId;
      }

      id = R.id.offline_message_01;
      TextView offlineMessage01 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessage01 == null) {
        break missingId;
      }

      id = R.id.offline_message_02;
      TextView offlineMessage02 = ViewBindings.findChildViewById(rootView, id);
      if (offlineMessage02 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new OfflineScreenBinding((ConstraintLayout) rootView, internetTryAgain,
          offlineMessage01, offlineMessage02);
    }
    // The resource name comes from the root's own Resources, which resolve the id that just
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
