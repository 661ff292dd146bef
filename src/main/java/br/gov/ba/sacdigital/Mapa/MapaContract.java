/*
 * Declares the two sides of the map screen: the view shows stations and a spinner, and the
 * presenter loads stations and finds the nearest one.
 */
package br.gov.ba.sacdigital.Mapa;

import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Interface de comunicação entre Presenter e View
 */

public class MapaContract {

    public interface View {

        void showProgressBar(boolean exibir);

        void setListaFull(List<PostoAtendimentoSAC> postoAtendimentoSACS);

        void openInfoPosto(int posicao);

        void showPostos(List<PostoAtendimentoSAC> postoAtendimentoSACS);
    }

    public interface UserActionsListener{

        void loadPostos(String cod_servico);

        /**
         * The presenter's implementation returns a position in the loaded list, not a station
         * code.
         */
        int obterPostoMaisProximo(LatLng local);
    }
}
