/*
 * Defines the two sides of the home screen's presenter pattern: View lists the calls the presenter
 * makes to update the screen, and UserActionsListener lists the actions the screen hands to the
 * presenter. HomePresenter implements UserActionsListener and drives the View it receives in its
 * constructor.
 */
package br.gov.ba.sacdigital.Home;

import br.gov.ba.sacdigital.Models.Destaque;
import br.gov.ba.sacdigital.Models.Usuario;

import java.util.List;

public class HomeContract {
    public interface View {
        void iniciarViews();
        void startTimerDestaque();
        void tentarDestaqueNovamente();
        void showDeslogado();
        void showProgressDialog(boolean mostrar, String mensagem);
        void showTelaBuscaCompleta();
        void createSearchComponent(String query);
        void setQuerySearchFragment(String query);
        void showDestaque(List<Destaque> destaqueList);
        void mudarPosicaoTab(int posicao);
        void showAvatar(String avatar);
        void showQtdNot(int not);
        void deslogaGovBr();
        void refreshHeader();
    }

    public interface UserActionsListener {
        /**
         * In HomePresenter, iniciar == 1 makes it call iniciarViews before showing the banners;
         * initHome passes 0 and so skips that step.
         */
        void loadDestaque(int iniciar);
        void clickMenuDrawerItem(int itemId);
        void clickNotifications();
        void deslogar();
        void clickMenuItem();
        void submitSearch(String query);
        void onQueryTextChangeSearch(String query);
        void verificarSessionN1();
        void loadNotificacoes();
        void loadAvatar(Usuario usuario);
        void initHome();
    }
}
