/*
 * Keeps the context and view passed in by the password fragment; it declares no further members.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroSenha;

import android.content.Context;

public class CadastroSenhaPresenter {

    private final CadastroSenhaContract.View view;
    private final Context context;


    public CadastroSenhaPresenter(Context context, CadastroSenhaContract.View view) {
        this.context = context;
        this.view = view;
    }
}
