/*
 * Opens the accessibility screen with the intent its Home drawer item sends, taps the start
 * button, and checks that the screen fires an external VIEW intent to the Libras attendance
 * address.
 */
package br.gov.ba.sacdigital.Acessibilidade;

import android.content.Intent;
import android.net.Uri;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The accessibility screen (Home drawer) opens the attendance in Libras.
 */
@RunWith(RobolectricTestRunner.class)
public class AcessibilidadeActivityTest {

    /**
     * The BackEnd rule prepares the test back end around each test.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Test
    public void startsTheAttendanceInLibras() {
        AcessibilidadeActivity tela = Robolectric.buildActivity(AcessibilidadeActivity.class, Telas.doMenu(R.id.nav_15)).setup().get();
        tela.findViewById(R.id.botao_iniciar_atendimento).performClick();

        // getNextStartedActivity returns the intent the screen fired, without launching any other
        // app.
        Intent libras = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, libras.getAction());
        assertEquals(Uri.parse("https://www.ba.gov.br/atendimento-libras"), libras.getData());
    }
}
