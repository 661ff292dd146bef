/*
 * Drives a star-rating form in which a rating of 4 or less reveals a reason spinner filled from
 * data the presenter loads. onCreate builds the views, then asks PesquisaSatisfacaoPresenter for
 * the reasons, which arrive later in loadMotivos. Pressing send first fetches a reCAPTCHA token;
 * avaliar then maps the chosen spinner position to a reason key and passes rating, key, free text
 * and token to the presenter. The motivos list is shared by the rating listener,
 * ratingAcessibilidade and avaliar, so what they do depends on whether that load has finished.
 */
package br.gov.ba.sacdigital.PesquisaSatisfacao;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.SpinnerMotivoAdapter;

import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public class PesquisaSatisfacaoActivity extends AppCompatActivity implements PesquisaSatisfacaoContract.View {

    /**
     * Action name given to RecaptchaAction.custom in executeRatingAction, so the token is
     * requested for this submission.
     */
    private static final String RECAPTCHA_ACTION_AVALIACAO = "avaliacao";

    Toolbar toolbar;
    LinearLayout linha;
    /**
     * Reason key sent to the presenter; avaliar only overwrites it when a reason is required,
     * otherwise it keeps its previous value, which starts empty.
     */
    private String motivo = "";
    PesquisaSatisfacaoPresenter mUserActionsListener;
    private ProgressDialog progressDialog;
    Button btn_enviar;
    Spinner spinner;
    EditText txt_descricao;
    TextView txt_02;
    RatingBar ratingBar;
    /**
     * Null until loadMotivos runs, and still null afterwards if the presenter passes null.
     */
    private List<ValoresAcao> motivos;
    private TextView nota_1;
    private TextView nota_2;
    private TextView nota_3;
    private TextView nota_4;
    private TextView nota_5;
    /**
     * Read from the RatingBar in avaliar, which reports a float.
     */
    private float rating;
    /**
     * Token from the latest successful executeRatingAction, forwarded with the rating.
     */
    private String captcha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pesquisa_satisfacao);

        // The views must exist before the presenter is created, because its first call shows the
        // progress dialog and later fills the spinner.
        iniciarView();

        mUserActionsListener = new PesquisaSatisfacaoPresenter(this, this);
        // The reasons are requested with a null id; the result arrives asynchronously in
        // loadMotivos or onCarregarMotivosFailed.
        mUserActionsListener.carregarMotivos(null);

        // Five labels act as accessible star buttons, each setting its fixed rating from 1 to 5
        // through ratingAcessibilidade.
        nota_1 = this.findViewById(R.id.nota_1);
        nota_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingAcessibilidade(1);
            }
        });
        nota_2 = this.findViewById(R.id.nota_2);
        nota_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingAcessibilidade(2);
            }
        });
        nota_3 = this.findViewById(R.id.nota_3);
        nota_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingAcessibilidade(3);
            }
        });
        nota_4 = this.findViewById(R.id.nota_4);
        nota_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingAcessibilidade(4);
            }
        });
        nota_5 = this.findViewById(R.id.nota_5);
        nota_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratingAcessibilidade(5);
            }
        });
    }

    private void iniciarView() {

        toolbar = findViewById(R.id.toolbar_pesquisa_avaliacao);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.survey_activity_title));

        linha = findViewById(R.id.linha);

        btn_enviar = findViewById(R.id.btn_enviar);
        // Enabled state and background colour are changed together everywhere, so grey marks a
        // disabled send button.
        btn_enviar.setEnabled(false);
        btn_enviar.setBackgroundColor(Color.GRAY);

        ratingBar = findViewById(R.id.rating);
        ratingBar.setRating(0);
        // The listener uses spinner, txt_02 and txt_descricao, which are assigned further down
        // this method; setRating(0) above runs before the listener is registered.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener(){

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Example: a rating of 3 with reasons loaded shows the spinner and keeps sending
                // disabled until something other than the placeholder at position 0 is chosen; a
                // rating of 5, or any rating while motivos is null or empty, skips the reason and
                // enables sending.
                if(rating <= 4 && motivos != null && motivos.size() > 0){
                    /**
                     * Se a nota for até 4, mostra o spinner; o botão só fica habilitado com um motivo selecionado
                     */
                    spinner.setVisibility(View.VISIBLE);
                    linha.setVisibility(View.VISIBLE);
                    txt_02.setVisibility(View.VISIBLE);

                    if(spinner.getSelectedItemPosition() > 0){
                        btn_enviar.setEnabled(true);
                        btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                    }else{
                        btn_enviar.setEnabled(false);
                        btn_enviar.setBackgroundColor(Color.GRAY);
                    }
                }else{
                    /*
                        Se a nota for maior que 4, ele não mostra o spinner ou txt_descrição,
                        e o botão aparecera habilitado para teclar no Enviar
                    */
                    spinner.setVisibility(View.GONE);
                    linha.setVisibility(View.GONE);
                    txt_descricao.setVisibility(View.GONE);
                    btn_enviar.setEnabled(true);
                    btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                }

                /**
                 * A nota 0 não é aceita, pois a menor nota é 1 estrela
                 */


                if(rating == 0){
                    ratingBar.setRating(0);
                    spinner.setVisibility(View.GONE);
                    linha.setVisibility(View.GONE);
                    txt_02.setVisibility(View.GONE);
                    txt_descricao.setVisibility(View.GONE);
                    btn_enviar.setEnabled(false);
                    btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorDreito));
                }
            }
        });

        spinner = findViewById(R.id.spinner);
        // The spinner starts with an empty adapter, and loadMotivos later fills this same instance
        // through getAdapter.
        SpinnerMotivoAdapter dataAdapter = new SpinnerMotivoAdapter(this, new ArrayList<>());
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the placeholder that loadMotivos adds first and it blocks sending;
                // positions 1 and 2 also reveal the free-text field, position 3 enables sending
                // without it, and any higher position leaves the views as they were.
                switch (i){

                    case 0:

                        txt_descricao.setVisibility(View.GONE);
                        btn_enviar.setEnabled(false);
                        btn_enviar.setBackgroundColor(Color.GRAY);

                        break;

                    case 1:

                        txt_descricao.setVisibility(View.VISIBLE);
                        btn_enviar.setEnabled(true);
                        btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

                        break;

                    case 2:
                        txt_descricao.setVisibility(View.VISIBLE);
                        btn_enviar.setEnabled(true);
                        btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

                        break;

                    case 3:
                        txt_descricao.setVisibility(View.GONE);
                        btn_enviar.setEnabled(true);
                        btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));

                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                txt_descricao.setVisibility(View.GONE);
            }
        });

        /**
         * Inicializando ProgressDialog
         */
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until showProgressDialog(false, ...) dismisses it.
        progressDialog.setCancelable(false);

        btn_enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeRatingAction();
            }
        });

        txt_02 = findViewById(R.id.txt_02);

        txt_descricao = findViewById(R.id.descricao);
        // With horizontal scrolling off the text wraps, and the field grows up to ten lines tall.
        txt_descricao.setHorizontallyScrolling(false);
        txt_descricao.setMaxLines(10);
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        // Reports RESULT_CANCELED with an empty intent; overridePendingTransition comes after
        // finish so the slide-out applies to this exit.
        setResult(RESULT_CANCELED, result);
        finish();
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    public void showProgressDialog(boolean show, String message) {
        // Presenter callbacks can arrive after the activity has finished, so the dialog is neither
        // shown nor dismissed once it is finishing or destroyed.
        if (!isFinishing() && !isDestroyed()) {
            if (show) {
                progressDialog.setMessage(message);
                progressDialog.show();
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onCarregarMotivosFailed(String message) {
        // The screen closes when loading the reasons fails, and the Toast is still displayed after
        // finish.
        finish();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void loadMotivos(List<ValoresAcao> motivos) {
        // Stored even when null; the rating listener and avaliar then treat every rating as
        // needing no reason.
        this.motivos = motivos;
        if (motivos != null) {
            SpinnerMotivoAdapter spinnerAdapter = (SpinnerMotivoAdapter) this.spinner.getAdapter();
            // The placeholder goes in first, so spinner position n matches motivos entry n-1, the
            // offset that avaliar undoes; this holds while motivos has no null entries, because
            // those are skipped.
            spinnerAdapter.addItem(getString(R.string.survey_select_reason));
            for (ValoresAcao motivo : motivos) {
                if (motivo != null) spinnerAdapter.addItem(motivo.getValor());
            }
        }
    }

    private void executeRatingAction() {
        // Sending needs the application's reCAPTCHA client; without it the problem is logged to
        // Crashlytics and the user sees a generic error.
        if (MyApplication.getInstance().recaptchaTasksClient != null) {
            MyApplication.getInstance().recaptchaTasksClient.executeTask(RecaptchaAction.custom(RECAPTCHA_ACTION_AVALIACAO))
                    .addOnSuccessListener(this, token -> {
                        captcha = token;
                        // Because avaliar is called from the success callback, captcha already
                        // holds this token when the request is built.
                        avaliar();
                    }).addOnFailureListener(this, e -> {

            });
        } else {
            FirebaseCrashlytics.getInstance().log("Erro ao inicializar o Recaptcha");
            FirebaseCrashlytics.getInstance().recordException(new Exception());
            Toast.makeText(this, getString(R.string.generic_request_error), Toast.LENGTH_SHORT).show();
        }
    }

    public void avaliar() {
        rating = ratingBar.getRating();
        // Example: a rating of 2 with spinner position 3 selected sends motivos.get(2).getChave();
        // position 0 shows a prompt and nothing is sent.
        if (rating <= 4 && this.motivos != null && this.motivos.size() > 1) {

            int selectedItemIndex = spinner.getSelectedItemPosition();
            if (selectedItemIndex == 0) {
                Toast.makeText(this, getString(R.string.survey_select_reason), Toast.LENGTH_SHORT).show();
                return;
            }
            motivo = this.motivos.get(selectedItemIndex -1).getChave();
        } else {
            // At 5 stars the selection moves to the first real reason, but motivo is not
            // reassigned here.
            if(ratingBar.getRating() == 5){
                spinner.setSelection(1);
                spinner.setSelected(false);
            }
        }

        // The cast drops any fraction, e.g. 3.5 stars is sent as 3.
        mUserActionsListener.clickAvaliar((int) rating, motivo, txt_descricao.getText().toString(), captcha);
    }

    /**
     * Define a nota a partir dos botões de acessibilidade e envia eventos
     * para o TalkBack ler os elementos que aparecem na tela
     */

    public void ratingAcessibilidade(int qtStars){

        // The branches below mirror the RatingBar listener and add accessibility events, so a
        // change to the listener's rules has to be repeated here.
        ratingBar.setRating(qtStars);

        if(qtStars <= 4 && motivos != null && motivos.size() > 0){

            spinner.setVisibility(View.VISIBLE);
            linha.setVisibility(View.VISIBLE);
            txt_02.setVisibility(View.VISIBLE);

            // Both focus events move TalkBack to the prompt that just became visible, so the
            // reason choice is announced.
            txt_02.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            txt_02.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

            if(spinner.getSelectedItemPosition() > 0){
                btn_enviar.setEnabled(true);
                btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            }else{
                btn_enviar.setEnabled(false);
                btn_enviar.setBackgroundColor(Color.GRAY);
            }
        }else{
            spinner.setVisibility(View.GONE);
            linha.setVisibility(View.GONE);
            txt_descricao.setVisibility(View.GONE);
            btn_enviar.setEnabled(true);
            btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            // When no reason is needed, focus goes to the send button instead.
            btn_enviar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }

        // The labels in onCreate pass 1 to 5, so only a direct call with 0 reaches this reset.
        if(qtStars == 0){
            ratingBar.setRating(0);
            spinner.setVisibility(View.GONE);
            linha.setVisibility(View.GONE);
            txt_02.setVisibility(View.GONE);
            txt_descricao.setVisibility(View.GONE);
            btn_enviar.setEnabled(false);
            btn_enviar.setBackgroundColor(getResources().getColor(R.color.colorDreito));
        }
    }
}
