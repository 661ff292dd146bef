/*
 * Shows the details of one scheduled service occurrence and the actions the user can take on it.
 * onCreate reads "codOcorrencia" from the intent and asks the presenter for the occurrence. The
 * presenter answers through showOcorrencia, which stores the Extrato and starts loading the
 * service and its steps. showServico then fills the service sections, fades the screen in and
 * calls customizeActivity, which wires the fixed buttons and builds one generic button per action
 * the server sent. Generic buttons go through executeGenericButtonAction, and screens opened with
 * UPDATE_ON_FINISH recreate this activity when they return.
 */
package br.gov.ba.sacdigital.ExtratoServicos.DetalheAgendamente;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoActivity;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.GenericElement.Model.GenericButtonInfo;
import br.gov.ba.sacdigital.GenericElement.View.GenericButton;
import br.gov.ba.sacdigital.Models.EnderecoPosto;
import br.gov.ba.sacdigital.Models.EtapasServico;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.EtapasServicoAdapter;
import br.gov.ba.sacdigital.respbuilder.RespBuilder;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.LaunchAppNavigation;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetalheAgendamentoActivity extends BaseActivity implements DetalheAgendamentoContract.View {

    /**
     * Request code for the rescheduling screen started by showAgendamento. onActivityResult
     * finishes this activity when that screen returns RESULT_OK and shows a cancel toast for any
     * other result.
     */
    public static int REAGENDAMENTO = 222;
    private static final String STATUS_AGENDADO = "Agendado";
    /**
     * Occurrence being shown. It is null until showOcorrencia runs, and customizeActivity, the
     * action handlers and onResume read it.
     */
    private Extrato item;
    /**
     * Service of the occurrence, assigned in showServico. It can be null, and the "openservice"
     * action handles that case by passing the service code instead.
     */
    private Servico servico;

    private LinearLayout bt_como_chegar;
    private LinearLayout ll_buttons;

    private DetalheAgendamentoContract.UserActionsListener mUserActionsListener;

    private Usuario usuario;

    private AppBarLayout detalhe_appbar;
    private ImageButton img_bt_doc_mais;
    private TextView tv_documentos_cont;
    private ImageButton img_bt_info_mais;
    private TextView tv_txt_info_adicionais;
    private ImageButton img_bt_taxas_multas_mais;
    private TextView tv_txt_info_taxas_multas;
    private TextView tv_status;
    private LinearLayout ll_content;
    private TextView tv_posto_nome;
    private TextView tv_titulo;
    private TextView tv_descricao;
    private ImageView img_calendario;
    private View header_servico;
    /**
     * Expansion state of the three collapsible texts. false means the text is clamped to 10 lines
     * with an ellipsis, and each expand method flips its own flag.
     */
    private boolean documentos_expanded = false;
    private boolean info_expanded = false;
    private boolean taxas_multas_expanded = false;
    private Toolbar toolbar;
    private Button bt_desmarcar;
    private Button bt_dae;
    private Button bt_remarcar;
    private ImageView img_servico;
    private RelativeLayout progress_agendamento;

    private TextView tv_etapas_empty;
    private RecyclerView rc_etapas;
    private EtapasServicoAdapter etapasAdapter;
    private TextView tv_usuario_agendamento;

    private ProgressDialog progressDialog;
    /**
     * Set to true when the DAE button opens the service screen. onResume then reloads the steps
     * and flips the flag back, so the reload happens once on return.
     */
    private boolean isUpdate = false;
    private NestedScrollView nestedScroll_detalhe;
    private CardView servico_detalhes;
    private CardView informacoes_adicionais;

    public static int acaoAtual;
    /**
     * Occurrence id from the intent extras. recreate() reruns onCreate, which fetches the whole
     * screen again from this id.
     */
    private String codOcorrencia;

    /**
     * Set from action codes 6, 7 and 9 in customizeActivity. showButtons reads them to decide
     * whether the cancel, reschedule and DAE buttons are visible.
     */
    boolean hasActionDesmarcar = false;
    boolean hasActionRemarcar = false;
    boolean hasActionEmitirDae = false;

    /**
     * Prefix for service icon URLs, built in onCreate from the portal base URL and used by
     * buildIconUrl.
     */
    private String categoryIconBasePath;
    /**
     * Request code for screens opened by generic actions that ask for a reload. onActivityResult
     * recreates the activity on any result with this code, whatever the result code is.
     */
    private int UPDATE_ON_FINISH = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_agendamento);

        // The presenter gets this activity both as its context and as its view.
        mUserActionsListener = new DetalheAgendamentoPresenter(this, this);

        Intent in = getIntent();
        if(in != null){
            Bundle bundle = in.getExtras();
            if(bundle != null){
                // A missing extra gives null here, and that null is still sent to the presenter.
                codOcorrencia = bundle.getString("codOcorrencia");
                mUserActionsListener.obterDetalheOcorrencia(codOcorrencia);
            }
        }

        // The logged-in user is stored as a JSON string in shared storage and is parsed back with
        // Gson.
        usuario = new Gson().fromJson(SharedUtil.getGenericSorage(this, "usuario"), Usuario.class);

        iniciarViews();

        // With an icon name "abc", buildIconUrl produces this prefix followed by "icon_abc.png".
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(this)+"/assets/img/mobile/";
    }

    public String getCodOcorrencia() {
        return codOcorrencia;
    }

    @Override
    public boolean isUpdate() {
        return isUpdate;
    }

    @Override
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    private int auxCountAcao = 0;

    private void iniciarViews(){
        // Not cancelable, so the user cannot dismiss it while a presenter call is running;
        // showProgressDialog is the only way it closes.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        ll_buttons = findViewById(R.id.ll_buttons);
        img_calendario = findViewById(R.id.img_calendario);
        tv_usuario_agendamento = findViewById(R.id.tv_usuario_agendamento);

        //Etapas
        tv_etapas_empty = findViewById(R.id.etapas_empty);
        rc_etapas = findViewById(R.id.rc_etapas);
        // The adapter starts with an empty list, and showEtapas fills it once the presenter
        // delivers the steps.
        etapasAdapter = new EtapasServicoAdapter(this, new ArrayList<EtapasServico>(0));
        rc_etapas.setLayoutManager(new LinearLayoutManager(this));
        rc_etapas.setAdapter(etapasAdapter);

        //Servico
        img_servico = findViewById(R.id.img_servico);
        header_servico = findViewById(R.id.header_servico);
        ll_content = findViewById(R.id.ll_content);
        tv_documentos_cont = findViewById(R.id.tv_documentos_cont);
        // The collapsed state is 10 lines with an ellipsis. The collapse branches of the expand
        // methods and the line-count checks in showServico use the same value.
        tv_documentos_cont.setMaxLines(10);
        tv_documentos_cont.setEllipsize(TextUtils.TruncateAt.END);
        tv_txt_info_adicionais = findViewById(R.id.tv_txt_info_adicionais);
        tv_txt_info_adicionais.setMaxLines(10);
        tv_txt_info_adicionais.setEllipsize(TextUtils.TruncateAt.END);
        tv_txt_info_taxas_multas = findViewById(R.id.tv_txt_info_taxas_multas);
        tv_txt_info_taxas_multas.setMaxLines(10);
        tv_txt_info_taxas_multas.setEllipsize(TextUtils.TruncateAt.END);
        img_bt_doc_mais = findViewById(R.id.img_bt_doc_mais);
        img_bt_doc_mais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandedDocumentos();
            }
        });
        img_bt_info_mais = findViewById(R.id.img_bt_info_mais);
        img_bt_info_mais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandedInfo();
            }
        });
        img_bt_taxas_multas_mais = findViewById(R.id.img_bt_taxas_multas_mais);
        img_bt_taxas_multas_mais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandedTaxasMultas();
            }
        });
        tv_titulo = findViewById(R.id.tv_titulo);
        tv_descricao = findViewById(R.id.tv_descricao);
        tv_status = findViewById(R.id.tv_status);

        tv_posto_nome = findViewById(R.id.tv_posto_nome);

        bt_desmarcar = findViewById(R.id.bt_desmarcar);
        bt_remarcar = findViewById(R.id.bt_remarcar);
        bt_dae = findViewById(R.id.bt_gerar_dae);

        bt_como_chegar = findViewById(R.id.bt_como_chegar);
        detalhe_appbar = findViewById(R.id.detalhe_appbar);
        // The app bar and the content stay transparent until showServico fades them in, so no
        // empty fields are seen before the data arrives.
        detalhe_appbar.setAlpha(0f);
        nestedScroll_detalhe = findViewById(R.id.nestedScroll_detalhe);
        nestedScroll_detalhe.setAlpha(0f);

        // Set the Toolbar to act as the ActionBar for this Activity window.
        toolbar = findViewById(R.id.detalhe_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.schedule_detail_activity_title));

        servico_detalhes = findViewById(R.id.servico_detalhes);
        informacoes_adicionais = findViewById(R.id.informacoes_adicionais);
    }

    /**
     * Needs item to be set and runs only from showServico, after servico has been assigned. The
     * DAE and reschedule handlers use both fields.
     */
    private void customizeActivity(){
        tv_titulo.setText(item.getTituloServico());
        tv_descricao.setText(item.getNomePosto());
        tv_status.setText(item.getStatus());

        bt_desmarcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.clickDesagendar(item);
            }
        });

        if(item.getNomePosto() == null || item.getNomePosto().equals("")){
            tv_descricao.setVisibility(View.GONE);
        }

        // This visibility is set again by showButtons at the end of this method, which makes the
        // final DAE visibility follow action code 9.
        if(item.getPermiteDAE() == null || item.getPermiteDAE().equals("")){
            bt_dae.setVisibility(View.GONE);
        }
        bt_dae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(DetalheAgendamentoActivity.this, DetalheServicoActivity.class);
                it.putExtra("SERVICO_CLICK", servico);
                it.putExtra("permiteDAE", item.getPermiteDAE());
                // onActivityResult handles only REAGENDAMENTO and UPDATE_ON_FINISH, so the return
                // from this screen is handled by toggling isUpdate, which makes onResume reload
                // the steps.
                startActivityForResult(it, 145);
                isUpdate = !isUpdate;
            }
        });
        bt_remarcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.clickReagendar(item, servico);
            }
        });

        // The button is hidden when there is no address. Its handler still checks for null and
        // shows a warning dialog in that case.
        if(item.getEnderecoPosto() == null){
            bt_como_chegar.setVisibility(View.GONE);
        }
        bt_como_chegar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnderecoPosto endereco = item.getEnderecoPosto();
                if (endereco != null){
                    // The center's latitude and longitude are passed to a chooser of installed
                    // navigation apps.
                    LaunchAppNavigation.discoverAvailableApps(DetalheAgendamentoActivity.this, endereco.getLatitude(), endereco.getLongitude());
                } else {
                    Funcoes.simplesDialog(DetalheAgendamentoActivity.this, getResources().getString(R.string.alert_warning_title), getResources().getString(R.string.center_not_found));
                }
            }
        });

        LinearLayout buttons_container_layout = findViewById(R.id.detalhe_agendamento_button_container);
        if(item.getAcoes() != null) {
            if(item.getAcoes().length > 0) {
                // Every action updates the code flags, even when no generic button is built for
                // it.
                for (GenericButtonInfo acao : item.getAcoes()) {
                    if(acao.getCodigo()==6){
                        hasActionDesmarcar=true;
                    }else if(acao.getCodigo()==7){
                        hasActionRemarcar=true;
                    }else if(acao.getCodigo()==9){
                        hasActionEmitirDae=true;
                    }
                    // A generic button is built only when the action is visible and both its
                    // action value and its style title are non-null and non-empty. Other actions
                    // only affect the flags above.
                    if(acao.isVisible()
                            && acao.getActionValue() != null && !acao.getActionValue().isEmpty()
                            && acao.getStyle().getTitle() != null && !acao.getStyle().getTitle().isEmpty()){
                        Button generic_button = new GenericButton(this, acao);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        // setMargins takes pixels, so this top gap is 40 px whatever the screen
                        // density.
                        params.setMargins(0, 40, 0, 0);
                        generic_button.setLayoutParams(params);
                        buttons_container_layout.addView(generic_button);
                        // When a confirm style is present, one dialog is built per button and
                        // shown on each click. The action runs only from its positive button.
                        if(acao.getConfirmDialogStyle() != null){
                            DialogCustom dialogCustom = new DialogCustom(this);
                            // Because the style is non-null here, the server description is used
                            // when it is non-null and non-empty. Otherwise the default "execute
                            // action?" question is shown.
                            if(acao.getConfirmDialogStyle().getDescription() != null
                                    && (acao.getConfirmDialogStyle() == null
                                    || !acao.getConfirmDialogStyle().getDescription().isEmpty())){
                                dialogCustom.setMessage(acao.getConfirmDialogStyle().getDescription());
                            } else {
                                dialogCustom.setMessage(getResources().getString(R.string.execute_action_question));
                            }
                            // The button titles follow the same rule: the server title when it is
                            // non-empty, otherwise the yes and no string resources.
                            String positiveTitle = acao.getConfirmDialogStyle().getConfirmationButtonTitle() != null
                                    && (acao.getConfirmDialogStyle().getConfirmationButtonTitle() == null
                                    || !acao.getConfirmDialogStyle().getConfirmationButtonTitle().isEmpty()) ? acao.getConfirmDialogStyle().getConfirmationButtonTitle() : getResources().getString(R.string.yes_title);
                            String negativeTitle = acao.getConfirmDialogStyle().getDenialButtonTitle() != null
                                    && (acao.getConfirmDialogStyle().getDenialButtonTitle() == null
                                    || !acao.getConfirmDialogStyle().getDenialButtonTitle().isEmpty()) ? acao.getConfirmDialogStyle().getDenialButtonTitle() : getResources().getString(R.string.no_title);
                            dialogCustom.setPositiveButton(positiveTitle, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    executeGenericButtonAction(acao.isShouldReloadAfterAction(), acao.getAction(), acao.getActionValue());
                                    dialogInterface.dismiss();
                                }
                            });
                            dialogCustom.setNegativeButton(negativeTitle, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });
                            generic_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogCustom.show(DetalheAgendamentoActivity.this);
                                }
                            });
                        } else {
                            generic_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    executeGenericButtonAction(acao.isShouldReloadAfterAction(), acao.getAction(), acao.getActionValue());
                                }
                            });
                        }
                    }
                }
            }

        }

        // Runs after the loop so the three fixed buttons reflect the action flags gathered above.
        showButtons();
    }

    /**
     * Returns true only when Gson's JsonParser reads the string without throwing. Any exception
     * counts as not JSON.
     */
    private boolean isJson(String string){
        try {
            JsonParser parser = new JsonParser();
            parser.parse(string);
            return true;
        } catch (Exception error){
            return false;
        }
    }

    /**
     * The action is compared in lower case, so "OpenURL" and "openurl" go to the same branch.
     * "apicall" and any unknown action both post action_value with the occurrence id as
     * "id_ocorrencia".
     */
    private void executeGenericButtonAction(boolean shouldReloadAfterAction, String action, String action_value){
        switch (action.toLowerCase()){
            case "apicall":
                HashMap<String, String> fieldsMap = new HashMap<>();
                fieldsMap.put("id_ocorrencia", item.getCodOcorrencia());
                mUserActionsListener.genericPostCall(action_value, shouldReloadAfterAction, fieldsMap);
                break;
            case "openurl":
                // Starting the view intent can throw, for example when no app handles the URI. The
                // catch turns that into a toast instead of a crash.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                if (action_value != null && !action.isEmpty()) {
                    browserIntent.setData(Uri.parse(action_value));
                    try {
                        startActivity(browserIntent);
                    } catch (Exception error){
                        Toast.makeText(DetalheAgendamentoActivity.this, getResources().getString(R.string.cannot_open_link), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DetalheAgendamentoActivity.this, getResources().getString(R.string.cannot_open_link), Toast.LENGTH_SHORT).show();
                }
                break;
            case "openservice":
                // The loaded service object is passed when it exists. Otherwise the service screen
                // is opened with only the service code, and a toast is shown when that code is
                // also empty. A result is requested only when a reload is wanted.
                if(servico != null){
                    Intent goToServicoIntent = new Intent(DetalheAgendamentoActivity.this, DetalheServicoActivity.class);
                    goToServicoIntent.putExtra("SERVICO_CLICK", servico);
                    goToServicoIntent.putExtra("permiteDAE", item.getPermiteDAE());
                    if(shouldReloadAfterAction){
                        startActivityForResult(goToServicoIntent, UPDATE_ON_FINISH);
                    } else {
                        startActivity(goToServicoIntent);
                    }
                } else {
                    if (item.getCodigoServico() == null || item.getCodigoServico().isEmpty()){
                        Toast.makeText(DetalheAgendamentoActivity.this, getResources().getString(R.string.recover_service_error), Toast.LENGTH_SHORT).show();
                    } else {
                        Intent goToServicoIntent = new Intent(DetalheAgendamentoActivity.this, DetalheServicoActivity.class);
                        goToServicoIntent.putExtra("COD", item.getCodigoServico());
                        if(shouldReloadAfterAction){
                            startActivityForResult(goToServicoIntent, UPDATE_ON_FINISH);
                        } else {
                            startActivity(goToServicoIntent);
                        }
                    }
                }
                break;
            case "openrespbuilder":
                // Title, cover and color come from the loaded service. action_value is given to
                // the flow as a ready JSON payload when it parses, and as a URL to request
                // otherwise.
                RespBuilderConfig respBuilderConfig = new RespBuilderConfig();
                respBuilderConfig.setTitle(this.servico.getTitulo());
                respBuilderConfig.setCover(this.servico.getIcone());
                respBuilderConfig.setCor(this.servico.getCor());
                if (isJson(action_value)) {
                    respBuilderConfig.setRetrievedJson(action_value);
                } else {
                    respBuilderConfig.setRequestURL(action_value);
                }
                if (shouldReloadAfterAction) {
                    // Passing UPDATE_ON_FINISH makes onActivityResult recreate this screen when
                    // the flow ends; null starts the flow without a result.
                    RespBuilder.startFlow(this, respBuilderConfig, UPDATE_ON_FINISH);
                } else {
                    RespBuilder.startFlow(this, respBuilderConfig, null);
                }
                break;
            default:
                HashMap<String, String> fieldsMap2 = new HashMap<>();
                fieldsMap2.put("id_ocorrencia", item.getCodOcorrencia());
                mUserActionsListener.genericPostCall(action_value, shouldReloadAfterAction, fieldsMap2);
        }
    }

    @Override
    public void onGenericPostRetrieved(String message, boolean shouldReloadAfterAction) {
        // Shows the message returned by the presenter's generic post. When the action asked for a
        // reload, the screen is recreated after the user dismisses the dialog.
        Funcoes.simplesDialog(this, getResources().getString(R.string.alert_warning_title), message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if(shouldReloadAfterAction){
                    reloadActivity();
                }
            }
        });
    }

    @Override
    public void recarregarActivity() {
        reloadActivity();
    }

    private void reloadActivity(){
        // recreate() runs onCreate again, so the occurrence, the service and the steps are all
        // fetched again from codOcorrencia.
        recreate();
    }

    private void showButtons(){
        // The null checks keep this from failing if it runs before iniciarViews has looked up the
        // buttons.
        if(bt_remarcar!=null){
            bt_remarcar.setVisibility(hasActionRemarcar ? View.VISIBLE : View.GONE);
        }
        if(bt_desmarcar!=null){
            bt_desmarcar.setVisibility(hasActionDesmarcar ? View.VISIBLE : View.GONE);
        }
        if(bt_dae!=null){
            bt_dae.setVisibility(hasActionEmitirDae ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles the documents text. For example, from collapsed it shows all lines, removes the
     * ellipsis and shows the up arrow; the next tap restores 10 lines, the ellipsis and the down
     * arrow.
     */
    public void expandedDocumentos(){
        if (!documentos_expanded) {
            img_bt_doc_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_up));
            tv_documentos_cont.setMaxLines(Integer.MAX_VALUE);
            tv_documentos_cont.setEllipsize(null);
            documentos_expanded = true;
        } else {
            img_bt_doc_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_down));
            tv_documentos_cont.setMaxLines(10);
            tv_documentos_cont.setEllipsize(TextUtils.TruncateAt.END);
            documentos_expanded = false;
        }
    }

    /**
     * Same toggle as expandedDocumentos, for the additional information text and its own flag.
     */
    public void expandedInfo(){
        if (!info_expanded) {
            img_bt_info_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_up));
            tv_txt_info_adicionais.setMaxLines(Integer.MAX_VALUE);
            tv_txt_info_adicionais.setEllipsize(null);
            info_expanded = true;
        } else {
            img_bt_info_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_down));
            tv_txt_info_adicionais.setMaxLines(10);
            tv_txt_info_adicionais.setEllipsize(TextUtils.TruncateAt.END);
            info_expanded = false;
        }
    }

    /**
     * Same toggle, for the fees and fines text and its own flag.
     */
    public void expandedTaxasMultas(){
        if (!taxas_multas_expanded) {
            img_bt_taxas_multas_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_up));
            tv_txt_info_taxas_multas.setMaxLines(Integer.MAX_VALUE);
            tv_txt_info_taxas_multas.setEllipsize(null);
            taxas_multas_expanded = true;
        } else {
            img_bt_taxas_multas_mais.setImageDrawable(getResources().getDrawable(R.drawable.ic_seta_down));
            tv_txt_info_taxas_multas.setMaxLines(10);
            tv_txt_info_taxas_multas.setEllipsize(TextUtils.TruncateAt.END);
            taxas_multas_expanded = false;
        }
    }

    @Override
    public void fecharActivity() {
        this.finish();
    }

    @Override
    public void showAgendamento(String codServico, String nomeServico, int fluxo, Extrato item_old, String servPreAgendamento) {
        // The extras carry the service code, the service name, the flow number, the occurrence
        // being rescheduled and the pre-scheduling value. The result comes back under
        // REAGENDAMENTO.
        Intent i = new Intent(DetalheAgendamentoActivity.this, AgendamentoActivity.class);
        i.putExtra("COD_SERVICO", codServico);
        i.putExtra("NOME_SERVICO", nomeServico);
        i.putExtra("FLUXO_AGENDAMENTO", fluxo);
        i.putExtra("AGENDAMENTO", item_old);
        i.putExtra("SERPREAGENDAMENTO", servPreAgendamento);
        startActivityForResult(i, REAGENDAMENTO);
    }

    @Override
    public void showServico(Servico serv) {
        this.servico = serv;
        // The adapter gets the service even when it is null, before the null check below.
        etapasAdapter.setServico(serv);
        if(servico != null){
            FirebaseAnalytics mfa = FirebaseAnalytics.getInstance(this);
            // The analytics event name is built from the service title, so each service logs its
            // own event name.
            mfa.logEvent("Meus Servicos "+serv.getTitulo(), null);

            if(serv.getDocumentacaoSAC() != null) {
                // Newlines are turned into "<div/>" before Html.fromHtml because HTML rendering
                // would otherwise collapse them and lose the line breaks.
                tv_documentos_cont.setText(Html.fromHtml(serv.getDocumentacaoSAC().replace("\n", "<div/>")));
            } else {
                // With no documentation the whole card is hidden. The fees branch below hides only
                // its text view.
                servico_detalhes.setVisibility(View.GONE);
            }
            // The expand arrow is hidden when the text has fewer than the 10 lines the collapsed
            // state shows.
            if(tv_documentos_cont.getLineCount() < 10) {
                img_bt_doc_mais.setVisibility(View.GONE);
            }
            if(serv.getObservacoes() != null) {
                tv_txt_info_adicionais.setText(Html.fromHtml(serv.getObservacoes().replace("\n", "<div/>")));
            } else {
                informacoes_adicionais.setVisibility(View.GONE);
            }
            if(tv_txt_info_adicionais.getLineCount() < 10) {
                img_bt_info_mais.setVisibility(View.GONE);
            }
            if(serv.getValorTaxa() != null) {
                tv_txt_info_taxas_multas.setText(Html.fromHtml(serv.getValorTaxa().replace("\n", "<div/>")));
            } else {
                tv_txt_info_taxas_multas.setVisibility(View.GONE);
            }
            if(tv_txt_info_taxas_multas.getLineCount() < 10) {
                img_bt_taxas_multas_mais.setVisibility(View.GONE);
            }

            if (serv.getIcone() != null) {
                // The service color string is parsed for both the header background and the tint
                // of the icon.
                header_servico.setBackgroundColor(Color.parseColor(serv.getCor()));
                img_servico.setColorFilter(Color.parseColor(serv.getCor()));
                // Glide rejects loads for a destroyed activity, so the load is skipped if the
                // presenter answers after the screen was closed.
                if(!isDestroyed()){
                    Glide.with(this)
                            .load(buildIconUrl(serv)).into(img_servico);
                }
            }

            // The alpha is reset before each fade so a repeat call animates again from
            // transparent.
            detalhe_appbar.setAlpha(0f);
            Animacoes.startAnimationFadeIn(detalhe_appbar, 200);
            nestedScroll_detalhe.setAlpha(0f);
            Animacoes.startAnimationSplash(nestedScroll_detalhe, 400);

            // Called last because the button handlers it installs read servico, which is set at
            // the top of this method.
            customizeActivity();
        }
    }

    @Override
    public void showOcorrencia(Extrato item) {
        this.item = item;
        // Two separate presenter loads start here: the service, which later reaches showServico,
        // and the steps, which reach showEtapas.
        mUserActionsListener.loadServico(this.item.getCodigoServico());

        mUserActionsListener.loadEtapas(this.item.getCodOcorrencia());

        ((DetalheAgendamentoPresenter) mUserActionsListener).setExtrato(item);
    }

    @Override
    public void showEtapas(List<EtapasServico> etapas) {
        // An empty list leaves the adapter as it was and shows the empty label instead.
        if(etapas.size() > 0){
            etapasAdapter.replaceData(etapas);
        } else {
            tv_etapas_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow goes through onBackPressed so it gets the same exit animation as
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressBar(boolean show) {
        // The view is looked up the first time it is needed, because iniciarViews does not assign
        // it.
        if (progress_agendamento == null) {
            progress_agendamento = findViewById(R.id.progress_agendamento);
        }
        if(show){
            progress_agendamento.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the view but keeps its layout space, so the content does not shift
            // when loading ends.
            progress_agendamento.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showUsuarioAgendamento(String nome) {
        tv_usuario_agendamento.setText(nome);
    }

    @Override
    public void showProgressDialog(boolean show, String msg) {
        // Showing or dismissing a dialog on a finishing or destroyed activity can throw. Both
        // cases are skipped here.
        if (!isFinishing() && !isDestroyed()) {
            if (show) {
                progressDialog.setMessage(msg);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation in place of the default transition.
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REAGENDAMENTO) {
            if (resultCode == RESULT_OK) {
                this.finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.reschedule_canceled), Toast.LENGTH_SHORT).show();
            }
        }
        // Any result from a UPDATE_ON_FINISH screen recreates the activity, even a cancel.
        if (requestCode == UPDATE_ON_FINISH){
            reloadActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((DetalheAgendamentoPresenter) mUserActionsListener).onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses item, so it relies on the occurrence having loaded before the DAE button could set
        // isUpdate.
        if(isUpdate){
            mUserActionsListener.loadEtapas(item.getCodOcorrencia());
            isUpdate = !isUpdate;
        }
    }

    private String buildIconUrl(Servico servico){
        // Builds the icon URL as the portal prefix, then "icon_", then the service's icon name,
        // then ".png".
        return categoryIconBasePath + "icon_" + servico.getIcone() + ".png";
    }
}
