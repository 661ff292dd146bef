/*
 * Defines the confirmation step's roles: the action side registers a Usuario, and the view returns
 * its host registration activity.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao;

import br.gov.ba.sacdigital.Cadastro.CadastroManagerFragmentActivity;
import br.gov.ba.sacdigital.Models.Usuario;

public interface ConfirmacaoContract {

    interface UserActionsListener {
        void clickCadastrar(Usuario usuario);
    }

    interface View {
        CadastroManagerFragmentActivity getActivityCustom();
    }
}
