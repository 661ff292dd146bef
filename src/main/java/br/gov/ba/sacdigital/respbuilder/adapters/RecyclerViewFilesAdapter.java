/*
 * Shows the files picked for upload as a grid-like list of thumbnails and starts the Android
 * pickers that add more. Row 0 of the list is always the add entry; tapping it opens a DialogPlus
 * menu of the allowed sources, and each choice launches an activity for result on the hosting
 * Activity. Results come back through the Activity with the RespBuilderCore request codes, and the
 * caller then feeds new items in through addItem. addItem, the delete dialog and the add-button
 * state all share the list size and the component's file limit, so the legend text and the add
 * button's enabled state are recomputed after each change.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.Manifest;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.core.RespBuilderCore;
import br.gov.ba.sacdigital.respbuilder.model.ItemUpload;
import br.gov.ba.sacdigital.respbuilder.model.UploadFiles;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class RecyclerViewFilesAdapter extends RecyclerView.Adapter<RecyclerViewFilesAdapter.MyViewHolder> {

    /**
     * Must be an Activity, because the constructor, the permission requests and every picker cast
     * it to Activity.
     */
    private Context ctx;
    /**
     * Static, so the path of the last photo file outlives this adapter instance; createImageFile
     * overwrites it on each camera launch.
     */
    public static String lastCurrentPhotoPath;
    /**
     * Allowed extensions such as "mp4", "jpg" or "pdf"; clickAdd turns them into the menu entries.
     */
    private final List<String> uploadFiles;
    /**
     * Supplies getNumberFiles, the file limit used by addItem, the legend and the add button.
     */
    private final UploadFiles component;
    private TextView amountText;
    /**
     * The image view currently bound at position 0, or null when no bound view holds the add
     * entry; updateAddButtonStatus does nothing while it is null.
     */
    private View addButtonView;

    public UploadFiles getComponent() {
        return component;
    }

    /**
     * Position 0 holds the add entry, so the number of real files is size() - 1.
     */
    private List<ItemUpload> lista;
    private DisplayMetrics displayMetrics;
    private int scaledImageHeight;
    private int scaledImageWidth;

    public List<ItemUpload> getLista() {
        return lista;
    }

    /**
     * Stores the given list itself, not a copy, then redraws every row.
     */
    public void replaceData(List<ItemUpload> lista) {
        setList(lista);
        notifyDataSetChanged();
    }

    private void setList(List<ItemUpload> lista) {
        // A null list throws NullPointerException here, before the field is changed.
        this.lista = Objects.requireNonNull(lista);
    }
    public RecyclerViewFilesAdapter(Context ctx, List<ItemUpload> lista, final List<String> tipos_anexos, UploadFiles component, TextView amountText) {
        this.ctx = ctx;
        // A copy, so later changes to the caller's list do not reach the adapter.
        this.lista = new ArrayList<ItemUpload>(lista);
        this.uploadFiles=tipos_anexos;
        this.component=component;
        this.amountText=amountText;
        displayMetrics = new DisplayMetrics();
        ((Activity)ctx).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Image bounds are 10% of the screen height and width
        scaledImageHeight=Double.valueOf((displayMetrics.heightPixels)*0.1).intValue();
        // On a 1080 x 1920 screen this gives a height of 192 and a width of 108 pixels.
        scaledImageWidth=Double.valueOf((displayMetrics.widthPixels)*0.1).intValue();;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView iv;
        public ImageView ic;
        public RelativeLayout.LayoutParams lp;
        public RelativeLayout.LayoutParams lp2;

        /**
         * The item view is a bare RelativeLayout from onCreateViewHolder; the thumbnail and the
         * delete icon are added to it in code, with no layout inflation.
         */
        public MyViewHolder(ViewGroup parent) {
            super(parent);

            iv=  new ImageView(ctx);
            ic =  new ImageView(ctx);
            // Kept as a field so onBindViewHolder can put a file row back to full width after the
            // view was used for the add entry.
            lp= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, scaledImageHeight);
            lp.setMargins(20, 15, 20, 15);
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            iv.setLayoutParams(lp);
            lp2= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, scaledImageHeight);
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // Each row is as tall as the thumbnail, 10% of the screen height.
            parent.setLayoutParams(lp2);
            parent.addView(iv);
            parent.addView(ic);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // No layout resource is inflated; MyViewHolder builds the row's children.
        RelativeLayout v = new RelativeLayout(ctx);
        return new MyViewHolder(v);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Decode Base64 to bitmap and set to imageView
        byte[] decodedString = Base64.decode(lista.get(position).getThumbnail(), Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null when the bytes are not an image, which leaves the view empty.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

        holder.iv.setImageBitmap(decodedByte);
        //Set the first one as add icon
        if(position == 0){
            holder.ic.setVisibility(View.GONE);
            // The add entry is shrunk to the 10% width and centred instead of spanning the row.
            holder.lp2= new RelativeLayout.LayoutParams(scaledImageWidth, scaledImageHeight);
            holder.lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.iv.setLayoutParams(holder.lp2);
            // Records this view so updateAddButtonStatus can dim it once the list is full.
            addButtonView = holder.iv;
            updateAddButtonStatus();
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("LOG", "rc_uploadView");
                    if(position == 0) {
                        // Below Android 13 (TIRAMISU) the storage permission is checked first;
                        // from 13 on the menu opens at once.
                        if (Build.VERSION.SDK_INT <Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(ctx,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 5 is also used by clickAdd; if the permission is
                                // missing, this tap only asks for it and the user has to tap
                                // again.
                                ActivityCompat
                                        .requestPermissions(
                                                (Activity) ctx,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                5);

                            } else {
                                clickAdd(uploadFiles);
                            }
                        }
                        else {
                            clickAdd(uploadFiles);
                        }
                    }
                }
            });
        }
        else{
            // Views are recycled, so a view that last showed the add entry must stop being the
            // tracked add button, or a full list would dim a file thumbnail.
            if (addButtonView == holder.iv) addButtonView = null;
            holder.iv.setLayoutParams(holder.lp);
            holder.iv.setOnClickListener(null);
            // Undoes the disabled, half-transparent state the view may carry from having been the
            // add entry.
            holder.iv.setEnabled(true);
            holder.iv.setAlpha(1f);
            holder.ic.setVisibility(View.VISIBLE);
            // The delete icon is a square half the row image width, 54 x 54 pixels on a 1080-wide
            // screen.
            holder.lp2= new RelativeLayout.LayoutParams(scaledImageWidth/2, scaledImageWidth/2);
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
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position is the one captured at bind time; notifyDataSetChanged
                            // below rebinds every row, so the captured positions match the list
                            // again.
                            lista.remove(position);
                            // Also refreshes the add button, since a removal can bring the list
                            // back under the cap.
                            updateAmountLegend();
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton(ctx.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        }


    }
    public void clickAdd(final List<String> tipos_anexos){

        // Builds the menu labels from the allowed extensions, one label per source. Given "jpg",
        // "jpeg" and "pdf", the photo and gallery labels are each added once and the document
        // label once, provided the lowercased label text equals the literal being checked.
        List<String> tiposAnexos = new ArrayList<>();
        for (String tipo_anexo:tipos_anexos){
            switch (tipo_anexo){
                case "mp4":
                    // An existing entry is found by the literal "video", so the label is only kept
                    // unique when its text is that word.
                    if(tiposAnexos.indexOf("video") == -1) {
                        tiposAnexos.add(ctx.getResources().getString(R.string.video_label).toLowerCase());
                    }
                    break;
                case "jpeg":
                case "heic":
                case "jpg":
                    if(!tiposAnexos.contains("foto")) tiposAnexos.add(ctx.getResources().getString(R.string.photo_label).toLowerCase());
                    if(!tiposAnexos.contains("galeria")) tiposAnexos.add(ctx.getResources().getString(R.string.galery_label).toLowerCase());
                    break;
                case "pdf":
                case "doc":
                    if(tiposAnexos.indexOf("documento") == -1) {
                        tiposAnexos.add(ctx.getResources().getString(R.string.document_label).toLowerCase());
                    }
                    break;
                default:
                    break;
            }
        }

        // requestPermissions returns at once without waiting for the user, so the menu below is
        // built and shown either way.
        if (ContextCompat.checkSelfPermission(ctx,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(
                            (Activity) ctx,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,},
                            5);
        }
        // Create the adapter
        TiposFilesAdapter adapter = new TiposFilesAdapter(ctx, tiposAnexos);

        // Dialog
        DialogPlus dialog = DialogPlus.newDialog(ctx)
                .setAdapter(adapter)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // The tapped entry is looked up by position in the same list that fed
                        // TiposFilesAdapter, so the two keep the same order.
                        String tipo = tiposAnexos.get(position);
                        dialog.dismiss();
                        // Matches on the label text; a label equal to none of the four cases
                        // closes the menu and does nothing.
                        switch (tipo) {
                            case "galeria":
                                obterImagem(ctx, true, ctx.getResources().getString(R.string.get_image_from));
                                break;
                            case "foto":
                                takePictute();
                                break;
                            case "video":
                                obterVideo(ctx, true, ctx.getResources().getString(R.string.get_video_from));
                                break;
                            case "documento":
                                obterDocumento(ctx);
                                break;
                        }

                    }

                })
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        // and show the DialogPlus
        dialog.show();



    }
    @Override
    public int getItemCount() {
        return lista.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes when an earlier item is removed.
        return position;
    }

    /**
     * Cap example: with a limit of 3 files the list stops at 4 entries (add entry plus 3 files);
     * with a limit of 20 it stops at 11.
     */
    public void addItem(ItemUpload itemUpload){
        // Eleven entries, counting the add entry at position 0, is the cap, or fewer when the
        // component allows fewer files. At that size the new
        // item is dropped, and the legend and add button are left as they are.
        if(lista.size() >= Math.min(11, component.getNumberFiles() + 1)) {
            // The new item is dropped without notice.
            return;
        }
        lista.add(itemUpload);
        notifyDataSetChanged();
        updateAmountLegend();
    }

    private void updateAmountLegend() {
        // +1 is for counting the add column!
        if(lista.size() <= component.getNumberFiles() + 1) {

            // Example with a limit of 5: 3 entries (2 files) shows 3 remaining, 5 entries shows
            // the last-one text, and 6 entries shows the full text. Above limit + 1 the legend is
            // left unchanged.
            if (lista.size() == component.getNumberFiles()) {
                // Only one more file can be added
                this.amountText.setText(ctx.getResources().getString(R.string.files_adapter_last_one_file));
            } else if (lista.size() == component.getNumberFiles() + 1) {
                // The list is full
                this.amountText.setText(ctx.getResources().getString(R.string.files_adapter_cant_add_file));
            } else {
                // Remaining slots are the limit plus the add entry minus the current size, so 5 +
                // 1 - 3 = 3.
                this.amountText.setText(ctx.getResources().getString(
                        R.string.files_adapter_files_remainig,
                        component.getNumberFiles() + 1 - lista.size()
                ));
            }
        }

        // Runs even when the legend is skipped, so the button state always follows the current
        // size.
        updateAddButtonStatus();
    }

    private void updateAddButtonStatus() {
        // Stays null until row 0 has been bound at least once.
        if (addButtonView == null) return;
        // Same cap as in addItem. At that size the add button is shown at half opacity and
        // stops taking clicks.
        if (lista.size() >= Math.min(11, component.getNumberFiles() + 1)) {
            // Disabled, the view ignores taps, so clickAdd cannot be reached while the list is
            // full.
            addButtonView.setEnabled(false);
            addButtonView.setAlpha(0.5f);
        } else {
            addButtonView.setEnabled(true);
            addButtonView.setAlpha(1f);
        }
    }

    /**
     * Opens an image picker that allows several selections; the result arrives in the Activity's
     * onActivityResult under RESULT_GET_GALLERY_IMAGE.
     */
    private void obterImagem(Context ctx,Boolean multiselect,String title) {
        //Activity to get images
        Intent getImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if(multiselect){
            getImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        getImageIntent.putExtra("return-data", true);
        getImageIntent.putExtra(Intent.EXTRA_MIME_TYPES,new String[]{"image/jpeg", "image/gif", "image/png","image/jpg"});
        Intent intent = Intent.createChooser(getImageIntent, title);
        // The same pick intent is also passed as an initial intent of the chooser.
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] { getImageIntent });
        ((Activity)ctx).startActivityForResult(intent, RespBuilderCore.RESULT_GET_GALLERY_IMAGE);
    }
    /**
     * Launches the camera only when some activity can handle ACTION_IMAGE_CAPTURE; if none can, or
     * the file cannot be created, nothing happens.
     */
    private void takePictute(){
        File photoFile = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(ctx.getPackageManager()) != null) {
            // Create the File where the photo should go

            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.i("error_file", "IOException");
                // Error occurred while creating the File

            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(ctx,
                        "br.gov.ba.sacdigital.respbuilder" + ".util.RespBuilderProvider",
                        photoFile);
                // With EXTRA_OUTPUT the camera writes the full-size image to that file rather than
                // returning a thumbnail in the result.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("url",lastCurrentPhotoPath);
                ((Activity)ctx).startActivityForResult(takePictureIntent, RespBuilderCore.RESULT_GETPHOTO);
            }
        }
    }
    /**
     * Creates an empty .jpg in the app's external Pictures directory and records its path in
     * lastCurrentPhotoPath before returning.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a random number between prefix and suffix, so two photos in the
        // same second still get different files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the new photo file
        lastCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }
    /**
     * Adds to the given list one copy of the intent per activity that can handle it, each pinned
     * to that app's package, and returns that same list.
     */
    private List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo rInfo : resInfo) {
            String packageName = rInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);

        }
        return list;
    }
    private void obterVideo(Context ctx,Boolean multiselect, String title){

        ArrayList<Intent> intents = new ArrayList<>();
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if(multiselect){
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        //activity to get videos
        galleryIntent.setType("video/*");
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES,new String[]{"video/mp4", "video/mpeg", "video/avi"});
        galleryIntent.putExtra("return-data", true);
        // Gallery copies go in first and camera copies after, so the camera apps end up last in
        // the list.
        intents = (ArrayList<Intent>) addIntentsToList(ctx, intents, galleryIntent);
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoIntent.putExtra("return-data", true);
        intents = (ArrayList<Intent>) addIntentsToList(ctx, intents, videoIntent);

        //Chooser between the gallery and the camera
        Intent finalVideoIntent=null;
        if (intents.size() > 0) {
            // The last targeted intent becomes the chooser's main target and the rest are passed
            // as initial intents. With two gallery apps and one camera app, the camera copy is the
            // target and the two gallery copies are extras.
            finalVideoIntent = Intent.createChooser(intents.remove(intents.size() - 1), title);
            finalVideoIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[] {}));
        }

        // When no installed app handles either intent, no picker is started.
        if (finalVideoIntent == null) {
            return;
        }
        ((Activity)ctx).startActivityForResult(finalVideoIntent, RespBuilderCore.RESULT_GETVIDEO);

    }

    /**
     * Opens the system content picker for openable local documents; the result comes back under
     * RESULT_GETFILE.
     */
    private void obterDocumento(Context ctx){
        //activity used to get files
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("file/*");
        // Asks for files already on the device, so remote-only documents are not offered.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        /* Limits to document file types */
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {

                // .doc & .docx
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                // .ppt & .pptx
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                // .xls & .xlsx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                // .txt
                "text/plain",
                // .pdf
                "application/pdf",
                // .zip
                "application/zip"
        });
        intent.putExtra("return-data", true);
        ((Activity)ctx).startActivityForResult(intent, RespBuilderCore.RESULT_GETFILE);
    }

}
