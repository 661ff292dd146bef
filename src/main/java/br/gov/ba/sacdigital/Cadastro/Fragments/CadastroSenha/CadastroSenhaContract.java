/*
 * Declares empty action and view roles for the password registration step.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroSenha;

public interface CadastroSenhaContract {

    interface UserActionsListener {

    }

    interface View  {
    }
}
