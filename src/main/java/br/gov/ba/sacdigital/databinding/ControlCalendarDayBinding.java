/*
 * Wraps the control_calendar_day layout, whose root is itself a TextView, so binding looks up no
 * children and only holds the root. Both inflate methods end in bind, which checks for null and
 * casts the view.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.gov.ba.sacdigital.R;

public final class ControlCalendarDayBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ControlCalendarDayBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlCalendarDayBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, since there are no child lookups. A null root throws
        // with the message rootView instead of creating an instance around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        return new ControlCalendarDayBinding((TextView) rootView);
    }
}
