/*
 * Binds R.layout.loading_chat, a ConstraintLayout root containing a ProgressBar. Only the progress
 * bar is looked up by id; the loadingChatView field is the root itself, so bind can fail on only
 * one missing id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class LoadingChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar chatProgress;

  /**
   * The same object as rootView; both fields refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout loadingChatView;

  private LoadingChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chatProgress, @NonNull ConstraintLayout loadingChatView) {
    this.rootView = rootView;
    this.chatProgress = chatProgress;
    this.loadingChatView = loadingChatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingChatBinding bind(@NonNull View rootView) {
    // Assigned just before the only lookup, so it is set whenever the block is left by break.
    int id;
    missingId: {
      id = R.id.chat_progress;
      ProgressBar chatProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatProgress == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, taken by cast; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout loadingChatView = (ConstraintLayout) rootView;

      return new LoadingChatBinding((ConstraintLayout) rootView, chatProgress, loadingChatView);
    }
    // Only a missing chat_progress leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
