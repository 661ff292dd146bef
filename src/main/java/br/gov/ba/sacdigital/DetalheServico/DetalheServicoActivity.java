/*
 * Shows the details of one service and lets the user act on it: schedule, see service points,
 * favourite it, vote in a satisfaction survey or run the service's actions. onCreate reads the
 * service or its code from the intent extras, builds the views and asks the presenter to load the
 * service. The presenter then calls back into the View methods (showServico, showAcoes,
 * showRelacionados, showProgressBar and others), which fill the screen. A login started from here
 * comes back through onActivityResult to processaAutenticacao. That method reloads the service
 * with cameFromLogin set, so showAcoes replays the action stored in the static acaoAtual instead
 * of building the buttons again.
 */
package br.gov.ba.sacdigital.DetalheServico;

import android.Manifest;
import android.animation.Animator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.satisfactionsurvey.SatisfactionSurveyType;
import br.gov.ba.sacdigital.Agendamento.AgendamentoActivity;
import br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente.DetalheAgendamentoActivity;
import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Mapa.MapaActivity;
import br.gov.ba.sacdigital.Models.AcaoServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.ServicoAdapter;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.Text;
import br.gov.ba.sacdigital.util.snackbar.SnackBarFacade;
import br.gov.ba.sacdigital.util.snackbar.SnackBarOptions;
import br.gov.ba.sacdigital.util.snackbar.SnackBarType;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * View side of the contract; the presenter is built in onCreate with this activity passed as both
 * constructor arguments, and the related-services adapter receives the same presenter.
 */
public class DetalheServicoActivity extends BaseActivity implements DetalheServicoContract.View {

    public static final String BEARER_TOKEN_PREFIX = "Bearer ";
    public static final String COD_SERVICO = "COD_SERVICO";
    /**
     * Extra key for a parcelable Servico; read in onCreate and written by
     * showDetalheServicoRelacionado when a related service is opened.
     */
    public static final String SERVICO_CLICK = "SERVICO_CLICK";
    /**
     * Result code that AgendamentoActivity must return for onActivityResult to treat scheduling as
     * done; onBackPressed passes it on to this screen's caller.
     */
    public static final int AGENDAMENTO_SUCCESS = 10;
    /**
     * Used both as a goLogin redirect code and as the login request code, so onActivityResult
     * sends this result to processaAutenticacao with externalRedirect true.
     */
    public static final int LOGIN_FOR_REDIRECT = 5;
    /**
     * Compared against both access levels of actions and goLogin redirect codes; an action at this
     * level gets the session token appended to its URI.
     */
    private static final int NIVEL1 = 1;
    /**
     * Button id of the last tapped action, which equals its position in the list built by
     * montarAcoes. It is static, so it is still available when the service is reloaded after login
     * and showAcoes replays it.
     */
    public static int acaoAtual;
    /**
     * Request code for AgendamentoActivity, matched in onActivityResult.
     */
    public static final Integer COD_AGENDAMENTO = 8;
    private DetalheServicoContract.UserActionsListener mUserActionsListener;
    private ImageButton img_bt_doc_mais, img_bt_info_mais, img_bt_taxas_multas_mais;
    /**
     * Collapsed (false) means the section shows at most 10 lines with an ending ellipsis; each
     * flag is flipped only by its expanded* method.
     */
    private boolean documentos_expanded = false, info_expanded = false, taxas_multas_expanded = false;
    public ImageView img_tipo_presencial, img_tipo_video, img_tipo_mobile, img_tipo_web;

