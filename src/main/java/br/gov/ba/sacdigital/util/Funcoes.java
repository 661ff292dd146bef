/*
 * Static helpers shared across the app's screens: input validation (email, date, password, CPF),
 * formatting of dates, hours, distances and timers, dialogs, keyboard and touch handling, and the
 * Retrofit calls for tokens, error logging and the service catalogue. Several helpers share state
 * through SharedUtil storage keys, and showErro, the vibration loop and the rating counter depend
 * on what earlier calls saved. The largest part, generateDialogAcao, builds a form from an
 * action's parameter list and returns the entered values through ResponseDialogAcao. The two
 * public static fields and the public input filter are process-wide and mutable, so every caller
 * sees the same values.
 */
package br.gov.ba.sacdigital.util;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.AcaoServico;
import br.gov.ba.sacdigital.Models.AcompanhamentoSenha;
import br.gov.ba.sacdigital.Models.SACParametroAcao;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.ValoresAcao;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.respbuilder.util.Mask;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.InputMismatchException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Funcoes {

    /**
     * Set by showErro when it opens the login screen after a 401, so that later 401 errors do not
     * stack more login screens. Within this class it is only ever set to true.
     */
    public static boolean isLoginVisible = false;
    /**
     * The single pending vibration timer. A non-null value means a vibration loop is already
     * scheduled, and vibrar then starts no second one.
     */
    public static CountDownTimer countDownTimerVibrar = null;

    /**
     * Returns false for null or empty input before the pattern runs, then requires the whole text
     * to match Android's email pattern, not just a part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Non-lenient parsing rejects impossible dates such as 31/02/2020 and throws on text that is
     * not dd/MM/yyyy, including the empty string; any parse failure returns false. A parsed date
     * must also fall between 01/01/1850 and now, both ends inclusive.
     */
    public static boolean isValidData(String data) {
        Calendar dataCalendar = Calendar.getInstance();
        Calendar minimaData = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        df.setLenient(false);
        try {
            dataCalendar.setTime(df.parse(data));
            minimaData.setTime(df.parse("01/01/1850"));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        // The length check runs on Mask.unmask's result, and the range check compares against a
        // fresh "now", so today's date passes and tomorrow's fails.
        return !data.equals("") && Mask.unmask(data).length() >= 8 && !dataCalendar.getTime().after(Calendar.getInstance().getTime()) && !dataCalendar.getTime().before(minimaData.getTime());
    }

    public static boolean isValidSenha(CharSequence target) {
        // Only the length is checked: eight or more characters of any kind pass. Null input
        // throws.
        return target.length() >= 8;
    }

    /**
     * Validates the two trailing check digits of an 11-character CPF. Strings of one repeated
     * digit are rejected up front because they satisfy the checksum: for 11111111111 the first sum
     * is 54, 54 % 11 is 10, r = 1, and the expected digit '1' matches. Null input throws on the
     * first equals call.
     */
    public static boolean isValidCPF(String cpf) {
        if (
                cpf.equals("00000000000") ||
                        cpf.equals("11111111111") ||
                        cpf.equals("22222222222") || cpf.equals("33333333333") ||
                        cpf.equals("44444444444") || cpf.equals("55555555555") ||
                        cpf.equals("66666666666") || cpf.equals("77777777777") ||
                        cpf.equals("88888888888") || cpf.equals("99999999999") ||
                        (cpf.length() != 11))
            return false;
        char dig10, dig11;
        int sm, i, r, num, peso;

        try {
            sm = 0;
            peso = 10;
            for (i = 0; i < 9; i++) {
                // Subtracting 48, the code of '0', turns a digit character into its value. Other
                // characters are not rejected here and just produce other numbers.
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }
            // For the first nine digits 123456789 the weighted sum is 210, 210 % 11 is 1 and r =
            // 10, so the tenth digit must be '0'. Remainders of 0 or 1 give r of 11 or 10, and
            // both map to '0'.
            r = 11 - (sm % 11);

            if ((r == 10) || (r == 11))
                dig10 = '0';
            else dig10 = (char) (r + 48);

            // The second digit weighs the first ten digits from 11 down to 2, so it includes the
            // first check digit. For 1234567890 the sum is 255, 255 % 11 is 2 and r = 9, so the
            // eleventh digit must be '9'.
            sm = 0;
            peso = 11;
            for (i = 0; i < 10; i++) {
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11))
                dig11 = '0';
            else dig11 = (char) (r + 48);

            if ((dig10 == cpf.charAt(9)) && (dig11 == cpf.charAt(10)))
                return true;
            else return false;
        } catch (InputMismatchException erro) {
            return false;
        }
    }

    /**
     * The result is only whether the GPS provider is switched on. Location permission does not
     * change the returned value.
     */
    public static boolean verificarGPSAtivo(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Service.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getLastKnownLocation throws SecurityException without location permission, so it is
        // called only when both fine and coarse permissions are granted. Its returned location is
        // discarded.
        if (enabled && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        return enabled;
    }

    /**
     * Starts a loop that runs about every 500 ms: vibrate for 200 ms and reschedule while any
     * stored ticket is in the "CHAMADO" state, then stop and clear the timer once none is. Calls
     * made while a loop is pending do nothing, so repeated calls never overlap vibrations.
     */
    public static void vibrar(final Context context){
        final Vibrator rr = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Funcoes.countDownTimerVibrar == null){
            // A 500 ms countdown with a 1000 ms tick interval works as a one-shot delay. Only
            // onFinish does any work.
            Funcoes.countDownTimerVibrar = new CountDownTimer(500, 1000) {
                @Override
                public void onTick(long time) {}
                @Override
                public void onFinish() {
                    if (Funcoes.existeChamado(context)){
                        rr.vibrate(200);
                        // Cleared first, or the call below would see this finished timer and
                        // start none.
                        Funcoes.countDownTimerVibrar = null;
                        Funcoes.vibrar(context);
                    }else{
                        Funcoes.countDownTimerVibrar = null;
                    }
                }
            }.start();
        }
    }

    /**
     * Reads the ticket list that SharedUtil stores as JSON under "AcompanhamentoSenha". Gson gives
     * null for null or empty JSON text, and that case counts as no ticket called.
     */
    private static boolean existeChamado(Context context){
        String jsonChamados = SharedUtil.getGenericSorage(context, "AcompanhamentoSenha");
        List<AcompanhamentoSenha> list = new Gson().fromJson(jsonChamados, new TypeToken<List<AcompanhamentoSenha>>(){}.getType());
        if (list == null) return false;
        for (AcompanhamentoSenha item : list) {
            // Matching is exact and case-sensitive. An item with a null situation would throw
            // here.
            if (item.getSituacao().equals("CHAMADO")){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a warning dialog for the HTTP status, except for 401. A 401 instead clears the level-1
     * Retrofit session, blanks the stored user and the level-1 token, and opens LoginActivity
     * once. simplesDialog casts the context to Activity, so callers must pass one.
     */
    public static void showErro(Context context, int codeResponse) {
        String msgErro = "";
        switch (codeResponse) {
            case HttpsURLConnection.HTTP_BAD_REQUEST:
                msgErro = context.getResources().getString(R.string.nonexistent_service);
                break;
            case HttpsURLConnection.HTTP_INTERNAL_ERROR:
                msgErro = context.getResources().getString(R.string.unavailable_service);
                break;
            case HttpsURLConnection.HTTP_BAD_METHOD:
                msgErro = context.getResources().getString(R.string.generic_server_error);
                break;
            // The stored user and token are cleared here whether or not the login screen opens.
            // The second clear inside the if runs only when login is launched.
            case HttpsURLConnection.HTTP_UNAUTHORIZED:
                msgErro = context.getResources().getString(R.string.not_auth_label);
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).clear();
                SharedUtil.saveGenericSorage(context, "" , "usuario");
                SharedUtil.saveTokenSessioN1(context, new SessionOauth());
                // Login opens only if LoginActivity is not already on top and this class has not
                // already launched it.
                if(!LoginActivity.IS_TOP && !isLoginVisible){
                    SharedUtil.clearTokenN1Session(context);
                    SharedUtil.saveGenericSorage(context, "","usuario");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    isLoginVisible = true;
                }
                break;
            default:
                msgErro = context.getResources().getString(R.string.generic_request_error);
                break;
        }
        if (codeResponse != HttpsURLConnection.HTTP_UNAUTHORIZED) {
            simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), msgErro);
        }
    }

    /**
     * Adds one copy of the intent for each activity that can handle it, each copy pinned to that
     * activity's package. Two activities in the same package give two entries. The list passed in
     * is modified and then returned.
     */
    public static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
        return list;
    }

    public static Uri getImageUri(Context ctx, Bitmap bitmap) {
        // Inserts the bitmap into the shared image store under the title "SacDigital" and turns
        // the returned content URL string into a Uri.
        String pathImage = MediaStore.Images.Media.insertImage(ctx.getContentResolver(), bitmap, "SacDigital", null);
        return Uri.parse(pathImage);
    }

    /**
     * Fire-and-forget report of a failed request to the backend through the unauthenticated
     * connection. The request map is sent as one JSON string and the client is always reported as
     * "android". Both callbacks are empty, so a failed report leaves no trace.
     */
    public static void saveServerError(
            Context ctx,
            String endpoint,
            int error,
            String exception,
            HashMap<String, ?> request,
            String method,
            String componentOrigin) {

        JSONObject jsonObject = new JSONObject(request);
        String client = "android";

        RetrofitConection.getInstance(ctx, RetrofitConection.SEMNIVEL).getBaseAPI().saveServerError(
                endpoint,
                error,
                exception,
                jsonObject.toString(),
                method,
                componentOrigin,
                client
        ).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });

    }

    /**
     * Gets a level-0 token with the client-credentials grant, using the client id and secret from
     * string resources. On success it stamps the token with the current epoch milliseconds, so
     * later code can age it, and saves it as the N0 session. Failures are only logged.
     */
    private static void requisitarNovoToken(final Context context) {
        RetrofitConection.getInstance(context, RetrofitConection.SEMNIVEL).getBaseAPI().getTokenClient(context.getResources().getString(R.string.client_id), context.getResources().getString(R.string.client_secret), "client_credentials", "nivel0").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    SessionOauth oauth = new Gson().fromJson(response.body(), SessionOauth.class);
                    oauth.setTime(new Date().getTime());
                    SharedUtil.saveTokenSessioN0(context, oauth);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Log.i("NewToken", "onFailure: " + t.getLocalizedMessage());
            }
        });
    }

    /**
     * Result callback of generateDialogAcao. onAccept gets every filled field by parameter name,
     * whether the user asked to save, and the subset of values for parameters flagged as
     * documents. cancel runs when the negative button is pressed.
     */
    public interface ResponseDialogAcao{
        void onAccept(Map<String, String> value, boolean salvarDados, Map<String, String> valorDocumentos);
        void cancel();
    }

    /**
     * Splits on '-' or '/' and joins the parts with '/', padding the month to two digits. For
     * example, "5-3-2020" becomes "5/03/2020". The day and year stay as given and the order of
     * parts is kept. A month outside 1 to 12 leaves an empty month slot.
     */
    public static String TratarData(String data) {
        String[] partes = data.split("-|/");
        String dataPartes = "" + partes[0];

        // One part returns unchanged. Two parts throw on partes[2] below, so input needs either no
        // separator or at least three parts; any fourth part is dropped.
        if (partes.length > 1) {
            switch (partes[1]) {
                case "1":
                case "01":
                    dataPartes += "/" + "01";
                    break;
                case "2":
                case "02":
                    dataPartes += "/" + "02";
                    break;
                case "3":
                case "03":
                    dataPartes += "/" + "03";
                    break;
                case "4":
                case "04":
                    dataPartes += "/" + "04";
                    break;
                case "5":
                case "05":
                    dataPartes += "/" + "05";
                    break;
                case "6":
                case "06":
                    dataPartes += "/" + "06";
                    break;
                case "7":
                case "07":
                    dataPartes += "/" + "07";
                    break;
                case "8":
                case "08":
                    dataPartes += "/" + "08";
                    break;
                case "9":
                case "09":
                    dataPartes += "/" + "09";
                    break;
                case "10":
                    dataPartes += "/" + "10";
                    break;
                case "11":
                    dataPartes += "/" + "11";
                    break;
                case "12":
                    dataPartes += "/" + "12";
                    break;
                default:
                    dataPartes += "/";
                    break;
            }
        } else {
            return dataPartes;
        }
        dataPartes += "/" + partes[2];
        return dataPartes;
    }

    /**
     * Turns "14:30" into "14h30min" and "14:00" into "14". Only exactly "00" minutes are dropped,
     * and any seconds part is ignored. Input without a colon throws on partes[1].
     */
    public static String tratarHora(String hora) {
        String[] partes = hora.split(":");

        String horaPartes = partes[0] + "";
        if (!partes[1].equals("00")) {
            horaPartes += "h" + partes[1] + "min";
        }
        return horaPartes;
    }

    /**
     * Truncates toward zero, then returns whole units below 1000 or whole thousands above, with no
     * unit text: 999.9 gives "999", 1500 gives "1" and 2999 gives "2". Callers must know which
     * unit applies.
     */
    public static String tratarDistancia(double distancia) {
        int dist = (int) distancia;
        if (dist < 1000) {
            return (dist) + "";
        } else {
            return (dist / 1000) + "";
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // The token comes from a view that is not attached to a window, so hiding then relies
            // on whatever the input method does with that token.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows a one-button dialog. A null context, or an Activity that is finishing, shows nothing,
     * because a dialog on a dying window cannot be displayed. The context must be an Activity or
     * the cast throws.
     */
    public static void simplesDialog(final Context context, String title, String msg) {
        if(context != null && !((Activity) context).isFinishing()) {
            new DialogCustom(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(context);
        }
    }

    /**
     * Same as the one-button dialog, but after dismissing it calls the given listener. The
     * listener must not be null, or the OK click throws.
     */
    public static void simplesDialog(final Context context, String title, String msg, final DialogInterface.OnClickListener onClickListener) {
        if(context != null && !((Activity) context).isFinishing()) {
            new DialogCustom(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            onClickListener.onClick(dialog, which);
                        }
                    }).show(context);
        }
    }

    /**
     * Two-button variant. The negative button uses the uppercased "sair" menu title as its label.
     * Each button dismisses the dialog before calling its own listener, and neither listener may
     * be null.
     */
    public static void simplesDialog(final Context context, String title, String msg, final DialogInterface.OnClickListener okOnClickListener, final DialogInterface.OnClickListener cancelOnClickListener) {
        if(context != null && !((Activity) context).isFinishing()) {
            new DialogCustom(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(context.getResources().getString(R.string.ok_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            okOnClickListener.onClick(dialog, which);
                        }
                    }).setNegativeButton(context.getResources().getString(R.string.menu_sair_title).toUpperCase(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    cancelOnClickListener.onClick(dialog, which);
                }
            })
                    .show(context);
        }
    }

    /**
     * Maps a parameter domain string to input behaviour. An unknown domain leaves the field as it
     * is. "multi_line" changes no input type and only adds touch handling.
     */
    public static void setarDominioEditText(final EditText editText, String dominio){
        switch (dominio){
            case "number":
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case "string":
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case "email":
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case "multi_line":
                editText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // While the field has focus, the parent is asked not to steal touches, so
                        // drags scroll the field's text rather than the enclosing scroll view.
                        // Returning false keeps the EditText's own touch handling.
                        if (editText.hasFocus()) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                                // A scroll action gives interception back to the parent and
                                // consumes the event.
                                case MotionEvent.ACTION_SCROLL:
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    return true;
                            }
                        }
                        return false;
                    }
                });
                break;
        }
    }

    /**
     * Converts density-independent pixels to pixels for this screen, truncating the fraction. For
     * example, 40 dp at density 2.0 gives 80 px.
     */
    public static int dpToPixel(Context context, int dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Builds a form dialog from the action's parameters: "input" becomes a CustomEditText and
     * "select" becomes a label plus a Spinner, each tagged with the parameter name. The dialog
     * cannot be dismissed by back or outside touch, so only its two buttons close it. The positive
     * button validates fields, fills the maps and calls onAccept only when every required field is
     * set; otherwise the dialog stays open and shows the errors.
     */
    public static void generateDialogAcao(final Context context, AcaoServico acaoServico, boolean isSalvar, final ResponseDialogAcao responseDialogAcao) {
        final Map<String, String> paramsResponce = new HashMap<>();
        final Map<String, String> paramsResponceDocumentos = new HashMap<>();
        List<String> parametrosSPinner;
        // Every text field checked on accept, including free-text fields that spinner choices add
        // or remove later.
        final List<CustomEditText> editTexts = new ArrayList<>();
        final List<Spinner> spinners = new ArrayList<>();
        // Holds the keys for each spinner, in the same order as spinners.
        // chaveParametroSpinner.get(i).get(p) is the key behind spinners.get(i)'s displayed item
        // p.
        final List<List<String>> chaveParametroSpinner = new ArrayList<>();
        // Names of parameters whose values must be unmasked before they are returned.
        final List<String> parametrosComMascara = new ArrayList<>();
        final CheckBox checkbox_salvar;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_acao);

        LinearLayout.LayoutParams parametrosParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Spinners are given a fixed 40 dp height, and each label or input block gets a 10 dp top
        // margin.
        parametrosParams.height = Funcoes.dpToPixel(context, 40);
        LinearLayout.LayoutParams float_label = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        float_label.setMargins(0, Funcoes.dpToPixel(context, 10), 0, 0);

        LinearLayout contentView = dialog.findViewById(R.id.ll_content);
        checkbox_salvar = dialog.findViewById(R.id.checkbox_salvar);
        LinearLayout ll_checkbox_salvar = dialog.findViewById(R.id.ll_checkbox_salvar);
        // The whole row toggles the checkbox, so a tap anywhere on it counts, not just on the box.
        ll_checkbox_salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkbox_salvar.setChecked(!checkbox_salvar.isChecked());
            }
        });
        if (isSalvar) {
            ll_checkbox_salvar.setVisibility(View.VISIBLE);
        } else {
            ll_checkbox_salvar.setVisibility(View.GONE);
        }


        TextView tv_titulo = dialog.findViewById(R.id.tv_titulo);
        tv_titulo.setText(acaoServico.getNome());

        for (final SACParametroAcao parametroAcao : acaoServico.getParametros()) {
            TextInputLayout inputLayout;
            switch (parametroAcao.getTipo()) {
                case "input":
                    inputLayout = new TextInputLayout(context);
                    final CustomEditText edit = new CustomEditText(context);
                    if (parametroAcao.getMascara() != null && !parametroAcao.getMascara().equals("")) {
                        edit.addTextChangedListener(Mask.insert(parametroAcao.getMascara(), edit));
                        parametrosComMascara.add(parametroAcao.getNome());
                    }

                    setarDominioEditText(edit, parametroAcao.getDominio());
                    edit.setLines(1);
                    edit.setTag(parametroAcao.getNome());
                    editTexts.add(edit);
                    // A maximum size of 0 means no length limit.
                    if (parametroAcao.getTamanhoMaximo() != 0)
                        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(parametroAcao.getTamanhoMaximo())});
                    inputLayout.addView(edit);
                    edit.setNeeded(parametroAcao.isObrigatorio());
                    inputLayout.setExpandedHintEnabled(false);
                    if (parametroAcao.isObrigatorio()) {
                        inputLayout.setPlaceholderText(parametroAcao.getHint() + "*");
                    } else {
                        inputLayout.setPlaceholderText(parametroAcao.getHint());
                    }
                    contentView.addView(inputLayout, float_label);

                    // Document parameters are first seeded with null and filled on accept. The
                    // seeding happens only when saving is offered, so otherwise the documents map
                    // stays empty.
                    if(parametroAcao.getDocumento() && isSalvar){
                        paramsResponceDocumentos.put(edit.getTag().toString(), null);
                    }

                    break;
                case "select":
                    parametrosSPinner = new ArrayList<>();

                    // Tratamento para a containar o Hint de indicação e a obrigatoridade do campo
                    TextView TvItemSpinner = new TextView(context);
                    TvItemSpinner.setTextSize(16);
                    String hintItemTextView = parametroAcao.getHint();
                    TvItemSpinner.setText(hintItemTextView);

                    Spinner spinner = new Spinner(context);
                    spinner.setTag(parametroAcao.getNome());

                    if(parametroAcao.getDocumento() && isSalvar){
                        paramsResponceDocumentos.put(spinner.getTag().toString(), null);
                    }

                    if(parametroAcao.isObrigatorio()){
                        TvItemSpinner.setText(hintItemTextView + " *");
                    }else {
                        TvItemSpinner.setText(hintItemTextView);
                    }

                    final Drawable bt_spinner = context.getResources().getDrawable(R.drawable.bt_branco);
                    spinner.setBackground(bt_spinner);
                    // The adapter shows each option's display value while chaves keeps its key at
                    // the same index, and the selection position maps between them.
                    final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, parametrosSPinner);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    List<String> chaves = new ArrayList<>();
                    for (ValoresAcao valoresAcao : parametroAcao.getValores()) {
                        chaves.add(valoresAcao.getChave());
                        adapter.add(valoresAcao.getValor());
                    }
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            // The spinner's index is looked up on each event, because the spinner
                            // is appended to spinners only after this listener is set.
                            final int position = spinners.indexOf(spinner);
                            String x = chaveParametroSpinner.get(position).get(spinner.getSelectedItemPosition());
                            // An empty key asks for a free-text field below the spinner
                            if (x.equals("")){
                                final TextInputLayout inputLayoutDinamic = new TextInputLayout(context);
                                final CustomEditText editDinamic = new CustomEditText(context);
                                // Every free-text field gets the same view id, and the removal
                                // branch below finds the field through that id.
                                inputLayoutDinamic.setId(R.id.editTextDinamic);
                                editDinamic.addTextChangedListener(Mask.insert(parametroAcao.getMascara(), editDinamic));
                                if (parametroAcao.getMascara() != null && !parametroAcao.getMascara().equals("") && !parametrosComMascara.contains(parametroAcao.getNome())) {
                                    parametrosComMascara.add(parametroAcao.getNome());
                                }
                                setarDominioEditText(editDinamic, parametroAcao.getDominio());
                                editDinamic.setLines(1);
                                editDinamic.setNeeded(parametroAcao.isObrigatorio());
                                if (parametroAcao.getTamanhoMaximo() != 0)
                                    editDinamic.setFilters(new InputFilter[]{new InputFilter.LengthFilter(parametroAcao.getTamanhoMaximo())});
                                if (parametroAcao.isObrigatorio()) {
                                    editDinamic.setHint(parametroAcao.getHint() + "*");
                                } else {
                                    editDinamic.setHint(parametroAcao.getHint());
                                }
                                // Sharing the spinner's tag lets the typed text stand as this
                                // parameter's value. The accept handler skips empty spinner keys,
                                // so the text is not overwritten.
                                editDinamic.setTag(parametroAcao.getNome());
                                editTexts.add(editDinamic);

                                inputLayoutDinamic.addView(editDinamic);
                                contentView.addView(inputLayoutDinamic, float_label);
                            } else {
                                // Picking a keyed option removes a free-text field if one was
                                // shown, keeping the form and the validation list in step.
                                View view1 = contentView.findViewById(R.id.editTextDinamic);
                                if (view1 != null) {
                                    // Only the free-text field leaves the validated fields.
                                    editTexts.remove(((TextInputLayout) view1).getEditText());
                                    contentView.removeView(view1);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    chaveParametroSpinner.add(chaves);
                    spinner.setAdapter(adapter);
                    spinners.add(spinner);

                    contentView.addView(TvItemSpinner, float_label);
                    contentView.addView(spinner, parametrosParams);
                    break;
            }
        }

        dialog.findViewById(R.id.bt_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                responseDialogAcao.cancel();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bt_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts as a flag: 1 while every required field is filled, and set to 0 by the
                // first missing one. All fields are still visited, so each gets its error.
                int parametrosPrenchidos = 1;
                for (CustomEditText editText : editTexts) {
                    String name = (String) editText.getTag();
                    String value = editText.getText().toString().trim();
                    if (editText.isNeeded() && value.equals("")) {
                        editText.setError(context.getResources().getString(R.string.generic_needed_field));
                        parametrosPrenchidos = 0;
                    }
                    // Masked values are returned without their mask characters, so callers get the
                    // raw input.
                    if (parametrosComMascara.contains(editText.getTag().toString()))
                        value = removerMascara(value);
                    paramsResponce.put(name, value);
                    if(paramsResponceDocumentos.containsKey(name)){
                        paramsResponceDocumentos.put(name, value);
                    }

                }
                int count = 0;
                for (Spinner spinner : spinners) {
                    String name = (String) spinner.getTag();
                    String value;
                    // A spinner with no options yields an empty value, and the get call below
                    // would otherwise throw.
                    if ((chaveParametroSpinner.size() > 0) && (chaveParametroSpinner.get(count).size() > 0)) {
                        value = chaveParametroSpinner.get(count).get(spinner.getSelectedItemPosition());
                    } else {
                        value = "";
                    }
                    // Empty keys are not written, so they never replace a value from a free-text
                    // field with the same name.
                    if(!value.equals("")){
                        paramsResponce.put(name, value);
                        if(paramsResponceDocumentos.containsKey(name)){
                            paramsResponceDocumentos.put(name, value);
                        }
                    }
                    String promptItemSpinner;
                    // Required spinners are marked by the "*" in the label placed just before
                    // them. Without a prompt, the label is read from the preceding sibling view in
                    // the shared layout.
                    if(spinner.getPrompt() == null){
                        int positionSpinner = ((LinearLayout)spinner.getParent()).indexOfChild(spinner);
                         promptItemSpinner = ((TextView)((LinearLayout) spinner.getParent()).getChildAt(positionSpinner-1)).getText().toString();
                    }else{
                        promptItemSpinner = spinner.getPrompt() + "";
                    }

                    // The key "-1" is treated as "nothing chosen". It is an error only when the
                    // spinner's label carries the required marker.
                    if (value.equals("-1") && promptItemSpinner.contains("*")) {
                        TextView selectedTextView = (TextView) spinner.getSelectedView();
                        selectedTextView.setError(context.getResources().getString(R.string.generic_needed_field));
                        parametrosPrenchidos = 0;
                    }
                    count++;
                }
                // Saving is requested only if the option was offered and the box is ticked, so a
                // hidden checkbox never counts.
                boolean ecSalvar = isSalvar && checkbox_salvar.isChecked();
                if (parametrosPrenchidos==1){
                    responseDialogAcao.onAccept(paramsResponce, ecSalvar, paramsResponceDocumentos);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Delegates to the removerMascara of the same name in the respbuilder util package.
     */
    public static String removerMascara(String value) {
        return br.gov.ba.sacdigital.respbuilder.util.Funcoes.removerMascara(value);
    }

    /**
     * Returns the installed versionName, or "1.0.0" if the package manager cannot find this app's
     * own package.
     */
    public static String getVersionInfo(Context context) {
        String versionName;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }
        return versionName;
    }

    /**
     * Keeps an open counter in storage as a string. The first call stores 1 and shows the prompt;
     * later calls add one and show it when the count is a multiple of 3, so on opens 1, 3, 6, 9
     * and so on. A non-numeric stored value makes parseInt throw.
     */
    public static void rateApp(Context ctx) {
        String countAberturas = SharedUtil.getGenericSorage(ctx, ctx.getResources().getString(R.string.rate_app_countdown_key));
        if (countAberturas.isEmpty()) {
            SharedUtil.saveGenericSorage(ctx, String.valueOf(1), ctx.getResources().getString(R.string.rate_app_countdown_key));

            showRateAppDialog(ctx);
        } else {
            int nAB = Integer.parseInt(countAberturas) + 1;
            SharedUtil.saveGenericSorage(ctx, String.valueOf(nAB), ctx.getResources().getString(R.string.rate_app_countdown_key));

            if (nAB % 3 == 0) {
                showRateAppDialog(ctx);
            }
        }
    }

    private static void showRateAppDialog(final Context ctx) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setTitle(ctx.getString(R.string.rate_app_title));
        alertDialogBuilder.setMessage(ctx.getString(R.string.rate_app_description));
        alertDialogBuilder.setPositiveButton(ctx.getString(R.string.rate_app_positive_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The market: scheme opens the store app's page for this package. If no app
                // handles it, startActivity throws, and the catch shows a toast instead.
                Uri uri = Uri.parse("market://details?id=" + ctx.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    ctx.startActivity(goToMarket);
                } catch (Exception e) {
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.rate_app_activity_start_error), Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialogBuilder.setNegativeButton(ctx.getString(R.string.rate_app_cancel_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.show();
    }

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;

    /**
     * Formats milliseconds as zero-padded "mm:ss". For example, 125000 ms is 2 minutes and 5
     * seconds, giving "02:05". Minutes are not wrapped into hours, so 3600000 ms gives "60:00".
     */
    public static String miliEmMInutosSegundos(long milis) {
        long minutes = milis / MINUTE_MILLIS;
        long seconds = (milis - minutes * MINUTE_MILLIS) / SECOND_MILLIS;
        return (((int) minutes > 9 ? "" : "0") + (int) minutes) + ":" + (((int) seconds > 9 ? "" : "0") + (int) seconds);
    }

    /**
     * Result callback for getTodosServicos. Success receives the service list already serialized
     * as JSON.
     */
    public interface TodosServicosListener {
        void onTodosServicosSuccess(String todosServicosJson);

        void onTodosServicosError();
    }

    /**
     * Fetches the full service list through the level-0 connection. On HTTP 200 it caches the list
     * as JSON under the chaveTodosServicos key and gives the listener the same JSON. Other status
     * codes call no callback at all. A transport failure calls onTodosServicosError, and a null
     * listener is allowed.
     */
    public static void getTodosServicos(final Context ctx, final TodosServicosListener todosServicosListener) {
        RetrofitConection.getInstance(ctx, RetrofitConection.NIVEL0).getBaseAPI().getTodosServicos("")
                .enqueue(new Callback<List<Servico>>() {
                    @Override
                    public void onResponse(Call<List<Servico>> call, Response<List<Servico>> response) {
                        int responseCode = response.code();

                        switch (responseCode) {
                            case HttpsURLConnection.HTTP_OK:
                                SharedUtil.saveGenericSorage(ctx, new Gson().toJson(response.body()), ctx.getResources().getString(R.string.chaveTodosServicos));
                                if (todosServicosListener != null) {
                                    todosServicosListener.onTodosServicosSuccess(new Gson().toJson(response.body()));
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Servico>> call, Throwable t) {
                        if (todosServicosListener != null) {
                            todosServicosListener.onTodosServicosError();
                        }
                    }
                });
    }

    public static boolean isAccessibilityEnabled(Context ctx) {
        AccessibilityManager am = (AccessibilityManager) ctx.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Returns true only when accessibility is on and at least one spoken-feedback service,
        // such as a screen reader, is enabled. Other kinds of accessibility service do not count.
        return am != null && am.isEnabled() && !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    /**
     * Characters that inputFilter rejects. It is public and mutable and read on every keystroke,
     * so changing it affects every field that uses the filter.
     */
    public static String blockedCharacters = "";
    /**
     * Shared filter that cuts inserted text at its first surrogate character, such as half of an
     * emoji outside the basic plane, or at a blocked character. For example, typing "ab😀c" keeps
     * only "ab".
     */
    public static InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (Character.getType(source.charAt(i)) == Character.SURROGATE || blockedCharacters.contains(String.valueOf(source.charAt(i)))) {
                    return source.toString().substring(0, i);
                }
            }
            // Returning null tells Android to accept the inserted text unchanged.
            return null;
        }
    };
}
