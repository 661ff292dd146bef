/*
 * Defines the two-way contract for the profile screen: View holds the display callbacks (progress,
 * user data, documents, dialogs, avatar) and UserActionsListener holds the actions the view
 * forwards. PerfilActivity implements View and creates a PerfilPresenter as its listener.
 */
package br.gov.ba.sacdigital.Perfil;

import br.gov.ba.sacdigital.Models.Documento;
import br.gov.ba.sacdigital.Models.Usuario;

import java.util.List;

public class PerfilContract {

    public interface View {

        void showProgressAvatar(boolean visivel);

        void showProgressBar(boolean is);

        void showProgressDialog(boolean show, String mensagem);

        void exibirUsuario(Usuario usuario);

        void showDocumentos(List<Documento> documentos);

        void showDialogEditarSenha();

        void dimisDialogEditarSenha();

        void showDialogEditarDocumento(Documento documento, Integer position);

        void showDialogDeltarDocumento(String tipo, String numero, int position);

        void showInformation(String mensagem);

        void showAvatar(String avatar);
    }

    public interface UserActionsListener {

        void verificarUsuarioLogado();

        void loadAvatar();

        void clickDependentes();

        void clickEditar();

        void clickEditarSenha();

        /**
         * With the flag true, senhaAtual may be empty, since the view hides and skips that field.
         */
        void editarSenha(String senhaAtual, String senhaNova, boolean isGovBrAuthenticated);

        void clickEditarDocumento(Integer position, String numero);

        void clickDeletarDocumento(int position);

        void setAvatar(String avatar);

        void clickExcluirPerfil();
    }
}
