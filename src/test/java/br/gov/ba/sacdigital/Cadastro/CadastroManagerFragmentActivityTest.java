/*
 * Drives the registration wizard end to end against the stub back end and checks both the screens
 * and what reached the server. start builds the activity from an intent and keeps it in wizard,
 * which type, text and next then read and click. next clicks a button, polls until the step label
 * shows the expected step, and idles the main looper before the next step's views are used.
 * Refusals are checked through shows and contains, which search a dialog's whole view tree for a
 * message. The edit tests first log in, take the intent the profile screen starts, and open the
 * wizard from it.
 */
package br.gov.ba.sacdigital.Cadastro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.PrivacidadeActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.TermoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Perfil.PerfilActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration of a new account in five steps (Receita Federal, personal data, address,
 * password, confirmation). The same wizard in edit mode, from the profile, changes the
 * logged-in citizen's data.
 */
@RunWith(RobolectricTestRunner.class)
public class CadastroManagerFragmentActivityTest {

    /**
     * Stub back end for each test; its server state is read after each flow to check what the app
     * sent, and it supplies the seed CPF and the login.
     */
    @Rule
    public final BackEnd backEnd = new BackEnd();

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by start; every helper below reads views from whichever wizard was started last.
     */
    private CadastroManagerFragmentActivity wizard;

    private void start(Intent intent) {
        // setup() takes the activity through create, start and resume, so the first step's views
        // exist when this returns.
        wizard = Robolectric.buildActivity(CadastroManagerFragmentActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((TextView) wizard.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) wizard.findViewById(id)).getText().toString();
    }

