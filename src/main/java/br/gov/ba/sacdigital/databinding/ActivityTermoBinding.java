/*
 * Binds the activity_termo layout, whose root is a ConstraintLayout, to five typed fields: a
 * header, a scroll view, a label, a toolbar and a WebView. Both inflate methods end in bind. bind
 * looks up each child under the given root in a fixed order and constructs the instance only when
 * all five exist. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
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

public final class ActivityTermoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout llHeader;

    @NonNull
    public final ScrollView scrollViewTerms;

    @NonNull
    public final TextView stepLabel;

    @NonNull
    public final Toolbar termoToolbar;

    /**
     * Uses the same R.id.webview constant as ActivityWebViewBinding. Lookups are limited to the
     * root passed to bind, so each binding gets the WebView from its own layout.
     */
    @NonNull
    public final WebView webview;

    private ActivityTermoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout llHeader, @NonNull ScrollView scrollViewTerms,
            @NonNull TextView stepLabel, @NonNull Toolbar termoToolbar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.scrollViewTerms = scrollViewTerms;
        this.stepLabel = stepLabel;
        this.termoToolbar = termoToolbar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than parent because attachToRoot is false. It is
        // attached by hand only on request, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_termo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Because id is assigned before each lookup, the value left in id after a break is the one
        // that failed. For example, a layout without step_label stops here with id set to
        // R.id.step_label, and the remaining lookups are skipped.
        missingId: {
            id = R.id.ll_header;
            RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.scroll_view_terms;
            ScrollView scrollViewTerms = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewTerms == null) {
                break missingId;
            }

            id = R.id.step_label;
            TextView stepLabel = ViewBindings.findChildViewById(rootView, id);
            if (stepLabel == null) {
                break missingId;
            }

            id = R.id.termo_toolbar;
            Toolbar termoToolbar = ViewBindings.findChildViewById(rootView, id);
            if (termoToolbar == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root; binding a view of another type throws
            // ClassCastException here.
            return new ActivityTermoBinding((ConstraintLayout) rootView, llHeader, scrollViewTerms,
                    stepLabel, termoToolbar, webview);
        }
        // The message carries the resource name of the missing id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
