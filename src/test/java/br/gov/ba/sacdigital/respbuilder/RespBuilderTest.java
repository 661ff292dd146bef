package br.gov.ba.sacdigital.respbuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.respbuilder.activity.AcaoSelectListActivity;
import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderStandardActivity;
import br.gov.ba.sacdigital.respbuilder.api.RetrofitConnection;
import br.gov.ba.sacdigital.respbuilder.api.SessionControl;
import br.gov.ba.sacdigital.respbuilder.elementControllers.AcaoSelectMediator;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: the screens the server describes (RespBuilder), opened as the service's actions open
 * them (RespBuilder.startFlow with the service's title, icon and colour and the flow's URL).
 */
@RunWith(RobolectricTestRunner.class)
public class RespBuilderTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    @Before
    public void esquecerCliente() {
        RetrofitConnection.getInstance(ApplicationProvider.getApplicationContext(), 0).clear();
        SessionControl.instance = null;
    }

    private RespBuilderStandardActivity abrir(String url) {
        Activity servico = Robolectric.buildActivity(Activity.class).setup().get();
        RespBuilderConfig config = new RespBuilderConfig();
        config.setTitle("Ouvidoria Geral");
        config.setCover("ouvidoria");
        config.setCor("#C62828");
        config.setRequestURL(url);
        RespBuilder.startFlow(servico, config, null);
        return mostrar(shadowOf(servico).getNextStartedActivity());
    }

    private static RespBuilderStandardActivity mostrar(Intent intent) {
        RespBuilderStandardActivity tela = Robolectric.buildActivity(RespBuilderStandardActivity.class, intent).setup().get();
        ScrollView conteudo = tela.findViewById(br.gov.ba.sacdigital.R.id.standard_scroll_content);
        BackEnd.await(() -> conteudo.getChildCount() > 0);
        return tela;
    }

    @Test
    public void aFlowShowsItsSections() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");

        List<String> textos = textos(tela.getWindow().getDecorView());
        assertTrue(textos.toString(), textos.contains("Ouvidoria Geral"));
        assertTrue(textos.contains("Solicitação 2026000101"));
        assertTrue(textos.contains("Situação: Em análise"));
        assertTrue(textos.contains("Iluminação pública"));
        assertTrue(textos.contains("Baixar comprovante"));
        assertTrue(backEnd.server.requests().contains("GET /api/respbuilder/v1/solicitacoes/2026000101"));
    }

    @Test
    public void aFormFilledAndSentReachesTheStubAndShowsTheNextScreen() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();

        // The subject comes from the select list screen
        raiz.findViewWithTag("assunto").performClick();
        Intent lista = shadowOf(form).getNextStartedActivity();
        assertEquals(AcaoSelectListActivity.class.getName(), lista.getComponent().getClassName());
        AcaoSelectListActivity selecao = Robolectric.buildActivity(AcaoSelectListActivity.class, lista).setup().get();
        List<String> opcoes = textos(selecao.getWindow().getDecorView());
        assertTrue(opcoes.toString(), opcoes.containsAll(Arrays.asList("Iluminação pública", "Buraco na via", "Coleta de lixo")));
        assertFalse(opcoes.contains("Selecione"));
        ((View) comTexto(selecao.getWindow().getDecorView(), "Buraco na via").getParent()).performClick();
        assertTrue(selecao.isFinishing());
        assertEquals("Buraco na via", ((TextView) raiz.findViewWithTag("assunto")).getText().toString());

        ((TextView) raiz.findViewWithTag("descricao")).setText("Buraco grande na Avenida Sete, perto do ponto.");
        ((TextView) raiz.findViewWithTag("telefone")).setText("71988776655");
        assertEquals("(71) 98877-6655", ((TextView) raiz.findViewWithTag("telefone")).getText().toString());
        comTexto(raiz, "Enviar solicitação").performClick();

        Intent proxima = aguardarTela(form);
        JsonObject nova = backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes").get(1).getAsJsonObject();
        assertEquals("2026000102", nova.get("protocolo").getAsString());
        assertEquals(BackEnd.SEED_CPF, nova.get("cpf").getAsString());
        assertEquals("Buraco na via", nova.get("assunto").getAsString());
        assertEquals("71988776655", nova.get("telefone").getAsString());
        assertTrue(textos(mostrar(proxima).getWindow().getDecorView()).contains("Solicitação 2026000102"));

        // A new flow fetches its own screen, not the last one of this flow
        assertTrue(textos(abrir("api/respbuilder/v1/solicitacoes/2026000101").getWindow().getDecorView()).contains("Solicitação 2026000101"));
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();
        ((TextView) raiz.findViewWithTag("telefone")).setText("71988776655");

        comTexto(raiz, "Enviar solicitação").performClick();
        assertEquals("Campo obrigatório", ((TextView) raiz.findViewWithTag("assunto")).getError().toString());
        assertEquals("Campo obrigatório", ((TextView) raiz.findViewWithTag("descricao")).getError().toString());
        assertEquals(null, ((TextView) raiz.findViewWithTag("telefone")).getError());
        BackEnd.await(() -> true);
        assertFalse(backEnd.server.requests().toString().contains("POST"));
    }

    @Test
    public void theServersRefusalsAreShownAndTheFormStays() {
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();
        raiz.findViewWithTag("assunto").performClick();
        Robolectric.buildActivity(AcaoSelectListActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        AcaoSelectMediator.onSelectedListItem("1", "Iluminação pública");
        ((TextView) raiz.findViewWithTag("descricao")).setText("Apagado");

        // No session: the server answers 401 and the app shows its own message
        comTexto(raiz, "Enviar solicitação").performClick();
        assertEquals(form.getString(R.string.respbuilder_load_service_error), mensagem());

        // A 2xx answer with a message shows the server's message
        backEnd.logIn(form);
        comTexto(raiz, "Enviar solicitação").performClick();
        assertEquals("Descreva o problema com pelo menos 10 caracteres.", mensagem());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals(1, backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes").size());
    }

    /** The next screen the current one opened for a result (930), once the server answered. */
    private static Intent aguardarTela(Activity tela) {
        ShadowActivity.IntentForResult[] proxima = new ShadowActivity.IntentForResult[1];
        BackEnd.await(() -> (proxima[0] = shadowOf(tela).getNextStartedActivityForResult()) != null && proxima[0].requestCode == 930);
        return proxima[0].intent;
    }

    /** The message of the dialog shown last, once one is shown. */
    private static String mensagem() {
        Dialog anterior = ShadowDialog.getLatestDialog();
        BackEnd.await(() -> ShadowDialog.getLatestDialog() != anterior && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        String texto = ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
        dialog.findViewById(R.id.bt_positive).performClick();
        return texto;
    }

    static View comTexto(View raiz, String texto) {
        if (raiz instanceof TextView && texto.equals(((TextView) raiz).getText().toString())) {
            return raiz;
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                View achada = comTexto(((ViewGroup) raiz).getChildAt(i), texto);
                if (achada != null) return achada;
            }
        }
        return null;
    }

    static List<String> textos(View raiz) {
        List<String> textos = new ArrayList<>();
        if (raiz instanceof TextView && raiz.isShown()) {
            textos.add(((TextView) raiz).getText().toString());
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                textos.addAll(textos(((ViewGroup) raiz).getChildAt(i)));
            }
        }
        return textos;
    }
}
