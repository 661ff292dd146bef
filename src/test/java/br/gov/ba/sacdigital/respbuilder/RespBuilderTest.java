/*
 * Robolectric tests that open server-described RespBuilder screens against the stub back end and
 * check both what the screens show and what the stub records. pedir starts a flow from a plain
 * host Activity and captures the screen intent it launches. mostrar builds that screen and runs
 * the main looper until its content arrives. Each test then finds views by tag or text with the
 * recursive helpers at the bottom, taps them, and reads the stub's requests() log or its JSON
 * state. The rule resets that state before each test. Calls the server should accept need
 * backEnd.logIn first; without it the stub answers 401, which some tests rely on.
 */
package br.gov.ba.sacdigital.respbuilder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.respbuilder.activity.AcaoSelectListActivity;
import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderStandardActivity;
import br.gov.ba.sacdigital.respbuilder.activity.SelectPlaceActivity;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.elementControllers.AcaoLocalizacaoMediator;
import br.gov.ba.sacdigital.respbuilder.model.RespBuilderConfig;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens the server describes (RespBuilder), opened as the service's actions open
 * them (RespBuilder.startFlow with the service's title, icon and colour and the flow's URL).
 */
@RunWith(RobolectricTestRunner.class)
public class RespBuilderTest {

    /**
     * Resets the stub to its seed data before every test. Every expectation about protocol
     * numbers, indexes or counts below starts from that seed: one request, 2026000101, at index 0.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Only suited to flows that draw something: mostrar waits for content, and BackEnd.await
     * throws an AssertionError after 30 s if none ever appears.
     */
    private RespBuilderStandardActivity abrir(String url) {
        return mostrar(pedir(url));
    }

    /** The screen intent the service's action starts for the flow at this URL. */
    private static Intent pedir(String url) {
        // setup() takes the host through create, start and resume. Its shadow then records the
        // intent startFlow launches instead of starting the screen.
        Activity servico = Robolectric.buildActivity(Activity.class).setup().get();
        RespBuilderConfig config = new RespBuilderConfig();
        config.setTitle("Ouvidoria Geral");
        config.setCover("ouvidoria");
        config.setCor("#C62828");
        config.setRequestURL(url);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to pedir
        // yields exactly the screen this flow started.
        RespBuilder.startFlow(servico, config, null);
        return shadowOf(servico).getNextStartedActivity();
    }

    private static RespBuilderStandardActivity mostrar(Intent intent) {
        // The flow is fetched over HTTP after the screen starts, so the content is empty right
        // after setup().
        RespBuilderStandardActivity tela = Robolectric.buildActivity(RespBuilderStandardActivity.class, intent).setup().get();
        ScrollView conteudo = tela.findViewById(br.gov.ba.sacdigital.R.id.standard_scroll_content);
        // Reaching at least one child in the scroll content means the server answered and the
        // sections were drawn.
        BackEnd.await(() -> conteudo.getChildCount() > 0);
        return tela;
    }

    @Test
    public void aFlowShowsItsSections() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");

