/*
 * Binds the block_access_screen layout: a message TextView and a retry Button under a
 * ConstraintLayout root. ActivitySplashBinding.bind calls bind here with the view found under the
 * block_screen id. That view must therefore be a ConstraintLayout containing both children, or the
 * splash binding fails too. It can also be inflated on its own through the inflate methods.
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

public final class BlockAccessScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView blockMessage;

    @NonNull
    public final Button blockTryAgain;

    private BlockAccessScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView blockMessage, @NonNull Button blockTryAgain) {
        this.rootView = rootView;
        this.blockMessage = blockMessage;
        this.blockTryAgain = blockTryAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockAccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockAccessScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the layout root itself is returned. It is attached only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.block_access_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockAccessScreenBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The message is checked before the button. If both are missing, only block_message is
        // named.
        missingId: {
            id = R.id.block_message;
            TextView blockMessage = ViewBindings.findChildViewById(rootView, id);
            if (blockMessage == null) {
                break missingId;
            }

            id = R.id.block_try_again;
            Button blockTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (blockTryAgain == null) {
                break missingId;
            }

            // When called from ActivitySplashBinding, rootView is the included view, so the
            // include's root must be a ConstraintLayout or this cast throws ClassCastException.
            return new BlockAccessScreenBinding((ConstraintLayout) rootView, blockMessage,
                    blockTryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
