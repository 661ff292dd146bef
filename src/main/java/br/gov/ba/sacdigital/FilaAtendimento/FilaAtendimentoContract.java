/*
 * Pairs the queue screen's View, which shows tickets, the empty state, progress and the
 * nearest-center prompt, with the UserActionsListener that loads, updates and adds tickets; the
 * activity calls the listener and gets the results back through View.
 */
package br.gov.ba.sacdigital.FilaAtendimento;

import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;

import com.google.gson.JsonElement;

import java.util.List;

public class FilaAtendimentoContract {

    public interface View {
        void animacaoFb();
        void showAcompanhamento(List<AcompanhamentoSenha> acompanhamentoSenhas);
        void showProgressDialog(String message, boolean isShow);
        void showPostoProximo(JsonElement jsonElement);
        void showEmpty(boolean show);

    }

    public interface UserActionsListener {
        void verificarSenhasCadastradas();
        void atualizarSenhas(AcompanhamentoSenha acompanhamentoSenhas);
        void buscarPostoProximo(String latitude, String longitude);
        void clickAddSenha(String codPosto);

    }
}
