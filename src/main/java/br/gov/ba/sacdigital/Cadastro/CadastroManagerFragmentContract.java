/*
 * MVP contract for the registration wizard: View receives progress, step-advance and success
 * callbacks, while UserActionsListener accepts edit-save and validation requests.
 */
package br.gov.ba.sacdigital.Cadastro;

import br.gov.ba.sacdigital.Models.Usuario;

public interface CadastroManagerFragmentContract {

    interface View {

        void showProgressDialog(boolean show, String message);

        void proximo();
        void proximoDadosPessoais(String nome, String cpf, String data_nascimento);

        void sucesso(String msg);
    }

    interface UserActionsListener {

        void editar(Usuario usuario, Usuario usuarioOld);
        void validarEmailCpf(String email, String cpf, String telefoneCelular, String telefoneFixo, String data_nascimento);

        void validarReceitaFederal(String cpf,String data_nascimento);
    }
}
