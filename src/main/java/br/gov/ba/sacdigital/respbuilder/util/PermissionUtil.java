/*
 * Requests a single runtime permission and reports the outcome through CustomPermissionListern.
 * solicitarPermissao calls permitido at once if the permission is already granted. Otherwise it
 * asks the system, first showing an OK/Cancel rationale dialog when Android says one should be
 * shown. The owning Activity must forward its permission result to callBackResultPermission, which
 * matches the request code and calls permitido or recusado.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.gov.ba.sacdigital.respbuilder.R;

public class PermissionUtil {
    public static final String PERMISSAO_LOCALIZACAO = Manifest.permission.ACCESS_FINE_LOCATION;
    private Activity activity;
    private PermissionUtil.CustomPermissionListern customPermissionListern;
    /**
     * The same request code is sent with every request and checked in callBackResultPermission, so
     * results from other requests are ignored.
     */
    private int COD_RESULT_PERMISSION = 399;

    public PermissionUtil(Activity activity, PermissionUtil.CustomPermissionListern customPermissionListern){
        this.activity = activity;
        this.customPermissionListern = customPermissionListern;
    }

    public void solicitarPermissao(final String permissao){
        if (ContextCompat.checkSelfPermission(activity, permissao) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permissao)) {


                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.

                showMessageOKCancel(activity.getResources().getString(R.string.request_permission_label),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request is made only after the user taps OK in the rationale
                                // dialog.
                                activity.requestPermissions(new String[]{permissao}, COD_RESULT_PERMISSION);
                            }
                        });

            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity, new String[]{permissao}, COD_RESULT_PERMISSION);
            }

        }else{//SE TIVER PERMITIDO
            // Already granted, so the listener is called synchronously and no system prompt
            // appears.
            customPermissionListern.permitido();
            Log.i("Permission", "PERMISSION_GRANTED");
        }
    }

    public void callBackResultPermission(int requestCode, int[] grantResults) {
        if (requestCode == COD_RESULT_PERMISSION) {
            // Only the first result is checked. An empty array, as on a cancelled request, counts
            // as refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                customPermissionListern.permitido();
            } else {
                customPermissionListern.recusado();
            }
        }
    }


    private void showMessageOKCancel(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(activity.getResources().getString(R.string.ok_title), onClickListener)
                .setNegativeButton(activity.getResources().getString(R.string.cancel_title), null)
                .create() // Cria o AlertDialog
                .show();  // Exibe o AlertDialog
    }

    public interface CustomPermissionListern {

        public void permitido();

        public void recusado();
    }
}
