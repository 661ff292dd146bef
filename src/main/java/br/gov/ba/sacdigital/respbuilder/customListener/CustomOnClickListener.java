/*
 * Click listener that keeps either a View or an RBAcaoPosto given at construction. Each
 * constructor sets only one of the two fields and leaves the other null.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

import android.view.View;

import br.gov.ba.sacdigital.respbuilder.model.RBAcaoPosto;

public class CustomOnClickListener implements View.OnClickListener {

    View text_help;
    RBAcaoPosto acao;

    public CustomOnClickListener(View text_help) {
        this.text_help = text_help;

    }

    public CustomOnClickListener(RBAcaoPosto acao) {
        this.acao = acao;

    }

    public View getText_help() {
        return text_help;
    }

    @Override
    public void onClick(View view) {
    }
}
