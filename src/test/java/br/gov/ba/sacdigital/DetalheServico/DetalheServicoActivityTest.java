/*
 * Robolectric tests that open DetalheServicoActivity against the stub back end of the BackEnd rule
 * and check what it shows, what it sends and which screens it starts. Both abrir overloads build
 * the screen, grant storage permission and wait for the action buttons, so each test starts with a
 * fully loaded service. Tests then click views, wait on a condition through BackEnd.await, and
 * read the stub's state or request log to see what reached the server. findText and findEditText
 * search a view tree depth first and are used in place of fixed ids where the views are built at
 * run time.
 */
package br.gov.ba.sacdigital.DetalheServico;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Mapa.MapaActivity;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderStandardActivity;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.stub.StubServer;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service detail, its related services, favourite, rating and actions.
 */
@RunWith(RobolectricTestRunner.class)
public class DetalheServicoActivityTest {

    /**
     * Each test gets the stub server through this rule; tests change backEnd.server.state to set
     * up data and read it back to check what the screen sent.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Application context shared by the helpers, used for intents, permissions and SharedUtil
     * storage.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Opens the service as the lists do (SERVICO_CLICK) and waits for its action buttons. */
    private DetalheServicoActivity abrir(String codigo) {
        // Looks the seed service up by its code in the "servicos" collection and turns the JSON
        // into a Servico with Gson, so the extra carries the same parcelable the lists pass.
        Intent intent = new Intent(context, DetalheServicoActivity.class);
        intent.putExtra(DetalheServicoActivity.SERVICO_CLICK,
                new Gson().fromJson(backEnd.server.state.find("servicos", "codigo", codigo), Servico.class));
        return abrir(intent);
    }

    private DetalheServicoActivity abrir(Intent intent) {
        // Granted before the activity is built, so setup already runs with the permission held.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start and resume in one call.
        DetalheServicoActivity detalhe = Robolectric.buildActivity(DetalheServicoActivity.class, intent).setup().get();
        // ll_buttons gets children only once the service's actions are built; every click on
        // AGENDAR, VER POSTOS or the other action buttons depends on this wait.
        BackEnd.await(() -> ((ViewGroup) detalhe.findViewById(R.id.ll_buttons)).getChildCount() > 0);
        return detalhe;
    }

