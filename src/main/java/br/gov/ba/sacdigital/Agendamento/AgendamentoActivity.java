/*
 * Runs a multi-step appointment-booking wizard: it reads the service and the flow type from the
 * launching intent, hands them to the presenter, and swaps one fragment per step into a single
 * container while a header shows the chosen place and date. The presenter moves forward by calling
 * showProximo with the new step number. Going back pops the fragment back stack and uses the
 * remaining entry count as the step number, which works because every forward change adds exactly
 * one back-stack entry. When the Google API client connects, the activity asks for location
 * permission and passes a GPS fix to the presenter, reloading any station list on screen; a
 * broadcast receiver repeats that fetch whenever location providers change.
 */
package br.gov.ba.sacdigital.Agendamento;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.gov.ba.sacdigital.Agendamento.Fragmentos.ConcluindoFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.Data.DataFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.DataTurno.DataTurnoFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.DiaSemana.DiaSemanaFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.Hora.HoraFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalData.LocalDataFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalHora.LocalHoraFragment;
import br.gov.ba.sacdigital.Agendamento.Fragmentos.Postos.PostosFragment;
import br.gov.ba.sacdigital.Models.Agendamento;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

/**
 * Serves as the presenter's view and as the helper that fragments use to enable or disable the
 * Next button, and receives the Google API client callbacks that start the location flow.
 */
public class AgendamentoActivity extends AppCompatActivity implements AgendamentoContract.View, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AgendamentoContract.FragmentViewHelper {


