/*
 * Binds the activity_extrato_servicos layout to typed references for its app bar, paging content,
 * tab strip and toolbar. Either inflate variant inflates the layout and passes the root to bind.
 * bind finds all four children beneath the root and only then builds the holder. Callers use
 * getRoot() as the content view and the public fields to reach each child.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityExtratoServicosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout extratoAppBar;

  @NonNull
  public final ViewPager extratoTabContents;

  @NonNull
  public final TabLayout extratoTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance. Each field is set once here and never
   * reassigned, so a holder always points at the one tree it was built from.
   */
  private ActivityExtratoServicosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout extratoAppBar, @NonNull ViewPager extratoTabContents,
      @NonNull TabLayout extratoTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.extratoAppBar = extratoAppBar;
    this.extratoTabContents = extratoTabContents;
    this.extratoTabs = extratoTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtratoServicosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false gives a detached root that has no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtratoServicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. When
    // attachToParent is true, the root is added below instead, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_extrato_servicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtratoServicosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so the reported id is the first absent one in that order. For
    // example, if only the toolbar is missing, the first three lookups succeed, id ends as
    // R.id.toolbar, and the message names it in package:id/toolbar form.
    missingId: {
      id = R.id.extrato_appBar;
      AppBarLayout extratoAppBar = ViewBindings.findChildViewById(rootView, id);
      if (extratoAppBar == null) {
        break missingId;
      }

      id = R.id.extrato_tab_contents;
      ViewPager extratoTabContents = ViewBindings.findChildViewById(rootView, id);
      if (extratoTabContents == null) {
        break missingId;
      }

      id = R.id.extrato_tabs;
      TabLayout extratoTabs = ViewBindings.findChildViewById(rootView, id);
      if (extratoTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all four children were found.
      return new ActivityExtratoServicosBinding((RelativeLayout) rootView, extratoAppBar,
          extratoTabContents, extratoTabs, toolbar);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
