/*
 * Routes the loading overlay toggle to the host activity while getActivity() is non-null and not
 * both finishing and destroyed; that activity must implement IRecuperarSenhaListener or the cast
 * throws. Otherwise the passed listener receives the toggle, and a null listener is skipped.
 */
package br.gov.ba.sacdigital.Login.AlterarSenha.Fragmentos;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Login.AlterarSenha.IRecuperarSenhaListener;

public class RecuperarSenhaBaseFragment extends Fragment {

    protected void showLoadingAnimation(boolean value, IRecuperarSenhaListener listener) {
        if (getActivity() != null && (!getActivity().isFinishing() || !getActivity().isDestroyed())) {
            IRecuperarSenhaListener activity = (IRecuperarSenhaListener) getActivity();
            activity.showLoadingAnimation(value);
        } else {
            if (listener != null) {
                listener.showLoadingAnimation(value);
            }
        }
    }

}
