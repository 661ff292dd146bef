/*
 * Holds static helpers shared by the screens. These save a bitmap to the image store, check the
 * location provider, and show ready-made DialogCustom prompts with one or two buttons. They also
 * fit an EditText to a named input domain, strip mask punctuation from text and convert dp to
 * pixels. The dialog helpers all return early for a null or finishing Activity and expect the
 * context to be an Activity. The currency domain installs a watcher that rewrites the field's text
 * as Brazilian currency on every change.
 */
package br.gov.ba.sacdigital.respbuilder.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import br.gov.ba.sacdigital.respbuilder.R;

import java.text.NumberFormat;
import java.util.Locale;

public class Funcoes {
    public static boolean isLoginVisible = false;

    public static CountDownTimer countDownTimerVibrar;
    /**
     * Domain name that setarDominioEditText matches to install the currency formatter.
     */
    public static final String DOMINIO_CURRENCY = "currency";

    public static Uri getImageUri(Context activity, Bitmap pic) {
        // insertImage writes the bitmap to the shared image store under the title "SacDigital" and
        // returns its content URI as a string, which is parsed back into a Uri.
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), pic, "SacDigital", null);
        return Uri.parse(path);
    }

    public static boolean verificarGPSAtivo(Context activity){
        LocationManager service = (LocationManager) activity
                .getSystemService(Context.LOCATION_SERVICE);
        // The returned value comes only from whether the passive provider is enabled.
        boolean enabled = service
                .isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
        if (enabled) {
            // getLastKnownLocation needs the location permissions, so it is called only when both
            // fine and coarse are granted. Neither check changes the returned value.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                service.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }

        }

        return enabled;
    }

    public static void simplesDialog(final Context context, String title, String msg) {
        // A null context returns here before the Activity cast is reached.
        if (context == null || ((Activity) context).isFinishing()) {//VERIFICAÇÃO ANTES DE MONTAR A DIALOG
            return;
        }

        new DialogCustom(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {//callback, acionado após clicar no botão positivo.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // dialog is the Dialog that DialogCustom passes in, so this closes it.
                        dialog.dismiss();
                    }
                }).show(context);
    }

    public static void simplesDialog(final Context context, String title, String msg, final DialogInterface.OnClickListener onClickListener) {
        if (context == null || ((Activity) context).isFinishing()) {//VERIFICAÇÃO ANTES DE MONTAR A DIALOG
            return;
        }

        new DialogCustom(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {//callback, acionado após clicar no botão positivo.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Runs after the dialog is closed and receives which = 1 from
                        // DialogCustom.
                        onClickListener.onClick(dialog, which);
                    }
                }).show(context);
    }

    public static void simplesDialog(final Context context, String title, String msg, final DialogInterface.OnClickListener btConfirmarCallback, final DialogInterface.OnClickListener btCancelarCallback) {
        if (context == null || ((Activity) context).isFinishing()) {//VERIFICAÇÃO ANTES DE MONTAR A DIALOG
            return;
        }

        // The OK button uses ok_title and the second button uses leave_title. Each closes the
        // dialog before calling its own callback, with which set to 1 or 0.
        new DialogCustom(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {//callback, acionado após clicar no botão positivo.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btConfirmarCallback.onClick(dialog, which);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.leave_title), new DialogInterface.OnClickListener() {//callback, acionado após clicar no botão negativo.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        btCancelarCallback.onClick(dialog, which);
                    }
                }).show(context);
    }

    public static void setarDominioEditText(EditText editText, String dominio) {
        // An unknown domain matches no case and leaves the EditText unchanged. A null dominio
        // throws NullPointerException from the string switch.
        switch (dominio) {
            case "number":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);//Apenas numeros
                break;
            case "string":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);//Apenas texto
                break;
            case "email":
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);//Apenas e-mail
                break;
            // Numeric decimal keyboard, plus a watcher that keeps the text formatted as pt-BR
            // currency.
            case DOMINIO_CURRENCY:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//Apenas moeda
                editText.addTextChangedListener(new TextWatcher() {
                    // Text this watcher last wrote. Comparing against it stops the watcher from
                    // reformatting its own output.
                    private String current = "";

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty() && !charSequence.toString().equals(current)) {
                            String localeBR = "pt";
                            String country = "BR";
                            Locale ptBr = new Locale(localeBR, country);

                            // Detached while setText runs, because otherwise setText would call
                            // onTextChanged again from inside itself.
                            editText.removeTextChangedListener(this);

                            // Remove o simbolo da moeda, separadores e espaços
                            String cleanString = charSequence.toString().replaceAll("[^0-9]", "");

                            // Only digits remain; no digits at all is treated as zero.
                            double parsed = cleanString.isEmpty() ? 0 : Double.parseDouble(cleanString);
                            // The digits are read as cents. For example, "R$ 12,345" gives
                            // "12345", which becomes 123.45 and is formatted with a comma as the
                            // decimal separator. Past about 15 digits the double loses precision.
                            String formatted = NumberFormat.getCurrencyInstance(ptBr).format(parsed / 100);

                            current = formatted;
                            editText.setText(formatted);
                            // Keeps the cursor at the end so the next typed digit is appended.
                            editText.setSelection(formatted.length());

                            editText.addTextChangedListener(this);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                break;
            case "multi_line":
                editText.setOnTouchListener(new View.OnTouchListener() {

                    public boolean onTouch(View view, MotionEvent event) {
                        if (editText.hasFocus()) {

                            // While the field is focused, the parent may not intercept touches, so
                            // a scrolling container does not take the drag from the multi-line
                            // text.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                case MotionEvent.ACTION_SCROLL:
                                    // A scroll action hands interception back to the parent and is
                                    // consumed.
                                    view.getParent().requestDisallowInterceptTouchEvent(false);
                                    return true;
                            }
                        }
                        // Returning false lets the EditText handle the touch as usual.
                        return false;
                    }
                });
                break;
        }
    }

    public static String removerMascara(String conteudo) {
        // Removes runs of the listed punctuation, so "123.456.789-00" becomes "12345678900".
        // Letters, digits and spaces stay. The result is also logged.
        String aux = conteudo.replaceAll("[-\\[\\]^/,'*:.!><~#$%+=?|\"\\\\()]+", "");
        Log.i("LOG", "REG: " + aux);
        return aux;
    }

    /**
     * Converts DIPs (density-independent or device-independent pixels) to actual pixels dimension.
     *
     * @param context The application context.
     * @param dp      The raw density-independent pixels.
     * @return The actual pixels dimensions.
     */
    public static int dpToPixel(Context context, int dp) {
        // The cast truncates, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
