/*
 * Defines the calls between the profile photo screen and its presenter.
 */
package br.gov.ba.sacdigital.VisualizarFotoPerfil;

public interface VisualizarFotoPerfilContract {

    interface View{
        void showAvatar(String avatar);
        void fecharActivity();
    }

    interface UserActionsListener{
        void deletarFoto();
        void setAvatar(String image);
    }
}
