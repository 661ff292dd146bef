/*
 * Runs the screen where a user rates a service and, for lower ratings, picks a reason. onCreate
 * reads the service code, title and NOT flag from the Intent extras, passes the code to the
 * presenter and calls checkAvailiacaoStatus; onAvaliacaoStatus then either closes with a message
 * or calls setupRate, which wires the toolbar, rating bar and save button and requests the reason
 * list. Reasons arrive through loadMotivos and fill a spinner whose position 0 is a placeholder,
 * so reason i of motivos sits at spinner position i + 1. The save button checks rating, reason and
 * details before calling clickAvaliar, and onRateResultRetrieved reports the outcome.
 */
package br.gov.ba.sacdigital.Avaliacao;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.SpinnerMotivoAdapter;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import java.util.ArrayList;
import java.util.List;

public class AvaliacaoActivity extends BaseActivity implements AvaliacaoContract.View{

    private AvaliacaoContract.UserActionsListener mUserActionsListener;
    private Toolbar toolbar_avaliacao;
    private RatingBar rating_atendimento;
    private RelativeLayout rl_conteudo;
    private Spinner spinner_motivos;
    private TextView tv_nome_servico;
    private EditText detalhes;
    private Button bt_salvar;
    /**
     * motivo holds the key of the reason chosen for ratings of 4 or less; setupRate resets it to
     * empty.
     */
    private String cod_servico, titulo, motivo;
    /**
     * When true, leaving the screen opens HomeActivity instead of the default back navigation.
     */
    private boolean fromNot;
    private ProgressDialog progressDialog;
    private List<ValoresAcao> motivos;
    private float rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avaliacao);
        mUserActionsListener = new AvaliacaoPresenter(this,this);
        Intent intent = getIntent();

        if (intent != null){
            Bundle params = intent.getExtras();
            if (params != null){
                // Missing extras fall back to an empty code and title and fromNot false; with no
                // extras bundle at all, the fields stay null and false.
                cod_servico = params.getString("COD", "");
                fromNot = params.getBoolean("NOT", false);
                titulo = params.getString("TITULO", "");
            }
        }
        // setupView must run before the status check so the title and widgets exist when setupRate
        // and the other callbacks touch them.
        setupView();
        ((AvaliacaoPresenter)mUserActionsListener).setCod_servico(cod_servico);
        ((AvaliacaoPresenter)mUserActionsListener).checkAvailiacaoStatus(cod_servico);
    }

    private void setupView(){
        bt_salvar = findViewById(R.id.bt_salvar);
        detalhes = findViewById(R.id.detalhes);
        tv_nome_servico = findViewById(R.id.tv_nome_servico);
        spinner_motivos = findViewById(R.id.spinner_motivos_avaliacao);
        rating_atendimento = findViewById(R.id.rating_atendimento);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a request is running.
        progressDialog.setCancelable(false);
        tv_nome_servico.setText(titulo);
    }

    private void setupRate(){
        toolbar_avaliacao = findViewById(R.id.toolbar_avaliacao);
        setSupportActionBar(toolbar_avaliacao);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.evaluation_activity_title));

        rating_atendimento.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The reason spinner is shown only for ratings up to 4 when there are at least two
                // reasons; for example 3 stars with four reasons shows it, while 5 stars or a
                // single reason hides it.
                if (rating <= 4 && motivos != null && motivos.size() > 1) spinner_motivos.setVisibility(View.VISIBLE);
                else spinner_motivos.setVisibility(View.GONE);
            }
        });

        rl_conteudo = findViewById(R.id.rl_conteudo);
        motivo = "";

        // Starts empty; loadMotivos later appends the placeholder and the reason labels to this
        // same adapter.
        SpinnerMotivoAdapter spinnerMotivoAdapter = new SpinnerMotivoAdapter(this, new ArrayList<>());
        spinner_motivos.setAdapter(spinnerMotivoAdapter);
        // Reasons for this service code are requested here; loadMotivos is the View callback that
        // receives them.
        mUserActionsListener.carregarMotivos(cod_servico);

        bt_salvar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rating = rating_atendimento.getRating();

                // A zero rating means no star was chosen; a warning is shown and nothing is sent.
                if (rating==0){
                    new DialogCustom(AvaliacaoActivity.this)
                            .setTitle("Aviso")
                            .setMessage(getResources().getString(R.string.rating_minimum_value_info))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                } })
                            .show(AvaliacaoActivity.this);
                    return;
                }

                if (rating <= 4 && motivos != null && motivos.size() > 1) {
                    int motivoSelecionado = spinner_motivos.getSelectedItemPosition();
                    // Position 0 is the placeholder, so a real reason must be picked; otherwise
                    // position p maps to motivos.get(p - 1), for example position 2 gives the
                    // second reason.
                    if (motivoSelecionado == 0) {
                        new DialogCustom(AvaliacaoActivity.this)
                                .setTitle(getResources().getString(R.string.alert_warning_title))
                                .setMessage(getResources().getString(R.string.evaluation_needed_rate))
                                .setPositiveButton(getResources().getString(R.string.ok_title),new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show(AvaliacaoActivity.this);
                        return;
                    }
                    else {
                        ValoresAcao valoresAcao = motivos.get(motivoSelecionado - 1);
                        motivo = valoresAcao.getChave();
                    }
                }
                else if (rating_atendimento.getRating() == 5.0f || (motivos != null && motivos.size() == 1)) {
                    // With a 5 rating, or when only one reason exists, the first real reason
                    // (position 1) is chosen automatically, so the checks below don't stop on the placeholder.
                    spinner_motivos.setSelection(1);
                    spinner_motivos.setSelected(false);
                }

                if (spinner_motivos.getSelectedItemPosition() != 0 && !motivo.equals("")) {
                    getResources().getString(R.string.evaluation_with_reason);
                    motivos.get(spinner_motivos.getSelectedItemPosition() - 1).getValor();
                }

                // Submitting still needs a real reason selected: with no reason list, an empty
                // one, or the placeholder still selected, only a generic error toast is shown.
                if (motivos == null || spinner_motivos.getSelectedItemPosition() == 0 || motivos.size() == 0) {
                    Toast.makeText(AvaliacaoActivity.this, getResources().getString(R.string.generic_request_error), Toast.LENGTH_SHORT).show();
                } else if (motivos.get(spinner_motivos.getSelectedItemPosition() - 1).getValor().equalsIgnoreCase("outros") && detalhes.getText().toString().isEmpty()) {
                    // A reason whose label is "outros", in any letter case, requires the details
                    // text; leaving it empty stops the save with a warning.
                    new DialogCustom(AvaliacaoActivity.this)
                            .setTitle(getResources().getString(R.string.alert_warning_title))
                            .setMessage(getResources().getString(R.string.evaluation_others_needed))
                            .setPositiveButton(getResources().getString(R.string.ok_title),new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show(AvaliacaoActivity.this);
                    return;
                } else {
                    // The float rating is truncated to int, so 4.5 becomes 4; the reason sent is
                    // the key of the selected entry, not its label.
                    mUserActionsListener.clickAvaliar((int) rating, motivos.get(spinner_motivos.getSelectedItemPosition() - 1).getChave(), detalhes.getText().toString());
                }
            }
        });
    }

    @Override
    public void showProgressDialog(boolean show, String message) {
        // Skipped once the activity is finishing, since its window may be going away.
        if(!isFinishing()) {
            if (show) {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
            else{
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onRateResultRetrieved(String mensagem, final boolean success) {
        if (success) {
            // Only a successful rating calls SharedUtil.delNotificacoes for this service code.
            SharedUtil.delNotificacoes(this, cod_servico);
        }
        new DialogCustom(this)
                .setTitle(getResources().getString(R.string.alert_warning_title))
                .setMessage(mensagem)
                .setPositiveButton(getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Success leaves the screen through onBackPressed, so fromNot is honoured;
                        // a failure just closes the dialog so the user can try again.
                        if (success) onBackPressed();
                        else dialog.dismiss();
                    }
                }).show(this);
    }
    @Override
    public void onAvaliacaoStatus(boolean jaAvaliado, String mensagem) {
        // Only an unrated service gets the rating controls; setupRate is called from nowhere else,
        // so otherwise the toolbar and save button stay unwired.
        if (!jaAvaliado) setupRate();
        else {
            // An empty message is replaced by the evaluation_done_title text.
            if (mensagem.isEmpty())
                mensagem = getResources().getString(R.string.evaluation_done_title);
            Funcoes.simplesDialog(this, getResources().getString(R.string.alert_warning_title), mensagem, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closing the notice calls SharedUtil.delNotificacoes for cod_servico, then
                    // leaves the screen.
                    SharedUtil.delNotificacoes(AvaliacaoActivity.this, cod_servico);
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }

    @Override
    public void loadMotivos(List<ValoresAcao> motivos) {

        // Kept for the save button and the listeners, which index it with spinner position minus
        // one.
        this.motivos = motivos;

        if (motivos != null ){
            SpinnerMotivoAdapter spinnerAdapter = (SpinnerMotivoAdapter) spinner_motivos.getAdapter();
            // The placeholder goes in first so it occupies position 0; null entries in the list
            // get no row.
            spinnerAdapter.addItem(getResources().getString(R.string.default_selection_item));
            for (ValoresAcao motivo : motivos) {
                if (motivo != null){
                    spinnerAdapter.addItem(motivo.getValor());
                }
            }

            if (spinner_motivos != null){
                spinner_motivos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Shows the details field only when the selected reason's label is
                        // "outros", ignoring case; the placeholder or any other reason hides it.
                        if (motivos.size() > 0) {
                            if (spinner_motivos.getSelectedItemPosition() != 0) {
                                if (motivos.get(spinner_motivos.getSelectedItemPosition() -1).getValor().equalsIgnoreCase("outros")) {
                                    detalhes.setVisibility(View.VISIBLE);
                                } else {
                                    detalhes.setVisibility(View.GONE);
                                }
                            } else {
                                detalhes.setVisibility(View.GONE);
                            }
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // The toolbar's up arrow goes through onBackPressed so the fromNot routing
                // applies.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // With fromNot set, HomeActivity is started and this activity finished instead of the
        // default back navigation; both paths use the same right_out exit animation.
        if (fromNot){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }
    }
}
