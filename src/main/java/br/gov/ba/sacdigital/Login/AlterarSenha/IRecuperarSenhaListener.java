/*
 * Callbacks that password-recovery fragments use to drive the host's loading overlay and fragment
 * navigation.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha;

import androidx.fragment.app.Fragment;

public interface IRecuperarSenhaListener {
    void showLoadingAnimation(boolean value);
    void changeFragment(int frameLayoutId, Fragment fragment);
    void finishFlow();
    void pop();
}
