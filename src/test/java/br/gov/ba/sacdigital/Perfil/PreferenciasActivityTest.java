/*
 * Checks the preferences screen opened from the profile: the notice switches and the favourite
 * service post. The postos helper waits until both the preferences and the post list have loaded.
 * Saving is checked on the stub, and reading back is checked on a fresh screen.
 */
package br.gov.ba.sacdigital.Perfil;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import br.gov.ba.sacdigital.Perfil.Preferencias.PreferenciasActivity;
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
 * The notice channels (e-mail, SMS, WhatsApp, push) and the favourite service post.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferenciasActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /** Waits until the preferences and the posts are on screen. */
    private static Spinner postos(PreferenciasActivity tela) {
        // The container turns visible once the preferences load, and the spinner holds four
        // entries; position 0 saves no favourite, as the second test shows.
        Spinner postos = tela.findViewById(R.id.spinner_postos);
        BackEnd.await(() -> tela.findViewById(R.id.ll_pref).getVisibility() == View.VISIBLE && postos.getCount() == 4);
        return postos;
    }

    @Test
    public void preferencesSavedAreReadBack() {
        PreferenciasActivity tela = Tela.abrir(Tela.perfil(backEnd), R.id.bt_pref, PreferenciasActivity.class);
        Spinner postos = postos(tela);
        // The seeded favourite post is preselected.
        assertEquals("SAC Comércio", postos.getSelectedItem());
        Switch email = tela.findViewById(R.id.switch_email);
        Switch sms = tela.findViewById(R.id.switch_sms);
        assertTrue(email.isChecked());
        assertFalse(sms.isChecked());

        email.setChecked(false);
        sms.setChecked(true);
        // Position 3 is saved as post code "3", which reads back as the post asserted below.
        postos.setSelection(3);
        tela.findViewById(R.id.bt_salvar).performClick();
        BackEnd.await(() -> tela.getString(R.string.preferences_save_success).equals(Telas.mensagem()));
        JsonObject salvas = backEnd.server.state.find("preferencias", "cpf", BackEnd.SEED_CPF);
        assertEquals("3", salvas.get("codigoPostoFavorito").getAsString());

        // A fresh screen reloads from the server, so what it shows came from the stub and not from
        // the first screen.
        PreferenciasActivity relida = Robolectric.buildActivity(PreferenciasActivity.class).setup().get();
        assertEquals("SAC Feira de Santana", postos(relida).getSelectedItem());
        assertFalse(((Switch) relida.findViewById(R.id.switch_email)).isChecked());
        assertTrue(((Switch) relida.findViewById(R.id.switch_sms)).isChecked());
        // The push switch was never touched, so it keeps its seeded value.
        assertTrue(((Switch) relida.findViewById(R.id.switch_not)).isChecked());
    }

    @Test
    public void noPostChosenSavesNoFavourite() {
        PreferenciasActivity tela = Tela.abrir(Tela.perfil(backEnd), R.id.bt_pref, PreferenciasActivity.class);
        postos(tela).setSelection(0);
        tela.findViewById(R.id.bt_salvar).performClick();
        BackEnd.await(() -> tela.getString(R.string.preferences_save_success).equals(Telas.mensagem()));
        // The key must be present with a JSON null: if it were absent, get would return null and
        // isJsonNull would throw.
        assertTrue(backEnd.server.state.find("preferencias", "cpf", BackEnd.SEED_CPF).get("codigoPostoFavorito").isJsonNull());
    }
}
