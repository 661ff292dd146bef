/*
 * Turns a JSON description of sections into a vertical Android view tree, and lets the user share
 * a section as an image. generateView parses the JSON into Secao objects and inflates one card per
 * section. For each component it loads an element controller class by the component's type name
 * and adds the view that controller builds. The share button draws the card into a JPEG and hands
 * it to a share chooser through a FileProvider. Each controller receives this core, and the
 * getters expose the context and the result listener.
 */
package br.gov.ba.sacdigital.respbuilder.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.elementControllers.RespBuilderElement;
import br.gov.ba.sacdigital.respbuilder.model.Componente;
import br.gov.ba.sacdigital.respbuilder.model.Secao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RespBuilderCore {

    /**
     * Path of the last screenshot written; static, so every instance shares it.
     */
    public static String mPath;
    /**
     * Activity request codes; RESULT_SHARED tags the share chooser.
     */
    public static int RESULT_GET_GALLERY_IMAGE = 996;
    public static int RESULT_GETPHOTO = 998;
    public static int RESULT_GETFILE = 999;
    public static int RESULT_GETVIDEO = 997;
    public static int RESULT_SHARED= 666;

    private Context context;
    private FrameLayout.LayoutParams layoutParams;
    private LayoutInflater inflater;

    private List<Secao> secaoList;

    private RespBuilderRequestResultListener respBuilderRequestResultListener = null;

    public RespBuilderCore(Context context) {
        this.context = context;

        this.inflater = (LayoutInflater) context.getApplicationContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setRespBuilderRequestResultListener(RespBuilderRequestResultListener respBuilderRequestResultListener) {
        this.respBuilderRequestResultListener = respBuilderRequestResultListener;
    }

    /**
     * Holds every controller that built its view; it is never cleared, so it grows across
     * generateView calls.
     */
    private List<RespBuilderElement> respBuilderElements = new ArrayList<>();

    public View generateView(String respBuDat) throws Exception{
        layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout mainLayout = new LinearLayout(this.context);
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        try{
            Gson gson = new Gson();
            // Any parse failure is rethrown as a plain Exception with no cause or message.
            secaoList = gson.fromJson(respBuDat, new TypeToken<ArrayList<Secao>>(){}.getType());
        } catch (Exception e){
            throw new Exception();
        }

        for (Secao secao : secaoList) {
            FrameLayout container = (FrameLayout) this.inflater.inflate(R.layout.molde_secao, null);

            CardView cardView = container.findViewById(R.id.secao_card);

            TypedValue tv = new TypedValue();
            // The card color is resolved from the active theme at run time.
            context.getTheme().resolveAttribute(R.attr.colorBackgroundFloating, tv, true);
            int colorBackground = tv.data;
            cardView.setCardBackgroundColor(colorBackground);

            TextView tv_nome = container.findViewById(R.id.tv_nome);
            tv_nome.setText(secao.getNome());

            ImageButton bt_shared = container.findViewById(R.id.bt_shared);
            // The share button is shown only for sections marked shareable; otherwise it keeps the
            // layout's default visibility.
            if (secao.getCompartilhar()){
                bt_shared.setVisibility(View.VISIBLE);
                bt_shared.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null file means permission was missing or the capture failed, and
                        // nothing is shared.
                        final File file = printScreen("tmpShared", cardView);
                        if (file != null)
                            compartilhar(file);
                    }
                });
            }

            // A null or empty component list leaves the card with only its title.
            if(secao.getComponentes() != null && secao.getComponentes().size() > 0)
                for (Componente componente : secao.getComponentPorOrdem()) {
                    View view = null;
                    // The class is the package prefix plus the trimmed type, e.g. type "Foo "
                    // loads elementControllers.Foo, which needs a public constructor taking
                    // (JsonElement, RespBuilderCore).
                    try {
                        // Element controllers are resolved by the component type name
                        RespBuilderElement respBuilderElement = (RespBuilderElement) Class.forName("br.gov.ba.sacdigital.respbuilder.elementControllers." + componente.getTipo().trim())
                                .getConstructor(JsonElement.class, RespBuilderCore.class).newInstance(componente.getValor(), this);

                        view = respBuilderElement.generateView();
                        respBuilderElements.add(respBuilderElement);
                    } catch (Exception e) {
                        view = null;
                        Toast.makeText(this.context, R.string.generic_info_error, Toast.LENGTH_LONG).show();
                    }

                    if (view != null) {
                        LinearLayout llContent = container.findViewById(R.id.ll_content);
                        llContent.addView(view, layoutParams);
                    }
                }

            mainLayout.addView(container, layoutParams);
        }

        return mainLayout;
    }

    private File printScreen(String nameFile, View view) {
        try {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // From Android 6 permissions are checked at run time; Android 13 and later ask for
            // READ_MEDIA_IMAGES instead of WRITE_EXTERNAL_STORAGE.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {// Android 13 and UP...

                    permissions =  new String[] {Manifest.permission.READ_MEDIA_IMAGES};
                }

                if (!hasPermissions(context, permissions)) {


                    // This branch only requests the permission and returns null, so the user must
                    // tap share again after granting it; the cast needs an Activity context.
                    ActivityCompat.requestPermissions((Activity) this.context,
                            permissions, 1024);
                } else {
                    return getFileFromPrintScreen(nameFile, view);
                }
            } else {
                return getFileFromPrintScreen(nameFile, view);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    private File getFileFromPrintScreen(String nameFile, View view) throws IOException {
        // The name is fixed by the caller, so each capture replaces the previous tmpShared.jpg.
        mPath = this.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/"+nameFile+".jpg";

        view.setDrawingCacheEnabled(false);

        // Height comes from the card's first child, so the view must be a CardView with a measured
        // child; the width is the card's own.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), ((CardView)view).getChildAt(0).getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        view.draw(canvas);

        File file = new File(mPath);

        FileOutputStream outputStream = new FileOutputStream(file);
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        outputStream.flush();
        outputStream.close();

        return file;

    }

    /**
     * Returns true below Android 6 or when the context or permission list is null; otherwise it
     * returns false at the first permission not granted.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    private void compartilhar(File file){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // The authority must match the one the FileProvider is declared with, or getUriForFile
        // throws.
        Uri data = FileProvider.getUriForFile(
                this.context,
                "br.gov.ba.sacdigital.respbuilder" + ".util.RespBuilderProvider", file);
        share.putExtra(Intent.EXTRA_STREAM, data);
        ((Activity) this.context)
                .startActivityForResult(Intent.createChooser(share, this.context.getResources().getString(R.string.share_label)), RESULT_SHARED);

    }

    public Context getContext() {
        return context;
    }

    public RespBuilderRequestResultListener getRespBuilderRequestResultListener() {
        return respBuilderRequestResultListener;
    }

    /**
     * Callers receive the request code together with a result string and a data string.
     */
    public interface RespBuilderRequestResultListener {
        void OnRespBuilderRequestResult(int requestCode, String result, String data);
    }

}
