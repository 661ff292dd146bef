/*
 * Tests LoginActivity against the BackEnd server. It covers CPF and password login and its
 * refusals (wrong password, empty CPF, unactivated account, expired password), gov.br login
 * through the screen's WebView, and e-mail recovery by CPF. entrar and aviso are static helpers
 * that the other login tests reuse. The first test also covers the round trip: HomeActivity starts
 * the login for a result, the result is handed back by hand, and Home's drawer must then show the
 * logged-in user.
 */
package br.gov.ba.sacdigital.Login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Login.AlterarSenha.RecuperarSenha;
import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static br.gov.ba.sacdigital.testsupport.BackEnd.SEED_CPF;
import static br.gov.ba.sacdigital.testsupport.BackEnd.SEED_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in with CPF and password (reCAPTCHA), log in with gov.br, recover the
 * e-mail by CPF.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types CPF and password and presses login without waiting, so every caller waits for the
     * outcome itself; RecuperarSenhaTest uses it too.
     */
    static void entrar(LoginActivity login, String cpf, String senha) {
        ((EditText) login.findViewById(R.id.ed_usuario)).setText(cpf);
        ((EditText) login.findViewById(R.id.ed_senha)).setText(senha);
        login.findViewById(R.id.bt_login).performClick();
    }

    /** Waits for a DialogCustom (Funcoes.simplesDialog) and gives its message. */
    static String aviso() {
        // Telas.dialogo waits for a dialog holding tv_msg; the view is then looked up on that
        // dialog to read its text.
        return Telas.texto(Telas.dialogo(R.id.tv_msg).findViewById(R.id.tv_msg));
    }

    private static AlertDialog pergunta() {
        // A ProgressDialog is also an AlertDialog, so the wait skips it and returns only the
        // question shown once the request has answered.
        BackEnd.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void goodLoginLandsBackOnHomeLoggedIn() {
        // Home is kept as a controller so it can be paused while the login runs and resumed
        // afterwards.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        // nav_8 starts LoginActivity for a result; that intent is reused both to build the login
        // and to deliver the result back.
        drawer.getMenu().performIdentifierAction(R.id.nav_8, 0);
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        homeController.pause();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        entrar(login, SEED_CPF, SEED_PASSWORD);
        // After SEED_CPF is typed, the field holds the CPF in its masked form.
        assertEquals("529.982.247-25", ((EditText) login.findViewById(R.id.ed_usuario)).getText().toString());
        BackEnd.await(login::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertFalse(SharedUtil.getTokenSessioN1(login).getAccess_token().isEmpty());
        // Robolectric does not route the result between the two activities, so it is delivered to
        // Home by hand, with the same intent, before resuming.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, new Intent());
        homeController.resume();
        TextView nome = drawer.getHeaderView(0).findViewById(R.id.tv_nome);
        assertEquals("Maria da Silva Santos", nome.getText().toString());
        // nav_5, the item HomeLogoutTest uses to log out, is shown once logged in.
        assertTrue(drawer.getMenu().findItem(R.id.nav_5).isVisible());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStoresNothing() {
        LoginActivity login = start();
        entrar(login, SEED_CPF, "Errada@123");
        assertEquals("CPF ou senha inválidos.", aviso());
        assertFalse(login.isFinishing());
        // An empty token and an empty user mean nothing from the failed attempt was stored.
        assertEquals("", SharedUtil.getTokenSessioN1(login).getAccess_token());
        assertEquals("", SharedUtil.getGenericSorage(login, "usuario"));
    }

    @Test
    public void emptyCpfIsRefusedBeforeAnyRequest() {
        LoginActivity login = start();
        entrar(login, "", SEED_PASSWORD);
        // Idles the main looper so everything posted there, the toast included, has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(R.string.login_fill_fields), ShadowToast.getTextOfLatestToast());
        // The empty CPF stops the login before the network: the request log has no autenticar
        // POST.
        assertFalse(backEnd.server.requests().contains("POST /api/identidade/v1/autenticar"));
    }

    @Test
    public void unactivatedAccountOffersToResendTheActivationLink() {
        // With the seed CPF marked unactivated, the server refuses this login in a way the screen
        // turns into a question.
        backEnd.server.state.array("contasNaoAtivadas").add(SEED_CPF);
        LoginActivity login = start();
        entrar(login, SEED_CPF, SEED_PASSWORD);
        AlertDialog pergunta = pergunta();
        assertTrue(shadowOf(pergunta).getMessage().toString().contains("não foi ativada"));
        pergunta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Accepting resends the link: the message shows the masked e-mail, the server records
        // exactly one send and no session is stored.
        assertTrue(aviso().startsWith("Enviamos um novo link de ativação para ma***@example.com"));
        assertEquals(1, backEnd.server.state.array("ativacoesEnviadas").size());
        assertEquals("", SharedUtil.getTokenSessioN1(login).getAccess_token());
    }

    @Test
    public void expiredPasswordLeadsToTheNewPasswordStep() {
        // With the seed CPF's password marked expired, the login ends in a question whose positive
        // button leads to RecuperarSenha.
        backEnd.server.state.array("senhasExpiradas").add(SEED_CPF);
        LoginActivity login = start();
        entrar(login, SEED_CPF, SEED_PASSWORD);
        pergunta().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RecuperarSenha.class.getName(), next.getComponent().getClassName());
        // The next screen receives the expired flag and the typed password as the old one. A
        // change-password token is stored apart from the session token, which stays empty.
        assertTrue(next.getBooleanExtra(LoginPresenter.PASSWORD_EXPIRED, false));
        assertEquals(SEED_PASSWORD, next.getStringExtra(LoginPresenter.OLD_PASSWORD));
        assertEquals("", SharedUtil.getTokenSessioN1(login).getAccess_token());
        assertFalse(SharedUtil.getTokenSessionChangePassword(login).getAccess_token().isEmpty());
        RecuperarSenha tela = Robolectric.buildActivity(RecuperarSenha.class, next).setup().get();
        // In this mode RecuperarSenha opens on the password step: the password field exists and
        // the CPF field does not.
        assertTrue(tela.findViewById(R.id.ed_password) != null && tela.findViewById(R.id.ed_cpf) == null);
    }

    @Test
    public void govBrLoginStoresTheToken() throws Exception {
        LoginActivity login = start();
        // The click hides the form and shows the WebView with the authorize URL loaded.
        login.findViewById(R.id.bt_login_gov_br).performClick();
        WebView web = login.findViewById(R.id.webviewgovbr);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
        String authorize = shadowOf(web).getLastLoadedUrl();
        assertTrue(authorize.startsWith("http://localhost:18089/govbr/authorize?response_type=code&client_id=sacdigital-android"));

        // Under Robolectric the WebView loads no page: the stub's authorize page is asked over
        // HTTP, and the callback it redirects to is handed to the screen's WebViewClient as the
        // WebView would report it.
        HttpURLConnection authorizePage = (HttpURLConnection) new URL(authorize).openConnection();
        // Redirects are not followed, so the 302's Location header, the callback carrying the
        // code, can be read.
        authorizePage.setInstanceFollowRedirects(false);
        assertEquals(302, authorizePage.getResponseCode());
        String callback = authorizePage.getHeaderField("Location");
        // doUpdateVisitedHistory is the WebViewClient hook through which the screen notices the
        // callback URL.
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, callback, false);
        BackEnd.await(login::isFinishing);

        assertFalse(SharedUtil.getTokenSessioN1(login).getAccess_token().isEmpty());
        assertTrue(SharedUtil.getGenericSorage(login, "usuario").contains(SEED_CPF));
        // The gov.br flag is stored as the string "true".
        assertEquals("true", SessionStorage.isGovBrAquired(login));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void govBrCodeTheServerDidNotIssueIsRefused() {
        LoginActivity login = start();
        login.findViewById(R.id.bt_login_gov_br).performClick();
        WebView web = login.findViewById(R.id.webviewgovbr);
        shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web,
                "http://localhost:18089/govbr/callback?code=desconhecido&state=1", false);
        // The failure appears in an androidx AlertDialog rather than the DialogCustom that aviso
        // waits for, so the wait checks the dialog's class.
        BackEnd.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);

        TextView texto = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(texto.getText().toString().startsWith("Não foi possível entrar com o gov.br"));
        assertEquals("", SharedUtil.getTokenSessioN1(login).getAccess_token());
        assertFalse("true".equals(SessionStorage.isGovBrAquired(login)));
    }

    @Test
    public void recoverEmailShowsTheRegisteredEmail() {
        LoginActivity login = start();
        login.findViewById(R.id.tv_esqueci_email).performClick();
        // The CPF dialog is read right after the click with no wait, so it must be shown
        // synchronously.
        Dialog pedido = ShadowDialog.getLatestDialog();
        ((EditText) pedido.findViewById(R.id.ed_cpf)).setText(SEED_CPF);
        pedido.findViewById(R.id.bt_solicitar).performClick();

        // The answer comes in a second dialog, waited for through its email_tv view.
        TextView email = Telas.dialogo(R.id.email_tv).findViewById(R.id.email_tv);
        assertEquals("maria.santos@example.com", email.getText().toString());
    }
}
