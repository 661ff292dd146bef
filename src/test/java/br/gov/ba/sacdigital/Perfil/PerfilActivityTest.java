/*
 * Checks the profile screen of the seed user: its documents, the password change, and the photo
 * flow from gallery through crop to upload and Home, plus the photo viewer's delete. Most tests
 * start from Tela.perfil and act through the latest dialog. Results are checked in the stub's user
 * record and, where persistence matters, in a second, freshly built screen. The photo test also
 * plays the crop activity's part by writing the cropped image file itself.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Home.HomeActivity;
import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.VisualizarFotoPerfil.VisualizarFotoPerfilActivity;
import br.gov.ba.sacdigital.testsupport.BackEnd;
import br.gov.ba.sacdigital.testsupport.Telas;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile: its data and documents (edit, delete), the password change, the photo
 * (pick, crop, send in base64; delete).
 */
@RunWith(RobolectricTestRunner.class)
public class PerfilActivityTest {

    @Rule
    public final BackEnd backEnd = new BackEnd();

    /**
     * The seed user's record in the stub; tests read it after requests and add properties to it
     * before screens are opened.
     */
    private JsonObject usuarioNoStub() {
        return backEnd.server.state.find("usuarios", "cpf", BackEnd.SEED_CPF);
    }

    @Test
    public void aDocumentEditedIsReadBackAndOneDeletedIsGone() {
        PerfilActivity perfil = Tela.perfil(backEnd);
        RecyclerView docs = perfil.findViewById(R.id.recycler_documentos);
        // Three documents are seeded for the user.
        BackEnd.await(() -> docs.getAdapter().getItemCount() == 3);
        assertEquals("Maria da Silva Santos", ((TextView) perfil.findViewById(R.id.tv_nome)).getText().toString());
        // The first document shows no edit button, while the second and third are used for edit
        // and delete below.
        assertEquals(View.GONE, Tela.linha(docs, 0).findViewById(R.id.ib_edit_documento).getVisibility());

        Tela.linha(docs, 1).findViewById(R.id.ib_edit_documento).performClick();
        Dialog editar = ShadowDialog.getLatestDialog();
        ((EditText) editar.findViewById(R.id.ed_documento)).setText("998877");
        editar.findViewById(R.id.bt_positive_doc).performClick();
        // The new number must be stored on the stub.
        BackEnd.await(() -> backEnd.server.state.find("documentos", "numero", "998877") != null);

        Tela.linha(docs, 2).findViewById(R.id.ib_delete_documento).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive).performClick();
        BackEnd.await(() -> docs.getAdapter().getItemCount() == 2);
        // The CNH record is the one expected to go when the third row is deleted.
        assertEquals(null, backEnd.server.state.find("documentos", "tipo", "CNH"));

        // A new profile screen reloads from the server, so the edit and the delete are shown to
        // persist beyond the first screen.
        RecyclerView relidos = Robolectric.buildActivity(PerfilActivity.class).setup().get().findViewById(R.id.recycler_documentos);
        BackEnd.await(() -> relidos.getAdapter().getItemCount() == 2);
        assertEquals("998877", ((TextView) Tela.linha(relidos, 1).findViewById(R.id.tv_numero)).getText().toString());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() {
        PerfilActivity perfil = Tela.perfil(backEnd);
        perfil.findViewById(R.id.bt_editar_senha).performClick();
        Dialog senha = ShadowDialog.getLatestDialog();
        ((EditText) senha.findViewById(R.id.ed_senha_atual)).setText("Errada@1");
        ((EditText) senha.findViewById(R.id.ed_senha_nova)).setText("Nova@2024");
        ((EditText) senha.findViewById(R.id.ed_senha_nova_confirmar)).setText("Nova@2024");
        senha.findViewById(R.id.bt_editar).performClick();
        // A wrong current password must give the failure message and leave the stored password
        // untouched.
        BackEnd.await(() -> perfil.getString(R.string.profile_password_failed_change).equals(Telas.mensagem()));
        assertEquals(BackEnd.SEED_PASSWORD, usuarioNoStub().get("senha").getAsString());

        ((EditText) senha.findViewById(R.id.ed_senha_atual)).setText(BackEnd.SEED_PASSWORD);
        senha.findViewById(R.id.bt_editar).performClick();
        BackEnd.await(() -> perfil.getString(R.string.profile_password_success_change).equals(Telas.mensagem()));
        assertEquals("Nova@2024", usuarioNoStub().get("senha").getAsString());
    }

