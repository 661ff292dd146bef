/*
 * Binds activity_home to typed references for a layout whose root is a drawer. The references
 * cover a carousel with its indicator, a tab strip and pager, the navigation view, a service list
 * with its empty text, search and toolbar containers, a footer version text and a web view.
 * inflate produces the root, attached or not, and delegates to bind. bind resolves each required
 * child in a fixed order and throws naming the first absent id. The root is stored both as the
 * value of getRoot() and as the drawerLayout field, and both refer to the same object.
 */
package br.gov.ba.sacdigital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.ViewPagerCustomDuration;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout backgroundBlack;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final CircleIndicator circleIndicator;

  /**
   * Set from the same root cast in bind, so this and getRoot() return one instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView footerMenuVersion;

  /**
   * Typed as ViewPagerCustomDuration from the app's util package. The view with home_carrousel
   * must be that class for bind to succeed.
   */
  @NonNull
  public final ViewPagerCustomDuration homeCarrousel;

  @NonNull
  public final TabLayout homeTabs;

  @NonNull
  public final ViewPager homeTabsContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView noServicesFound;

  @NonNull
  public final RecyclerView rcServicos;

  @NonNull
  public final RelativeLayout rlBuscaServicos;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webviewgovbrd;

  /**
   * Private, so bind is the only source of instances. The root arrives twice, as rootView and as
   * drawerLayout.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout backgroundBlack, @NonNull FrameLayout bannerLayout,
      @NonNull CircleIndicator circleIndicator, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView footerMenuVersion, @NonNull ViewPagerCustomDuration homeCarrousel,
      @NonNull TabLayout homeTabs, @NonNull ViewPager homeTabsContent,
      @NonNull NavigationView navigationView, @NonNull TextView noServicesFound,
      @NonNull RecyclerView rcServicos, @NonNull RelativeLayout rlBuscaServicos,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull WebView webviewgovbrd) {
    this.rootView = rootView;
    this.backgroundBlack = backgroundBlack;
    this.bannerLayout = bannerLayout;
    this.circleIndicator = circleIndicator;
    this.drawerLayout = drawerLayout;
    this.footerMenuVersion = footerMenuVersion;
    this.homeCarrousel = homeCarrousel;
    this.homeTabs = homeTabs;
    this.homeTabsContent = homeTabsContent;
    this.navigationView = navigationView;
    this.noServicesFound = noServicesFound;
    this.rcServicos = rcServicos;
    this.rlBuscaServicos = rlBuscaServicos;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.webviewgovbrd = webviewgovbrd;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, which leaves the drawer
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the drawer itself. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the field order, so when several views are absent the exception always names
    // the earliest one. A layout missing both banner_layout and toolbar reports banner_layout.
    missingId: {
      id = R.id.background_black;
      RelativeLayout backgroundBlack = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlack == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // The drawer is the root itself and is not searched below it, so it is taken by cast instead
      // of lookup. This cast runs before the later lookups. A root of another type therefore
      // throws ClassCastException here, even if a later child is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.footer_menu_version;
      TextView footerMenuVersion = ViewBindings.findChildViewById(rootView, id);
      if (footerMenuVersion == null) {
        break missingId;
      }

      id = R.id.home_carrousel;
      // A view found with this id but not of the custom pager type throws ClassCastException on
      // assignment rather than breaking out.
      ViewPagerCustomDuration homeCarrousel = ViewBindings.findChildViewById(rootView, id);
      if (homeCarrousel == null) {
        break missingId;
      }

      id = R.id.home_tabs;
      TabLayout homeTabs = ViewBindings.findChildViewById(rootView, id);
      if (homeTabs == null) {
        break missingId;
      }

      id = R.id.home_tabs_content;
      ViewPager homeTabsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeTabsContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.no_services_found;
      TextView noServicesFound = ViewBindings.findChildViewById(rootView, id);
      if (noServicesFound == null) {
        break missingId;
      }

      id = R.id.rc_servicos;
      RecyclerView rcServicos = ViewBindings.findChildViewById(rootView, id);
      if (rcServicos == null) {
        break missingId;
      }

      id = R.id.rl_busca_servicos;
      RelativeLayout rlBuscaServicos = ViewBindings.findChildViewById(rootView, id);
      if (rlBuscaServicos == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webviewgovbrd;
      // Last of fourteen lookups. Passing it means every looked-up child exists and has its
      // declared type.
      WebView webviewgovbrd = ViewBindings.findChildViewById(rootView, id);
      if (webviewgovbrd == null) {
        break missingId;
      }

      // The same drawer is passed as both the root and the drawerLayout field.
      return new ActivityHomeBinding((DrawerLayout) rootView, backgroundBlack, bannerLayout,
          circleIndicator, drawerLayout, footerMenuVersion, homeCarrousel, homeTabs, homeTabsContent,
          navigationView, noServicesFound, rcServicos, rlBuscaServicos, rlToolbar, toolbar,
          webviewgovbrd);
    }
    // For example, if navigation_view is the first missing view, the thrown message reads "Missing
    // required view with ID: " followed by the package name and ":id/navigation_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