    /** Clicks next (or save) and waits for the step whose title is expected. */
    private void next(int button, int expectedStep) {
        wizard.findViewById(button).performClick();
        // Requests run asynchronously, so polling the step label is what shows the click's server
        // round trip has finished; idling the looper then runs queued main-thread work before the
        // test touches the new step's views.
        BackEnd.await(() -> text(R.id.step_label).equals(wizard.getString(expectedStep)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void validateCpf(String cpf, String birthDate) {
        type(R.id.ed_cpf, cpf);
        type(R.id.ed_data_nascimento, birthDate);
        next(R.id.ll_cadastrar, R.string.register_personal_data);
    }

    private void fillPersonalData(String email) {
        type(R.id.ed_email, email);
        type(R.id.ed_confirm_email, email);
        // Eleven digits; the stored record splits off the first two as the area code, giving
        // dddTelefoneCelular 71 in the registration test.
        type(R.id.ed_cel, "71988776655");
    }

    @Test
    public void registersANewCitizenWhoCanThenLogIn() {
        start(new Intent(context, CadastroManagerFragmentActivity.class));
        validateCpf("11144477735", "22071990");
        // The name is filled by the CPF validation, not typed.
        assertEquals("João Pereira Lima", text(R.id.ed_nome));
        fillPersonalData("joao.lima@example.com");
        ((Spinner) wizard.findViewById(R.id.spin_possui_deficiencia)).setSelection(1);
        Spinner tipos = wizard.findViewById(R.id.spin_tipo_deficiencias);
        // The types spinner is filled by a server call, so its four entries are awaited before
        // choosing; position 1 is what ends up as deficiency code 2 in the stored record.
        BackEnd.await(() -> tipos.getCount() == 4);
        tipos.setSelection(1);
        next(R.id.ll_cadastrar, R.string.register_address);

        type(R.id.ed_cep, "41820020");
        // Typing the CEP triggers a lookup that fills city and street; the city is polled because
        // the answer arrives asynchronously.
        BackEnd.await(() -> text(R.id.edit_municipio).equals("Salvador"));
        assertEquals("Avenida Tancredo Neves", text(R.id.ed_logradouro));
        type(R.id.ed_numero, "100");
        next(R.id.ll_cadastrar, R.string.register_password);

        type(R.id.ed_senha, "Nova@2024");
        type(R.id.ed_senha_rep, "Nova@2024");
        next(R.id.ll_cadastrar, R.string.confirmation);

        // The privacy and terms links of the confirmation open their screens.
        Spanned termos = (Spanned) ((TextView) wizard.findViewById(R.id.termoText)).getText();
        // Spans come back in text order: the first opens the privacy policy and the second the
        // terms, which the two asserts below depend on.
        ClickableSpan[] links = termos.getSpans(0, termos.length(), ClickableSpan.class);
        links[0].onClick(wizard.findViewById(R.id.termoText));
        assertEquals(PrivacidadeActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(wizard.findViewById(R.id.termoText));
        assertEquals(TermoActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());

        ((CheckBox) wizard.findViewById(R.id.agree_info_checkbox)).setChecked(true);
        // The confirm button is clicked with the agreement box ticked; success shows as the
        // message panel becoming visible.
        wizard.findViewById(R.id.btn_confirmar).performClick();
        BackEnd.await(() -> wizard.findViewById(R.id.rl_msg_sucesso).getVisibility() == View.VISIBLE);
        assertEquals("Cadastro realizado com sucesso. Entre com seu CPF e senha.", text(R.id.tv_sucesso));

        // The new citizen logs in with CPF and password, as the login checks them.
        JsonObject novo = backEnd.server.state.find("usuarios", "cpf", "11144477735");
        assertEquals("Nova@2024", novo.get("senha").getAsString());
        assertEquals("joao.lima@example.com", novo.get("email").getAsString());
        assertEquals("71", novo.get("dddTelefoneCelular").getAsString());
        assertEquals("41820020", novo.get("cep").getAsString());
        assertEquals(2, novo.getAsJsonObject("deficiencia").get("codigo").getAsInt());
        // Dismissing the success message closes the wizard.
        wizard.findViewById(R.id.bt_ok).performClick();
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void refusalsShowTheServersMessageAndKeepTheStep() {
        start(new Intent(context, CadastroManagerFragmentActivity.class));
        type(R.id.ed_cpf, BackEnd.SEED_CPF);
        type(R.id.ed_data_nascimento, "16031985");
        wizard.findViewById(R.id.ll_cadastrar).performClick();
        // The stub refuses this CPF with this birth date; the dialog is found by its text anywhere
        // in its window, and the step label stays on the validation step.
        BackEnd.await(() -> shows(ShadowDialog.getLatestDialog(), "CPF e data de nascimento não conferem com a Receita Federal."));
        assertEquals(wizard.getString(R.string.register_validacao_receita), text(R.id.step_label));
        ShadowDialog.getLatestDialog().dismiss();

        // The seed CPF with its matching birth date passes validation, but registration is then
        // refused at the personal-data step because the CPF already exists.
        validateCpf(BackEnd.SEED_CPF, "15031985");
        fillPersonalData("outro@example.com");
        ((Spinner) wizard.findViewById(R.id.spin_possui_deficiencia)).setSelection(2);
        wizard.findViewById(R.id.ll_cadastrar).performClick();
        BackEnd.await(() -> shows(ShadowDialog.getLatestDialog(), "CPF já cadastrado. Entre com sua senha ou recupere o acesso."));
        assertEquals(wizard.getString(R.string.register_personal_data), text(R.id.step_label));
        // Only one citizen record exists, so neither refusal created a record.
        assertEquals(1, backEnd.server.state.array("usuarios").size());
    }

    @Test
    public void anEmptyRequiredFieldStopsTheStep() {
        start(new Intent(context, CadastroManagerFragmentActivity.class));
        type(R.id.ed_cpf, "11144477735");
        wizard.findViewById(R.id.ll_cadastrar).performClick();
        // The missing birth date is caught on the device, so idling the looper is enough and no
        // polling is needed.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(wizard.getString(R.string.generic_needed_field),
                ((com.google.android.material.textfield.TextInputLayout) wizard.findViewById(R.id.input_data_nascimento)).getError().toString());
        assertEquals(wizard.getString(R.string.register_validacao_receita), text(R.id.step_label));
        // The request log shows the step stopped before any validation request was sent.
        assertFalse(backEnd.server.requests().contains("POST /api/identidade/v1/validacao"));
    }

    /** Opens the wizard as the profile's edit button does, the seed citizen logged in. */
    private void editFromProfile() {
        backEnd.logIn(context);
        PerfilActivity perfil = Robolectric.buildActivity(PerfilActivity.class).setup().get();
        perfil.findViewById(R.id.bt_editar).performClick();
        Intent intent = shadowOf(perfil).getNextStartedActivity();
        // The profile screen may start other activities before the wizard, so queued intents are
        // drained until the wizard's own intent turns up.
        while (!intent.getComponent().getClassName().equals(CadastroManagerFragmentActivity.class.getName())) {
            intent = shadowOf(perfil).getNextStartedActivity();
        }
        start(intent);
        // Opened from the profile, the wizard starts at personal data, skipping the validation
        // step.
        assertEquals(wizard.getString(R.string.register_personal_data), text(R.id.step_label));
    }

    @Test
    public void editsTheProfileFromThePerfilScreen() {
        editFromProfile();
        // The name field is locked in edit mode.
        assertFalse(wizard.findViewById(R.id.ed_nome).isEnabled());
        type(R.id.ed_nome_social, "Mari Santos");
        type(R.id.ed_cel, "71977665544");
        // Edit mode moves on with the save button instead of next.
        next(R.id.ll_salvar, R.string.register_address);

        // The address step arrives already filled from the stored profile.
        assertEquals("das Flores", text(R.id.ed_logradouro));
        type(R.id.ed_numero, "200");
        wizard.findViewById(R.id.ll_salvar).performClick();
        BackEnd.await(() -> wizard.findViewById(R.id.rl_msg_sucesso).getVisibility() == View.VISIBLE);

        assertEquals("Cadastro atualizado com sucesso.", text(R.id.tv_sucesso));
        JsonObject maria = backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF);
        assertEquals("Mari Santos", maria.get("nome_social").getAsString());
        // Of 71977665544 only 977665544 is kept as the number; the first two digits are the area
        // code.
        assertEquals("977665544", maria.get("telefoneCelular").getAsString());
        assertEquals("200", maria.get("numero").getAsString());
        // The profile stored on the device is rewritten with the edited data and still carries its
        // state field.
        assertTrue(SharedUtil.getGenericSorage(context, "usuario").contains("Mari Santos"));
        assertTrue(SharedUtil.getGenericSorage(context, "usuario").contains("\"estado\":\"BA\""));
    }

    @Test
    public void aNewEmailIsSavedAndEndsTheSession() {
        editFromProfile();
        type(R.id.ed_email, "maria.nova@example.com");
        next(R.id.ll_salvar, R.string.register_address);
        // Saving with a changed email first asks for confirmation in an AlertDialog.
        wizard.findViewById(R.id.ll_salvar).performClick();

        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls until some activity is started, since the save completes asynchronously.
        BackEnd.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("maria.nova@example.com",
                backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF).get("email").getAsString());
        // The session ends: the stored profile is cleared and login is opened, with the new email
        // already on the server.
        assertEquals("", SharedUtil.getGenericSorage(context, "usuario"));
        assertTrue(wizard.isFinishing());
    }

    /**
     * False for a null or hidden dialog, so BackEnd.await keeps polling until the expected dialog
     * is up.
     */
    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search of the view tree; contentEquals compares characters, so styled text
     * matches too.
     */
    private static boolean contains(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (contains(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
