/*
 * Drives the grid of attachments for a form's upload field, where index 0 of the list is drawn as
 * the add button and every later item as a Base64 thumbnail with a delete icon. Tapping add checks
 * that a document type was chosen and turns the allowed extensions into picker options. Those
 * options appear in a DialogPlus list backed by TiposFilesAdapter, and the chosen one launches a
 * gallery, camera, video or document Intent through the hosting Activity. Picked files come back
 * through addItem, which rejects repeated names and stops at getNumberFiles() plus one entries.
 * updateAmountLegend and updateAddButtonStatus then refresh the counter text and the add button.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;
import br.gov.ba.sacdigital.respbuilder.model.UploadFiles;
import br.gov.ba.sacdigital.respbuilder.util.Funcoes;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/*
    Custom Adapter para gerenciar a tabela de arquivos que podem ser adicionados em um formulário

 */

public class RecyclerViewFilesCustomAdapter extends RecyclerView.Adapter<RecyclerViewFilesCustomAdapter.MyViewHolder> {

    /**
     * Cast to Activity for window metrics, permission requests and startActivityForResult, so the
     * caller must pass an Activity.
     */
    private Context ctx;
    /**
     * Rows to show; onBindViewHolder always draws index 0 as the add button, so the count of real
     * files is size minus one.
     */
    private List<ItemUpload> lista;
    /**
     * Allowed extensions, matched exactly by clickAdd against jpg, jpeg, heic, mp4, pdf and doc,
     * so they must be lower case; any other value adds no option.
     */
    private final List<String> uploadFiles;
    /**
     * Supplies getNumberFiles(), the file limit, and getTituloTipos(), the label used in the
     * missing-type warning.
     */
    private final UploadFiles component;
    /**
     * Static, so it holds the path of the latest file made by createImageFile across adapter
     * instances.
     */
    public static String lastCurrentPhotoPath;

    /**
     * Counter label rewritten by updateAmountLegend after each add or removal.
     */
    private TextView amountText;

    private DisplayMetrics metrics;
    /**
     * Image view currently bound at position 0; it is cleared when that recycled view is rebound
     * to another position, so it is null until the first row is bound.
     */
    private View addButtonView;
    /**
     * Ten percent of the screen height and width in pixels, set once in the constructor; row
     * height, add button size and delete icon size all derive from these two values.
     */
    private int scaledImageHeight;
    private int scaledImageWidth;
    /**
     * Values of zero or less make clickAdd show a warning instead of the picker, until
     * setDocTypeSelected supplies a positive code.
     */
    private int docTypeSelected = 0;

/*
        Construtor da classe

        @param Context                      : Context em que o adapter está sendo passado
        @param List<ItemUpload>             : Lista com os itens que serão exibidos na tabela de arquivos
        @param List<String>                 : Lista com as string que correspondem às extensões de arquivos, ex: PDF, JPEG, PNG, JPG...
        @param UploadFiles                  : Componente UploadFiles
        @param TextView                     : TextView a ser atualizado quando algo for adicionado na tabela de arquivos
        @param int                          : Código do tipo de documento selecionado
 */
    public RecyclerViewFilesCustomAdapter(Context ctx, List<ItemUpload> lista, List<String> uploadFiles, UploadFiles component, TextView amountText, int docTypeSelected) {
        this.ctx = ctx;
        // Copies the caller's list, so adds and removals here do not touch it; replaceData, by
        // contrast, keeps the very list it is given.
        this.lista = new ArrayList<>(lista);
        this.uploadFiles = uploadFiles;
        this.component = component;
        this.amountText = amountText;

        this.docTypeSelected = docTypeSelected;

        /*! Calcula as dimensões dos itens da coluna */
        discoverDisplayDimension();
    }

    public UploadFiles getComponent() {
        return this.component;
    }

    public List<ItemUpload> getLista() {
        return this.lista;
    }

    /**
     * Swaps in a new list and rebinds every row; a null list throws NullPointerException in
     * setList before anything changes.
     */
    public void replaceData(List<ItemUpload> memos) {
        setList(memos);
        notifyDataSetChanged();
    }

