/*
 * Runs the login screen, which offers two ways in: a CPF and password form, and an
 * authorization-code flow inside an embedded WebView. The form path first gets a reCAPTCHA token
 * and then hands the credentials to the LoginContract presenter, which reports back through the
 * overridden View methods. The WebView path builds the authorize URL and watches each visited URL
 * for the callback. It passes the returned code to fetchSession, which stores the session token
 * and calls getPerfil; notifyForSucessLogin then finishes with RESULT_OK. hideGovBrAuth switches
 * between the form and the WebView, while isGovBRAuthenUsing, time and progressDialog carry state
 * across these callbacks.
 */
package br.gov.ba.sacdigital.Login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Login.AlterarEmail.AlterarEmailActivity;
import br.gov.ba.sacdigital.Login.AlterarSenha.RecuperarSenha;
import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.respbuilder.util.Mask;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.firebase.ConectionUtilToken;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As LoginContract.View, the activity lets the presenter drive progress, dialogs and finishing
 * through the overridden methods below.
 */
public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * Built in onCreate with this activity as both context and view; every form action (login,
     * password reset, email recovery, activation resend) goes through it.
     */
    private LoginContract.UserActionsListener mUserActionsListener;

    private TextView  tv_cadastre, label_for_ed_usuario, label_for_ed_senha;

    private LinearLayout ll_sair, ll_login;

    private TextView ll_sair_label;
    private EditText ed_usuario, ed_senha;
    private Button bt_login, bt_login_gov_br;
    private ProgressDialog progressDialog;

    private Dialog dialogEsqueciSenha, dialogRecoverEmail, recoveredEmailDialog;

    /**
     * Static so it can be read without an instance: set true in onResume and false only in
     * onDestroy, so it also stays true while the activity is paused.
     */
    public static boolean IS_TOP;
    private TextInputEditText cpfEditText, dataNascimentoEditText;
    private TextInputLayout inputCpf, inputDataNascimento;
    private TextView tv_esqueci, tv_esqueci_email, tv_alterar_email;
    /**
     * Latest reCAPTCHA token; executeLoginAction sets it in its success listener just before
     * efetuarLogin reads it.
     */
    private String captcha;
    /**
     * Set when the WebView flow starts under a night UI mode and never set back to false in this
     * class; onPageFinished uses it to inject the text recoloring script.
     */
    boolean isNightModeOn = false;
    private final String NOTIFY_SUCCESS_LOGIN = "NOTIFY_SUCCESS_LOGIN";
    private final String NOTIFY_GOV_BR_HIDE = "NOTIFY_GOV_BR_HIDE";
    /**
     * True while the WebView flow is on screen; the ll_sair handler uses it to choose between
     * going back to the form and leaving the activity.
     */
    boolean isGovBRAuthenUsing = false;
    private WebView webView;

    /**
     * Endpoint, redirect, PKCE challenge, client and scope values, all read from string resources
     * in onCreate and spliced into the authorize URL.
     */
    private String barseURLGovBr = "", redirectURLGovBr = "", codeChallenge = "", clientIDGovBr = "",
            scopeIDGovBr = "";
    /**
     * Makes the code exchange run once per button press: reset to 0 on each press and bumped to 1
     * before fetchSession, because doUpdateVisitedHistory can report the callback URL more than
     * once.
     */
    private int time = 0;
    private String callbackURLGovBr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mUserActionsListener = new LoginPresenter(this, this);

        label_for_ed_usuario = findViewById(R.id.label_for_ed_usuario);

        label_for_ed_senha = findViewById(R.id.label_for_ed_senha);

        // Loaded before iniciarView, so the GovBr button listener always sees the resource values
        // rather than the empty defaults.
        barseURLGovBr = getBaseContext().getResources().getString(R.string.base_url_gov_br);
        redirectURLGovBr = getBaseContext().getResources().getString(R.string.redirect_url_gov_br);
        callbackURLGovBr = getBaseContext().getResources().getString(R.string.callback_url_gov_br);
        codeChallenge = getBaseContext().getResources().getString(R.string.code_challenge_gov_br);
        clientIDGovBr = getBaseContext().getResources().getString(R.string.client_id_gov_br);
        scopeIDGovBr = getBaseContext().getResources().getString(R.string.scope_gov_br);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // extras.get returns an Object, so toString lets both a String "1" and an Integer
                // 1 match; registration opens on top, while this activity is still built
                // underneath by iniciarView.
                if (extras.get("cadastro") != null) {
                    if (extras.get("cadastro").toString().equals("1")) {
                        openCadastro();
                    }
                }
            }
        }

        iniciarView();
    }

    /**
     * Subscribes notifyForGOVBRAuthSuccess to local broadcasts with the NOTIFY_SUCCESS_LOGIN
     * action; any exception is sent to Crashlytics instead of being thrown.
     */
    private void registeringBroadCastManagers(){
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(notifyForGOVBRAuthSuccess, new IntentFilter(NOTIFY_SUCCESS_LOGIN));
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private static String createRandomNumber() {
        // Random number from a secure source, encoded in hex
        return new BigInteger(50, new SecureRandom()).toString(16);
    }

    private void iniciarView() {
        // showProgressDialog uses this instance without a null check, so iniciarView must run
        // before any presenter callback or WebView event.
        progressDialog = new ProgressDialog(this);
        ll_login = findViewById(R.id.ll_login);
        ll_sair = findViewById(R.id.ll_sair);
        ll_sair_label = findViewById(R.id.ll_sair_label);
        // During the WebView flow this control restores the form and its label instead of leaving;
        // otherwise it acts like back and cancels the screen.
        ll_sair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGovBRAuthenUsing) {
                    hideGovBrAuth(true);
                    isGovBRAuthenUsing = false;
                    ll_sair_label.setText(R.string.leave_title);
                }
                else{
                    onBackPressed();
                }
            }
        });
        ed_usuario = findViewById(R.id.ed_usuario);
        // The mask inserts dots and a dash while the user types, and efetuarLogin passes this
        // masked text on unchanged.
        TextWatcher cpfMask = Mask.insert("###.###.###-##", ed_usuario);
        ed_usuario.addTextChangedListener(cpfMask);
        ed_senha = findViewById(R.id.ed_senha);
        bt_login = findViewById(R.id.bt_login);
        bt_login_gov_br = findViewById(R.id.bt_login_gov_br);
        // The password login always goes through reCAPTCHA first and never calls efetuarLogin
        // directly.
        bt_login.setOnClickListener(view -> executeLoginAction());
        bt_login_gov_br.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the one-shot guard so a new press can exchange a new code.
                time =0;
                // The progress dialog stays up until the first onPageFinished hides it.
                showProgressDialog(getApplicationContext().getResources().getString(R.string.waiting_alert_title), true);
                webView= findViewById(R.id.webviewgovbr);
                // Passing false hides the form and shows the WebView.
                hideGovBrAuth(false);
                SecureRandom random = new SecureRandom();
                // nextFloat is in [0,1), so the result falls between 0 and just under 9E15. For
                // example 0.25 gives roughly 2.25E15, with float rounding in the low digits.
                // Math.abs cannot change a value that is already non-negative.
                Long nonce = Math.abs(
                        Float.valueOf(random.nextFloat() * 9E15F)
                                .longValue()
                );
                // Drawn separately from the nonce; it goes out in the URL, comes back on the
                // callback, and is passed on to fetchSession.
                Long state = Math.abs(
                        Float.valueOf(random.nextFloat() * 9E15F)
                                .longValue()
                );
                isGovBRAuthenUsing = true;
                // The state value doubles as the code verifier for the token exchange
                SessionStorage.setCodeVerifier(getBaseContext(), String.valueOf(state));
                // "authorize" is appended directly, so the base URL resource must end with a
                // slash. Only the scope is altered, with spaces turned into '+' (for example
                // "openid email" becomes "openid+email"); the other values are inserted as they
                // are.
                String authorization_url = String.format(
                        "%sauthorize?response_type=code&" +
                                "client_id=%s&" +
                                "scope=%s&" +
                                "redirect_uri=%s&" +
                                "nonce=%s&" +
                                "state=%s&" +
                                "code_challenge=%s&" +
                                "code_challenge_method=S256",
                        barseURLGovBr,
                        clientIDGovBr,
                        scopeIDGovBr.replaceAll(" ", "+"),
                        redirectURLGovBr,
                        String.valueOf(nonce),
                        String.valueOf(state),
                        codeChallenge);

                // Under night mode the page background becomes transparent so the app theme shows
                // through, and the flag makes onPageFinished whiten the page text.
                if((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES){
                    webView.setBackgroundColor(Color.TRANSPARENT);
                    isNightModeOn = true;
                }

                // Parsing the URL and taking String.valueOf yields the URL string again, so the
                // page is loaded from the formatted URL.
                webView.loadUrl(String.valueOf(Uri.parse(authorization_url)));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        String baseURLError = error.getUrl();
                        String pattern = "/[^/]*$";
                        baseURLError = baseURLError.replaceAll(pattern, "");
                        String formatedURL = String.format("https://%s", getBaseContext().getResources().getString(R.string.client_id_dev_gov_br));
                        if(baseURLError.equals(formatedURL)) {
                            handler.cancel();
                        }
                        else{
                            super.onReceivedSslError(view, handler, error);
                        }
                    }
                    @Override
                    public void onPageFinished(WebView view, String url)
                    {
                        // Runs after every finished page while night mode is on, setting the
                        // inline color of each p and li element.
                        if(isNightModeOn)
                            view.loadUrl("javascript:(function(){" +
                                    "let elements = document.querySelectorAll('p,li');" +
                                    " for(item of elements){" +
                                    "console.log(item.style.color = 'rgb(255,255,255, 0.8)')" +
                                    "}})();");
                        super.onPageFinished(view, url);
                        // Switches the label so that the next tap on ll_sair leaves the WebView
                        // instead of the screen, then hides the progress dialog.
                        if(ll_sair_label != null)
                            ll_sair_label.setText(R.string.back_title);
                        String message = getApplicationContext().getResources().getString(R.string.waiting_alert_title);
                        showProgressDialog(message, false);
                    }

                    @Override
                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                        String message = getApplicationContext().getResources().getString(R.string.waiting_alert_title);
                        showProgressDialog(message, true);
                        if(url.contains(callbackURLGovBr)){
                            hideGovBrAuth(true);
                            Uri uri =  Uri.parse(url);
                            String code = uri.getQueryParameter("code");
                            String state = uri.getQueryParameter("state");
                            // Only a non-empty code starts the exchange, and only the first time
                            // per button press because of the time guard.
                            if(code != null && code.length() > 0) {
                                if(time == 0) {
                                    time++;
                                    fetchSession(code, state, SessionStorage.getCodeVerifier(getBaseContext()));
                                }
                            }
                        }
                        else if(url.contains("error")){
                            showProgressDialog("", false);
                            Funcoes.showErro(LoginActivity.this, R.string.fetch_action_info_error);
                        }
                        super.doUpdateVisitedHistory(view, url, isReload);
                    }
                });
            }
        });

        tv_cadastre = findViewById(R.id.tv_cadastre);
        tv_cadastre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCadastro();
            }
        });

        tv_alterar_email = findViewById(R.id.tv_alterar_email);
        tv_alterar_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAlterarEmail();
            }
        });

        tv_esqueci = findViewById(R.id.tv_esqueci);
        tv_esqueci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startForgetPasswordFlow();
            }
        });

        tv_esqueci_email = findViewById(R.id.tv_esqueci_email);
        tv_esqueci_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecoverEmailDialog();
            }
        });
    }

    /**
     * Registration is started on top, so this activity stays in the back stack and is shown again
     * when registration closes.
     */
    public void openCadastro() {
        startActivity(new Intent(this, CadastroManagerFragmentActivity.class));
    }

    public void openAlterarEmail() {
        startActivity(new Intent(this, AlterarEmailActivity.class));
    }

    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    public void showProgressDialog(String message, boolean flag) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if(flag) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
        else if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void returnResult() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        showProgressDialog("", false);
        finish();
    }


    @Override
    public void showSnackbar(String message) {
        Funcoes.simplesDialog(LoginActivity.this, getString(R.string.alert_warning_title),
                message);
    }

    void startForgetPasswordFlow() {
        startActivity(new Intent(this, RecuperarSenha.class));
    }

    @Override
    public void showDialogEsqueciSenha() {
        if (isFinishing() && isDestroyed()) {
            return;
        }
        // A new dialog is built on every call and kept in the field so dimisDialogEsqueciSenha can
        // close it after the presenter answers.
        dialogEsqueciSenha = new Dialog(this);
        dialogEsqueciSenha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEsqueciSenha.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialogEsqueciSenha.setContentView(R.layout.dialog_custom_esqueci_senha);

        final EditText ed_email = dialogEsqueciSenha.findViewById(R.id.ed_email);

        Button bt_solicitar = dialogEsqueciSenha.findViewById(R.id.bt_solicitar);
        bt_solicitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ed_email.getText().toString().trim();
                boolean fieldValidated = true;
                if (email.equals("")) {
                    ed_email.setError(getString(R.string.generic_needed_field));
                    fieldValidated = false;
                }
                // If both checks fail, this setError replaces the one above, so the invalid-email
                // message is what the user sees.
                if (!Funcoes.isValidEmail(email)) {
                    ed_email.setError(getString(R.string.invalid_email));
                    fieldValidated = false;
                }
                if (fieldValidated) {
                    // The dialog stays open; the presenter is expected to close it through
                    // dimisDialogEsqueciSenha.
                    mUserActionsListener.solicitarNovaSenha(email);
                }
            }
        });

        Button bt_cancelar = dialogEsqueciSenha.findViewById(R.id.bt_cancelar);
        bt_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogEsqueciSenha.dismiss();
            }
        });

        dialogEsqueciSenha.show();
    }

    private void showRecoverEmailDialog() {
        if (isFinishing() && isDestroyed()) {
            return;
        }
        // The dialog is rebuilt on every call and kept in fields so the click handlers can reach
        // cpfEditText and inputCpf.
        dialogRecoverEmail = new Dialog(this);
        dialogRecoverEmail.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRecoverEmail.setContentView(R.layout.recuperar_email_dialog);

        cpfEditText = dialogRecoverEmail.findViewById(R.id.ed_cpf);
        inputCpf = dialogRecoverEmail.findViewById(R.id.input_cpf);
        TextWatcher maskValue = Mask.insert("###.###.###-##", cpfEditText);
        cpfEditText.addTextChangedListener(maskValue);

        Button bt_cancel = dialogRecoverEmail.findViewById(R.id.bt_cancelar);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogRecoverEmail.dismiss();
            }
        });

        Button bt_search = dialogRecoverEmail.findViewById(R.id.bt_solicitar);
        bt_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cpfEditText.getText() != null && !cpfEditText.getText().toString().isEmpty()) {
                    // The mask characters are removed so the presenter receives bare digits, for
                    // example "123.456.789-09" becomes "12345678909"; the reply arrives later in
                    // onRecuperarEmailSuccess.
                    mUserActionsListener.recuperarEmail(Mask.unmask(cpfEditText.getText().toString()));
                    if(!isFinishing() || !isDestroyed()){
                        dialogRecoverEmail.dismiss();
                    }
                } else {
                    inputCpf.setError(getString(R.string.generic_needed_field));
                }
            }
        });

        // Widens the window to full width and makes the decor transparent so the layout's own
        // background and shape show.
        if (dialogRecoverEmail.getWindow() != null) {
            WindowManager.LayoutParams lp = dialogRecoverEmail.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.horizontalMargin = 15;
            dialogRecoverEmail.getWindow().setAttributes(lp);
            dialogRecoverEmail.getWindow().getDecorView().setBackground(new ColorDrawable(Color.TRANSPARENT));
        }

        dialogRecoverEmail.show();
    }


    @Override
    public void onRecuperarEmailSuccess(String email) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        recoveredEmailDialog = new Dialog(this);
        recoveredEmailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        recoveredEmailDialog.setContentView(R.layout.recovered_email_dialog);

        TextView emailTextView = recoveredEmailDialog.findViewById(R.id.email_tv);
        emailTextView.setText(email);

        Button bt_ok = recoveredEmailDialog.findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recoveredEmailDialog.dismiss();
            }
        });

        // Same full-width sizing as the recovery dialog, with a larger margin and the default
        // background kept.
        if (recoveredEmailDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = recoveredEmailDialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.horizontalMargin = 30;
            recoveredEmailDialog.getWindow().setAttributes(lp);
        }

        recoveredEmailDialog.show();
    }

    /**
     * Parses strictly as dd/MM/yyyy and accepts only dates from 01/01/1850 up to now; the field
     * maxDate holds that lower bound. "15/08/1990" parses, unmasks to 8 digits and falls in range,
     * so it returns true. "31/02/2000" throws ParseException because lenient parsing is off, so it
     * returns false.
     */
    private Boolean isValidDate(String data) {
        Calendar instance = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        try {
            Date date = sdf.parse(data);
            instance.setTime(date);

            Date minDate = sdf.parse("01/01/1850");
            maxDate.setTime(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        if (data.equals("") || (Mask.unmask(data).length() < 8) || instance.getTime().after(Calendar.getInstance().getTime())
                || instance.getTime().before(maxDate.getTime())) {
            return false;
        }
        return true;
    }

    @Override
    public void dimisDialogEsqueciSenha() {
        if (dialogEsqueciSenha.isShowing()) {
            dialogEsqueciSenha.dismiss();
        }
    }

    @Override
    public void showDialogReenviarAtivacao(String mensagem) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.confirmation));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(mensagem);

        builder.setPositiveButton(getString(R.string.yes_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String email = ed_usuario.getText().toString().trim();
                mUserActionsListener.reenviarAtivacao(email);
            }
        });
        builder.setNegativeButton(getString(R.string.no_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the top one so other code can check IS_TOP.
        IS_TOP = true;
    }

    @Override
    protected void onDestroy() {
        // Clears both static flags so other code no longer treats the login screen as showing.
        super.onDestroy();
        IS_TOP = false;
        Funcoes.isLoginVisible = false;
    }

    /**
     * A missing extra defaults to false, so a broadcast without it is handled as a failed login.
     */
    BroadcastReceiver notifyForGOVBRAuthSuccess =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isSuccess = intent.getBooleanExtra(NOTIFY_SUCCESS_LOGIN, false);
                notifyForSucessLogin(isSuccess);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * true shows the form and false (or a missing extra) shows the WebView, following
     * hideGovBrAuth.
     */
    BroadcastReceiver notifyForGOVBRAuthHide =new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isVisibleBar = intent.getBooleanExtra(NOTIFY_GOV_BR_HIDE, false);
                hideGovBrAuth(isVisibleBar);
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    };

    /**
     * false shows a warning and keeps the screen open; true restores the form and finishes through
     * returnResult with RESULT_OK.
     */
    private void notifyForSucessLogin(boolean isSuccess){
        if(!isSuccess){
            showSnackbar("Login não realizado");
            return;
        }
        hideGovBrAuth(true);
        if(isGovBRAuthenUsing){
            returnResult();
        }
        else{
            returnResult();
        }
    }

    /**
     * true shows the form and removes the WebView from layout; false does the reverse. The null
     * checks are needed because webView is assigned only when the GovBr button is first pressed.
     */
    private void hideGovBrAuth(boolean isVisibleAuth){

        if(ll_login != null)
            ll_login.setVisibility(isVisibleAuth ? View.VISIBLE : View.GONE);
        if(webView != null)
            webView.setVisibility(isVisibleAuth ? View.GONE : View.VISIBLE);

    }

    /**
     * Sends code and state to the backend over the NIVEL1 connection; an exception while building
     * the request shows a toast instead of crashing.
     */
    private void fetchSession(String code, String state, String codeVerifier) {
        try {
            RetrofitConection.getInstance(getApplicationContext(), RetrofitConection.NIVEL1)
                    .getBaseAPI()
                    .oauthGovBr(code, state)
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            Gson gson = new Gson();
                            // Gson returns null for a null body, which leads to the failure branch
                            // below when the 202 check does not apply.
                            SessionOauth sessionOauth = gson.fromJson(response.body(), SessionOauth.class);
                            // A 202 reply whose mensagem contains "Erro" counts as a server error,
                            // even if a token could be parsed.
                            if (response.code() == 202 && response.body().getAsJsonObject().get("mensagem").getAsString().contains("Erro")) {
                                showProgressDialog("", false);
                                showMessageOK("Sentimos muito, mas ocorreu um erro no nosso servidor.",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                            }
                                        });
                            } else {
                                // A non-empty access token is saved first, so the profile request
                                // that follows runs after the session is stored.
                                if (sessionOauth != null && sessionOauth.getAccess_token() != null &&
                                        sessionOauth.getAccess_token().length() > 0) {
                                    SharedUtil.saveTokenSessioN1(getApplicationContext(), sessionOauth);
                                    getPerfil();
                                    SessionStorage.setIsGovBrAquired(getBaseContext(), "true");
                                }else{
                                    showProgressDialog("", false);
                                    String msg = "Falha no login";
                                    // The server's mensagem is used only when it is non-empty;
                                    // otherwise the fixed failure text is shown.
                                    if(response.body() != null && response.body().getAsJsonObject().get("mensagem").getAsString().length() > 0)
                                        msg = response.body().getAsJsonObject().get("mensagem").getAsString();
                                    String finalMsg = msg;
                                    showMessageOK(finalMsg,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                }
                                            });
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // On a network failure progress is hidden and a generic error shown,
                            // and the WebView stays hidden because the callback already restored
                            // the form.
                            Log.d("Not Opened", String.valueOf(t.getMessage()));
                            showProgressDialog("", false);
                            Funcoes.showErro(LoginActivity.this, R.string.fetch_action_info_error);
                        }
                    });
        } catch (Exception e) {
            String message = getResources().getString(R.string.open_link_error);
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }


    private void showMessageOK (String message, DialogInterface.OnClickListener okListener) {
        // Skipped when the activity is finishing or destroyed, so late network replies do not show
        // a dialog on a dead window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(LoginActivity.this)
                .setMessage(message)
                .setPositiveButton(
                        getResources().getString(R.string.ok_title),
                        okListener)
                .create()
                .show();
    }

    /**
     * On success the profile is stored as JSON under "usuario", controlOpenLogin is cleared, a
     * non-empty push registration id is sent, and the login finishes. On an HTTP error or failure
     * it shows an error, brings the WebView back and reports a failed login.
     */
    private void getPerfil() {
        RetrofitConection.getInstance(getApplicationContext(), RetrofitConection.NIVEL1).
                getBaseAPI().getPerfil().enqueue(new Callback<Usuario>() {
            @Override
            public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                if (response.isSuccessful()) {
                    Usuario mUser = response.body();
                    Gson gson = new Gson();
                    String userJSON = gson.toJson(mUser);
                    SharedUtil.saveGenericSorage(getApplicationContext(), userJSON, "usuario");
                    MyApplication.controlOpenLogin = false;
                    String id = AndroidSystemUtil.getRegistrationId(getApplicationContext());
                    if (!id.equals("")) {
                        ConectionUtilToken.senTokenToServer(getApplicationContext(), id);
                    }
                    hideGovBrAuth(true);
                    notifyForSucessLogin(true);
                } else {
                    Funcoes.showErro(getApplicationContext(), response.code());
                    hideGovBrAuth(false);
                    notifyForSucessLogin(false);
                }
            }

            @Override
            public void onFailure(Call<Usuario> call, Throwable t) {
                showProgressDialog("", false);
                Funcoes.showErro(getApplicationContext(), R.string.fetch_action_info_error);
                hideGovBrAuth(false);
                notifyForSucessLogin(false);
            }
        });
    }

    /**
     * Both fields are trimmed, so a password's leading and trailing spaces are removed; if either
     * is empty a toast is shown and no request is made.
     */
    private void efetuarLogin() {
        String username = ed_usuario.getText().toString().trim();
        String senha = ed_senha.getText().toString().trim();
        if (username.equals("") || senha.equals("")) {
            Toast.makeText(this, getString(R.string.login_fill_fields),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        mUserActionsListener.login(username, senha, captcha);
    }

    /**
     * Passing the activity to the Task listeners ties them to its lifecycle, so a token arriving
     * after the activity stops does not start a login. The failure listener is empty, so a
     * reCAPTCHA error leaves the screen unchanged; a null client is logged to Crashlytics and
     * shown as a generic error.
     */
    private void executeLoginAction() {
        if(MyApplication.getInstance().recaptchaTasksClient != null) {
            MyApplication.getInstance().recaptchaTasksClient.executeTask(RecaptchaAction.LOGIN)
                    .addOnSuccessListener(this,
                            recaptchaToken -> {
                                captcha = recaptchaToken;
                                efetuarLogin();
                            })
                    .addOnFailureListener(this, e -> {
                    });
        } else{
            FirebaseCrashlytics.getInstance().log("Erro ao inicializar o Recaptcha");
            FirebaseCrashlytics.getInstance().recordException(new Exception());
            Toast.makeText(this, getString(R.string.generic_request_error), Toast.LENGTH_SHORT).show();
        }
    }

}
