/*
 * Defines the address step's two sides: the view gets results from the CEP lookup and the
 * street-type list, and the listener starts those two loads.
 */
package br.gov.ba.sacdigital.Cadastro.Fragments.CadastroEndereco;

import br.gov.ba.sacdigital.Models.ValoresAcao;

import com.google.gson.JsonObject;

import java.util.List;

public interface CadastroEnderecoContract {

    interface View {
        /**
         * Receives the lookup result; a null object stands for a lookup that returned no address.
         */
        void showEnderecoByCEP(JsonObject jsonObject);
        void onLoadAddressError();
        void showProgressDialog(Boolean showDialog, String msg);
        void showTiposLogradouro(List<ValoresAcao> tiposLogradouro);
    }

    interface UserActionsListener {
        void loadEnderecoByCEP(String cep);
        void loadTiposLogradouros();
    }

}
