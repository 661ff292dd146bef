/*
 * Concrete form screen with a header of service name, icon and colored divider above a scroll
 * view. onCreate builds the icon base URL and then calls setContentView, which makes the base
 * class render or download the form. configureInitialState fills the header, and onGeneratedView
 * puts the generated form into the scroll view and moves the header card to its top. Leaving
 * through back or up clears the shared form JSON.
 */
package br.gov.ba.sacdigital.respbuilder.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.RespBuilderApplication;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;

import com.bumptech.glide.Glide;

public class RespBuilderStandardActivity extends RespBuilderBaseActivity {
  private View standardHeaderDivider;
  private ImageView standardImgService;
  private ImageView standardBgHeader;
  private TextView standardServiceName;
  private ScrollView standardScrollContent;
  private Toolbar standardToolbar;
  private String categoryIconBasePath;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must be set before setContentView, which calls configureInitialState and so buildIconUrl.
    categoryIconBasePath = RetrofitConnection.getBasePortalUrl(this)+"/assets/img/mobile/";
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_resp_builder_standard);
    this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
  }

  /**
   * Called from both hooks, so each call finds the views again and sets the action bar again.
   */
  private void setupViews() {
    standardToolbar = (Toolbar) findViewById(R.id.standard_toolbar);
    standardImgService = (ImageView) findViewById(R.id.standard_img_service);
    standardHeaderDivider = (View) findViewById(R.id.standard_header_divider);

    standardScrollContent = (ScrollView) findViewById(R.id.standard_scroll_content);
    setSupportActionBar(standardToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.service);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow goes through this class's onBackPressed, so the shared JSON is cleared and
      // the exit animation plays.
      case android.R.id.home:
        onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * A ScrollView allows a single child, so getChildAt(0) is the generated view, and the cast
   * requires the core to return a LinearLayout. With the header card at index 0 of that layout,
   * the header scrolls along with the form.
   */
  @Override public void onGeneratedView(View viewGenerated) {
    setupViews();
    standardScrollContent.addView(viewGenerated);

    //remove the header card from the main child and move it as child of the LinearLayout that is the first child of the ScrollView
    LinearLayout standardHeaderContainer = findViewById(R.id.standard_ll_header_container);
    CardView headerCard = findViewById(R.id.standard_header_card);
    standardHeaderContainer.removeView(headerCard);
    LinearLayout contentView = (LinearLayout) standardScrollContent.getChildAt(0);
    contentView.addView(headerCard,0);
  }

  @Override public void configureInitialState(String title,String icon,String secondaryColor) {
    setupViews();
    standardServiceName = findViewById(R.id.standard_service_name);
    standardServiceName.setText(title);
    // A null or empty color falls back to black, so both parseColor calls get a value. The same
    // color tints the divider and the icon.
    if ("".equals(secondaryColor) || secondaryColor == null) {
      secondaryColor = "#000000";
    }
    standardHeaderDivider.setBackgroundColor(Color.parseColor(secondaryColor));
    Glide.with(this)
        .load(buildIconUrl(icon))
        .into(standardImgService);
    standardImgService.setColorFilter(Color.parseColor(secondaryColor));
  }

  /**
   * The base class decides the result and finishes first. The holder is cleared afterwards, so the
   * next screen opened does not reuse this form's JSON.
   */
  @Override public void onBackPressed() {
    super.onBackPressed();
    RespBuilderApplication.getInstance().setRespBuildRetrievedData(null);
    this.overridePendingTransition(R.anim.empty,R.anim.right_out);
  }

  /**
   * For example, the icon name "x" gives categoryIconBasePath followed by "icon_x.png".
   */
  private String buildIconUrl(String iconName){
    return categoryIconBasePath+"icon_"+iconName+".png";
  }
}
