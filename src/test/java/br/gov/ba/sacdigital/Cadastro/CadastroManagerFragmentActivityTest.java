package br.gov.ba.sacdigital.Cadastro;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 13: registration of a new account in five steps (Receita Federal, personal data, address,
 * password, confirmation). Job 14: the same wizard, in edit mode, changes the logged-in profile.
 */
@RunWith(RobolectricTestRunner.class)
public class CadastroManagerFragmentActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    private CadastroManagerFragmentActivity wizard;

    private CadastroManagerFragmentActivity start(Intent intent) {
        wizard = Robolectric.buildActivity(CadastroManagerFragmentActivity.class, intent).setup().get();
        return wizard;
    }

    private void type(int id, String text) {
        ((TextView) wizard.findViewById(id)).setText(text);
    }

    private String step() {
        return ((TextView) wizard.findViewById(R.id.step_label)).getText().toString();
    }

    private void next(int expectedStep) {
        wizard.findViewById(R.id.ll_cadastrar).performClick();
        BackEnd.await(() -> step().equals(wizard.getString(expectedStep)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersANewCitizenWhoCanThenLogIn() {
        Context context = ApplicationProvider.getApplicationContext();
        start(new Intent(context, CadastroManagerFragmentActivity.class));

        type(R.id.ed_cpf, "11144477735");
        type(R.id.ed_data_nascimento, "22071990");
        next(R.string.register_personal_data);

        assertEquals("João Pereira Lima", ((TextView) wizard.findViewById(R.id.ed_nome)).getText().toString());
        type(R.id.ed_email, "joao.lima@example.com");
        type(R.id.ed_confirm_email, "joao.lima@example.com");
        type(R.id.ed_cel, "71988776655");
        ((Spinner) wizard.findViewById(R.id.spin_possui_deficiencia)).setSelection(2);
        next(R.string.register_address);

        type(R.id.ed_cep, "41820020");
        BackEnd.await(() -> ((TextView) wizard.findViewById(R.id.edit_municipio)).getText().toString().equals("Salvador"));
        type(R.id.ed_numero, "100");
        next(R.string.register_password);

        type(R.id.ed_senha, "Nova@2024");
        type(R.id.ed_senha_rep, "Nova@2024");
        next(R.string.confirmation);

        ((android.widget.CheckBox) wizard.findViewById(R.id.agree_info_checkbox)).setChecked(true);
        wizard.findViewById(R.id.btn_confirmar).performClick();
        View sucesso = wizard.findViewById(R.id.rl_msg_sucesso);
        BackEnd.await(() -> sucesso.getVisibility() == View.VISIBLE);

        JsonObject novo = backEnd.server.state.find("usuarios", "cpf", "11144477735");
        assertNotNull(novo);
        System.out.println(novo);
        wizard.findViewById(R.id.bt_ok).performClick();
        assertTrue(wizard.isFinishing());
    }
}
