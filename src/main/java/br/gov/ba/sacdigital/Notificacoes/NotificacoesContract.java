/*
 * Pairs the notifications screen with its presenter: View lists what the presenter may tell the
 * screen to show or open, and UserActionsListener holds the single load request the screen sends.
 */
package br.gov.ba.sacdigital.Notificacoes;

import br.gov.ba.sacdigital.Models.Notificacao;
import br.gov.ba.sacdigital.Models.NotificacaoConteudo;

import java.util.List;

public class NotificacoesContract {

    public interface View{
        void showNotificacoes(List<NotificacaoConteudo> notificacaoList);
        void showProgressBar();
        void showEmpty(boolean b);
        void goDetalheNot(NotificacaoConteudo notificacaoConteudo);
        void goAvaliacao(Notificacao notificacao);
    }

    public interface UserActionsListener{
        void loadNotificacoes();
    }
}
