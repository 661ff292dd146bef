/*
 * Selects which strategy SnackBarFacade.show uses to build the snackbar.
 */
package br.gov.ba.sacdigital.util.snackbar;

public enum SnackBarType {
    SUCCESS,
    ERROR,
    WARNING,
}