    private String cod_servico;
    private String nome_servico;
    private String cod_categoria;
    private String cor_categoria;
    /**
     * Selects which of the three flows runs: it decides which fragments are built, how showProximo
     * fills the header and how atualizarPassosTopo undoes it. It falls back to FLUXO_POSTO when
     * the extra is absent.
     */
    private int fluxo_agendamento;
    /**
     * Holds the last step number the presenter passed to showProximo; navigation decisions read
     * the presenter's own step instead.
     */
    private int etapa;
    /**
     * Forwarded unchanged to every ConcluindoFragment through its arguments bundle.
     */
    private String ser_preagendamento;
    /**
     * A non-null value here switches the title and analytics event from scheduling to
     * rescheduling.
     */
    private Extrato agendamento;
    private TextView name;
    private RelativeLayout rl_dados;
    private View color_line;
    private Toolbar toolbar_agendar;
    /**
     * Request code for the location permission request; onRequestPermissionsResult reacts only to
     * this value.
     */
    public static final int MY_PERMISSIONS_LOCATION = 255;
    private Location mLastLocation;
    private TextView tv_servico;
    private TextView tv_nome_usuario;
    private Button bt_prox;
    private Button bt_ant;
    private ProgressDialog progressDialog;
    private AgendamentoContract.UserActionsListener mUserActionsListener;
    /**
     * Fragment last placed in the container: the Next button casts it to getDadosAgendamento, and
     * the location callbacks check its type to decide whether to reload stations.
     */
    private Fragment fragmenteAtual;
    private FragmentTransaction ft;
    private DiaSemanaFragment diaSemanaFragment;
    private DataFragment dataHoraFragment;
    private LocalDataFragment localDataFragment;
    private PostosFragment postosFragment;
    private LocalHoraFragment localHoraFragment;
    private GoogleApiClient mGoogleApiClient;
    /**
     * When true at onResume, the flag is cleared and the location is fetched again.
     */
    private boolean goAtivarGps = false;
    private LocationManager locationManager;
    private DataTurnoFragment dataTurnoFragment;
    private TextView tv_local_agendamento;
    private TextView tv_data_agendamento;
    private HoraFragment horaFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agendamento);


        // The presenter is created before the extras are read so that setServico can be called on
        // it right away; this needs the concrete AgendamentoPresenter type, not just the contract.
        mUserActionsListener = new AgendamentoPresenter(this, this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                // Missing string extras default to an empty string; an empty category colour later
                // skips the colour change in iniciarViews.
                cod_servico = data.getString("COD_SERVICO", "");
                nome_servico = data.getString("NOME_SERVICO", "");
                cod_categoria = data.getString("COD_CATEGORIA", "");
                cor_categoria = data.getString("COR_CATEGORIA", "");
                fluxo_agendamento = data.getInt("FLUXO_AGENDAMENTO", AgendamentoPresenter.FLUXO_POSTO);
                ser_preagendamento = data.getString("SERPREAGENDAMENTO", "");
                agendamento = data.getParcelable("AGENDAMENTO");
                ((AgendamentoPresenter) mUserActionsListener).setServico(cod_servico, nome_servico, fluxo_agendamento, ser_preagendamento, agendamento);

            }
        }

        // Views come first because the presenter's iniciar and the showProximo callbacks write
        // into them.
        iniciarViews();
        // Clears any back stack the fragment manager restored, so the entry count used as the step
        // number starts over from the first fragment shown.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The fragments must exist before iniciar, since the iniciarCom methods below pass these
        // fields straight to changeFragment.
        iniciarFragmentes();
        buildGoogleApiClient();
        mUserActionsListener.iniciar();

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Registered for provider changes here and unregistered in onDestroy, so the receiver
        // lives exactly as long as the activity.
        registerReceiver(locationBroadcastReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(locationBroadcastReceiver);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds only the fragments of the current flow, so fields for other flows stay null. For
     * example, FLUXO_DATA creates the date-shift, place-and-time and time fragments. Fragments
     * given this activity as helper can toggle the Next button through habilitarBotaoProximo.
     */
    private void iniciarFragmentes() {
        if (fluxo_agendamento == AgendamentoPresenter.FLUXO_POSTO) {
            postosFragment = new PostosFragment();
            dataHoraFragment = new DataFragment();
            horaFragment = new HoraFragment();
            horaFragment.setFragmentViewHelper(this);
        } else if (fluxo_agendamento == AgendamentoPresenter.FLUXO_DIASEMANA) {
            diaSemanaFragment = new DiaSemanaFragment();
            localDataFragment = new LocalDataFragment();
            localDataFragment.setFragmentViewHelper(this);
            horaFragment = new HoraFragment();
            horaFragment.setFragmentViewHelper(this);
        } else if (fluxo_agendamento == AgendamentoPresenter.FLUXO_DATA) {
            dataTurnoFragment = new DataTurnoFragment();
            localHoraFragment = new LocalHoraFragment();
            localHoraFragment.setFragmentViewHelper(this);
            horaFragment = new HoraFragment();
            horaFragment.setFragmentViewHelper(this);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Also gives the helper to HoraFragment instances that the framework attaches itself, not
        // only the one created in iniciarFragmentes.
        if (fragment instanceof HoraFragment) {
            ((HoraFragment) fragment).setFragmentViewHelper(this);
        }
    }

    private void iniciarViews() {
        name = (TextView) findViewById(R.id.user_name);
        // The signed-in user is stored as JSON under the key "usuario" and parsed here only to
        // show the display name.
        Usuario usuario = new Gson().fromJson(SharedUtil.getGenericSorage(this,"usuario"), Usuario.class);
        name.setText(usuario.getDisplayName());
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        color_line = findViewById(R.id.color_line);
        rl_dados = (RelativeLayout) findViewById(R.id.rl_dados);
        toolbar_agendar = (Toolbar) findViewById(R.id.toolbar_agendar);
        setSupportActionBar(toolbar_agendar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title and the analytics event name depend on whether an existing appointment was
        // passed in; the event name is the title followed by the service name.
        if (agendamento == null) {
            getSupportActionBar().setTitle(getResources().getString(R.string.schedule_activity_title));
            FirebaseAnalytics.getInstance(this).logEvent(getResources().getString(R.string.schedule_activity_title) + " " + nome_servico, null);
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.reschedule));
            FirebaseAnalytics.getInstance(this).logEvent(getResources().getString(R.string.reschedule) + " " + nome_servico, null);
        }

        // Colours the accent line only when the category colour is non-empty; Color.parseColor
        // needs a colour string it can read.
        if (!cor_categoria.equals("")) {
            color_line.setBackgroundColor(Color.parseColor(cor_categoria));
        }

        tv_servico = (TextView) findViewById(R.id.tv_servico);
        tv_nome_usuario = (TextView) findViewById(R.id.tv_nome_usuario);
        tv_servico.setText(nome_servico.toUpperCase());
        tv_local_agendamento = (TextView) findViewById(R.id.tv_local_agendamento);
        tv_data_agendamento = (TextView) findViewById(R.id.tv_data_agendamento);
        bt_prox = (Button) findViewById(R.id.bt_prox);

        bt_prox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the presenter's last step, Next sends the current fragment's data to the
                // presenter, so every step fragment must implement getDadosAgendamento. At the
                // last step, Next finalizes the booking for the current flow.
                if (((AgendamentoPresenter) mUserActionsListener).getEtapa() < ((AgendamentoPresenter) mUserActionsListener).getUtimaEtapa()) {
                    mUserActionsListener.clickProximo(((AgendamentoContract.getDadosAgendamento) fragmenteAtual).getDados());
                } else {
                    mUserActionsListener.finalizarAgendamento(fluxo_agendamento);
                }
            }
        });

        bt_ant = (Button) findViewById(R.id.bt_ant);
        bt_ant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button follows the same path as the system back key, so the
                // header and the presenter step are rolled back in one place.
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow also goes through onBackPressed instead of leaving the activity
        // directly.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProximo(Agendamento dados, int etapaAtual) {
        // Each case fills the header with what the previous step chose and replaces the container
        // through changeFragment, adding one back-stack entry. Step 1 does nothing because the
        // first fragment is already shown by an iniciarCom method.
        etapa = etapaAtual;
        if (fluxo_agendamento == AgendamentoPresenter.FLUXO_POSTO) {
            switch (etapa) {
                case 1:
                    break;
                case 2:
                    tv_local_agendamento.setText(dados.getNomePosto());
                    tv_local_agendamento.setVisibility(View.VISIBLE);
                    tv_local_agendamento.setTypeface(null, Typeface.BOLD);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    bt_ant.setVisibility(View.VISIBLE);
                    changeFragment(dataHoraFragment);
                    break;
                case 3:
                    tv_data_agendamento.setText(Funcoes.TratarData(dados.getData()));
                    tv_data_agendamento.setVisibility(View.VISIBLE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    changeFragment(horaFragment);
                    break;
                case 4:
                    // Appends a space, the pronoun string and the hour to the date. Going back
                    // from step 4 later splits on that pronoun to recover the plain date.
                    tv_data_agendamento.append(" " +getResources().getString(R.string.schedule_datetime_pronoun)+" "+ Funcoes.tratarHora(dados.getHora()));
                    bt_prox.setText(getResources().getString(R.string.schedule_confirm_button_title).toUpperCase());
                    // A new confirmation fragment is built each time this step is reached, with
                    // ser_preagendamento passed in through its arguments.
                    ConcluindoFragment concluindoFragment = new ConcluindoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ser_preagendamento", ser_preagendamento);
                    concluindoFragment.setArguments(bundle);
                    changeFragment(concluindoFragment);
                    break;
            }
        } else if (fluxo_agendamento == AgendamentoPresenter.FLUXO_DIASEMANA) {
            // In flow 3, step 3 picks the time and step 4 shows the confirmation fragment.
            ConcluindoFragment concluindoFragment = new ConcluindoFragment();
            // The bundle is prepared for every call, but only step 4 uses it.
            Bundle bundle = new Bundle();
            bundle.putString("ser_preagendamento", ser_preagendamento);
            concluindoFragment.setArguments(bundle);
            switch (etapa) {
                case 1:
                    break;
                case 2:
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    bt_ant.setVisibility(View.VISIBLE);
                    changeFragment(localDataFragment);
                    break;
                case 3:
                    tv_local_agendamento.setText(dados.getNomePosto());
                    tv_local_agendamento.setVisibility(View.VISIBLE);
                    tv_local_agendamento.setTypeface(null, Typeface.BOLD);
                    tv_data_agendamento.setText(Funcoes.TratarData(dados.getData()));
                    tv_data_agendamento.setVisibility(View.VISIBLE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    bt_ant.setVisibility(View.VISIBLE);
                    changeFragment(horaFragment);
                    break;
                case 4:
                    bt_prox.setText(getResources().getString(R.string.schedule_confirm_button_title).toUpperCase());
                    changeFragment(concluindoFragment);
                    break;
            }
        } else if (fluxo_agendamento == AgendamentoPresenter.FLUXO_DATA) {
            // This flow has only three steps: the date, then place and time together, then
            // confirmation.
            switch (etapa) {
                case 1:
                    break;
                case 2:
                    tv_data_agendamento.setText(Funcoes.TratarData(dados.getData()));
                    tv_data_agendamento.setVisibility(View.VISIBLE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    bt_ant.setVisibility(View.VISIBLE);
                    changeFragment(localHoraFragment);
                    break;
                case 3:
                    // Appends the formatted schedule_datetime_title text carrying the hour. Going
                    // back to step 2 splits on a space followed by the pronoun to strip it again.
                    tv_data_agendamento.append(getResources().getString(R.string.schedule_datetime_title, Funcoes.tratarHora(dados.getHora())));
                    tv_local_agendamento.setVisibility(View.VISIBLE);
                    tv_local_agendamento.setText(dados.getNomePosto());
                    tv_local_agendamento.setTypeface(null, Typeface.BOLD);
                    bt_prox.setText(getResources().getString(R.string.schedule_confirm_button_title).toUpperCase());
                    bt_ant.setVisibility(View.VISIBLE);
                    ConcluindoFragment concluindoFragment = new ConcluindoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ser_preagendamento", ser_preagendamento);
                    concluindoFragment.setArguments(bundle);
                    changeFragment(concluindoFragment);
                    break;
            }
        }
    }

    @Override
    public void showProgressDialog(boolean isActive, String mensagem) {
        // Does nothing once the activity is finishing or destroyed, so no dialog is shown on a
        // window that is going away. The data area is disabled while the dialog is up.
        if (!this.isFinishing() && !this.isDestroyed()) {
            progressDialog.setMessage(mensagem);
            if (isActive) {
                rl_dados.setEnabled(false);
                progressDialog.show();
            } else {
                // Re-enables the data area only when a dialog was actually showing, so a hide
                // request with no dialog changes nothing.
                if (progressDialog.isShowing()) {
                    rl_dados.setEnabled(true);
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows the first fragment of the station flow; the field is null in the other flows.
     */
    @Override
    public void iniciarComPostos() {
        changeFragment(postosFragment);
    }

    @Override
    public void iniciarComDatas() {
        // Shows the first fragment of the date flow; the field is null in the other flows.
        changeFragment(dataTurnoFragment);
    }

    @Override
    public void iniciarComDiasSemana() {
        // Shows the first fragment of the weekday flow; the field is null in the other flows.
        changeFragment(diaSemanaFragment);
    }

    /**
     * Every call adds one back-stack entry, so the entry count equals the number of steps shown,
     * and onBackPressed and enableBtProx depend on that. fragmenteAtual is set first so that the
     * Next button and the location callbacks see the new fragment.
     */
    private void changeFragment(Fragment fragment) {
        fragmenteAtual = fragment;
        ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_frag, fragment);
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets a presenter callback that arrives after the state is saved
        // still change the fragment without throwing, at the cost of losing that change if the
        // state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With more than one entry, super pops the top entry immediately, and the count read again
        // afterwards is the step now shown. For example, 3 entries become 2, so voltandoFragment
        // gets step 2. With a single entry the activity finishes with a slide-out animation
        // instead of emptying the container.
        int fragmetToRestore = fragmentManager.getBackStackEntryCount();
        if (fragmetToRestore > 1) {
            super.onBackPressed();
            voltandoFragment(fragmentManager.getBackStackEntryCount(), fluxo_agendamento);
        } else {
            finish();
            overridePendingTransition(R.anim.empty, R.anim.right_out);
        }
    }

    private void voltandoFragment(int etapa, int fluxo_agendamento) {
        // Next is re-enabled on the way back, even if the abandoned step had disabled it.
        if (!bt_prox.isEnabled()) enableBtProx(true);
        // fragmenteAtual still points to the popped fragment, so it is read again from the
        // container.
        fragmenteAtual = getSupportFragmentManager().findFragmentById(R.id.container_frag);
        atualizarPassosTopo(etapa, fluxo_agendamento);
        // The presenter's step is moved back only after the header has been reset for the step
        // returned to.
        mUserActionsListener.backEtapa();

    }

    /**
     * Reverses the header changes that showProximo made when moving past the given step, for each
     * flow. Any flow value other than station or date falls into the weekday branch.
     */
    private void atualizarPassosTopo(int etapa, int fluxo_agendamento) {
        if (fluxo_agendamento == AgendamentoPresenter.FLUXO_POSTO) {
            switch (etapa) {
                case 1:
                    tv_local_agendamento.setVisibility(View.GONE);
                    tv_data_agendamento.setVisibility(View.GONE);
                    bt_ant.setVisibility(View.GONE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
                case 2:
                    tv_local_agendamento.setVisibility(View.VISIBLE);
                    tv_data_agendamento.setVisibility(View.GONE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
                case 3:
                    // Removes the appended hour by keeping the text before the pronoun. Because
                    // String.split treats its argument as a regular expression, the pronoun string
                    // is read as a pattern. If the pronoun is not found, parts[0] is the whole
                    // text.
                    String data = tv_data_agendamento.getText().toString();
                    String[] parts = data.split(getResources().getString(R.string.schedule_datetime_pronoun));
                    data = parts[0];
                    tv_data_agendamento.setText(data);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
            }
        } else if (fluxo_agendamento == AgendamentoPresenter.FLUXO_DATA) {
            switch (etapa) {
                case 1:
                    tv_data_agendamento.setVisibility(View.GONE);
                    bt_ant.setVisibility(View.GONE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
                case 2:
                    // The split uses a space plus the pronoun, matching text that showProximo step
                    // 3 appended from schedule_datetime_title. If that formatted text does not
                    // contain this sequence, the date line stays as it is.
                    String data = tv_data_agendamento.getText().toString();
                    tv_local_agendamento.setVisibility(View.GONE);
                    String[] parts = data.split(" " + getResources().getString(R.string.schedule_datetime_pronoun));
                    data = parts[0];
                    tv_data_agendamento.setText(data);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
            }
        } else {
            switch (etapa) {
                case 1:
                    tv_local_agendamento.setVisibility(View.GONE);
                    tv_data_agendamento.setVisibility(View.GONE);
                    bt_ant.setVisibility(View.GONE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
                case 2:
                    tv_local_agendamento.setVisibility(View.GONE);
                    tv_data_agendamento.setVisibility(View.GONE);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
                case 3:
                    // In this flow showProximo appends no hour to the date, so this split keeps
                    // the text unchanged unless the date itself contains the pronoun.
                    String data = tv_data_agendamento.getText().toString();
                    String[] parts = data.split(getResources().getString(R.string.schedule_datetime_pronoun));
                    data = parts[0];
                    tv_data_agendamento.setText(data);
                    bt_prox.setText(getResources().getString(R.string.schedule_next_button_title).toUpperCase());
                    break;
            }
        }
    }

    /**
     * Registers this activity for both connection callbacks with the location API. The connection
     * itself starts in onStart.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The connection only triggers the permission check; the location itself is read from
        // LocationManager in obterLocalizacao.
        solicitarPermissaoLocalizacao();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is reconnected at once, which leads to onConnected and a new
        // permission check.
        mGoogleApiClient.connect();
    }

    private void solicitarPermissaoLocalizacao() {
        // There are three outcomes: permission already granted fetches the location now; a needed
        // rationale shows a dialog whose OK requests the permission; otherwise the permission is
        // requested directly. Request results come back in onRequestPermissionsResult with
        // MY_PERMISSIONS_LOCATION.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                showMessageOKCancel(getResources().getString(R.string.request_location_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AgendamentoActivity.this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                MY_PERMISSIONS_LOCATION);
                    }
                });
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_LOCATION);
            }
        } else {
            obterLocalizacao();
            Log.i("Permission", "PERMISSION_GRANTED");

        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so choosing it only closes the dialog and no permission is
        // requested.
        if (!this.isFinishing() && !this.isDestroyed()) {
            new AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(getResources().getString(R.string.ok_title), okListener)
                    .setNegativeButton(getResources().getString(R.string.cancel_title), null)
                    .create()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    obterLocalizacao();
                } else {
                    Log.i("Permission", "PERMISSION_GRANTED");


                }
                return;
            }

        }
    }

    private void obterLocalizacao() {
        // Either fine or coarse permission lets the fetch go ahead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // With GPS off, the user is asked to enable it; once enabled,
            // locationBroadcastReceiver picks up the change.
            if (Funcoes.verificarGPSAtivo(this)) {
                // Without a cached GPS fix, a one-shot update is requested. Passing a null looper
                // delivers the callback on the calling thread's looper. When the fix arrives it
                // goes to the presenter, and the station list reloads only if the current fragment
                // is PostosFragment or LocalHoraFragment.
                if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) {
                    if (locationManager != null) {
                        locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                mUserActionsListener.setLocation(location);
                                if (fragmenteAtual instanceof PostosFragment) {
                                    ((PostosFragment) fragmenteAtual).reloadPostos();
                                } else if (fragmenteAtual instanceof LocalHoraFragment) {
                                    ((LocalHoraFragment) fragmenteAtual).reloadPostos();
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {

                            }

                            @Override
                            public void onProviderEnabled(String provider) {

                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                                // If GPS is turned off before a fix arrives, the enable-GPS dialog
                                // is shown again.
                                showEnableGpsDialog();
                            }
                        }, null);
                    }
                } else {
                    // A cached GPS fix is used right away, with the same reload rule as the
                    // one-shot listener above.
                    mUserActionsListener.setLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                    if (fragmenteAtual instanceof PostosFragment) {
                        ((PostosFragment) fragmenteAtual).reloadPostos();
                    } else if (fragmenteAtual instanceof LocalHoraFragment) {
                        ((LocalHoraFragment) fragmenteAtual).reloadPostos();
                    }
                }
            } else {
                showEnableGpsDialog();
            }
        }
    }

    private void showEnableGpsDialog() {
        // Activate opens the system location settings; this dialog does not wait for a result. Any
        // change the user makes there is caught by locationBroadcastReceiver.
        new DialogCustom(this).setTitle(getResources().getString(R.string.alert_warning_title))
                .setMessage(getResources().getString(R.string.gps_disabled_info))
                .setPositiveButton(getResources().getString(R.string.activate_title), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(gpsOptionsIntent);
                        dialog.dismiss();

                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                    }
                }).show(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("LOG", "onStart");

        // Connects each time the activity starts, so onConnected checks the permission again after
        // the user returns.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so a single request triggers only one fetch.
        if (goAtivarGps) {
            goAtivarGps = false;
            obterLocalizacao();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result for request code 200 closes the booking screen; other results are
        // ignored here.
        if (requestCode == 200) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            }
        }
    }

    /**
     * Reacts to location provider changes. When GPS has just been turned on and either permission
     * is held, it repeats the obterLocalizacao fetch, showing a toast while it waits for a fresh
     * fix. Unlike obterLocalizacao, it shows no dialog if GPS is turned off again.
     */
    private BroadcastReceiver locationBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
                // Uses a local LocationManager obtained from the broadcast's context rather than
                // the activity field.
                LocationManager locationManager = (LocationManager) context
                        .getSystemService(Context.LOCATION_SERVICE);
                boolean isGpsEnable = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isGpsEnable) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null) {
                            Toast.makeText(context, getResources().getString(R.string.updating_location_message), Toast.LENGTH_SHORT).show();
                            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    mUserActionsListener.setLocation(location);
                                    if (fragmenteAtual instanceof PostosFragment) {
                                        ((PostosFragment) fragmenteAtual).reloadPostos();
                                    } else if (fragmenteAtual instanceof LocalHoraFragment) {
                                        ((LocalHoraFragment) fragmenteAtual).reloadPostos();
                                    }
                                }

                                @Override
                                public void onStatusChanged(String provider, int status, Bundle extras) {

                                }

                                @Override
                                public void onProviderEnabled(String provider) {

                                }

                                @Override
                                public void onProviderDisabled(String provider) {


                                }
                            }, null);
                        } else {
                            mUserActionsListener.setLocation(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                            if (fragmenteAtual instanceof PostosFragment) {
                                ((PostosFragment) fragmenteAtual).reloadPostos();
                            } else if (fragmenteAtual instanceof LocalHoraFragment) {
                                ((LocalHoraFragment) fragmenteAtual).reloadPostos();
                            }
                        }

                    }
                }
            }
        }
    };

    @Override
    public void habilitarBotaoProximo(boolean enabled) {
        // Fragments call this through the helper interface when their selection becomes valid or
        // invalid.
        enableBtProx(enabled);
    }

    private void enableBtProx(boolean enable) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int fragmetToRestore = fragmentManager.getBackStackEntryCount();
        // On the first step (one back-stack entry) Next is always enabled, whatever is requested.
        // Later steps follow the request and are dimmed to half opacity when disabled; for
        // example, step 2 with enabled false gives a disabled button at alpha 0.5.
        if (fragmetToRestore == 1) {
            bt_prox.setEnabled(true);
            bt_prox.setAlpha(1f);
        } else if (enable) {
            bt_prox.setEnabled(true);
            bt_prox.setAlpha(1f);
        } else {
            bt_prox.setEnabled(false);
            bt_prox.setAlpha(0.5f);
        }

    }

    @Override
    public void onSuccessSchedule() {
        // Called by the presenter after a booking succeeds, to prompt the user to rate the app
        // through Funcoes.rateApp.
        Funcoes.rateApp(this);
    }

}
