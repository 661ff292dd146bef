/*
 * A no-argument callback whose single invoke method returns nothing.
 */
package br.gov.ba.sacdigital.util.snackbar;

public interface Action {
    void invoke();
}