    private void setList(List<ItemUpload> lista) {
        this.lista = Objects.requireNonNull(lista);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare RelativeLayout; the holder's constructor adds the thumbnail and
        // delete icon views to it.
        RelativeLayout rl = new RelativeLayout(ctx);
        MyViewHolder holder = new MyViewHolder(rl);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        Bitmap bmp = null;
        // Thumbnails are held as Base64 text; if the decoded bytes are not an image,
        // decodeByteArray returns null and the view shows nothing.
        String imgString = lista.get(position).getThumbnail();
        byte[] decodedString = Base64.decode(imgString, Base64.DEFAULT);
        bmp = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        holder.iv.setImageBitmap(bmp);


        // Position 0 is the add button: no delete icon, and the image is centred at scaled width
        // by scaled height instead of the full-width default.
        if (position == 0) {

            holder.ic.setVisibility(View.GONE);
            holder.lp2 = new RelativeLayout.LayoutParams(scaledImageWidth, scaledImageHeight);
            holder.lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.iv.setLayoutParams(holder.lp2);

            // Remembered so updateAddButtonStatus and disableAddButton can grey it out when the
            // limit is reached.
            addButtonView = holder.iv;

            updateAddButtonStatus();

            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("LOG", "rc_uploadView");
                    if(position == 0){
                        // Below Android 13 the storage read permission is asked first and the
                        // picker opens only if it was already granted; on 13 and above clickAdd
                        // runs at once.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            if(ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions((Activity) ctx, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},5);
                            } else {
                                clickAdd(uploadFiles);
                            }
                        } else {
                            clickAdd(uploadFiles);

                        }
                    }
                }
            });

        } else {
            // Views are recycled, so a holder that last showed the add button must drop that role
            // and have its layout, listener, enabled state and alpha reset before showing a file.
            if (addButtonView == holder.iv) addButtonView = null;
            holder.iv.setLayoutParams(holder.lp);
            holder.iv.setOnClickListener(null);
            holder.iv.setEnabled(true);
            holder.iv.setAlpha(1f);
            holder.ic.setVisibility(View.VISIBLE);
            // The delete icon is a square half the scaled width, e.g. 54 px on a 1080 px wide
            // screen, aligned to the right edge with 20 px right and bottom margins.
            holder.lp2 = new RelativeLayout.LayoutParams(scaledImageWidth/2, scaledImageWidth/2);
            holder.lp2.setMargins(0, 0, 20, 20);
            holder.lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            holder.ic.setLayoutParams(holder.lp2);
            holder.ic.setImageDrawable(ctx.getResources().getDrawable(R.drawable.ic_delete_file));
            holder.ic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                    builder.setTitle(ctx.getResources().getString(R.string.confirmation_title));
                    builder.setMessage(ctx.getResources().getString(R.string.remove_list_item));

                    builder.setPositiveButton(ctx.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes the index captured when this row was bound, refreshes the
                            // counter and add button, then rebinds all rows so positions and
                            // listeners are rebuilt.
                            lista.remove(position);
                            updateAmountLegend();

                            notifyDataSetChanged();
                            dialog.dismiss();

                        }
                    });
                    builder.setNegativeButton(ctx.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                        // If you click on 'no', just close the dialog box; no further action required.
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Posted to a Handler on the main looper so the dialog is built and shown on
                    // the UI thread.
                    new Handler(ctx.getMainLooper()).post(() -> {
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    });

                }
            });

        }

    }

    /**
     * Holds the thumbnail view iv and the delete icon ic; lp is the default thumbnail layout,
     * while lp2 is reassigned in onBindViewHolder for whichever view is being placed.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv = new ImageView(ctx);
        public ImageView ic = new ImageView(ctx);

        public RelativeLayout.LayoutParams lp;
        public RelativeLayout.LayoutParams lp2;

        public MyViewHolder(ViewGroup itemView) {
            super(itemView);

            // Full width, scaledImageHeight tall, with 20 px side and 15 px vertical margins; it
            // relies on discoverDisplayDimension having run in the constructor.
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.height = scaledImageHeight;
            lp.setMargins(20,15,20,15);

            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            iv.setLayoutParams(lp);

            lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp2.height = scaledImageHeight;
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            // The row itself takes this first lp2 object, a row scaledImageHeight tall;
            // reassigning the lp2 field later leaves the row's params untouched.
            itemView.setLayoutParams(lp2);
            itemView.addView(iv);
            itemView.addView(ic);
        }

    }

    /**
     * Builds the picker options from the allowed extensions and shows them in a DialogPlus list;
     * with no document type selected it only shows a warning naming component.getTituloTipos().
     * For example, extensions jpg then pdf give the lower-cased photo, gallery and document labels
     * in that order.
     */
    public void clickAdd(final List<String> tiposAnexos) {

        if(docTypeSelected <= 0){
            Funcoes.simplesDialog(ctx,
                    ctx.getResources().getString(R.string.respbuilder_warning_alert_title),
                    "Selecione o " + component.getTituloTipos() + " para continuar");
            return;
        }

        List listaItensAnexo = new ArrayList();
        // Each extension maps to one or more option labels; extensions not listed below add
        // nothing, so an empty or unmatched list gives an empty dialog.
        for(String item : tiposAnexos){
            switch (item) {
                case "jpg":
                case "jpeg":
                case "heic":
                    if(!listaItensAnexo.contains("foto")) {
                        listaItensAnexo.add(ctx.getResources().getString(R.string.photo_label).toLowerCase());
                    }
                    if(!listaItensAnexo.contains("galeria")){
                        listaItensAnexo.add(ctx.getResources().getString(R.string.galery_label).toLowerCase());
                    }
                    break;
                case "mp4":
                    if(listaItensAnexo.indexOf("video") == -1) {
                        listaItensAnexo.add(ctx.getResources().getString(R.string.video_label).toLowerCase());
                    }
                    break;
                case "pdf":
                    if(listaItensAnexo.indexOf("documento") == -1) {
                        listaItensAnexo.add(ctx.getResources().getString(R.string.document_label).toLowerCase());
                    }
                    break;
                case "doc":
                    if(listaItensAnexo.indexOf("documento") == -1) {
                        listaItensAnexo.add(ctx.getResources().getString(R.string.document_label).toLowerCase());
                    }
                    break;
                default:
                    break;
            }
        }


//         Solicitando a permissão para leitura de arquivos no momento do click do button.

        if(ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is only fired; the method goes on to show the picker dialog whether or
            // not the permission is granted.
            ActivityCompat.requestPermissions((Activity) ctx,new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            },5);
        }

        // The same list backs the dialog rows and the click handler, so a clicked position maps
        // straight to its label.
        final TiposFilesAdapter adapter = new TiposFilesAdapter(ctx, listaItensAnexo);

        final  DialogPlus dialog = DialogPlus.newDialog(ctx)
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        String tipo = (String) listaItensAnexo.get(position);
                        dialog.dismiss();

                        // Dispatch compares the label with the keys documento, video, galeria and
                        // foto, so it depends on the lower-cased label strings being exactly these
                        // words.
                        switch (tipo){
                            case "documento":
                                obterDocumento(ctx);
                                break;
                            case "video":
                                obterVideo(ctx, true, ctx.getResources().getString(R.string.get_video_from));
                                break;
                            case "galeria":
                                obterImagem(ctx, true, ctx.getResources().getString(R.string.get_image_from));
                                break;
                            case "foto":
                                takePictute();
                            default:
                                break;
                        }

                    }
                })
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        dialog.show();
    }


    @Override
    public int getItemCount() {

        // Includes the add button entry at index 0.
        return lista.size();
    }

    /**
     * Adds a picked file unless some item already has the same getAuxNome(), whatever its doc
     * type, which shows a warning dialog, or the list already holds getNumberFiles() plus one
     * entries, which returns silently. E.g. with a limit of 3 the list stops at 4 entries: the add
     * button and three files.
     */
    public void addItem(ItemUpload item) {
        if(lista != null ) {
            if(lista.size() > 0){
                for (ItemUpload upload:
                     lista) {
                    if ((upload.getDocType() == item.getDocType())&&(upload.getAuxNome().equals(item.getAuxNome()))) {
                        Funcoes.simplesDialog(ctx, ctx.getResources().getString(R.string.respbuilder_warning_alert_title), "Arquivo já adicionado!");
                        return;
                    } else if(upload.getAuxNome().equals(item.getAuxNome())){
                        Funcoes.simplesDialog(ctx, ctx.getResources().getString(R.string.respbuilder_warning_alert_title), "Arquivo já adicionado!!");
                        return;
                    }
                }
            }

            if(lista.size() == component.getNumberFiles() + 1){
                return;
            }
            lista.add(item);
            // Rebinds first, then updates the legend, which also re-evaluates the add button.
            notifyDataSetChanged();
            updateAmountLegend();
        }
    }

    /**
     * With getNumberFiles() of 3: size 2 shows the remaining-files text with 4 - 2 = 2, size 3 the
     * last-one text, size 4 the cannot-add text, and above 4 the text is left as it was. The add
     * button state is refreshed in every case.
     */
    private void updateAmountLegend() {
        /*! checa se a quantidade de itens não ultrapassou o limite de documentos! */
        if(lista.size() <= component.getNumberFiles() + 1){
            /*! Verifica se o usuário pode ainda adicionar mais 1 (um) documento! */
            if(lista.size() == component.getNumberFiles()){
                amountText.setText(ctx.getResources().getString(R.string.files_adapter_last_one_file));
            } else if(lista.size() ==  component.getNumberFiles() + 1){
                amountText.setText(ctx.getResources().getString(R.string.files_adapter_cant_add_file));
            } else {
                amountText.setText(ctx.getResources().getString(R.string.files_adapter_files_remainig, (component.getNumberFiles() + 1) - lista.size()));
            }
        }
        updateAddButtonStatus();
    }

    /**
     * Disabled and half transparent exactly when the list holds getNumberFiles() plus one entries;
     * does nothing before position 0 has been bound.
     */
    private void updateAddButtonStatus() {
        if (addButtonView != null) {
            if (lista.size() == component.getNumberFiles() + 1) {
                addButtonView.setEnabled(false);
                addButtonView.setAlpha((float)0.5);
            } else {
                addButtonView.setEnabled(true);
                addButtonView.setAlpha(1);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever an item is removed.
        return position;
    }

    /**
     * Must run before any holder is created, since MyViewHolder reads the scaled sizes; e.g. a
     * 1080 by 2340 screen gives 108 px wide and 234 px high.
     */
    private void discoverDisplayDimension() {
        metrics = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        scaledImageHeight = Double.valueOf(metrics.heightPixels * 0.1).intValue();
        scaledImageWidth = Double.valueOf(metrics.widthPixels * 0.1).intValue();
    }

    /*! método para dar acesso ao botão ADD a partir de
        outros lugares do código (e desabilitar seu uso)
     */
    public void disableAddButton(Boolean isToDisable) {
        // Needs position 0 to have been bound, as addButtonView is null before that; a null
        // argument throws on unboxing.
        if (isToDisable) {
            addButtonView.setEnabled(false);
            addButtonView.setAlpha((float)0.5);
        } else {
            addButtonView.setEnabled(true);
            addButtonView.setAlpha(1);
        }
    }

    /*! Método para obter imagem! */
    private void obterImagem(Context ctx, Boolean multipleSource, String fonteDaImagem) {
        // Opens a chooser over the image pick Intent, also listing that same Intent as an initial
        // choice; multiple selection is asked for when multipleSource is true, and the result
        // reaches the Activity under RESULT_GET_GALLERY_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (multipleSource) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        intent.putExtra("return-data", true);
        String[] mimeTypes = {"image/jpeg", "image/gif", "image/png", "image/jpg"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        Intent chooserIntent = Intent.createChooser(intent, fonteDaImagem);

        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] { intent });

        ((Activity) ctx).startActivityForResult(chooserIntent, RespBuilderCore.RESULT_GET_GALLERY_IMAGE);
    }

    /**
     * Launches the camera only when some app handles ACTION_IMAGE_CAPTURE and createImageFile
     * succeeds; the photo is written to that file through a content URI, its path also travels as
     * the url extra, and the result comes back under RESULT_GETPHOTO.
     */
    private void takePictute() {
        Uri photoURI = null;
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(ctx.getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                photoFile = null;
                Log.i("error_file", "IOException");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider only returns a URI when this authority matches a provider declared
                // in the app manifest whose paths cover the file's directory.
                photoURI =
                        FileProvider.getUriForFile(
                                ctx,
                                "br.gov.ba.sacdigital.respbuilder.util.RespBuilderProvider",
                                photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("url", lastCurrentPhotoPath);
                ((Activity) ctx).startActivityForResult(takePictureIntent, RespBuilderCore.RESULT_GETPHOTO);
            }
        }
    }

    /**
     * Creates an empty file in the app's external Pictures directory named JPEG_, the current
     * yyyyMMdd_HHmmss time, an underscore, a random part from createTempFile and .jpg, and records
     * its absolute path in lastCurrentPhotoPath.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save the file path for later use
        lastCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Appends one copy of intent per activity that can handle it, each pinned to that app's
     * package, and returns the same list it was given.
     */
    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
        }
        return list;
    }

    /**
     * Collects per-app copies of a video pick Intent and a video capture Intent for a chooser; if
     * no app handles either, nothing is launched, otherwise the result comes back under
     * RESULT_GETVIDEO.
     */
    private void obterVideo(Context ctx, Boolean multipleSource, String fonteDoVideo) {
        List<Intent> allIntents = new ArrayList<Intent>();
        Intent intentFirst = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        if (multipleSource){
            intentFirst.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        intentFirst.setType("video/*");
        String[] videoTypes = {"video/mp4", "video/mpeg", "video/avi"};

        intentFirst.putExtra(Intent.EXTRA_MIME_TYPES, videoTypes);
        intentFirst.putExtra("return-data", true);
        Intent intentSecond = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intentSecond.putExtra("return-data", true);

        allIntents = addIntentsToList(ctx, allIntents, intentFirst);
        allIntents = addIntentsToList(ctx, allIntents, intentSecond);
        Intent chooser = null;

        if (allIntents.size() > 0) {
            // The last entry becomes the chooser's target and is removed so it is not also listed
            // among the initial intents.
            chooser = Intent.createChooser(allIntents.remove(allIntents.size() - 1), fonteDoVideo);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toArray(new Parcelable[allIntents.size()]));
        }
        if (chooser == null) {
            return;
        }
        ((Activity) ctx).startActivityForResult(chooser, RespBuilderCore.RESULT_GETVIDEO);
    }
    /**
     * Requests an openable, local-only file limited to the listed MIME types via
     * ACTION_GET_CONTENT; the result reaches the Activity under RESULT_GETFILE.
     */
    private void obterDocumento(Context ctx) {
        Intent intentFirst = new Intent(Intent.ACTION_GET_CONTENT);

        String[] mimeTypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf",
                "application/zip"
        };

        intentFirst.addCategory(Intent.CATEGORY_OPENABLE);
        intentFirst.setType("file/*");
        intentFirst.putExtra(Intent.EXTRA_LOCAL_ONLY, true);

        intentFirst.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intentFirst.putExtra("return-data", true);

        ((Activity) ctx).startActivityForResult(intentFirst, RespBuilderCore.RESULT_GETFILE);
    }

    /**
     * Rebinds all rows after the change; clickAdd reads the new value on the next tap.
     */
    public void setDocTypeSelected(int docTypeSelected){
        this.docTypeSelected = docTypeSelected;
        notifyDataSetChanged();
    }
}