    private AppBarLayout home_appBar;
    private NestedScrollView nestedScroll_detalhe;
    private LinearLayout ll_relafioncados, ll_buttons, ll_buttons2;
    private RecyclerView recycler_relacionados;
    private TextView tv_empty_relacionados, tv_titulo, tv_servico_desc
            , tv_documentos_cont, tv_taxas, tv_prazo
            , tv_txt_info_adicionais, tv_txt_info_taxas_multas, tv_descricao;
    private RelativeLayout rl_check_termos;
    private Toolbar toolbar;
    private AppBarLayout detalhe_appbar;
    private ImageView img_servico;
    private ProgressBar progress_detalhe;
    private Button bt_agendar, bt_ver_postos;
    private CheckBox checkbox_favoritar;
    private LottieAnimationView positiveAnimation;
    private LottieAnimationView negativeAnimation;
    private ProgressDialog progressDialog;
    /**
     * Next button id and layout slot in montarAcoes; incremented once per button and not reset
     * inside that method.
     */
    private int auxCountAcao = 0;
    private ServicoAdapter servicoAdapter;
    private Servico servico;
    /**
     * fromNot comes from the "NOT" extra and makes back navigation open HomeActivity.
     * cameFromLogin and externalRedirect are set by processaAutenticacao and change how
     * showProgressBar and showAcoes behave on the reload that follows.
     */
    private boolean fromNot, agendamentoSuccess = false, cameFromLogin = false, externalRedirect = false;
    /**
     * Service code from the "COD" extra, used to load the service when no parcelable Servico was
     * passed.
     */
    private String cod_servico;
    /**
     * Value from the "permiteDAE" extra, handed to gerarDAE each time showServico runs.
     */
    private String permiteDae;
    /**
     * Prefix for category icon URLs, set at the end of onCreate and read by buildIconUrl.
     */
    private String categoryIconBasePath;
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_detalhe_servico );
        // The presenter must exist before iniciarViews, which casts it to build the
        // related-services adapter.
        mUserActionsListener = new DetalheServicoPresenter( this, this );
        Intent intent_detalhe = getIntent();
        // With no intent or no extras, servico and cod_servico stay null and loadServico receives
        // null.
        if(intent_detalhe != null){
            Bundle extras = intent_detalhe.getExtras();
            if(extras != null){
                servico = extras.getParcelable( SERVICO_CLICK );
                // Missing keys fall back to the given defaults, so an absent code becomes an empty
                // string.
                cod_servico = extras.getString( "COD" , "" );
                fromNot = extras.getBoolean( "NOT", false );
                permiteDae = extras.getString( "permiteDAE", "" );
            }
        }

        // Views are looked up before loading starts because every presenter callback writes into
        // them.
        iniciarViews();

        MyApplication.permissionInfoWasPresented = false;

        // A passed Servico is logged as viewed with its title and organ name, then reloaded by its
        // code so the screen shows the presenter's data.
        if(servico != null){

            Bundle bundle = new Bundle();
            bundle.putString("SERVICO", servico.getTitulo());
            bundle.putString("ORGAO", servico.getNomeOrgao());
            MyApplication.getInstance().logEventosFirebase("SERVICO_VISUALIZADO", bundle);

            mUserActionsListener.loadServico(servico.getCod());
        }
        else{
            mUserActionsListener.loadServico(cod_servico);
        }

        // The return value is ignored; on API 23+ without the permission this only starts the
        // system request.
        isStoragePermissionGranted();

        // For an icon value "saude", buildIconUrl yields this base followed by "icon_saude.png".
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(this) + "/assets/img/mobile/";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((DetalheServicoPresenter) mUserActionsListener).onDestroy();

        // Dismissing a showing dialog before the activity goes away avoids Android's leaked-window
        // error.
        if(progressDialog != null){
            if(progressDialog.isShowing()){
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Returns true when the permission is held or on API levels below 23. Otherwise it requests
     * the permission with request code 1 and returns false; the user's answer arrives later
     * through the permission callback, not through this return value.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("permission","Permission is granted");
                return true;
            } else {

                Log.v("permission","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("permission","Permission is granted");
            return true;
        }
    }

    /**
     * The icon is loaded and tinted only when the service has a non-empty icon name; the title is
     * set in either case.
     */
    private void setPersonalizacaoCategoria( Servico servico ) {
        if(servico != null) {
            if (servico.getIcone() != null && !servico.getIcone().equals("")) {
                String imageUrl = buildIconUrl(servico);
                // Glide.with throws on a destroyed activity, and this can run after the activity
                // was closed while the load was pending.
                if(!isDestroyed()) {
                    Glide.with(this)
                        .load(imageUrl)
                        .into(img_servico);
                }
                // getCor must be a string Color.parseColor accepts, such as "#1E88E5", or this
                // throws.
                img_servico.setColorFilter(Color.parseColor(servico.getCor()));
            }
            tv_titulo.setText(servico.getTitulo());
        }
    }

    /**
     * Joins categoryIconBasePath, "icon_", the service's icon name and ".png".
     */
    private String buildIconUrl(Servico servico) {
        return categoryIconBasePath + "icon_" + servico.getIcone() + ".png";
    }

    private void iniciarViews(){

        // Used as the anchor for the satisfaction-survey snackbar.
        coordinatorLayout = findViewById(R.id.coordinator);
        img_bt_doc_mais = findViewById( R.id.img_bt_doc_mais );
        img_bt_doc_mais.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                expandedDocumentos();
            }
        } );

        img_bt_info_mais = findViewById( R.id.img_bt_info_mais );
        img_bt_info_mais.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                expandedInfo();
            }
        } );

        img_bt_taxas_multas_mais = findViewById( R.id.img_bt_taxas_multas_mais );
        img_bt_taxas_multas_mais.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                expandedTaxasMultas();
            }
        } );

        img_tipo_mobile = findViewById( R.id.img_tipo_mobile );
        img_tipo_web = findViewById( R.id.img_tipo_web );
        img_tipo_presencial = findViewById( R.id.img_tipo_presencial );
        img_tipo_video = findViewById( R.id.img_tipo_video );

        ll_relafioncados = findViewById( R.id.ll_relafioncados );
        tv_empty_relacionados = findViewById( R.id.tv_empty_relacionados );
        recycler_relacionados = findViewById( R.id.recycler_relacionados );
        // Related services scroll sideways.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager( this );
        mLayoutManager.setOrientation( LinearLayoutManager.HORIZONTAL );
        recycler_relacionados.setLayoutManager( mLayoutManager );

        // Starts empty; showRelacionados replaces its data once the presenter has loaded the
        // related services.
        servicoAdapter = new ServicoAdapter( this,
                new ArrayList<Servico>(),
                R.layout.item_servico_recomendados,
                (DetalheServicoPresenter)mUserActionsListener);
        recycler_relacionados.setAdapter( servicoAdapter );

        ll_buttons2 = findViewById( R.id.ll_buttons2 );
        ll_buttons = findViewById( R.id.ll_buttons );

        LinearLayout llSatisfactionSurvey = findViewById(R.id.ll_satisfaction_survey);

        checkbox_favoritar = findViewById( R.id.checkbox_favoritar );
        // The user is read from the JSON stored under "usuario"; when none is stored, Gson yields
        // null and both favouriting and the survey are hidden.
        Usuario usuario = new Gson().fromJson( SharedUtil.getGenericSorage( this, "usuario" ), Usuario.class );
        if ( usuario == null ) {
            checkbox_favoritar.setVisibility( View.GONE );
            llSatisfactionSurvey.setVisibility(View.GONE);
        } else {
            checkbox_favoritar.setVisibility( View.VISIBLE );
            llSatisfactionSurvey.setVisibility(View.VISIBLE);
        }

        // Favoriting is handled by the click listener below
        checkbox_favoritar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
            }
        });

        positiveAnimation = findViewById(R.id.positive_animation);
        negativeAnimation = findViewById(R.id.negative_animation);
        // When a vote animation finishes, its progress is rewound so the next tap plays it from
        // the start, and only then is the vote sent to the presenter.
        negativeAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                negativeAnimation.setProgress(0);
                mUserActionsListener.satisfactionSurvey(SatisfactionSurveyType.NEGATIVE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        positiveAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                positiveAnimation.setProgress(0);
                mUserActionsListener.satisfactionSurvey(SatisfactionSurveyType.POSITIVE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationStart(Animator animation) {}
        });
        // A tap makes both vote buttons unclickable so one vote is sent per round;
        // showSatisfactionSurveyMessage makes them clickable again when its snackbar is dismissed.
        negativeAnimation.setOnClickListener(view -> {
            positiveAnimation.setClickable(false);
            negativeAnimation.setClickable(false);
            negativeAnimation.playAnimation();
        });
        positiveAnimation.setOnClickListener(view -> {
            positiveAnimation.setClickable(false);
            negativeAnimation.setClickable(false);
            positiveAnimation.playAnimation();
        });

        // A click listener fires only on user taps, so changeCheckBoxFavorito can call setChecked
        // without sending another favourite request.
        checkbox_favoritar.setOnClickListener(view -> {
            mUserActionsListener.clickFavoritar(checkbox_favoritar.isChecked());
        });

        tv_servico_desc = findViewById( R.id.tv_servico_desc );
        // Not cancelable, so the user cannot dismiss it while the reload after login is running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        tv_taxas = findViewById( R.id.tv_taxas );
        tv_prazo = findViewById( R.id.tv_prazo );

        tv_txt_info_adicionais = findViewById( R.id.tv_txt_info_adicionais );
        // Each long text section starts in the same collapsed state that the expanded* methods
        // return to: 10 lines ending in an ellipsis.
        tv_txt_info_adicionais.setMaxLines( 10 );
        tv_txt_info_adicionais.setEllipsize( TextUtils.TruncateAt.END );

        tv_txt_info_taxas_multas = findViewById( R.id.tv_txt_info_taxas_multas );
        tv_txt_info_taxas_multas.setMaxLines( 10 );
        tv_txt_info_taxas_multas.setEllipsize( TextUtils.TruncateAt.END );

        tv_documentos_cont = findViewById( R.id.tv_documentos_cont );
        tv_documentos_cont.setMaxLines( 10 );
        tv_documentos_cont.setEllipsize( TextUtils.TruncateAt.END );

        progress_detalhe = findViewById( R.id.progress_detalhe );
        tv_descricao = findViewById( R.id.tv_descricao );
        tv_servico_desc = findViewById( R.id.tv_servico_desc );
        img_servico = findViewById( R.id.img_servico );
        tv_titulo = findViewById( R.id.tv_titulo );
        rl_check_termos = findViewById( R.id.rl_check_termos );

        // home_appBar and detalhe_appbar are looked up from the same view id.
        home_appBar = findViewById( R.id.detalhe_appbar );
        toolbar = findViewById( R.id.detalhe_toolbar );
        toolbar.setTitle( R.string.service_title );
        setSupportActionBar( toolbar );
        // getSupportActionBar is non-null here because setSupportActionBar has just run.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );

        detalhe_appbar = findViewById( R.id.detalhe_appbar );
        // The app bar and content start fully transparent; showServico fades them in on the first
        // load.
        detalhe_appbar.setAlpha( 0 );

        nestedScroll_detalhe = findViewById( R.id.nestedScroll_detalhe );
        nestedScroll_detalhe.setAlpha( 0 );

        bt_agendar = findViewById( R.id.bt_agendar );
        // Scheduling and service-point buttons only forward the tap; the presenter decides whether
        // to call showAgendamento, showPostos or goLogin.
        bt_agendar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                mUserActionsListener.clickAgendar();
            }
        } );

        bt_ver_postos =  findViewById( R.id.bt_ver_postos );
        bt_ver_postos.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                mUserActionsListener.clickPostos();
            }
        } );

        tv_servico_desc = findViewById( R.id.tv_servico_desc );
    }

    @Override
    public void showAgendamento( String codServico,  String codCategoria, String corCategoria, String nomeServico, String serPreAgendamento, int fluxoAgendamento ) {
        // The extras describe the service to schedule, and the request code lets onActivityResult
        // recognise the result.
        Intent intent = new Intent( this, AgendamentoActivity.class );
        intent.putExtra( "COD_SERVICO", codServico );
        intent.putExtra( "COD_CATEGORIA", codCategoria );
        intent.putExtra( "COR_CATEGORIA", corCategoria );
        intent.putExtra( "NOME_SERVICO", nomeServico );
        intent.putExtra( "SERPREAGENDAMENTO", serPreAgendamento );
        intent.putExtra( "FLUXO_AGENDAMENTO", fluxoAgendamento );
        startActivityForResult( intent, COD_AGENDAMENTO );
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {

        // The up arrow goes through onBackPressed so the scheduling result and the return-to-home
        // rule also apply to it.
        if ( item.getItemId() == android.R.id.home ) {
            onBackPressed();
        }

        return super.onOptionsItemSelected( item );
    }

    @Override
    public void goLogin(int redirectCode) {
        // controlOpenLogin stops a second login screen from opening while one is pending;
        // processaAutenticacao clears it. Code 1 hands off to the application object without
        // setting the flag. Code 5 uses request code 5. Every other code uses request code 250,
        // which leads to processaAutenticacao with externalRedirect false.
        if( !MyApplication.controlOpenLogin){
            if( redirectCode == NIVEL1 ){
                MyApplication.getInstance().goLogin(DetalheServicoActivity.this);
            }else if(redirectCode == LOGIN_FOR_REDIRECT) {
                MyApplication.controlOpenLogin = true;
                startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_FOR_REDIRECT);
            }else{
                MyApplication.controlOpenLogin = true;
                startActivityForResult(new Intent(this, LoginActivity.class), 250);
            }
        }
    }

    @Override
    public void showPostos( String cod_servico ) {
        // Opens the map of service points for this service code.
        Intent intent_mapa = new Intent( this, MapaActivity.class );
        intent_mapa.putExtra( "COD_SERVICO", cod_servico );
        startActivityForResult( intent_mapa, 1 );
    }

    @Override
    public void showServico( Servico currentServicos ) {
        // With a null service only gerarDAE and the delayed focus event below run.
        if(currentServicos != null ){
            // Opened by code (banner, notification) there is no service from the extras: the
            // loaded one is what the external links count their access for.
            servico = currentServicos;

            setPersonalizacaoCategoria(currentServicos);

            tv_titulo.setText( currentServicos.getTitulo() );

            if(currentServicos.getDocumentacaoSAC() != null && !currentServicos.getDocumentacaoSAC().equals( "" ) ){
                // Html.fromHtml ignores raw newlines, so each one becomes a "<div/>" to keep the
                // line breaks in the rendered text.
                String text_doc = currentServicos.getDocumentacaoSAC().replace( "\n", "<div/>" );
                tv_documentos_cont.setText(  Html.fromHtml( text_doc ) );

                // The expand arrow is hidden when the text fits below the 10-line collapsed limit,
                // since nothing is cut off.
                if(tv_documentos_cont.getLineCount() < 10){
                    img_bt_doc_mais.setVisibility( View.GONE );
                }

            }else{
                img_bt_doc_mais.setVisibility( View.GONE );

                // With no documents to list, the section heading is dropped from accessibility so
                // screen readers skip the empty section.
                TextView docTitle = findViewById(R.id.doc_title);
                docTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                docTitle.setContentDescription(null);
            }

            if(currentServicos.getObservacoes() != null && !currentServicos.getObservacoes().equals( "" ) ){
                String text_doc = currentServicos.getObservacoes().replace( "\n", "<div/>" );
                tv_txt_info_adicionais.setText( Html.fromHtml( text_doc ) );

                if(tv_txt_info_adicionais.getLineCount() < 10){
                    img_bt_info_mais.setVisibility( View.GONE );
                }
            }else{
                img_bt_info_mais.setVisibility( View.GONE );

                TextView docTitle = findViewById(R.id.info_adicional_title);
                docTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                docTitle.setContentDescription(null);
            }

            if(currentServicos.getValorTaxa() != null && !currentServicos.getValorTaxa().equals( "" ) ){
                String text_doc = currentServicos.getValorTaxa().replace( "\n", "<div/>" );
                tv_txt_info_taxas_multas.setText( Html.fromHtml( text_doc ) );

                if(tv_txt_info_taxas_multas.getLineCount() < 10){
                    img_bt_taxas_multas_mais.setVisibility( View.GONE );
                }
            }else{
                img_bt_taxas_multas_mais.setVisibility( View.GONE );

                TextView docTitle = findViewById(R.id.taxas_title);
                docTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                docTitle.setContentDescription(null);
            }

            if(currentServicos.getPlataformas() != null){

                // Each platform code only turns an icon visible: "P" presencial, "V" video, "M"
                // mobile, "W" web. Other codes are ignored, and no icon is hidden again.
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {

                        for ( String tp : currentServicos.getPlataformas() ) {

                            switch ( tp ){
                                case "P" :
                                    img_tipo_presencial.setVisibility( View.VISIBLE );
                                    break;
                                case "V" :
                                    img_tipo_video.setVisibility( View.VISIBLE );
                                    break;
                                case "M" :
                                    img_tipo_mobile.setVisibility( View.VISIBLE );
                                    break;
                                case "W" :
                                    img_tipo_web.setVisibility( View.VISIBLE );
                                    break;
                            }

                        }
                    }
                } );
            }

            currentServicos.isFavorito();
            // After a login reload the content is already visible, so the fade-in is played only
            // on the first load.
            if ( !cameFromLogin ) {
                detalhe_appbar.setAlpha( 0 );
                Animacoes.startAnimationFadeIn( detalhe_appbar, 200 );

                nestedScroll_detalhe.setAlpha( 0 );
                Animacoes.startAnimationSplash( nestedScroll_detalhe ,400 );
            }
        }

        // Runs on every call, including the reload after login, with the value taken from the
        // intent extras.
        gerarDAE(permiteDae);

        // After 2000 ms a focus event is sent on the title so screen readers announce it. This
        // runs on the Timer's thread, and any exception is swallowed.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {

                try {
                    tv_titulo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }catch (Exception e){}

            }
        }, 2000);
    }

    @Override
    public void showProgressBar( boolean show ) {
        // After login a modal dialog with the "updating" text is used, because the content is
        // already on screen; otherwise the inline progress bar is shown and takes focus.
        if ( show ) {
            if ( cameFromLogin ) {
                showProgressDialog( show, getResources().getString( R.string.updating ) );
            } else {
                progress_detalhe.setVisibility( View.VISIBLE );
                progress_detalhe.requestFocus();
            }
        } else {
            if ( cameFromLogin ) {
                showProgressDialog( show, "" );
            } else {
                progress_detalhe.setVisibility( View.GONE );
                progress_detalhe.clearFocus();
            }
        }
    }

    /**
     * Switches between unlimited lines with an up arrow and the 10-line ellipsised state with a
     * down arrow, and records the new state in documentos_expanded.
     */
    @Override
    public void expandedDocumentos() {

        if ( !documentos_expanded ) {

            img_bt_doc_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_up ) );
            tv_documentos_cont.setMaxLines( Integer.MAX_VALUE );
            tv_documentos_cont.setEllipsize( null );

            documentos_expanded = true;
        } else {

            img_bt_doc_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_down ) );
            tv_documentos_cont.setMaxLines( 10 );
            tv_documentos_cont.setEllipsize( TextUtils.TruncateAt.END );

            documentos_expanded = false;
        }
    }

    /**
     * Same toggle as expandedDocumentos, applied to the additional-information section.
     */
    @Override
    public void expandedInfo() {
        if ( !info_expanded ) {
            img_bt_info_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_up ) );
            tv_txt_info_adicionais.setMaxLines( Integer.MAX_VALUE );
            tv_txt_info_adicionais.setEllipsize( null );

            info_expanded = true;
        } else {
            img_bt_info_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_down ) );
            tv_txt_info_adicionais.setMaxLines( 10 );
            tv_txt_info_adicionais.setEllipsize( TextUtils.TruncateAt.END );

            info_expanded = false;
        }
    }

    /**
     * Same toggle as expandedDocumentos, applied to the fees section.
     */
    @Override
    public void expandedTaxasMultas() {
        if ( !taxas_multas_expanded ) {
            img_bt_taxas_multas_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_up ) );
            tv_txt_info_taxas_multas.setMaxLines( Integer.MAX_VALUE );
            tv_txt_info_taxas_multas.setEllipsize( null );

            taxas_multas_expanded = true;
        } else {
            img_bt_taxas_multas_mais.setImageDrawable( getResources().getDrawable( R.drawable.ic_seta_down ) );
            tv_txt_info_taxas_multas.setMaxLines( 10 );
            tv_txt_info_taxas_multas.setEllipsize( TextUtils.TruncateAt.END );

            taxas_multas_expanded = false;
        }
    }

    @Override
    public void showProgressDialog( boolean show, String message ) {
        // Showing a dialog on a finishing or destroyed activity throws, so calls arriving late
        // from the presenter are ignored. The message is updated even when the dialog is already
        // visible.
        if(!isFinishing() && !isDestroyed()) {
            if (show) {
                progressDialog.setMessage(message);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void opemDetalheAgendamento(Extrato extrato) {
        // The detail screen receives only the occurrence code of the appointment.
        Intent intent_detalhe_agd = new Intent( this, DetalheAgendamentoActivity.class );
        intent_detalhe_agd.putExtra( "codOcorrencia", extrato.getCodOcorrencia() );

        startActivity( intent_detalhe_agd );
    }

    @Override
    public void showAcoes(List<AcaoServico> acoes) {
        // A null list changes nothing.
        if (acoes != null) {
            // On the reload after login the buttons are not built again. The stored acaoAtual is
            // replayed: through the confirmation dialog when login was asked for an external link,
            // or through the presenter otherwise. acaoAtual must be a valid index into acoes.
            if (cameFromLogin) {
                if (externalRedirect ) {
                    confirmarERedirecionarParaAppExterno(acoes.get(acaoAtual));
                } else {
                    mUserActionsListener.clickAcao(acaoAtual);
                }
            } else {
                montarAcoes(acoes);
            }
        }
    }

    @Override
    public void showRelacionados( List<Servico> servicos ) {
        servicoAdapter.replaceData( servicos );
        ll_relafioncados.setVisibility( View.VISIBLE );
    }

    @Override
    public void showEmptyRelacionados( boolean isEmpty ) {
        // INVISIBLE keeps the empty message's space in the layout, while the list container is
        // removed with GONE.
        if ( isEmpty ) {
            tv_empty_relacionados.setVisibility( View.VISIBLE );
            ll_relafioncados.setVisibility( View.GONE );
        }else{
            ll_relafioncados.setVisibility( View.VISIBLE );
            tv_empty_relacionados.setVisibility( View.INVISIBLE );
        }
    }

    @Override
    public void showDetalheServicoRelacionado( Servico servico ) {
        // Opens a new instance of this same screen for the related service; no "NOT" extra is set,
        // so back returns here.
        Intent intent_detalhe = new Intent( this, DetalheServicoActivity.class );
        intent_detalhe.putExtra( SERVICO_CLICK, servico);
        startActivity( intent_detalhe );
    }

    @Override
    public void changeCheckBoxFavorito( boolean isFavorito ) {
        checkbox_favoritar.setChecked( isFavorito );
    }

    /**
     * Access level 1 appends the session token; any other level opens the URI unchanged. After the
     * link opens, the access counter is sent without waiting for its result. Any exception, such
     * as having no app to open the link, shows a toast, and the counter is skipped when opening
     * itself throws.
     */
    private void openURL(String uri, int nivelAcesso) {
        try {
            if( nivelAcesso == NIVEL1 ){
                redirecionamentoExternoLogado( uri );
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }

            RetrofitConection.getInstance( getApplicationContext(), RetrofitConection.NIVEL1 ).getBaseAPI().contadorOpenURL( servico.getCod(), uri ).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
                    Log.d( "Opened ", servico.getCod()+" - "+uri+" - "+response.toString() );
                }

                @Override
                public void onFailure(final Call<JsonElement> call, final Throwable t) {
                    Log.d( "Not Opened", String.valueOf(t.getMessage()) );
                }
            } );
        }catch (Exception e){
            Toast.makeText(this, getResources().getString(R.string.open_link_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The token is URL-encoded as UTF-8 and added as a "token" query parameter. A URI already
     * holding "?x=1" gets "&token=" appended, while one with no "?" gets "?token=".
     */
    private void redirecionamentoExternoLogado( final String uri ) throws UnsupportedEncodingException {
        String token = SharedUtil.getTokenSessioN1( this ).getAccess_token();
        String encodedToken = URLEncoder.encode(token, "UTF-8");

        String uriWithToken;
        if (uri.contains("?")) {
            uriWithToken = uri + "&token=" + encodedToken;
        } else {
            uriWithToken = uri + "?token=" + encodedToken;
        }

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriWithToken)));
    }

    /**
     * Builds one button per action, with the running counter as its id. Id 0 is the filled blue
     * button in the first row and id 1 a white one beside it. Ids from 2 on go to the second row,
     * which is cleared and hidden first and shown only when such a button exists. With four
     * actions, ids 0 and 1 share the first row and ids 2 and 3 the second. Weight 1 splits each
     * row's width evenly, and each button gets a 10 dp left margin.
     */
    private void montarAcoes( List<AcaoServico> acoes ) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins( Funcoes.dpToPixel( this, 10 ) , 0, 0, 0);

        ll_buttons2.setVisibility( View.GONE );
        ll_buttons2.removeAllViews();

        for ( final AcaoServico acao : acoes ) {

            final Button button = new Button( this );
            button.setText( acao.getNome().toUpperCase() );
            button.setId( auxCountAcao );
            button.setTypeface( null, Typeface.BOLD );

            // Actions with code 5 open an external URI after confirmation. Every other action goes
            // to the presenter by its button id.
            if (acao.getCodigo() == 5) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        acaoAtual = button.getId();
                        if ( acao.getUri() != null && !acao.getUri().isEmpty() ) {
                            SessionOauth tokenSessionoN1 = SharedUtil.getTokenSessioN1(DetalheServicoActivity.this);

                            // A level-1 action with an empty stored access token first sends the
                            // user to log in with LOGIN_FOR_REDIRECT; after login, showAcoes
                            // replays it through the confirmation dialog.
                            if (acao.getNivelAcesso() == NIVEL1 && tokenSessionoN1.getAccess_token().equals( "" ) )  {
                                goLogin( LOGIN_FOR_REDIRECT );
                            } else {
                                confirmarERedirecionarParaAppExterno(acao);
                            }
                        } else {
                            Toast.makeText( DetalheServicoActivity.this, getResources().getString( R.string.cant_open_link ), Toast.LENGTH_LONG ).show();
                        }
                    }
                });
            }else{
                button.setOnClickListener((View v) -> {
                    acaoAtual = button.getId();
                    mUserActionsListener.clickAcao(button.getId());
                });
            }

            if( auxCountAcao == 0 ){
                button.setBackground( getResources().getDrawable( R.drawable.bt_azul ) );
                button.setTextColor( Color.WHITE );

                ll_buttons.addView(button, params );
            }else{
                button.setBackground( getResources().getDrawable( R.drawable.bt_branco ) );
                button.setTextColor( getResources().getColor( R.color.colorAccent) );

                if(auxCountAcao >= 2){
                    ll_buttons2.setVisibility( View.VISIBLE );
                    ll_buttons2.addView(button, params );
                }else{
                    ll_buttons.addView(button, params );
                }
            }
            auxCountAcao = auxCountAcao + 1;
        }
    }

    private void confirmarERedirecionarParaAppExterno( final AcaoServico acao ) {
        // Shows the action's own message. OK opens the URI at the action's access level; Cancel
        // only closes the dialog.
        DialogCustom dialog = new DialogCustom( DetalheServicoActivity.this )
                .setTitle( getResources().getString( R.string.alert_attention_title ) )
                .setMessage( acao.getMensagem() )
                .setPositiveButton( getResources().getString( R.string.ok_title ), (dialog1, which) -> {
            openURL(acao.getUri(), acao.getNivelAcesso());
            dialog1.dismiss();
        }).setNegativeButton( getResources().getString( R.string.cancel_title ), (dialog12, which) -> {
            dialog12.dismiss();
        });

        dialog.show( DetalheServicoActivity.this );
    }

    @Override
    public void onBackPressed() {
        // The result is set before the screen finishes so the caller receives AGENDAMENTO_SUCCESS.
        if ( agendamentoSuccess ) {
            setResult( AGENDAMENTO_SUCCESS );
        }


        // When opened with the "NOT" extra, back starts HomeActivity and finishes this screen
        // instead of returning to the previous one.
        if ( fromNot ) {
            Intent intent_home = new Intent( this, HomeActivity.class );
            startActivity( intent_home );
            finish();
            overridePendingTransition( R.anim.empty , R.anim.right_out );
        } else {
            super.onBackPressed();
            overridePendingTransition( R.anim.empty , R.anim.right_out );
        }
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        // Results are routed by request code: 250 and LOGIN_FOR_REDIRECT go to
        // processaAutenticacao, with false and true respectively. Request code 0 replays acaoAtual
        // through the presenter. COD_AGENDAMENTO, when it returns success, records it and runs
        // gerarDAE with the returned "permiteDAE" value.
        super.onActivityResult( requestCode,resultCode,data );

        if(requestCode == 250){
            processaAutenticacao( resultCode, false );
        } else if( requestCode == 0 ){
            mUserActionsListener.clickAcao(acaoAtual);
        } else  if( requestCode == COD_AGENDAMENTO  ) {
            if ( resultCode == AGENDAMENTO_SUCCESS ) {
                agendamentoSuccess = true;
                String permiteDAE = data.getStringExtra("permiteDAE");
                gerarDAE(permiteDAE);
            }
        }else if (requestCode == LOGIN_FOR_REDIRECT) {
            processaAutenticacao(resultCode, true);
        }
    }

    /**
     * The login guard is cleared whatever the result. On RESULT_OK the flags are set and the
     * service is reloaded, by object code if one is held, else by the extras code. That reload
     * makes showProgressBar use the dialog, skips the fade-in and lets showAcoes replay the chosen
     * action.
     */
    private void processaAutenticacao( int resultCode, boolean externalRedirect ) {
        MyApplication.controlOpenLogin = false;
        if(resultCode == RESULT_OK) {
            cameFromLogin = true;
            this.externalRedirect = externalRedirect;
            MyApplication.loginSucceededFlag = true;
            if (servico != null) {
                mUserActionsListener.loadServico(servico.getCod());
            } else {
                mUserActionsListener.loadServico(cod_servico);
            }
        }else{
            Toast.makeText(this, getResources().getString(R.string.auth_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null or empty value does nothing. Otherwise the value becomes the URI of a new action with
     * an empty parameter list, which the presenter executes.
     */
    public void gerarDAE(String permiteDAE) {
        if(permiteDAE != null) {
            if(!permiteDAE.equals("")) {
                AcaoServico acaoServico = new AcaoServico();
                acaoServico.setUri(permiteDAE);
                acaoServico.setParametros(new ArrayList<>());
                mUserActionsListener.executarAcao(acaoServico);
            }
        }
    }

    @Override
    public void finishActivity() {
        // The toast still appears after finish because it is not tied to the activity window.
        finish();
        Toast.makeText(this, getResources().getString(R.string.no_action_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSatisfactionSurveyMessage(Text msg, SnackBarType snackBarType) {
        // Text.invoke resolves the message with this activity as context. The callback attaches to
        // whatever snackbar SnackBarFacade reports as current, which is the one just shown, and
        // makes both vote buttons clickable again when it is dismissed.
        SnackBarFacade.show(coordinatorLayout, snackBarType, new SnackBarOptions(msg.invoke(this), null));
        SnackBarFacade.getCurrentSnackBar().addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                positiveAnimation.setClickable(true);
                negativeAnimation.setClickable(true);
            }
        });
    }
}
