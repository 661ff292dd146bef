/*
 * Checks that an HTTP 500 met while loading a service's detail is reported to the back end exactly
 * once, while the user still sees the unavailable-service message. The test logs in and seeds a
 * "falhas" map in the server state, keyed by "METHOD path", so that one request answers 500. It
 * then opens the detail for code 201 and waits for the server's "errosReportados" array before
 * reading the stored report.
 */
package br.gov.ba.sacdigital.DetalheServico;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * An HTTP 500 met by a presenter is reported to the back end (Funcoes.saveServerError),
 * here the service detail's.
 */
@RunWith(RobolectricTestRunner.class)
public class ReporteErroTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Test
    public void aServerErrorIsReportedOnce() {
        Context context = ApplicationProvider.getApplicationContext();
        backEnd.logIn(context);
        JsonObject falhas = new JsonObject();
        falhas.addProperty("GET /api/conteudo/v1/catalogo/servicos/201", 500);
        // Seeded before the activity is built, so the very first detail request already meets the
        // 500.
        backEnd.server.state.data().add("falhas", falhas);

        Intent intent = new Intent(context, DetalheServicoActivity.class).putExtra("COD", "201");
        DetalheServicoActivity tela = Robolectric.buildActivity(DetalheServicoActivity.class, intent).setup().get();
        // The report arrives asynchronously, so the test waits on the server's array rather than
        // the screen; otherwise the count assertion could run first.
        BackEnd.await(() -> backEnd.server.state.array("errosReportados").size() > 0);

        assertEquals(tela.getString(R.string.unavailable_service), Telas.mensagem());
        JsonArray erros = backEnd.server.state.array("errosReportados");
        // Exactly one entry proves a single 500 produces a single report, not one per retry or per
        // view.
        assertEquals(1, erros.size());
        JsonObject erro = erros.get(0).getAsJsonObject();
        assertEquals("GET", erro.get("method").getAsString());
        assertEquals("500", erro.get("code").getAsString());
        assertEquals("http://localhost:18089/api/conteudo/v1/catalogo/servicos/201", erro.get("url").getAsString());
        assertEquals("maria.santos@example.com", erro.get("email").getAsString());
        assertEquals("android", erro.get("canal").getAsString());
    }
}