    @Test
    public void aGovBrUserChangesThePasswordWithoutTheCurrentOne() {
        // With the gov.br flag set to "true" before the profile opens, the current-password field
        // is hidden and the change is sent without it.
        SessionStorage.setIsGovBrAquired(androidx.test.core.app.ApplicationProvider.getApplicationContext(), "true");
        PerfilActivity perfil = Tela.perfil(backEnd);
        perfil.findViewById(R.id.bt_editar_senha).performClick();
        Dialog senha = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, senha.findViewById(R.id.ed_senha_atual_container).getVisibility());
        ((EditText) senha.findViewById(R.id.ed_senha_nova)).setText("Nova@2024");
        ((EditText) senha.findViewById(R.id.ed_senha_nova_confirmar)).setText("Nova@2024");
        senha.findViewById(R.id.bt_editar).performClick();
        BackEnd.await(() -> "Nova@2024".equals(usuarioNoStub().get("senha").getAsString()));
    }

    @Test
    public void aPickedPhotoIsCroppedAndSentInBase64() throws Exception {
        PerfilActivity perfil = Tela.perfil(backEnd);
        // A fake gallery is registered for the pick intent on external images, so the package
        // manager can resolve it.
        ResolveInfo galeria = new ResolveInfo();
        galeria.activityInfo = new ActivityInfo();
        galeria.activityInfo.packageName = "com.example.galeria";
        galeria.activityInfo.name = "Galeria";
        shadowOf(perfil.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galeria);

        perfil.findViewById(R.id.avatar_perfil).performClick();
        Intent escolha = shadowOf(perfil).getNextStartedActivity();
        // The app wraps the pick intent in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Uri foto = Uri.parse("content://media/external/images/media/7");
        // Plays the gallery's answer with a content Uri for the picked image.
        shadowOf(perfil).receiveResult(escolha, Activity.RESULT_OK, new Intent().setData(foto));

        // The crop screen is started after the pick result is handled, which can take a task,
        // hence the wait.
        BackEnd.await(() -> shadowOf(perfil).peekNextStartedActivity() != null);
        Intent corte = shadowOf(perfil).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), corte.getComponent().getClassName());
        assertEquals(foto, corte.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        // As uCrop does: the crop is written to the output file, whose Uri comes back.
        Uri saida = corte.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = new FileOutputStream(saida.getPath())) {
            // Writes a 40x40 PNG to the output file, as the crop screen would, so the app has a
            // real image to encode.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(perfil).receiveResult(corte, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, saida));

        BackEnd.await(() -> !usuarioNoStub().getAsJsonObject("avatar").get("avatar").getAsString().isEmpty());
        String enviada = usuarioNoStub().getAsJsonObject("avatar").get("avatar").getAsString();
        // The value must hold only the standard Base64 alphabet with optional trailing padding, so
        // it contains no line breaks.
        assertTrue(enviada.matches("[A-Za-z0-9+/]+=*"));
        // The locally stored user must carry the same encoded photo as the server.
        BackEnd.await(() -> SharedUtil.getGenericSorage(perfil, "usuario").contains(enviada));

        // Home, started next, keeps showing it in the drawer header once its photo request is answered.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).create();
        BackEnd.awaitAnswers();
        home.start().postCreate(null).resume().visible();
        ImageView cabecalho = home.get().findViewById(R.id.img_perfil);
        // A drawable whose constant state differs from the placeholder's means a loaded photo
        // replaced it.
        Drawable.ConstantState placeholder = home.get().getDrawable(R.drawable.place_holder_perfil).getConstantState();
        BackEnd.await(() -> cabecalho.getDrawable() != null && cabecalho.getDrawable().getConstantState() != placeholder);
    }

    @Test
    public void theViewerDeletesThePhoto() {
        // A photo and its update time are stored on the stub first, so the avatar click opens the
        // viewer instead of the chooser.
        usuarioNoStub().getAsJsonObject("avatar").addProperty("avatar", "iVBORw0KGgo=");
        usuarioNoStub().getAsJsonObject("avatar").addProperty("atualizacao", "2026-12-01 10:00:00.000");
        PerfilActivity perfil = Tela.perfil(backEnd);
        VisualizarFotoPerfilActivity foto = Tela.abrir(perfil, R.id.avatar_perfil, VisualizarFotoPerfilActivity.class);

        foto.findViewById(R.id.btn_excluir_foto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The viewer finishes once the deletion is answered, reporting RESULT_OK to the profile.
        BackEnd.await(foto::isFinishing);
        assertEquals("", usuarioNoStub().getAsJsonObject("avatar").get("avatar").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(foto).getResultCode());
    }

    @Test
    public void withoutASessionTheProfileAsksForTheLogin() {
        // Without logIn, the profile must start the login screen and must never request the user's
        // data.
        PerfilActivity perfil = Robolectric.buildActivity(PerfilActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(perfil).getNextStartedActivity().getComponent().getClassName());
        assertFalse(backEnd.server.requests().contains("GET /api/identidade/v1/consultar-alterar-deletar/eu"));
    }
}
