/*
 * Declares a Retrofit call that fetches server status from a URL given at call time rather than a
 * fixed path.
 */
package br.gov.ba.sacdigital.API.FireBaseAPIConnection;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FireBaseAPI {

    @GET
    Call<ServerStatus> getServerStatus(@Url String url);
}
