/*
 * Binds the control_calendar layout: a header row, a date TextView, a GridView and next and
 * previous ImageViews under a LinearLayout root. The inflate methods inflate the layout and pass
 * the root to bind. bind looks up each of the five children under that root in field order and
 * constructs the instance only if every lookup succeeds. If any lookup fails, it throws a
 * NullPointerException naming that id.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;

public final class ControlCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView calendarDateDisplay;

    /**
     * Held as a GridView. Any adapter or item layout it uses is set by the code that owns this
     * binding, not here.
     */
    @NonNull
    public final GridView calendarGrid;

    @NonNull
    public final LinearLayout calendarHeader;

    /**
     * Plain ImageViews rather than ImageButtons, so any click handling is attached by the code
     * using this binding.
     */
    @NonNull
    public final ImageView calendarNextButton;

    @NonNull
    public final ImageView calendarPrevButton;

    private ControlCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView calendarDateDisplay, @NonNull GridView calendarGrid,
            @NonNull LinearLayout calendarHeader, @NonNull ImageView calendarNextButton,
            @NonNull ImageView calendarPrevButton) {
        this.rootView = rootView;
        this.calendarDateDisplay = calendarDateDisplay;
        this.calendarGrid = calendarGrid;
        this.calendarHeader = calendarHeader;
        this.calendarNextButton = calendarNextButton;
        this.calendarPrevButton = calendarPrevButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns this layout's root and lets a non-null parent
        // provide layout params. The root is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.control_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlCalendarBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the failing id. For
        // example, without calendar_grid, binding stops with id equal to R.id.calendar_grid, and
        // the header and buttons are never searched.
        missingId: {
            id = R.id.calendar_date_display;
            TextView calendarDateDisplay = ViewBindings.findChildViewById(rootView, id);
            if (calendarDateDisplay == null) {
                break missingId;
            }

            id = R.id.calendar_grid;
            GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
            if (calendarGrid == null) {
                break missingId;
            }

            id = R.id.calendar_header;
            LinearLayout calendarHeader = ViewBindings.findChildViewById(rootView, id);
            if (calendarHeader == null) {
                break missingId;
            }

            id = R.id.calendar_next_button;
            ImageView calendarNextButton = ViewBindings.findChildViewById(rootView, id);
            if (calendarNextButton == null) {
                break missingId;
            }

            id = R.id.calendar_prev_button;
            ImageView calendarPrevButton = ViewBindings.findChildViewById(rootView, id);
            if (calendarPrevButton == null) {
                break missingId;
            }

            // Reached only when all five children exist. The root must be a LinearLayout, or this
            // cast throws ClassCastException.
            return new ControlCalendarBinding((LinearLayout) rootView, calendarDateDisplay,
                    calendarGrid, calendarHeader, calendarNextButton, calendarPrevButton);
        }
        // Reports the missing view by its resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
