/*
 * Receives a web call's result, or the failure cause with an optional status code.
 */
package br.gov.ba.sacdigital.API;

public interface WebServiceCallback<T> {
    void onSuccess(T response, int code);
    void onFailure(Throwable t, Integer code);
}
