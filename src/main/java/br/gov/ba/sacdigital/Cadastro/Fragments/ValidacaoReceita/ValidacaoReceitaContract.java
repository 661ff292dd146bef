/*
 * Declares empty View and UserActionsListener interfaces for the validation screen.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.ValidacaoReceita;

public class ValidacaoReceitaContract {

    interface View {

    }

    interface UserActionsListener {

    }
}