        List<String> textos = textos(tela.getWindow().getDecorView());
        // Passing the list as the message prints every shown text when the title is missing.
        assertTrue(textos.toString(), textos.contains("Ouvidoria Geral"));
        assertTrue(textos.contains("Solicitação 2026000101"));
        assertTrue(textos.contains("Situação: Em análise"));
        assertTrue(textos.contains("Iluminação pública"));
        assertTrue(textos.contains("Baixar comprovante"));
        // Checks that the screen fetched exactly the configured URL, with a leading slash added to
        // the relative path.
        assertTrue(backEnd.server.requests().contains("GET /api/respbuilder/v1/solicitacoes/2026000101"));
    }

    @Test
    public void aFlowTheServerRefusesLeavesTheScreenOpenAndEmpty() {
        // No session: the server answers 401, with no flow to show
        RespBuilderStandardActivity tela = Robolectric.buildActivity(RespBuilderStandardActivity.class,
                pedir("api/respbuilder/v1/solicitacoes/2026000101")).setup().get();
        // The screen is built directly rather than through mostrar, because mostrar would wait for
        // content that never comes. awaitAnswers lets the 401 reach its callback before the checks
        // below.
        BackEnd.awaitAnswers();

        assertTrue(backEnd.server.requests().contains("GET /api/respbuilder/v1/solicitacoes/2026000101"));
        assertFalse(tela.isFinishing());
        // An empty scroll content after the answer shows that a refused flow draws nothing and
        // leaves the screen open.
        assertEquals(0, ((ScrollView) tela.findViewById(br.gov.ba.sacdigital.R.id.standard_scroll_content)).getChildCount());
    }

    @Test
    public void aFormFilledAndSentReachesTheStubAndShowsTheNextScreen() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();

        // The subject comes from the select list screen
        raiz.findViewWithTag("assunto").performClick();
        // Tapping the subject field starts the select list screen, which the test then builds from
        // that intent.
        Intent lista = shadowOf(form).getNextStartedActivity();
        assertEquals(AcaoSelectListActivity.class.getName(), lista.getComponent().getClassName());
        AcaoSelectListActivity selecao = Robolectric.buildActivity(AcaoSelectListActivity.class, lista).setup().get();
        List<String> opcoes = textos(selecao.getWindow().getDecorView());
        assertTrue(opcoes.toString(), opcoes.containsAll(Arrays.asList("Iluminação pública", "Buraco na via", "Coleta de lixo")));
        // The list offers only real subjects, without the "Selecione" placeholder.
        assertFalse(opcoes.contains("Selecione"));
        ((View) comTexto(selecao.getWindow().getDecorView(), "Buraco na via").getParent()).performClick();
        assertTrue(selecao.isFinishing());
        // No result is delivered to the form here, yet its field already shows the choice once the
        // list finishes.
        assertEquals("Buraco na via", ((TextView) raiz.findViewWithTag("assunto")).getText().toString());

        ((TextView) raiz.findViewWithTag("descricao")).setText("Buraco grande na Avenida Sete, perto do ponto.");
        ((TextView) raiz.findViewWithTag("telefone")).setText("71988776655");
        assertEquals("(71) 98877-6655", ((TextView) raiz.findViewWithTag("telefone")).getText().toString());
        comTexto(raiz, "Enviar solicitação").performClick();

        // Waits for the screen the form opens after the POST is answered, before the stub's state
        // is read.
        Intent proxima = aguardarTela(form);
        // Index 1 is the request just created, after the seed one at index 0. Its protocol follows
        // the seed's: 2026000101 becomes 2026000102.
        JsonObject nova = backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes").get(1).getAsJsonObject();
        assertEquals("2026000102", nova.get("protocolo").getAsString());
        // The CPF is not typed on the form; it comes from the logged-in seed user.
        assertEquals(BackEnd.SEED_CPF, nova.get("cpf").getAsString());
        assertEquals("Buraco na via", nova.get("assunto").getAsString());
        assertEquals("71988776655", nova.get("telefone").getAsString());
        assertTrue(textos(mostrar(proxima).getWindow().getDecorView()).contains("Solicitação 2026000102"));

        // A new flow fetches its own screen, not the last one of this flow
        assertTrue(textos(abrir("api/respbuilder/v1/solicitacoes/2026000101").getWindow().getDecorView()).contains("Solicitação 2026000101"));
    }

    /**
     * Uses the same helper a form applies to a currency input, without opening any screen.
     */
    @Test
    public void aCurrencyFieldTakesEachDigitTyped() {
        // The domain a form's "currency" input gets (ACAO); the JDK writes R$ with a non-breaking space
        EditText valor = new EditText(ApplicationProvider.getApplicationContext());
        Funcoes.setarDominioEditText(valor, Funcoes.DOMINIO_CURRENCY);

        valor.append("1");
        valor.append("2");
        // Appending 1 and then 2 is read as 12 cents, so both keystrokes are kept. The separator
        // after R$ is U+00A0, not a plain space.
        assertEquals("R$\u00A00,12", valor.getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldIsRefused() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();
        ((TextView) raiz.findViewWithTag("telefone")).setText("71988776655");

        comTexto(raiz, "Enviar solicitação").performClick();
        // Both empty required fields get the error text, while the filled phone field gets none.
        assertEquals("Campo obrigatório", ((TextView) raiz.findViewWithTag("assunto")).getError().toString());
        assertEquals("Campo obrigatório", ((TextView) raiz.findViewWithTag("descricao")).getError().toString());
        assertEquals(null, ((TextView) raiz.findViewWithTag("telefone")).getError());
        BackEnd.await(() -> true);
        // No POST in the stub's log shows that the refused form never reached the server.
        assertFalse(backEnd.server.requests().toString().contains("POST"));
    }

    @Test
    public void theServersRefusalsAreShownAndTheFormStays() {
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();
        escolherAssunto(form, "Iluminação pública");
        ((TextView) raiz.findViewWithTag("descricao")).setText("Apagado");

        // No session: the server answers 401 and the app shows its own message
        comTexto(raiz, "Enviar solicitação").performClick();
        // The first submit has no session, so the stub answers 401 and the app shows its own load
        // error rather than anything from the server.
        assertEquals(form.getString(R.string.respbuilder_load_service_error), mensagem());

        // A 2xx answer with a message shows the server's message
        backEnd.logIn(form);
        comTexto(raiz, "Enviar solicitação").performClick();
        // Now logged in, the server answers 2xx with a message, and the app shows that message
        // instead of moving on.
        assertEquals("Descreva o problema com pelo menos 10 caracteres.", mensagem());
        // Nothing was started for this answer, and the stub still holds only the seed request.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        assertEquals(1, backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes").size());
    }

    @Test
    public void aValueTheServerRefusesToLoadShowsAnErrorInTheRelatedField() {
        // Picking a subject loads its guidance into the field below, from a URL the server has no route for
        backEnd.server.state.object("respbuilder").getAsJsonObject("fluxos").add("orientacao", JsonParser.parseString("""
                [{"nome": "Orientação", "componentes": [{"tipo": "ACAO", "ordem": 1, "valor": {
                  "nome": "Continuar", "uri": "api/respbuilder/v1/solicitacoes", "parametros": [
                    {"tipo": "select", "nome": "assunto", "hint": "Assunto", "filtravel": true,
                     "valores": [{"chave": "1", "valor": "Iluminação pública"}],
                     "parametrosRelacionados": [{"parametro": "orientacao", "acao": "CARREGAR_REMOTO",
                                                 "url": "api/respbuilder/v1/assuntos/orientacao"}]},
                    {"tipo": "input", "nome": "orientacao", "hint": "Orientação"}]}}]}]
                """));
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/orientacao");

        escolherAssunto(form, "Iluminação pública");
        // escolherAssunto does not wait, so the related field's remote load is awaited here until
        // its callback has run.
        BackEnd.awaitAnswers();
        // The related field's load is a POST, made as soon as the subject is picked.
        assertTrue(backEnd.server.requests().contains("POST /api/respbuilder/v1/assuntos/orientacao"));
        // The failed load writes the app's generic error text into the related field itself.
        assertEquals(form.getString(R.string.generic_info_error),
                ((TextView) form.getWindow().getDecorView().findViewWithTag("orientacao")).getText().toString());
    }

    @Test
    public void anUploadReachesTheStub() throws Exception {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");

        // Adding a file takes two steps: tapping the list's add button, then answering the source
        // picker.
        adicionar(tela);
        escolherArquivo(tela, "poste.pdf");
        comTexto(tela.getWindow().getDecorView(), "Enviar arquivos").performClick();

        assertEquals("Arquivos recebidos. Obrigado!", mensagem());
        // arquivos(0) holds the files the stub stored on the seed request.
        JsonObject arquivo = arquivos(0).get(0).getAsJsonObject();
        assertEquals("poste.pdf", arquivo.get("nome").getAsString());
        // The stored size is the byte count escolherArquivo wrote: 9 for "%PDF-1.4 " plus 9 for
        // "poste.pdf", so 18.
        assertEquals("%PDF-1.4 poste.pdf".length(), arquivo.get("tamanho").getAsInt());
        assertTrue(tela.isFinishing());
        // A successful upload closes this screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
    }

    @Test
    public void aFileComponentTakesNoMoreFilesThanItAllows() throws Exception {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");

        // "Fotos do local" allows 3 files (numberFiles 3)
        for (String nome : Arrays.asList("poste1.pdf", "poste2.pdf", "poste3.pdf", "poste4.pdf")) {
            // Four files are offered to a component that allows three, so the fourth must be left
            // out.
            adicionar(tela);
            escolherArquivo(tela, nome);
        }
        RecyclerView lista = doTipo(tela.getWindow().getDecorView(), RecyclerView.class);
        // The add button and three files
        assertEquals(4, lista.getAdapter().getItemCount());
    }

    @Test
    public void personalDocumentsNeedATypeAndGoInOneMultipartRequest() throws Exception {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity protocolo = abrir("api/respbuilder/v1/solicitacoes/2026000101");
        comTexto(protocolo.getWindow().getDecorView(), "Enviar documentos pessoais").performClick();
        // The documents screen opens for a result with code 930 from the protocol screen's action.
        RespBuilderStandardActivity documentos = mostrar(aguardarTela(protocolo));
        View raiz = documentos.getWindow().getDecorView();

        adicionar(documentos);
        // Tapping add before a document type is chosen shows a message instead of the source
        // picker.
        assertEquals("Selecione o Tipo de documento para continuar", mensagem());

        doTipo(raiz, Spinner.class).setSelection(1);
        BackEnd.await(() -> true);
        adicionar(documentos);
        escolherArquivo(documentos, "rg.pdf");
        comTexto(raiz, "Enviar arquivos").performClick();

        Intent recebidos = aguardarTela(documentos);
        JsonObject arquivo = arquivos(0).get(0).getAsJsonObject();
        assertEquals("rg.pdf", arquivo.get("nome").getAsString());
        assertEquals("RG", arquivo.get("tipo").getAsString());
        // After the upload, the next screen opened is drawn, and it shows the request's protocol.
        assertTrue(textos(mostrar(recebidos).getWindow().getDecorView()).contains("Protocolo 2026000101"));
    }

    @Test
    public void aDownloadOpensInAViewer() throws Exception {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");

        comTexto(tela.getWindow().getDecorView(), "Baixar comprovante").performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        BackEnd.await(() -> shadowOf(tela).peekNextStartedActivity() != null);
        Intent visualizar = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visualizar.getAction());
        assertEquals("application/pdf", visualizar.getType());
        assertEquals("br.gov.ba.sacdigital.respbuilder.util.RespBuilderProvider", visualizar.getData().getAuthority());
        // The provider URI names the external files folder. The same file is then read from
        // getExternalFilesDir(null) to check its content.
        assertEquals("/external_files/downloadedFile.pdf", visualizar.getData().getPath());
        String pdf = new String(Files.readAllBytes(new File(tela.getExternalFilesDir(null), "downloadedFile.pdf").toPath()), StandardCharsets.US_ASCII);
        // The file is read as ASCII: a PDF header followed by the request's protocol, written by
        // the stub.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Protocolo: 2026000101"));
    }

    @Test
    public void aCardIsSharedAsAnImage() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity tela = abrir("api/respbuilder/v1/solicitacoes/2026000101");
        // The share button needs this permission granted before it builds the image.
        shadowOf(tela.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        tela.findViewById(R.id.bt_shared).performClick();
        // The share starts a chooser for a result, with request code
        // RespBuilderCore.RESULT_SHARED.
        ShadowActivity.IntentForResult chooser = shadowOf(tela).getNextStartedActivityForResult();
        assertEquals(RespBuilderCore.RESULT_SHARED, chooser.requestCode);
        // The chooser wraps the actual send intent in EXTRA_INTENT; the image's provider URI is in
        // its EXTRA_STREAM.
        Intent envio = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", envio.getType());
        assertEquals("br.gov.ba.sacdigital.respbuilder.util.RespBuilderProvider", ((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        // RespBuilderCore.mPath is where the card image was written; a non-zero length shows it
        // was rendered.
        File imagem = new File(RespBuilderCore.mPath);
        assertTrue(imagem.length() > 0);

        shadowOf(tela).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        // Returning from the chooser deletes the image file.
        assertFalse(imagem.exists());
    }

    @Test
    public void thePlaceFieldOpensThePickerAndSendsThePlace() {
        backEnd.logIn(ApplicationProvider.getApplicationContext());
        RespBuilderStandardActivity form = abrir("api/respbuilder/v1/fluxos/solicitacao");
        View raiz = form.getWindow().getDecorView();

        raiz.findViewWithTag("local").performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectPlaceActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built only so the mediator has a live picker to receive the point.
        Robolectric.buildActivity(SelectPlaceActivity.class, picker).setup();
        // No map loads under Robolectric: the point is handed back as the picker's confirm does
        AcaoLocalizacaoMediator.onPlaceSelected(new LatLng(-12.9714, -38.5014));
        // The emulator's geocoder knows no address there
        assertEquals("Não foi possível pegar seu endereço atual", ShadowToast.getTextOfLatestToast());

        escolherAssunto(form, "Coleta de lixo");
        ((TextView) raiz.findViewWithTag("descricao")).setText("Lixo acumulado na praça há uma semana.");
        comTexto(raiz, "Enviar solicitação").performClick();
        aguardarTela(form);
        JsonObject nova = backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes").get(1).getAsJsonObject();
        // The stub receives the place as latitude and longitude joined by a comma, with no
        // address.
        assertEquals("-12.9714,-38.5014", nova.get("local").getAsString());
    }

    /**
     * The stub's stored files of the request at index solicitacao of the state's solicitacoes
     * array.
     */
    private JsonArray arquivos(int solicitacao) {
        return backEnd.server.state.object("respbuilder").getAsJsonArray("solicitacoes")
                .get(solicitacao).getAsJsonObject().getAsJsonArray("arquivos");
    }

    private static void escolherAssunto(Activity form, String assunto) {
        form.getWindow().getDecorView().findViewWithTag("assunto").performClick();
        AcaoSelectListActivity lista = Robolectric.buildActivity(AcaoSelectListActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((View) comTexto(lista.getWindow().getDecorView(), assunto).getParent()).performClick();
    }

    /** Taps the add button, the first item of the file list. */
    private static void adicionar(Activity tela) {
        // The add button is the first child of the list's first row.
        RecyclerView lista = doTipo(tela.getWindow().getDecorView(), RecyclerView.class);
        ((ViewGroup) lista.getChildAt(0)).getChildAt(0).performClick();
    }

    /** Picks "documento" in the source picker and returns that file as the file app would. */
    private static void escolherArquivo(Activity tela, String nome) throws Exception {
        // The source picker is found as the first shown ListView. The loop clicks the row whose
        // item equals "documento".
        ListView origens = doTipo(tela.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < origens.getCount(); i++) {
            if ("documento".equals(origens.getItemAtPosition(i))) origens.performItemClick(origens.getChildAt(i), i, i);
        }
        // The "documento" source asks for a file with ACTION_GET_CONTENT for a result.
        Intent pedido = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pedido.getAction());
        File arquivo = new File(tela.getCacheDir(), nome);
        // Each file holds "%PDF-1.4 " plus its own name, so its size is 9 plus the name's length.
        Files.write(arquivo.toPath(), ("%PDF-1.4 " + nome).getBytes(StandardCharsets.US_ASCII));
        // The file's URI is handed back as a file app would return it, ending the add.
        shadowOf(tela).receiveResult(pedido, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(arquivo)));
    }

    /** The next screen the current one opened for a result (930), once the server answered. */
    private static Intent aguardarTela(Activity tela) {
        // A one-element array lets the lambda keep the intent it took, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] proxima = new ShadowActivity.IntentForResult[1];
        // Each check pops the next intent started for a result. Any with a code other than 930 is
        // consumed and skipped.
        BackEnd.await(() -> (proxima[0] = shadowOf(tela).getNextStartedActivityForResult()) != null && proxima[0].requestCode == 930);
        return proxima[0].intent;
    }

    /** The message of the message dialog, once one is showing; then closes it with OK. */
    private static String mensagem() {
        // Only a showing dialog that contains tv_msg counts, so other dialogs are not taken for
        // the message.
        BackEnd.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String texto = ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
        // Clicking OK closes the dialog, so a later call waits for a new dialog rather than
        // reading this one again.
        dialog.findViewById(R.id.bt_positive).performClick();
        return texto;
    }

    /**
     * A depth-first, pre-order search that returns the first shown view of the type, starting with
     * raiz itself, or null. A hidden view is skipped, and so is everything inside it, because
     * isShown also requires shown ancestors.
     */
    static <T extends View> T doTipo(View raiz, Class<T> tipo) {
        if (tipo.isInstance(raiz) && raiz.isShown()) {
            return tipo.cast(raiz);
        }
        if (raiz instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) raiz).getChildCount(); i++) {
                T achada = doTipo(((ViewGroup) raiz).getChildAt(i), tipo);
                if (achada != null) return achada;
            }
        }
        return null;
    }

    /**
     * A depth-first search for the first TextView, buttons included, whose text equals texto
     * exactly. Unlike the other two helpers it does not check whether the view is shown; it
     * returns null if nothing matches.
     */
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

    /**
     * Collects, in pre-order, the text of every shown TextView under raiz, buttons included. Empty
     * texts are kept, and hidden views add nothing.
     */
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
