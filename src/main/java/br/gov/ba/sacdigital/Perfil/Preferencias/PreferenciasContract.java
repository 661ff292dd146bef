/*
 * Defines what the preferences screen and its presenter call on each other. The view sends
 * loading, per-channel toggles and saving; the presenter sends back progress indicators, filled
 * switches, centre names and the spinner position. Spinner positions count the prompt entry as 0.
 */
package br.gov.ba.sacdigital.Perfil.Preferencias;

import br.gov.ba.sacdigital.Models.PrefUsuario;

import java.util.List;

public class PreferenciasContract {
    public interface UserActionsListener {
        void carregarPreferencias();
        void changeNot(boolean b);
        void changeEmail(boolean b);
        void changeSMS(boolean b);
        void changeWhatsApp(boolean b);
        void salvar();
    }

    public interface View {
        void showProgressBar(boolean b);
        void showProgressBarPostos(boolean b);
        void showProgressDialog(boolean status, String mensagem);
        void showPreferencias(PrefUsuario prefUsuario);
        void showPostos(List<String> postosNames);
        int getPositionPosto();
        void selectPostoPosition(int i);
    }
}
