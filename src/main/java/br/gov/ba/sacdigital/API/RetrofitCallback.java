/*
 * Callback receiving a T on success or error, or status code and Text on failure.
 */
package br.gov.ba.sacdigital.API;

import br.gov.ba.sacdigital.util.Text;

public interface RetrofitCallback<T>{
    void onSuccess(T result);

    void onError(T result);

    void onFailure(int statusCode, Text error);


}
