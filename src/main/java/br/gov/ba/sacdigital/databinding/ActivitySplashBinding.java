/*
 * Binds the activity_splash layout, which has two included sub-layouts whose children are resolved
 * through their own binding classes. bind finds each child under the root in a fixed order. For
 * block_screen and offline_screen, it passes the found view to BlockAccessScreenBinding.bind or
 * OfflineScreenBinding.bind, so the nested binding objects already exist when the constructor
 * runs. A missing top-level view throws a NullPointerException naming its id, and
 * BlockAccessScreenBinding.bind can throw its own for views inside the block screen.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Held as a typed binding rather than a plain View, so its views are reached as
     * blockScreen.blockMessage and blockScreen.blockTryAgain.
     */
    @NonNull
    public final BlockAccessScreenBinding blockScreen;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout llLogosBottom;

    @NonNull
    public final OfflineScreenBinding offlineScreen;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
            @NonNull BlockAccessScreenBinding blockScreen, @NonNull ImageView imgLogo,
            @NonNull LinearLayout llLogosBottom, @NonNull OfflineScreenBinding offlineScreen) {
        this.rootView = rootView;
        this.blockScreen = blockScreen;
        this.imgLogo = imgLogo;
        this.llLogosBottom = llLogosBottom;
        this.offlineScreen = offlineScreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the layout root itself. It is
        // added to parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.block_screen;
            // The include is first found as a plain View, because only its presence is checked at
            // this step.
            View blockScreen = ViewBindings.findChildViewById(rootView, id);
            if (blockScreen == null) {
                break missingId;
            }
            // This runs before img_logo is looked up. A missing child inside the block screen
            // therefore throws from the nested bind, naming its own id, before any later top-level
            // view is checked.
            BlockAccessScreenBinding binding_blockScreen = BlockAccessScreenBinding.bind(blockScreen);

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.ll_logos_bottom;
            LinearLayout llLogosBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLogosBottom == null) {
                break missingId;
            }

            id = R.id.offline_screen;
            View offlineScreen = ViewBindings.findChildViewById(rootView, id);
            if (offlineScreen == null) {
                break missingId;
            }
            OfflineScreenBinding binding_offlineScreen = OfflineScreenBinding.bind(offlineScreen);

            // The cast requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException after all lookups have passed.
            return new ActivitySplashBinding((RelativeLayout) rootView, binding_blockScreen, imgLogo,
                    llLogosBottom, binding_offlineScreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
