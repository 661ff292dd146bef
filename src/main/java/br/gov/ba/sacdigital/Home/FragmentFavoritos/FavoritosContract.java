/*
 * Groups the view callbacks and the load action shared by the favourites screen and its presenter.
 */
package br.gov.ba.sacdigital.Home.FragmentFavoritos;

import br.gov.ba.sacdigital.Models.Servico;

import java.util.List;

public class FavoritosContract  {

    public interface View {
        void showServicos(List<Servico> servicos);

        void removerFavorito(int position);

        void showProgressBar(boolean active);

        void showEmpty(boolean empty);

        void showDetalheServico(Servico servico);

        void showFavoritosLocal(List<Servico> mListaFavoritos);

        /**
         * Shows or hides the panel asking the user to log in.
         */
        void showInfoNecessidadeLogar(boolean visible);
    }

    public interface UserActionsListener {
        void loadFavoritos();
    }

}
