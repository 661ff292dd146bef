/*
 * Declares the two sides of the registration screen: View holds the calls the fragment answers
 * (success message, avatar reset, the disability list), and UserActionsListener holds the actions
 * the fragment asks for.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro;

import br.gov.ba.sacdigital.API.model.Deficiencia;
import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Models.Usuario;

import java.util.List;

public interface CadastroContract {

    interface View {

        void sucesso(String mensagem);

        CadastroManagerFragmentActivity getActivityCustom();

        void limparAvatar();

        void popularDeficiencias(List<Deficiencia> dados);

        void showProgressDialog();

    }

    interface UserActionsListener {
        void editar(Usuario usuarioCampos, Usuario usuario);
        void clickCadastrar(Usuario usuarioCampos);
        void deslogar();
        void buscarDeficiencias();
    }

}
