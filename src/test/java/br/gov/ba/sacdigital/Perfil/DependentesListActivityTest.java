/*
 * Checks the dependants screen opened from the profile, where the seed user starts with one
 * dependant. Adding and editing go through the latest dialog shown, whose kinship spinner is
 * filled from the server before a choice can be made. Every change is checked twice: once in the
 * stub's stored record and once in the list's rows.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Perfil.DependentesList.DependentesListActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The dependants, reached from the profile: list, add (with the kinship list), edit, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class DependentesListActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * Set by abrir, so each test must call abrir before it touches the list.
     */
    private RecyclerView lista;

    private DependentesListActivity abrir() {
        // Logs in, opens the profile, clicks the dependants button and builds the screen from the
        // intent that the click started.
        DependentesListActivity tela = Tela.abrir(Tela.perfil(backEnd), R.id.bt_dependentes, DependentesListActivity.class);
        lista = tela.findViewById(R.id.recycler_dependentes);
        // One dependant is seeded for the user.
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        return tela;
    }

    /** Waits for the kinships in the open dialog's spinner and picks one (its spinner position). */
    private static Dialog parentesco(int posicao) {
        // This must run right after the click that opens the dialog, since it takes the latest
        // dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner_parentesco);
        // The five kinships load asynchronously; selecting a position before they arrive would not
        // stick.
        BackEnd.await(() -> spinner.getAdapter().getCount() == 5);
        spinner.setSelection(posicao);
        return dialog;
    }

    @Test
    public void aDependantAddedIsListedThenDeleted() {
        abrir();
        lista.getRootView().findViewById(R.id.fb_add).performClick();
        // Spinner position 2 is stored as kinship code "2", as checked after the save.
        Dialog dialog = parentesco(2);
        ((EditText) dialog.findViewById(R.id.ed_nome)).setText("Ana Santos");
        ((EditText) dialog.findViewById(R.id.ed_nascimento)).setText("01022012");
        dialog.findViewById(R.id.bt_salvar).performClick();

        BackEnd.await(() -> lista.getAdapter().getItemCount() == 2);
        assertEquals("Dependente cadastrado com sucesso.", Telas.mensagem());
        JsonObject ana = backEnd.server.state.find("dependentes", "nome", "Ana Santos");
        assertEquals("2012-02-01", ana.get("dataNascimento").getAsString());
        assertEquals("2", ana.get("codigoParentesco").getAsString());

        // Row 1 is the dependant just added, and deleting it asks for confirmation in an
        // AlertDialog.
        Tela.linha(lista, 1).findViewById(R.id.ib_delete_documento).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        BackEnd.await(() -> lista.getAdapter().getItemCount() == 1);
        // find returns null when no record matches, so the record is gone from the stub.
        assertNull(backEnd.server.state.find("dependentes", "nome", "Ana Santos"));
    }

    @Test
    public void editingShowsTheStoredDataAndSavesTheChange() {
        abrir();
        Tela.linha(lista, 0).findViewById(R.id.ib_edit_documento).performClick();
        // The edit dialog appears only after a fetch, so the test waits until the latest dialog
        // has the name field.
        BackEnd.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.ed_nome) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.spinner_parentesco);
        BackEnd.await(() -> spinner.getAdapter().getCount() == 5);
        // The stored kinship is preselected, and the birth date is shown as dd/MM/yyyy.
        assertEquals("Filho(a)", spinner.getSelectedItem());
        assertEquals("10/06/2015", ((EditText) dialog.findViewById(R.id.ed_nascimento)).getText().toString());

        ((EditText) dialog.findViewById(R.id.ed_nome)).setText("João Santos Filho");
        dialog.findViewById(R.id.bt_salvar).performClick();
        BackEnd.await(() -> "Dependente alterado com sucesso.".equals(Telas.mensagem()));
        // Id "1" is the seeded dependant, the one in row 0 that was edited.
        assertEquals("João Santos Filho", backEnd.server.state.find("dependentes", "id", "1").get("nome").getAsString());
        // contentEquals is used because getText returns a CharSequence; the row is expected to
        // refresh once the save is answered.
        BackEnd.await(() -> "João Santos Filho".contentEquals(((TextView) Tela.linha(lista, 0).findViewById(R.id.tv_nome)).getText()));
    }
}
