/*
 * Tests AlterarEmailActivity, reached from the login screen's link. The enviar helper fills CPF,
 * password, new e-mail and confirmation and then submits. One test checks a successful change: the
 * message, the screen closing after the confirm and the new e-mail stored on the server. The other
 * checks that a mismatched confirmation is refused locally without a request. It also checks that
 * a wrong password is refused by the server, leaving the screen open and the e-mail as seeded.
 */
package br.gov.ba.sacdigital.Login;

import android.widget.EditText;

import br.gov.ba.sacdigital.Login.AlterarEmail.AlterarEmailActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static br.gov.ba.sacdigital.Login.LoginActivityTest.aviso;
import static br.gov.ba.sacdigital.testsupport.BackEnd.SEED_CPF;
import static br.gov.ba.sacdigital.testsupport.BackEnd.SEED_PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Change the account's e-mail with CPF and password, from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AlterarEmailActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * The activity is built from the very intent LoginActivity started, so it gets whatever the
     * login screen puts in it.
     */
    private AlterarEmailActivity abrir() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_alterar_email).performClick();
        return Robolectric.buildActivity(AlterarEmailActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /**
     * The CPF is typed already masked, the form the login field shows after SEED_CPF is typed in
     * LoginActivityTest.
     */
    private static void enviar(AlterarEmailActivity tela, String senha, String email, String confirmacao) {
        ((EditText) tela.findViewById(R.id.ed_usuario)).setText("529.982.247-25");
        ((EditText) tela.findViewById(R.id.ed_senha)).setText(senha);
        ((EditText) tela.findViewById(R.id.edt_email_alteracao)).setText(email);
        ((EditText) tela.findViewById(R.id.edt_email_confirmacao)).setText(confirmacao);
        tela.findViewById(R.id.bt_login).performClick();
    }

    private String emailNoServidor() {
        // Reads the user record straight from server.state, so the check sees what was stored
        // rather than what the screen shows.
        return backEnd.server.state.find("usuarios", "cpf", SEED_CPF).get("email").getAsString();
    }

    @Test
    public void changeEmailChangesItOnTheServer() {
        AlterarEmailActivity tela = abrir();
        enviar(tela, SEED_PASSWORD, "maria.nova@example.com", "maria.nova@example.com");

        assertEquals("E-mail alterado com sucesso.", aviso());
        // The success dialog must be confirmed before the activity finishes.
        Telas.confirmar();
        assertTrue(tela.isFinishing());
        assertEquals("maria.nova@example.com", emailNoServidor());
    }

    @Test
    public void wrongPasswordOrDifferentConfirmationLeaveTheEmail() {
        AlterarEmailActivity tela = abrir();
        enviar(tela, SEED_PASSWORD, "maria.nova@example.com", "maria.outra@example.com");
        // The mismatch is caught before any request: a toast appears and the server's request log
        // holds no alterar-email POST.
        assertEquals(tela.getString(R.string.alter_email_fields_compare_error), ShadowToast.getTextOfLatestToast());
        assertFalse(backEnd.server.requests().contains("POST /api/identidade/v1/alterar-email"));

        // The same screen is reused; the e-mails now match, so the request is sent and the server
        // refuses the password.
        enviar(tela, "Errada@123", "maria.nova@example.com", "maria.nova@example.com");
        assertEquals("CPF ou senha inválidos.", aviso());
        assertFalse(tela.isFinishing());
        assertEquals("maria.santos@example.com", emailNoServidor());
    }
}
