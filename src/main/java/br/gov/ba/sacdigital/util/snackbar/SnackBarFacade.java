/*
 * Shows one snackbar at a time. show dismisses whatever snackbar is still referenced and maps the
 * SnackBarType to a strategy. It then builds through the private SnackBarManager wrapper and keeps
 * the result as currentSnackBar, which callers can read back.
 */
package br.gov.ba.sacdigital.util.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackBarFacade {

    /**
     * Static, so it is shared across all views and screens. It holds the last shown snackbar until
     * the next show call replaces it.
     */
    private static Snackbar currentSnackBar;

    public static Snackbar getCurrentSnackBar() {
        return currentSnackBar;
    }

    public static void show(final View view, SnackBarType type, SnackBarOptions option) {
        // Runs before building, so the previous snackbar is dismissed before the new one appears.
        cancelCurrentSnackBar();

        SnackBarStrategy strategy;
        switch (type) {
            case SUCCESS:
                strategy = new SuccessSnackBarStrategy();
                break;
            case ERROR:
                strategy = new ErrorSnackBarStrategy();
                break;
            case WARNING:
                strategy = new WarningSnackBarStrategy();
                break;
            default:
                strategy = new DefaultSnackBarStrategy();
                break;
        }
        SnackBarManager manager = new SnackBarManager(strategy);

        currentSnackBar = manager.build(view, option);

        currentSnackBar.show();
    }

    private static void cancelCurrentSnackBar() {
        if (currentSnackBar != null) {
            currentSnackBar.dismiss();
            currentSnackBar = null;
        }
    }

    private static class SnackBarManager {
        private final SnackBarStrategy strategy;

        private SnackBarManager(SnackBarStrategy strategy) {
            this.strategy = strategy;
        }

        public Snackbar build(View view, SnackBarOptions option) {
            return strategy.build(view, option);
        }
    }
}
