package br.gov.ba.sacdigital.API;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Text;

import java.net.HttpURLConnection;

/**
 * Mensagem mostrada ao usuário para cada código HTTP de erro, com os mesmos textos de
 * Funcoes.showErro.
 */
public class APIErrorMessages {

    public static Text getErrorMessageByCode(int code) {
        switch (code) {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                return new Text.Resource(R.string.nonexistent_service);
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                return new Text.Resource(R.string.not_auth_label);
            case HttpURLConnection.HTTP_BAD_METHOD:
                return new Text.Resource(R.string.generic_server_error);
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                return new Text.Resource(R.string.unavailable_service);
            default:
                return new Text.Resource(R.string.generic_request_error);
        }
    }
}
