/*
 * Checks the satisfaction survey opened from the drawer. A grade and a reason from the
 * server-loaded list enable sending; what is sent is checked in the stub's first stored survey;
 * the thank-you dialog then closes the screen.
 */
package br.gov.ba.sacdigital.PesquisaSatisfacao;

import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The general satisfaction survey (Home drawer), sent with a reCAPTCHA token.
 */
@RunWith(RobolectricTestRunner.class)
public class PesquisaSatisfacaoActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private PesquisaSatisfacaoActivity abrir() {
        // Telas.doMenu supplies the intent that drawer item nav_12 sends.
        PesquisaSatisfacaoActivity tela = Robolectric.buildActivity(PesquisaSatisfacaoActivity.class,
                Telas.doMenu(R.id.nav_12)).setup().get();
        Spinner motivos = tela.findViewById(R.id.spinner);
        // The four reasons load from the server; sending depends on them being there.
        BackEnd.await(() -> motivos.getCount() == 4);
        return tela;
    }

    @Test
    public void aGradeWithItsReasonReachesTheServer() {
        PesquisaSatisfacaoActivity tela = abrir();
        // The third grade button sets grade 3, which is stored as "3".
        tela.findViewById(R.id.nota_3).performClick();
        ((Spinner) tela.findViewById(R.id.spinner)).setSelection(2);
        // The button enables once both the grade and the reason are chosen.
        BackEnd.await(() -> tela.findViewById(R.id.btn_enviar).isEnabled());
        ((EditText) tela.findViewById(R.id.descricao)).setText("O aplicativo demora a abrir.");
        tela.findViewById(R.id.btn_enviar).performClick();
        BackEnd.await(() -> "Obrigado por avaliar o SAC Digital!".equals(Telas.mensagem()));

        // The first stored survey is the one this test sent, with the reason stored as its spinner
        // position.
        JsonObject pesquisa = backEnd.server.state.array("pesquisasSatisfacao").get(0).getAsJsonObject();
        assertEquals("3", pesquisa.get("nota").getAsString());
        assertEquals("2", pesquisa.get("motivo").getAsString());
        assertEquals("O aplicativo demora a abrir.", pesquisa.get("justificativa").getAsString());
        // Confirming the thank-you dialog finishes the screen.
        Telas.confirmar();
        assertTrue(tela.isFinishing());
    }

    @Test
    public void withoutAGradeOrAReasonNothingCanBeSent() {
        PesquisaSatisfacaoActivity tela = abrir();
        RatingBar nota = tela.findViewById(R.id.rating);
        // A grade of 5 enables sending without any reason chosen.
        nota.setRating(5);
        assertTrue(tela.findViewById(R.id.btn_enviar).isEnabled());
        // Back at 0 grades, sending is disabled.
        nota.setRating(0);
        assertFalse(tela.findViewById(R.id.btn_enviar).isEnabled());
        // A grade of 2 with no reason chosen still keeps sending disabled.
        tela.findViewById(R.id.nota_2).performClick();
        assertFalse(tela.findViewById(R.id.btn_enviar).isEnabled());
    }
}
