/*
 * Binds the activity_web_view layout to three views: a ProgressBar, a toolbar and a WebView under
 * a RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the children in the order progress, toolbar_webview, webview and constructs the
 * instance only when all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ActivityWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Toolbar toolbarWebview;

    @NonNull
    public final WebView webview;

    private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
            @NonNull Toolbar toolbarWebview, @NonNull WebView webview) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbarWebview = toolbarWebview;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back as the layout's own view because attachToRoot is false. It is added
        // to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is set before every lookup, so after a break it identifies the view that was not
        // found.
        missingId: {
            // The progress and webview id constants also appear in other bindings here. The lookup
            // stays under this root, so each binding only ever sees views from its own inflated
            // layout.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar_webview;
            Toolbar toolbarWebview = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWebview == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; a different root type throws
            // ClassCastException after the lookups pass.
            return new ActivityWebViewBinding((RelativeLayout) rootView, progress, toolbarWebview,
                    webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
