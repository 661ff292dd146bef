/*
 * Tests password recovery in RecuperarSenha, opened from the login screen's forgot link. The flow
 * is: pick a channel and type the CPF, confirm the registered contact, enter the code the server
 * generated, then set the new password. The steps replace each other's views inside one activity,
 * so preencher waits for a step's field before typing. Each server message is read with aviso and
 * dismissed with ok. The first test ends by logging in with the new password; the second checks
 * that a wrong phone and a wrong code are refused.
 */
package br.gov.ba.sacdigital.Login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.gov.ba.sacdigital.Login.AlterarSenha.RecuperarSenha;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static br.gov.ba.sacdigital.Login.LoginActivityTest.aviso;
import static br.gov.ba.sacdigital.testsupport.BackEnd.SEED_CPF;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password recovery by CPF in four steps (channel and CPF, the registered contact, the
 * code sent, the new password).
 */
@RunWith(RobolectricTestRunner.class)
public class RecuperarSenhaTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Set by abrir; preencher and the waits read it.
     */
    private RecuperarSenha tela;

    /** Opens the recovery from the login screen's "forgot my password" and waits for the channels. */
    private RadioGroup abrir() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_esqueci).performClick();
        tela = Robolectric.buildActivity(RecuperarSenha.class, shadowOf(login).getNextStartedActivity()).setup().get();
        RadioGroup canais = tela.findViewById(R.id.options_radiogroup);
        // The three channel buttons arrive asynchronously; one test keeps the preselected email,
        // the other picks the one tagged sms.
        BackEnd.await(() -> canais.getChildCount() == 3);
        return canais;
    }

    /** Waits for the step holding the field, types into it and presses the step's button. */
    private void preencher(int campo, String texto, int botao) {
        // A step's views exist only once that step is shown, so findViewById returns null until
        // then.
        BackEnd.await(() -> tela.findViewById(campo) != null);
        ((EditText) tela.findViewById(campo)).setText(texto);
        tela.findViewById(botao).performClick();
    }

    private static void ok() {
        Telas.confirmar();
    }

    private String codigoEnviado() {
        // The code is read from the server's recovery record for the seed CPF, as the user would
        // read it from the message.
        return backEnd.server.state.find("recuperacoesSenha", "cpf", SEED_CPF).get("codigo").getAsString();
    }

    @Test
    public void recoveryByEmailChangesThePasswordSoTheNewOneLogsIn() {
        RadioGroup canais = abrir();
        // The checked button's tag names the channel; email is already checked before any choice.
        assertEquals("email", tela.findViewById(canais.getCheckedRadioButtonId()).getTag());
        preencher(R.id.ed_cpf, SEED_CPF, R.id.bt_continuar);

        BackEnd.await(() -> tela.findViewById(R.id.credential_legend) != null);
        assertEquals("E-mail cadastrado: ma***@example.com",
                ((TextView) tela.findViewById(R.id.credential_legend)).getText().toString());
        preencher(R.id.ed_confirm_credential, "maria.santos@example.com", R.id.bt_continuar);
        assertTrue(aviso().startsWith("Enviamos um código de verificação"));
        ok();

        preencher(R.id.ed_code, codigoEnviado(), R.id.bt_continuar);
        BackEnd.await(() -> tela.findViewById(R.id.ed_confirmed_password) != null);
        ((EditText) tela.findViewById(R.id.ed_confirmed_password)).setText("Nova@2025");
        preencher(R.id.ed_password, "Nova@2025", R.id.bt_concluir);
        assertEquals("Senha alterada com sucesso. Entre com a nova senha.", aviso());
        ok();
        assertTrue(tela.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A successful login with the new password shows the server stored it.
        LoginActivityTest.entrar(login, SEED_CPF, "Nova@2025");
        BackEnd.await(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void wrongPhoneAndWrongCodeAreRefusedWithTheServerMessage() {
        abrir().findViewWithTag("sms").performClick();
        preencher(R.id.ed_cpf, SEED_CPF, R.id.bt_continuar);

        preencher(R.id.ed_confirm_credential, "71911112222", R.id.bt_continuar);
        assertEquals("O celular informado não confere com o cadastro.", aviso());
        ok();
        preencher(R.id.ed_confirm_credential, "71999887766", R.id.bt_continuar);
        // The message for the accepted phone is read only to wait for it before it is dismissed.
        aviso();
        ok();

        // The server refuses a wrong code but the step stays, so the right code can go into the
        // same field.
        preencher(R.id.ed_code, "12345", R.id.bt_continuar);
        assertEquals("Código de verificação inválido.", aviso());
        ok();
        // The code step sends the phone as shown, "(71)99988-7766": the right code still passes.
        preencher(R.id.ed_code, codigoEnviado(), R.id.bt_continuar);
        // Reaching the password field means the code was accepted.
        BackEnd.await(() -> tela.findViewById(R.id.ed_password) != null);
    }
}
