/*
 * Shows the signed-in user's profile photo and lets them replace or delete it. The user is read
 * from the JSON cached under "usuario", and a presenter is built around it. The edit button opens
 * a chooser of gallery and camera apps, and the picked image goes to UCrop for a square crop. The
 * cropped bitmap is Base64 encoded and handed to the presenter, which calls back showAvatar or
 * fecharActivity. Requests use GET_PHOTO for the picker and UCrop.REQUEST_CROP for the crop, and
 * each is handled separately in onActivityResult.
 */
package br.gov.ba.sacdigital.VisualizarFotoPerfil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VisualizarFotoPerfilActivity extends BaseActivity implements VisualizarFotoPerfilContract.View {

    private ImageView avatar;
    private ImageButton btn_voltar, btn_editar, btn_excluir;
    /**
     * Request code for the picker chooser; it must differ from UCrop.REQUEST_CROP so
     * onActivityResult can tell the two results apart.
     */
    private static final int GET_PHOTO = 2;
    private Usuario usuario;
    private VisualizarFotoPerfilContract.UserActionsListener mUserActionsListener;
    private CardView progressBar;
    /**
     * Temporary file UCrop writes the cropped image into; showAvatar deletes it after the next
     * avatar update.
     */
    private Uri pathImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualizar_foto_perfil);

        Gson gson = new Gson();
        String jsonUser = SharedUtil.getGenericSorage(this, "usuario");
        // The cached user must be present, since iniciarView reads its avatar without a null
        // check.
        usuario = gson.fromJson(jsonUser, Usuario.class);

        mUserActionsListener = new VisualizarFotoPresenter(this, this, usuario);

        iniciarView();
    }

    private void iniciarView() {
        avatar = findViewById(R.id.img_visualizar_perfil);
        btn_editar = findViewById(R.id.btn_editar_foto);
        progressBar = findViewById(R.id.progress_visualizar);
        btn_excluir = findViewById(R.id.btn_excluir_foto);
        btn_voltar = findViewById(R.id.btn_voltar_foto);

        btn_voltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fecharActivity();
            }
        });

        // Builds one copy of each intent per app that can handle it, so the chooser lists the
        // gallery and camera apps side by side.
        btn_editar.setOnClickListener(v -> {
            progressBar.setVisibility(View.VISIBLE);
            Intent gallery_intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            gallery_intent.putExtra("return-data", true);

            Intent cam_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cam_intent.putExtra("return-data", true);


            List<Intent> pictureIntentList = new ArrayList<>();

            pictureIntentList = addIntentsToList(this, pictureIntentList,
                    gallery_intent);
            pictureIntentList = addIntentsToList(this, pictureIntentList,
                    cam_intent);

            Intent chooserIntent = null;

            // The progress card is hidden before the chooser opens, so cancelling the picker
            // leaves nothing visible to reset.
            progressBar.setVisibility(View.GONE);

            // The last targeted intent becomes the chooser's main entry, and the rest become
            // initial intents. For example, two gallery apps and one camera app make the camera
            // the main entry and the two gallery apps extras. With no matching app, nothing is
            // launched.
            if (pictureIntentList.size() > 0) {
                chooserIntent = Intent.createChooser(
                        pictureIntentList.remove(pictureIntentList.size() - 1),
                        getResources().getString(R.string.get_perfil_photo));

                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                        pictureIntentList.toArray(new Parcelable[]{}));

            }
            if (chooserIntent != null)
                startActivityForResult(chooserIntent, GET_PHOTO);
        });

        btn_excluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(VisualizarFotoPerfilActivity.this)
                        .setTitle(getResources().getString(R.string.titulo_confirmacao_exclusao).toString())
                        .setMessage(getResources().getString(R.string.mensagem_confirmacao_exclusao).toString())
                        .setNegativeButton(getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Shows progress while the presenter sends the delete request; the
                                // presenter then closes the screen on success.
                                progressBar.setVisibility(View.VISIBLE);
                                mUserActionsListener.deletarFoto();
                            }
                        })
                        .create()
                        .show();
            }
        });

        // Shows the avatar already cached for the user when the screen opens.
        showAvatar(usuario.getAvatarUsuario().getAvatar());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_PHOTO) {
            if (resultCode == RESULT_OK) {
                progressBar.setVisibility(View.VISIBLE);
                Handler handle = new Handler();
                // The picked image is handled after a 100 ms delay on the main thread, once the
                // progress card has been shown.
                handle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Uri uri = data.getData();
                        Bitmap image = null;
                        // A camera result with no Uri carries a thumbnail bitmap in the "data"
                        // extra, which is saved to obtain a Uri UCrop can read.
                        if (uri == null){
                            image = (Bitmap) data.getExtras().get("data");
                            uri = Funcoes.getImageUri(VisualizarFotoPerfilActivity.this, image);
                        }

                        UCrop.Options options = new UCrop.Options();
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                        options.setToolbarTitle(getResources().getString(R.string.edit_photo));
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));

                        // The cropped output goes to the app's external files directory. The
                        // expression yields img_1.jpg to img_50.jpg, because Math.random()*50+1
                        // truncates to 1 through 50.
                        pathImage = Uri.fromFile(new File(getExternalFilesDir(null), "img_"+(int)(Math.random()*(50-1+1)+1)+".jpg"));

                        // A 10:10 ratio forces a square crop, and the output is capped at 1080 by
                        // 720 pixels.
                        UCrop.of(uri, pathImage)
                                .withAspectRatio(10, 10)
                                .withOptions(options)
                                .withMaxResultSize(1080, 720)
                                .start(VisualizarFotoPerfilActivity.this);
                    }
                }, 100);
            }

        }
        else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri imageResult = UCrop.getOutput(data);
            Bitmap image = null;
            try {
                image = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageResult);
            } catch (IOException e) {
                e.printStackTrace();
            }
            processarAvatar(image);
        } else {
            // Reached when the crop is cancelled or for any unrelated request, and hides the
            // progress card. A cancelled GET_PHOTO skips this branch, since its card is already
            // hidden.
            progressBar.setVisibility(View.GONE);
        }
    }

    private void processarAvatar(Bitmap image){
        String encodedImage;

        if (image != null) {
            ByteArrayOutputStream baos_profile_avatar = new ByteArrayOutputStream();
            // Encodes losslessly as PNG; for PNG the quality argument has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100,
                    baos_profile_avatar);
            byte[] byteArray =  baos_profile_avatar.toByteArray();
            encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);

            // Base64.DEFAULT breaks lines every 76 characters, so the breaks are stripped to send
            // one continuous string.
            encodedImage = encodedImage.replaceAll("\n", "").replaceAll("\r", "");
            mUserActionsListener.setAvatar(encodedImage);
        } else {
            Toast.makeText(this, getResources().getString(R.string.profile_get_image_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds to the given list a copy of the intent pinned to each package that resolves it, and
     * returns the same list.
     */
    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
        return list;
    }


    @Override
    public void fecharActivity() {
        progressBar.setVisibility(View.GONE);
        // Reuses the launching intent as the result and marks it "LIMPAR" with RESULT_OK, so the
        // caller can react after the photo was deleted.
        Intent resultado = getIntent();
        resultado.putExtra("VISUALIZAR_RESULT", "LIMPAR");
        setResult(RESULT_OK, resultado);
        finish();
    }

    @Override
    public void showAvatar(String avatar) {
        progressBar.setVisibility(View.GONE);
        // Null or empty leaves the image unchanged, "LIMPAR" is the deleted-photo marker that
        // shows the placeholder, and anything else is decoded as Base64 image bytes.
        if (avatar != null && !avatar.equals("")){
            if(avatar.equals("LIMPAR")){
                this.avatar.setImageDrawable(getResources().getDrawable(R.drawable.place_holder_perfil));
            }else {
                byte[] avatarImg = Base64.decode(avatar, Base64.DEFAULT);

                // Memory and disk caching are off, so Glide decodes the new bytes instead of
                // reusing an earlier avatar.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(VisualizarFotoPerfilActivity.this).load(avatarImg).apply(requestOptions).into(this.avatar);
            }
        }
        // After each avatar update, the temporary crop file is removed if it still exists.
        if (pathImage != null && !pathImage.equals("")){
            File file = new File(pathImage.getPath());
            if (file.exists()){
                file.delete();
            }
        }
    }
}
