/*
 * Interfaces between the splash screen and its presenter. The view side has callbacks for showing
 * the logo, moving on and receiving connectivity or server-status results. The presenter side has
 * the start and check actions.
 */
package br.gov.ba.sacdigital.Splash;

import android.content.Context;

import br.gov.ba.sacdigital.API.FireBaseAPIConnection.ServerStatus;

public class SplashContract {

    public interface View {
        void exibirLogo();
        void proximaTela();
        void internetConectada();
        void onServeAvailabilityRetrieve(ServerStatus serverStatus);
        void onCheckServerAvailableError();
    }

    public interface UserActionsListener {
        void iniciarSplash();
        void checkInternetConnection(Context context);
        void checkServerAvailability();

    }
}
