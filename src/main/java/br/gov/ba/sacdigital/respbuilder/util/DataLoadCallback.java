/*
 * Callback interface that hands loaded data to its caller as a single string.
 */
package br.gov.ba.sacdigital.respbuilder.util;

public interface DataLoadCallback {
    void onDataLoaded(String data);
}
