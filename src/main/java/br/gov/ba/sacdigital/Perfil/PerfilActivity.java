/*
 * Shows the signed-in user's profile and lets the user change the avatar, password and documents,
 * acting as the View half of a presenter pair. onCreate reads the gov.br session flag, builds a
 * PerfilPresenter with this activity as its view, then wires the views. Every resume asks the
 * presenter to verify the login, and the View methods below are the callbacks it drives. An avatar
 * change runs through a chain of activity results: the gallery or camera chooser, then a square
 * UCrop crop, then a Base64 PNG handed to setAvatar.
 */
package br.gov.ba.sacdigital.Perfil;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Cadastro.Fragments.Cadastro.RespostaEnum;
import br.gov.ba.sacdigital.Login.GovBrAuth.oauthmobileapp.oauth.utilities.SessionStorage;
import br.gov.ba.sacdigital.Models.Documento;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.Perfil.Preferencias.PreferenciasActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.VisualizarFotoPerfil.VisualizarFotoPerfilActivity;
import br.gov.ba.sacdigital.adapters.DocumentosAdapter;
import br.gov.ba.sacdigital.util.Animacoes;
import br.gov.ba.sacdigital.util.BaseActivity;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PerfilActivity extends BaseActivity implements PerfilContract.View{

    /**
     * Request code for a login screen; RESULT_CANCELED closes this screen and RESULT_OK re-checks
     * the logged user.
     */
    public static final int REQUEST_LOGIN = 200;
    /**
     * Request code for the full-size avatar viewer; on return the user is reloaded from local
     * storage.
     */
    private int REQUEST_VIEW_FOTO = 1;
    /**
     * Request code for the gallery or camera chooser, whose image is then sent to UCrop.
     */
    private static final int GET_PHOTO = 2;
    private static final String TRUE = "true";
    /**
     * Raw flag string read once in onCreate; only the exact value "true" counts as a gov.br login
     * (see isGovBrAuthenticated).
     */
    private String isGovBr;

    private TextView tv_genero;
    private TextView tv_dt_nascimento;
    private TextView tv_celular;
    private TextView tv_email;
    private CardView cardview_perfil;
    private TextView tv_nome;
    private RecyclerView recycler_documentos;
    private DocumentosAdapter documentosAdapter;
    private TextView tv_possui_deficiencia;
    private TextView tv_tipo_deficiencia;
    private TextView tv_cep;
    private TextView tv_endereco;

    private ProgressBar progress_perfil;
    /**
     * Last user passed to exibirUsuario or reloaded after the photo viewer; it is null until then,
     * which the avatar click checks.
     */
    private Usuario usuario;
    private ImageView img_perfil;
    /**
     * Assigned only by showDialogEditarSenha, so dimisDialogEditarSenha needs that dialog to have
     * been created first.
     */
    private Dialog dialogResetarSenha;
    private Button bt_editar_senha;
    private ProgressDialog progressDialog;
    private Button bt_editar;

    private Toolbar perfil_toolbar;
    private CardView progress_perfil_img;
    private PerfilContract.UserActionsListener mUserActionsListener;
    private Button bt_excluirPerfil;
    private ImageButton bt_pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the presenter and the views exist, so the password dialog can consult it at
        // any time.
        isGovBr = SessionStorage.isGovBrAquired(getBaseContext());
        setContentView(R.layout.activity_perfil);

        // The presenter must exist before iniciarViews, because the document adapter is built with
        // it cast to PerfilPresenter.
        mUserActionsListener = new PerfilPresenter(this, this);
        iniciarViews();
    }

        private void iniciarViews(){
            progressDialog = new ProgressDialog(this);
            perfil_toolbar = (Toolbar) findViewById(R.id.perfil_toolbar);
            setSupportActionBar(perfil_toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");

            img_perfil = (ImageView) findViewById(R.id.avatar_perfil);
            img_perfil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An avatar counts as present only when it is non-null, non-empty and not the
                    // "LIMPAR" marker that showAvatar draws as the placeholder; in that case the
                    // tap opens the viewer instead of picking a new photo.
                    if(usuario != null && usuario.getAvatarUsuario() != null && usuario.getAvatarUsuario().getAvatar() != null && !usuario.getAvatarUsuario().getAvatar().equals("") && !usuario.getAvatarUsuario().getAvatar().equals("LIMPAR")){
                        startActivityForResult(new Intent(PerfilActivity.this, VisualizarFotoPerfilActivity.class), REQUEST_VIEW_FOTO);
                    }else {
                        // Sem avatar: um único seletor com galeria e câmera
                        List<Intent> intentList = new ArrayList<>();
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        photoPickerIntent.putExtra("return-data", true);
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        takePhotoIntent.putExtra("return-data", true);
                        // Funcoes.addIntentsToList decides which intents end up in the list; the
                        // chooser is built from whatever it returns.
                        intentList = Funcoes.addIntentsToList(PerfilActivity.this, intentList, photoPickerIntent);
                        intentList = Funcoes.addIntentsToList(PerfilActivity.this, intentList, takePhotoIntent);

                        Intent chooserIntent = null;

                        if (intentList.size() > 0) {
                            // The last intent becomes the chooser's main target and the rest are
                            // offered as initial intents, e.g. with three intents in the list, the
                            // third is the target and the first two go in EXTRA_INITIAL_INTENTS.
                            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), getString(R.string.profile_get_photo));

                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));

                        }
                        // With an empty list no chooser is built and the tap does nothing.
                        if (chooserIntent != null)
                            startActivityForResult(chooserIntent, GET_PHOTO);
                    }
                }
            });

            bt_pref = findViewById(R.id.bt_pref);
            bt_pref.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(PerfilActivity.this, PreferenciasActivity.class));
                }
            });
            bt_pref.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    Toast.makeText(PerfilActivity.this, getString(R.string.profile_preferences_title), Toast.LENGTH_SHORT).show();
                    // Returning true consumes the long press, so the click listener does not also
                    // open the preferences.
                    return true;
                }
            });

            recycler_documentos = (RecyclerView) findViewById(R.id.recycler_documentos);
            recycler_documentos.setLayoutManager(new LinearLayoutManager(this));
            // Starts empty; showDocumentos later replaces its data. The cast works only because
            // onCreate assigns a PerfilPresenter.
            documentosAdapter = new DocumentosAdapter(this, new ArrayList<>(), (PerfilPresenter) mUserActionsListener);
            recycler_documentos.setAdapter(documentosAdapter);
            progress_perfil = (ProgressBar) findViewById(R.id.progress_perfil);
            progress_perfil_img = (CardView) findViewById(R.id.progress_perfil_img);
            cardview_perfil = (CardView) findViewById(R.id.cardview_perfil);
            // Hidden until the first exibirUsuario, which fades it in only while alpha is still 0.
            cardview_perfil.setAlpha(0);
            bt_editar = (Button) findViewById(R.id.bt_editar);
            bt_editar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserActionsListener.clickEditar();
                }
            });
            bt_editar_senha = findViewById(R.id.bt_editar_senha);
            bt_editar_senha.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserActionsListener.clickEditarSenha();
                }
           });
            findViewById(R.id.bt_dependentes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserActionsListener.clickDependentes();
                }
            });
            bt_excluirPerfil = (Button) findViewById(R.id.bt_excluir);
            bt_excluirPerfil.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mUserActionsListener.clickExcluirPerfil();
                }
            });

            tv_nome = (TextView) findViewById(R.id.tv_nome);
            tv_email = (TextView) findViewById(R.id.tv_email);
            tv_celular = (TextView) findViewById(R.id.tv_celular);
            tv_dt_nascimento = (TextView) findViewById(R.id.tv_dt_nasicmento);
            tv_genero = (TextView) findViewById(R.id.tv_genero);
            tv_possui_deficiencia = (TextView) findViewById(R.id.tv_possui_deficiencia);
            tv_tipo_deficiencia = (TextView) findViewById(R.id.tv_tipo_deficiencia);
            tv_cep = (TextView) findViewById(R.id.tv_cep);
            tv_endereco = (TextView) findViewById(R.id.tv_endereco);
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it gets the same slide-out
        // transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgressAvatar(boolean visivel) {
        // Wrapped in runOnUiThread so the presenter may call this from a background thread;
        // showProgressBar does the same.
        runOnUiThread(new    Runnable() {
            @Override
            public void run() {
                if(visivel){
                    progress_perfil_img.setVisibility(View.VISIBLE);
                }else {
                    progress_perfil_img.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showProgressBar(boolean is){
        runOnUiThread(new    Runnable() {
            @Override
            public void run() {
                if(is){
                    progress_perfil.setVisibility(View.VISIBLE);
                }else {
                    progress_perfil.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showProgressDialog(boolean show, String mensagem) {
        // Does nothing while the activity is finishing; dismiss runs only when the dialog is
        // actually showing.
        if(!isFinishing()){
            if (show) {
                progressDialog.setMessage(mensagem);
                progressDialog.show();
            } else {
                if(progressDialog.isShowing()){
                progressDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void exibirUsuario(Usuario usuario) {
        // Kept so the avatar click and the photo viewer flow can check the current avatar.
        this.usuario = usuario;


        // Draws the avatar straight from the user object; loadAvatar further down then asks the
        // presenter for it again.
        if(usuario.getAvatarUsuario().getAvatar() != null && !usuario.getAvatarUsuario().getAvatar().equals("")){
            showAvatar(usuario.getAvatarUsuario().getAvatar());
        }

        tv_nome.setText(usuario.getDisplayName());
        if(!usuario.getGenero().equals("")) {
            // Any non-empty value other than "M" is shown as female; an empty value asks the user
            // to complete the registration.
            String genero = usuario.getGenero().equals("M") ? getString(R.string.gender_male) : getString(R.string.gender_female);
            String htmlGenero = "<b>Sexo:</b> "+ genero;
            tv_genero.setText(Html.fromHtml(htmlGenero));
        }else {
            String htmlGenero = "<b>Sexo:</b> "+ getString(R.string.profile_complete_register_label);
            tv_genero.setText(Html.fromHtml(htmlGenero));
        }

        String htmlPossuiDeficiencia;
        // Three states: null gives "uninformed", while true and false use the SIM and NAO titles.
        if(usuario.getPossuiDeficiencia() == null){
            htmlPossuiDeficiencia = "<b>Pessoa com Deficiência:</b> "+ getString(R.string.uninformed);
        }else if (usuario.getPossuiDeficiencia()){
            htmlPossuiDeficiencia = "<b>Pessoa com Deficiência:</b> "+ getString(RespostaEnum.SIM.title());
        }else {
            htmlPossuiDeficiencia = "<b>Pessoa com Deficiência:</b> "+ getString(RespostaEnum.NAO.title());
        }
        tv_possui_deficiencia.setText(Html.fromHtml(htmlPossuiDeficiencia));

        // The type line is hidden whenever no deficiency object is set, independent of the yes/no
        // flag above.
        if(usuario.getDeficiencia() != null){
            tv_tipo_deficiencia.setVisibility(View.VISIBLE);
            String htmlDeficiencia = "<b>Tipo de Deficiência:</b> "+ usuario.getDeficiencia().getDescricao();
            tv_tipo_deficiencia.setText(Html.fromHtml(htmlDeficiencia));
        }else {
            tv_tipo_deficiencia.setVisibility(View.GONE);
        }

        if(!usuario.getData_nascimento().equals("")) {
            // Stored as year-month-day, e.g. "1990-05-23" is displayed as "23/05/1990".
            String htmlDataNascimento = "<b>Data Nascimento:</b> " + formatarData(usuario.getData_nascimento());
            tv_dt_nascimento.setText(Html.fromHtml(htmlDataNascimento));
        }else {
            String htmlDataNascimento = "<b>Data Nascimento:</b> " + getString(R.string.profile_complete_register_label);
            tv_dt_nascimento.setText(Html.fromHtml(htmlDataNascimento));
        }

        if(!usuario.getCep().equals("")) {
            String htmlCEP = "<b>CEP:</b> " + usuario.getCep();
            tv_cep.setText(Html.fromHtml(htmlCEP));
        }else {
            String htmlCEP = "<b>CEP:</b> " + getString(R.string.profile_complete_register_label);
            tv_cep.setText(Html.fromHtml(htmlCEP));
        }

        if(!usuario.getLogradouro().equals("")) {
            // The house number is appended unchecked, e.g. "Rua A" and "10" give "Rua A, nº 10".
            String htmlEndereco = "<b>Endereço:</b> " + usuario.getLogradouro() + ", nº " + usuario.getNumero();
            tv_endereco.setText(Html.fromHtml(htmlEndereco));
        }else {
            String htmlEndereco = "<b>Endereço:</b> " + getString(R.string.profile_complete_register_label);
            tv_endereco.setText(Html.fromHtml(htmlEndereco));
        }

        tv_email.setText(usuario.getEmail());

        if (usuario.getCelular() == null || usuario.getCelular().equals("")) {
            tv_celular.setText(getString(R.string.profile_not_registered_cel_label));
        } else {
            // For example, DDD "71" and number "99999-0000" display as "(71) 99999-0000".
            tv_celular.setText("(" + usuario.getDddTelefoneCelular() + ") " + usuario.getCelular());
        }

        mUserActionsListener.loadAvatar();

        // Fades in only on the first display; later calls from each onResume leave the card as it
        // is.
        if(cardview_perfil.getAlpha() == 0){
            Animacoes.startAnimationFadeIn(cardview_perfil, 200);
        }
    }

    /**
     * Splits on "-" and reverses the three parts; input with fewer than three parts throws
     * ArrayIndexOutOfBoundsException.
     */
    public String formatarData(String data) {
        String[] parts = data.split("-");
        return parts[2] +"/" +parts[1] +"/" +parts[0];
    }

    @Override
    public void showDocumentos(List<Documento> documentos) {
        // Hands the whole list to the adapter, replacing any documents shown before.
        documentosAdapter.replaceData(documentos);
    }

    @Override
    public void showDialogEditarSenha() {
        // A new dialog is built on each call and kept in the field, so dimisDialogEditarSenha can
        // close it later.
        dialogResetarSenha = new Dialog(this);
        dialogResetarSenha.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogResetarSenha.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialogResetarSenha.setContentView(R.layout.dialog_custom_alterar_senha);

        EditText ed_senha_atual = dialogResetarSenha.findViewById(R.id.ed_senha_atual);
        EditText ed_senha_nova = dialogResetarSenha.findViewById(R.id.ed_senha_nova);
        EditText ed_senha_nova_confirmar = dialogResetarSenha.findViewById(R.id.ed_senha_nova_confirmar);
        Button bt_editar = dialogResetarSenha.findViewById(R.id.bt_editar);

        // In gov.br sessions the current password is not asked for, and the validation below skips
        // it.
        if(isGovBrAuthenticated()){
            TextInputLayout container = dialogResetarSenha.findViewById(R.id.ed_senha_atual_container);
            container.setVisibility(View.GONE);
        }

        bt_editar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every check runs, so all field errors appear together; only a fully valid form
                // reaches the presenter.
                boolean formCorreto = true;
                String senhaAtual = ed_senha_atual.getText().toString().trim();
                String senhaNova = ed_senha_nova.getText().toString().trim();
                String senhaNovaConfirmar = ed_senha_nova_confirmar.getText().toString().trim();

                if (!isGovBrAuthenticated() && senhaAtual.equals("")) {
                    formCorreto = false;
                    ed_senha_atual.setError(getString(R.string.generic_needed_field));
                }
                if (senhaNova.equals("")) {
                    formCorreto = false;
                    ed_senha_nova.setError(getString(R.string.generic_needed_field));
                }
                if (senhaNovaConfirmar.equals("")) {
                    formCorreto = false;
                    ed_senha_nova_confirmar.setError(getString(R.string.generic_needed_field));
                }

                // Also fires when just one field is empty and overwrites that field's
                // required-field error: new "abc" with an empty confirmation leaves both fields
                // showing the divergence message.
                if(!senhaNova.equals(senhaNovaConfirmar)){
                    formCorreto = false;
                    ed_senha_nova.setError(getString(R.string.register_divergent_password));
                    ed_senha_nova_confirmar.setError(getString(R.string.register_divergent_password));
                }

                if (formCorreto) {

                    // The dialog is not dismissed here; dimisDialogEditarSenha closes it.
                    mUserActionsListener.editarSenha(senhaAtual, senhaNova, isGovBrAuthenticated());
                }
            }
        });

        Button bt_cancelar = dialogResetarSenha.findViewById(R.id.bt_cancelar);
        bt_cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogResetarSenha.dismiss();
            }
        });
        // Back and outside touches do not close it, so only the cancel button or
        // dimisDialogEditarSenha can.
        dialogResetarSenha.setCancelable(false);
        dialogResetarSenha.setCanceledOnTouchOutside(false);
        dialogResetarSenha.setCanceledOnTouchOutside(false);
        dialogResetarSenha.show();
    }

    @Override
    public void dimisDialogEditarSenha() {
        if(dialogResetarSenha.isShowing()){
            dialogResetarSenha.dismiss();
        }
    }

    @Override
    public void showDialogEditarDocumento(Documento documento, Integer position) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the two buttons below can close this dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.setContentView(R.layout.dialog_custom_edit_documento);
        TextInputLayout textView = dialog.findViewById(R.id.tv_tipo_doc);
        // The label shows the document type, and the input takes digits only, prefilled with the
        // current number.
        textView.setHint(documento.getTipo());
        EditText editText = dialog.findViewById(R.id.ed_documento);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setLines(1);
        editText.setText(documento.getNumero());
        editText.setTag(documento.getTipo());
        Button btNegativo = dialog.findViewById(R.id.bt_negative_doc);
        btNegativo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btPositive = dialog.findViewById(R.id.bt_positive_doc);
        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the dialog open with an error; otherwise the position and the
                // new number go to the presenter.
                if(editText.getText() != null && !editText.getText().toString().isEmpty()) {
                    mUserActionsListener.clickEditarDocumento(position, editText.getText().toString());
                    dialog.dismiss();
                }else {
                    editText.setError("Campo Obrigatório");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showDialogDeltarDocumento(String tipo, String numero, int position) {
        new DialogCustom(this)
                .setTitle(getString(R.string.alert_warning_title))
                .setMessage(getString(R.string.profile_remove_document, tipo,numero))
                .setPositiveButton(getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // The position is passed back unchanged, so it must still match the
                        // adapter's list when the user confirms.
                        mUserActionsListener.clickDeletarDocumento(position);
                    }
                })
                .setNegativeButton(getString(R.string.no_title), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show(this);
    }

    @Override
    public void showInformation(String mensagem) {
        Toast.makeText(this, mensagem, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the exit transition with a slide out to the right.
        overridePendingTransition(R.anim.empty, R.anim.right_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("LOG", "dcsdsdsds: "+ requestCode + "Dsdsd: "+resultCode);
        // Request codes are matched first; the crop result is handled only when it comes back with
        // RESULT_OK.
        if(requestCode == REQUEST_LOGIN){
            if(resultCode == RESULT_CANCELED){
                finish();
            }
            if (resultCode == RESULT_OK){
                mUserActionsListener.verificarUsuarioLogado();
            }
        }else if(requestCode == REQUEST_VIEW_FOTO){
            // The viewer may have changed or cleared the avatar, so the user is re-read from the
            // "usuario" JSON in SharedUtil storage and the avatar is redrawn, whatever the result
            // code.
            Gson gson = new Gson();
            String storageUsuario = SharedUtil.getGenericSorage(PerfilActivity.this, "usuario");
            usuario = gson.fromJson(storageUsuario, Usuario.class);
            showAvatar(usuario.getAvatarUsuario().getAvatar());
        } else if (requestCode == GET_PHOTO) {
            if (resultCode == RESULT_OK) {

                // Shows the avatar spinner, then sets up the crop 100 ms later on the main thread.
                showProgressAvatar(true);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Gallery picks return a content Uri; when there is none, the bitmap in
                        // the "data" extra is turned into a Uri by Funcoes.getImageUri.
                        Uri imageUri = data.getData();
                        if (imageUri == null) {
                            Bitmap photo = (Bitmap) data.getExtras().get("data");
                            imageUri = Funcoes.getImageUri(PerfilActivity.this, photo);
                        }
                        // Math.random() lies in [0,1), so this yields 1 to 50, e.g. 0.42 gives 22
                        // and the file img_22.jpg in the app's external files folder.
                        int avatarCount = (int) (Math.random() * 50 + 1);
                        File filePrivate = new File(getExternalFilesDir(null), "img_"+avatarCount+".jpg");
                        UCrop.Options options = new UCrop.Options();
                        options.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
                        options.setToolbarTitle(getString(R.string.edit_photo));
                        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                        // Square crop with output at most 400x400 pixels; UCrop returns with
                        // UCrop.REQUEST_CROP, which is handled below.
                        UCrop.of(imageUri, Uri.fromFile(filePrivate))
                                .withAspectRatio(10, 10)
                                .withOptions(options)
                                .withMaxResultSize(400, 400)
                                .start(PerfilActivity.this);

                    }
                }, 100);
            }

        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Reads the cropped file; an IOException leaves bitmap null, which processarAvatar
            // reports with a toast.
            Uri imageUri = UCrop.getOutput(data);
            Bitmap bitmap =null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            processarAvatar(bitmap);
        }
    }

    private void processarAvatar(Bitmap photo) {
        if (photo != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            photo.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
            // Base64.DEFAULT wraps its output into lines, so the line breaks are stripped to hand
            // setAvatar one continuous string.
            encodedImage = encodedImage.replaceAll("\n", "").replaceAll("\r", "");
            mUserActionsListener.setAvatar(encodedImage);
        } else {
            Toast.makeText(PerfilActivity.this, getString(R.string.profile_get_image_error), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        // Runs on every resume, including right after onCreate, so the profile is refreshed on
        // return from other screens.
        mUserActionsListener.verificarUsuarioLogado();
    super.onResume();
    }

    @Override
    public void showAvatar(String avatar) {
        // Drawing is skipped while the activity is finishing, but the spinner is still hidden at
        // the end in every case.
        if (!isFinishing()) {
           if(avatar != null && !avatar.equals("")) {
               // "LIMPAR" marks a removed avatar and shows the placeholder drawable.
               if (avatar.equals("LIMPAR")) {
                   img_perfil.setImageDrawable(getResources().getDrawable(R.drawable.place_holder_perfil));
               } else {
                   // Any other non-empty value is treated as Base64 image bytes and loaded by
                   // Glide.
                   byte[] decodedString = Base64.decode(avatar, Base64.DEFAULT);
                   try {
                       // Both Glide caches are off, so each call renders from the given bytes;
                       // circleCrop makes the avatar round.
                       RequestOptions requestOptions = new RequestOptions()
                               .centerCrop()
                               .skipMemoryCache(true)
                               .diskCacheStrategy(DiskCacheStrategy.NONE)
                               .circleCrop();
                       Glide.with(this).load(decodedString).apply(requestOptions).into(img_perfil);
                   } catch (Exception e) {
                       Log.d("perfil_download", "Erro ao baixar a imagem");
                   }
               }
           }
        }
        // Hidden on the UI thread even when nothing was drawn, so an empty avatar still clears the
        // spinner.
        runOnUiThread(new    Runnable() {

            @Override
            public void run() {
                showProgressAvatar(false);
            }
        });
    }

    private boolean isGovBrAuthenticated() {
        // A missing flag is treated as a regular, non-gov.br login.
        return isGovBr != null && isGovBr.equals(TRUE);
    }
}