    /**
     * Casts whatever view has the id to TextView, so the id must name a TextView in that tree.
     */
    private static String texto(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the decor view, so views anywhere in the window are found.
     */
    private static String texto(DetalheServicoActivity detalhe, int id) {
        return texto(detalhe.getWindow().getDecorView(), id);
    }

    @Test
    public void showsTheServiceAndItsRelatedServices() {
        DetalheServicoActivity detalhe = abrir("201");
        RecyclerView relacionados = detalhe.findViewById(R.id.recycler_relacionados);
        // The seed gives service 201 one related service; waiting for one bound child makes
        // getChildAt(0) below safe.
        BackEnd.await(() -> relacionados.getChildCount() == 1);

        assertEquals("Renovação da CNH", texto(detalhe, R.id.tv_titulo));
        assertTrue(texto(detalhe, R.id.tv_documentos_cont).contains("Comprovante de residência"));
        assertEquals("R$ 120,00", texto(detalhe, R.id.tv_txt_info_taxas_multas));
        assertEquals(View.VISIBLE, detalhe.findViewById(R.id.img_tipo_web).getVisibility());
        assertNotNull(findText(detalhe.findViewById(R.id.ll_buttons), "AGENDAR"));
        assertEquals("Simulado da Prova Teórica", texto(relacionados.getChildAt(0), R.id.tv_titulo));

        // Tapping a related item starts a new detail screen for that service, which the extra
        // below proves is 202.
        relacionados.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent outro = shadowOf(detalhe).getNextStartedActivity();
        assertEquals("202", ((Servico) outro.getParcelableExtra(DetalheServicoActivity.SERVICO_CLICK)).getCod());
    }

    @Test
    public void favouriteWithSessionIsSavedAndRemovedOnTheServer() {
        // Stores a session so the favourite checkbox reaches the server instead of the login
        // screen.
        backEnd.logIn(context);
        DetalheServicoActivity detalhe = abrir("101");
        CheckBox favorito = detalhe.findViewById(R.id.checkbox_favoritar);
        assertEquals(View.VISIBLE, favorito.getVisibility());
        assertFalse(favorito.isChecked());

        // The save is asynchronous, so the test waits on the stub's "favoritos" collection rather
        // than on the checkbox.
        favorito.performClick();
        BackEnd.await(() -> backEnd.server.state.find("favoritos", "codigo", "101") != null);
        // A second click removes the favourite; the checkbox must end unchecked again.
        favorito.performClick();
        BackEnd.await(() -> backEnd.server.state.find("favoritos", "codigo", "101") == null);
        assertFalse(favorito.isChecked());
    }

    @Test
    public void withoutSessionFavouriteAndSchedulingOpenLogin() {
        // The profile is still stored but the session is gone.
        MyApplication.controlOpenLogin = false;
        // Stores the seed user's public profile under "usuario" without logging in, giving a
        // profile with no session.
        SharedUtil.saveGenericSorage(context, StubServer.GSON.toJson(backEnd.server.state.publicUser(BackEnd.SEED_CPF)), "usuario");
        DetalheServicoActivity detalhe = abrir("101");
        CheckBox favorito = detalhe.findViewById(R.id.checkbox_favoritar);
        favorito.performClick();
        // The refused favourite opens LoginActivity and leaves the box unchecked.
        assertEquals(LoginActivity.class.getName(), shadowOf(detalhe).getNextStartedActivity().getComponent().getClassName());
        assertFalse(favorito.isChecked());

        findText(detalhe.findViewById(R.id.ll_buttons), "AGENDAR").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detalhe).getNextStartedActivity().getComponent().getClassName());
        // The collection still holds exactly one entry, so the click without a session stored
        // nothing.
        assertTrue(backEnd.server.state.array("favoritos").size() == 1);
    }

    @Test
    public void thumbsRatingReachesTheServerOncePerUser() {
        backEnd.logIn(context);
        DetalheServicoActivity detalhe = abrir("101");
        // The thank-you and already-rated messages are searched under the coordinator view.
        View raiz = detalhe.findViewById(R.id.coordinator);

        // A thumbs-up is stored as satisfaction "5" with proactivity type "AVULSA" for service
        // 101.
        detalhe.findViewById(R.id.positive_animation).performClick();
        BackEnd.await(() -> findText(raiz, "Obrigado pela sua avaliação!") != null);
        JsonObject avaliacao = backEnd.server.state.array("avaliacoesProativas").get(0).getAsJsonObject();
        assertEquals("101", avaliacao.get("codServico").getAsString());
        assertEquals("5", avaliacao.get("satisfacao").getAsString());
        assertEquals("AVULSA", avaliacao.get("tipoProatividade").getAsString());

        // A second vote, even the opposite one, is refused with a message and adds no record,
        // leaving the count at 1.
        detalhe.findViewById(R.id.negative_animation).performClick();
        BackEnd.await(() -> findText(raiz, "Você já avaliou este serviço.") != null);
        assertEquals(1, backEnd.server.state.array("avaliacoesProativas").size());
    }

    @Test
    public void actionFormSendsItsFieldsAndAnAcceptedAnswerOpensTheResultScreen() {
        DetalheServicoActivity detalhe = abrir("101");
        // Found in the whole window because this action's button is not searched under ll_buttons
        // here.
        findText(detalhe.getWindow().getDecorView(), "CONSULTAR PROTOCOLO").performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // The first EditText in the form content is the protocol field.
        EditText protocolo = findEditText(form.findViewById(R.id.ll_content));

        // The required field left empty keeps the form open.
        form.findViewById(R.id.bt_positive).performClick();
        // An empty required field sets an error on the field and the form stays open.
        assertNotNull(protocolo.getError());
        assertTrue(form.isShowing());

        // "999" is not a known protocol, so the stub answers with the not-found message in a new
        // dialog.
        protocolo.setText("999");
        form.findViewById(R.id.bt_positive).performClick();
        BackEnd.await(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Protocolo não encontrado.") != null);

        // A fresh form is opened for the second attempt rather than reusing the first.
        findText(detalhe.getWindow().getDecorView(), "CONSULTAR PROTOCOLO").performClick();
        Dialog form2 = ShadowDialog.getLatestDialog();
        // "2026001234" is a protocol the stub knows, so the answer is accepted.
        findEditText(form2.findViewById(R.id.ll_content)).setText("2026001234");
        form2.findViewById(R.id.bt_positive).performClick();
        // peek leaves the intent queued so getNextStartedActivity below can still take it.
        BackEnd.await(() -> shadowOf(detalhe).peekNextStartedActivity() != null);
        Intent resultado = shadowOf(detalhe).getNextStartedActivity();
        assertEquals(RespBuilderStandardActivity.class.getName(), resultado.getComponent().getClassName());
        // The result screen's config carries the service name as its title.
        RespBuilderConfig config = resultado.getParcelableExtra("RP_CONFIG");
        assertEquals("Emissão de Carteira de Identidade", config.getTitle());
        // Builds the result screen from that intent and waits for its content, proving the
        // server's answer is rendered.
        RespBuilderStandardActivity tela = Robolectric.buildActivity(RespBuilderStandardActivity.class, resultado).setup().get();
        BackEnd.await(() -> ((ViewGroup) tela.findViewById(R.id.standard_scroll_content)).getChildCount() > 0);
        assertNotNull(findText(tela.getWindow().getDecorView(), "Pronta para retirada - SAC Barra"));
    }

    @Test
    public void pickingAnotherOptionAfterTheFreeTextOneStillChecksTheRequiredInput() {
        // The third action of service 101 is the protocol query; an optional select "via" is
        // appended to its parameters, whose "Outra" option brings a free-text field.
        JsonObject consulta = backEnd.server.state.find("servicos", "codigo", "101").getAsJsonArray("acoes").get(2).getAsJsonObject();
        consulta.getAsJsonArray("parametros").add(JsonParser.parseString("{nome: 'via', hint: 'Via', tipo: 'select', obrigatorio: false,"
                + " valores: [{chave: '1', valor: 'Primeira via'}, {chave: '', valor: 'Outra'}], mascara: '', dominio: 'string', documento: false}"));
        DetalheServicoActivity detalhe = abrir("101");
        findText(detalhe.getWindow().getDecorView(), "CONSULTAR PROTOCOLO").performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        View campos = form.findViewById(R.id.ll_content);
        // Form fields are tagged with their parameter name.
        Spinner via = campos.findViewWithTag("via");

        // "Outra" adds a free-text field; going back to "Primeira via" takes it away again.
        via.setSelection(1);
        // Idling the main looper lets the spinner's selection listener run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(campos.findViewById(R.id.editTextDinamic));
        via.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(campos.findViewById(R.id.editTextDinamic));

        // With the free-text field gone, the empty required protocol field must still block the
        // submit.
        form.findViewById(R.id.bt_positive).performClick();
        EditText protocolo = campos.findViewWithTag("protocolo");
        // The error text must be the app's generic required-field message.
        assertEquals(context.getString(R.string.generic_needed_field), protocolo.getError());
        assertTrue(form.isShowing());
    }

    @Test
    public void mapTestAndExternalLinkActionsOpenTheirScreens() {
        // VER POSTOS starts MapaActivity with the service code as COD_SERVICO.
        DetalheServicoActivity rg = abrir("101");
        findText(rg.findViewById(R.id.ll_buttons), "VER POSTOS").performClick();
        Intent mapa = shadowOf(rg).getNextStartedActivity();
        assertEquals(MapaActivity.class.getName(), mapa.getComponent().getClassName());
        assertEquals("101", mapa.getStringExtra("COD_SERVICO"));

        // Service 202 has the SIMULADO RENOVAÇÃO action.
        DetalheServicoActivity simulado = abrir("202");
        findText(simulado.findViewById(R.id.ll_buttons), "SIMULADO RENOVAÇÃO").performClick();
        // The stub logs each request as "METHOD path"; the test waits for the action's respbuilder
        // GET.
        BackEnd.await(() -> backEnd.server.requests().contains("GET /api/utilidade/v1/api/respbuilder/v1/detran-transito/simulado"));

        // An external link asks first, then opens the browser and counts the access, also when
        // the service was opened by its code, as a banner does.
        DetalheServicoActivity certidao = abrir(new Intent(context, DetalheServicoActivity.class).putExtra("COD", "102"));
        // This screen was opened only with the "COD" extra, so it loads service 102 by its code.
        findText(certidao.findViewById(R.id.ll_buttons), "EMITIR PELA INTERNET").performClick();
        // The confirmation dialog must be accepted before the browser opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        Intent link = shadowOf(certidao).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://localhost:18089/portal/certidao-antecedentes", link.getDataString());
        // The access is counted on the server once, under service 102.
        BackEnd.await(() -> backEnd.server.state.array("acessosExternos").size() == 1);
        assertEquals("102", backEnd.server.state.array("acessosExternos").get(0).getAsJsonObject().get("id_servico").getAsString());
        // No toast means no error was reported during the access.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aClosedScreenNoLongerListensForServiceChanges() {
        // The broadcast manager lives as long as the JVM: drop the receivers earlier tests left in it.
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // Built here rather than through abrir so the controller is kept for destroy().
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(context, DetalheServicoActivity.class).putExtra("COD", "101");
        ActivityController<DetalheServicoActivity> tela = Robolectric.buildActivity(DetalheServicoActivity.class, intent).setup();
        // Lets the stub's answers arrive before the screen is destroyed.
        BackEnd.awaitAnswers();

        tela.destroy();
        // LocalBroadcastManager.sendBroadcast returns false when no registered receiver matches,
        // so false proves the destroyed screen unregistered.
        assertFalse("a receiver of the closed screen is still registered", LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("custom-event-name").putExtra("cod_service_changed", "")));
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string exactly,
     * in child order, or null when none matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search returning the first EditText found in child order, or null when the tree
     * has none.
     */
    private static EditText findEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
