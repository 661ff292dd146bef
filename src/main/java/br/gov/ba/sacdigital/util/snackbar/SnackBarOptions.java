/*
 * An immutable pair of a snackbar's message and its optional action, of which only the message has
 * a getter.
 */
package br.gov.ba.sacdigital.util.snackbar;

/**
 * What a snackbar shows: its message and an optional action (null for none). The strategies
 * read the message.
 */
public class SnackBarOptions {

    private final String message;
    private final Action action;

    public SnackBarOptions(String message, Action action) {
        this.message = message;
        this.action = action;
    }

    public String getMessage() {
        return message;
    }
}
