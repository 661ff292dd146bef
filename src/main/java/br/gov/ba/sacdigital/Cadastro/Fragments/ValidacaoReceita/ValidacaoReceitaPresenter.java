/*
 * Keeps the Android context and the ValidacaoReceita view passed to its constructor, and declares
 * no other behavior.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.ValidacaoReceita;

import android.content.Context;

public class ValidacaoReceitaPresenter {

    private final Context context;
    private final ValidacaoReceitaContract.View view;

    public ValidacaoReceitaPresenter(Context context, ValidacaoReceitaContract.View view) {
        this.context = context;
        this.view = view;

    }

}
