/*
 * VerificaConexao is a gate that callers check before sending. It reads the active network from
 * ConnectivityManager and returns true; when there is no connected network, it opens calldialog
 * and returns false. The dialog's button listener keeps the caller's TentarNovamente and tag, so a
 * later tap on try again reaches the same presenter with the same tag, and the presenter decides
 * what to repeat. Nothing here retries by itself or waits for the network to return.
 */
package br.gov.ba.sacdigital.util.connection;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;

/**
 * Connectivity check done before every request. When the device is offline it shows a dialog
 * whose "try again" button hands the caller's tag back to it, so the caller repeats the same call.
 */
public class TestarConexao {

    /**
     * True when there is an active, connected network. Otherwise calldialog is shown and false is
     * returned, so the caller makes no request.
     */
    public static boolean VerificaConexao(Activity activity, TentarNovamente tentarNovamente, String tag) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network, so the dialog still shows.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        // isConnected is checked as well as non-null, since an active network can still be
        // connecting.
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        calldialog(activity, tentarNovamente, tag);
        return false;
    }

    /**
     * "No connection" dialog. Its "try again" button closes it and calls
     * tentarNovamente.tentarNovamente(tag); cancel only closes it.
     */
    public static void calldialog(Activity activity, final TentarNovamente tentarNovamente, final String tag) {
        new DialogCustom(activity)
                .setTitle(activity.getResources().getString(R.string.offline_title))
                .setMessage(activity.getResources().getString(R.string.offline_message))
                .setPositiveButton(activity.getResources().getString(R.string.try_again_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed before the callback, so that if the retry finds the device
                        // still offline and opens this dialog again, it does not stack on the old
                        // one.
                        dialog.dismiss();
                        // The tag comes back exactly as given, including null.
                        tentarNovamente.tentarNovamente(tag);
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancel_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show(activity);
    }

    /**
     * Implemented by the presenters. tag names the call that failed, as the presenter passed it.
     */
    public interface TentarNovamente {
        /**
         * Called from the dialog's click handling, on the main thread.
         */
        void tentarNovamente(String tag);
    }
}
