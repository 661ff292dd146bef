/*
 * Binds the fragment_data_hora layout, a FrameLayout root holding a calendar legend, the project's
 * CalendarView, two header text views, a progress container and a progress bar. Either inflate
 * overload creates the root and hands it to bind, which resolves the six children in declaration
 * order and builds the binding only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id. The resulting fields are final and non-null,
 * so callers can use them without checks for as long as they hold the binding.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.view.CalendarView;

/**
 * A view binding class for the layout resource fragment_data_hora.xml.
 */
@SuppressWarnings("unused")
public final class FragmentDataHoraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarLegenda;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView headerCardData;

  @NonNull
  public final TextView headerCardData2;

  /**
   * Typed as plain View, so any view class under ll_progress_view satisfies the lookup; callers
   * needing layout-specific methods must cast.
   */
  @NonNull
  public final View llProgressView;

  @NonNull
  public final ProgressBar progressData;

  private FragmentDataHoraBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarLegenda, @NonNull CalendarView calendarView,
      @NonNull TextView headerCardData, @NonNull TextView headerCardData2, @NonNull View llProgressView,
      @NonNull ProgressBar progressData) {
    this.rootView = rootView;
    this.calendarLegenda = calendarLegenda;
    this.calendarView = calendarView;
    this.headerCardData = headerCardData;
    this.headerCardData2 = headerCardData2;
    this.llProgressView = llProgressView;
    this.progressData = progressData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done separately below, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataHoraBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.calendar_legenda;
      LinearLayout calendarLegenda = ViewBindings.findChildViewById(rootView, id);
      if (calendarLegenda == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById searches the root's descendants, and assigning its result to
      // CalendarView means the view under calendar_view must be that class or a subclass, or a
      // ClassCastException follows.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.header_card_data;
      TextView headerCardData = ViewBindings.findChildViewById(rootView, id);
      if (headerCardData == null) {
        break missingId;
      }

      id = R.id.header_card_data2;
      TextView headerCardData2 = ViewBindings.findChildViewById(rootView, id);
      if (headerCardData2 == null) {
        break missingId;
      }

      id = R.id.ll_progress_view;
      View llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.progress_data;
      ProgressBar progressData = ViewBindings.findChildViewById(rootView, id);
      if (progressData == null) {
        break missingId;
      }

      return new FragmentDataHoraBinding((FrameLayout) rootView, calendarLegenda, calendarView,
          headerCardData, headerCardData2, llProgressView, progressData);
    }
    // getResourceName yields the package-qualified name, in the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
