/*
 * Checks account deletion, which starts from the profile and is confirmed in two dialogs. The
 * deletion must remove the user and their dependants on the stub, send the push-token deletion and
 * clear the local session. The second test stops the main looper mid-request and drops the
 * network, to show the logout still happens.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Perfil.ExcluirPerfil.ExcluirPerfilActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;
import br.gov.ba.sacdigital.util.SharedUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Deleting the account: the account and its push token go, the app is logged out and
 * back at Home.
 */
@RunWith(RobolectricTestRunner.class)
public class ExcluirPerfilActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Test
    public void aDeletedAccountIsGoneAndTheAppLogsOut() {
        // Opens the profile with the seed user logged in, then the deletion screen through its
        // button.
        ExcluirPerfilActivity tela = Tela.abrir(Tela.perfil(backEnd), R.id.bt_excluir, ExcluirPerfilActivity.class);
        // The warning text must mention the dependants, who go with the account.
        assertTrue(((TextView) tela.findViewById(R.id.tv_descricao)).getText().toString().contains("dependentes"));

        tela.findViewById(R.id.bt_confirmar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success message is the signal that the deletion request was answered.
        BackEnd.await(() -> "Sua conta foi excluída.".equals(Telas.mensagem()));
        // Logout leaves an empty access token, not a null one.
        BackEnd.await(() -> SharedUtil.getTokenSessioN1(tela).getAccess_token().equals(""));
        assertTrue(backEnd.server.requests().contains("DELETE /api/identidade/v1/dispositivoToken"));
        assertNull(backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF));
        // The dependants stored under the user's CPF are removed along with the user.
        assertNull(backEnd.server.state.find("dependentes", "cpf", BackEnd.SEED_CPF));

        // The final dialog's own positive button leads back to Home.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(tela).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNetworkLostAfterTheDeletionStillLogsOut() {
        ExcluirPerfilActivity tela = Tela.abrir(Tela.perfil(backEnd), R.id.bt_excluir, ExcluirPerfilActivity.class);
        tela.findViewById(R.id.bt_confirmar).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to the deletion's request (its progress shows); the network drops before the answer.
        while (!(ShadowDialog.getLatestDialog() instanceof ProgressDialog)) shadowOf(Looper.getMainLooper()).runOneTask();
        // A null active network info is how Robolectric reports no connection.
        shadowOf((ConnectivityManager) tela.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Lets the pending answer reach the app.
        BackEnd.awaitAnswers();

        assertNull(backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF));
        // The stored user is reset to an empty string, just like the token below it.
        assertEquals("", SharedUtil.getGenericSorage(tela, "usuario"));
        assertEquals("", SharedUtil.getTokenSessioN1(tela).getAccess_token());
    }
}
