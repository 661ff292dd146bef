/*
 * Shows the user's notification-channel switches and a favourite service-centre spinner, and
 * forwards each toggle and the save click to a PreferenciasPresenter. The preferences panel stays
 * hidden and transparent until showPreferencias fills it and fades it in. The spinner's first
 * entry is a fixed prompt, so real centres occupy positions 1 and up. The presenter relies on that
 * offset when it maps spinner positions back to its list.
 */
package br.gov.ba.sacdigital.Perfil.Preferencias;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import br.gov.ba.sacdigital.Models.PrefUsuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PreferenciasActivity extends BaseActivity implements PreferenciasContract.View {
    private PreferenciasContract.UserActionsListener mUserActionsListener;
    private Toolbar toolbar_pref;
    private LinearLayout ll_pref;
    private ProgressBar progress_pref, progress_postos;
    private Button bt_salvar;
    private Switch switch_not, switch_email, switch_sms, switch_whatsapp;
    private ProgressDialog progressDialog;
    private Spinner spinner_postos;
    private ArrayAdapter dataSpinnerPostos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferencias);
        mUserActionsListener = new PreferenciasPresenter(this, this);
        iniciarViews();
        // Called last so the progress bars, panel and spinner used by the presenter's callbacks
        // already exist.
        mUserActionsListener.carregarPreferencias();
    }

    private void iniciarViews() {
        progressDialog = new ProgressDialog(this);
        progress_postos = findViewById(R.id.progress_postos);
        toolbar_pref = findViewById(R.id.toolbar_pref);
        setSupportActionBar(toolbar_pref);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.preferences_activity_title));
        ll_pref = findViewById(R.id.ll_pref);
        // Hidden with zero alpha so nothing shows until the preferences arrive; showPreferencias
        // makes it visible and animates the alpha.
        ll_pref.setVisibility(View.GONE);
        ll_pref.setAlpha(0);
        progress_pref = findViewById(R.id.progress_pref);
        bt_salvar = findViewById(R.id.bt_salvar);
        spinner_postos = findViewById(R.id.spinner_postos);
        // Backed by a mutable ArrayList, so add and addAll can grow the adapter later.
        dataSpinnerPostos = new ArrayAdapter(this, R.layout.simple_spinner_data, new ArrayList());
        dataSpinnerPostos.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinner_postos.setAdapter(dataSpinnerPostos);
        // The prompt is added first and takes position 0, so with centres A and B loaded later, A
        // sits at 1 and B at 2.
        dataSpinnerPostos.add(getString(R.string.select_center_label));

        switch_not = findViewById(R.id.switch_not);
        // Each switch writes straight into the presenter's PrefUsuario. These listeners also fire
        // when showPreferencias calls setChecked and changes a switch's state, which copies the
        // same value back.
        switch_not.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mUserActionsListener.changeNot(b);
            }
        });


        switch_email = findViewById(R.id.switch_email);
        switch_email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mUserActionsListener.changeEmail(b);
            }
        });

        switch_sms = findViewById(R.id.switch_sms);
        switch_sms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mUserActionsListener.changeSMS(b);
            }
        });


        switch_whatsapp = findViewById(R.id.switch_whatsapp);
        switch_whatsapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mUserActionsListener.changeWhatsApp(b);
            }
        });

        // Saving sends whatever the switches and the spinner hold at click time.
        bt_salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserActionsListener.salvar();
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressBar(boolean status) {
        if(status){
            progress_pref.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the views
            // around it.
            progress_pref.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProgressBarPostos(boolean status) {
        if(status){
            progress_postos.setVisibility(View.VISIBLE);
        }else{
            progress_postos.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showProgressDialog(boolean status, String mensagem) {
        // Guarded by isFinishing because presenter callbacks can arrive after the screen starts
        // closing.
        if(!isFinishing()){
            if(status){
                progressDialog.setMessage(mensagem);
                progressDialog.show();
            }else{
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showPreferencias(PrefUsuario prefUsuario) {
        switch_not.setChecked(prefUsuario.isEnvioPush());
        switch_email.setChecked((prefUsuario.isEnvioEmail()));
        switch_sms.setChecked(prefUsuario.isEnvioSMS());
        switch_whatsapp.setChecked(prefUsuario.isEnvioWhatsApp());
        ll_pref.setVisibility(View.VISIBLE);
        // Alpha is reset to zero before each fade so that a repeated load animates from
        // transparent again.
        ll_pref.setAlpha(0);
        Animacoes.startAnimationFadeIn(ll_pref, 200L);
    }

    @Override
    public void showPostos(List<String> postosNames) {
        // Names are appended after the prompt, which keeps the offset of one between spinner
        // positions and the presenter's list.
        dataSpinnerPostos.addAll(postosNames);
    }

    @Override
    public int getPositionPosto() {
        // Returns 0 when the prompt is selected.
        return spinner_postos.getSelectedItemPosition();
    }

    @Override
    public void selectPostoPosition(int position) {
        spinner_postos.setSelection(position);
    }
}
