/*
 * Lists the yes / no / select-an-option answers for registration choices and maps each one to the
 * id of its display string.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro;

import br.gov.ba.sacdigital.R;

public enum RespostaEnum {
    SIM,
    NAO,
    SELECIONE_OPCAO;

    /**
     * Returns a string resource id; the default branch is reachable only if a constant is added
     * without a case here.
     */
    public int title() {
        switch (this) {
            case SIM:
                return R.string.yes_title;
            case NAO:
                return R.string.no_title;
            case SELECIONE_OPCAO:
                return R.string.selecione;
            default:
                throw new IncompatibleClassChangeError();
        }
    }
}
