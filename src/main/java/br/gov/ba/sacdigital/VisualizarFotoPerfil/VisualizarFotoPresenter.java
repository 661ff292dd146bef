/*
 * Sends the user's profile photo changes to the server and mirrors each success into the cached
 * user and the view. Each action first runs the connectivity check, and only then enqueues a level
 * 1 authenticated request. Deleting sends an empty avatar and closes the screen. Uploading sends
 * the Base64 image and shows it once the server returns an update timestamp. Both write the
 * changed user back under "usuario", the key the activity reads on start.
 */
package br.gov.ba.sacdigital.VisualizarFotoPerfil;

import android.app.Activity;
import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisualizarFotoPresenter implements VisualizarFotoPerfilContract.UserActionsListener, TestarConexao.TentarNovamente {

    private final VisualizarFotoPerfilContract.View view;

    private final Context context;
    private final Usuario usuario;
    /**
     * Holds the uploaded image so the asynchronous response handler can store and display exactly
     * what was sent.
     */
    private String base64Imagem;

    public VisualizarFotoPresenter(Context context, VisualizarFotoPerfilContract.View view, Usuario usuario){
        this.context = context;
        this.view = view;
        this.usuario = usuario;
    }

    @Override
    public void deletarFoto() {
        if (TestarConexao.VerificaConexao((Activity)context, this,
                "DELETAR_FOTO")) {
            // An empty avatar string is the delete request; on success the avatar is set to
            // "LIMPAR", the marker showAvatar renders as the placeholder.
            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI()
                    .setAvatar("")
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            if (response.isSuccessful()){
                                usuario.getAvatarUsuario().setAvatar("LIMPAR");
                                SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                                view.fecharActivity();
                            }
                        }
                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {

                        }
                    });
        }
    }

    @Override
    public void setAvatar(String image) {
        if (TestarConexao.VerificaConexao((Activity)context, this,
                "deslogar")) {
            this.base64Imagem = image;
            RetrofitConection.getInstance(context,RetrofitConection.NIVEL1).getBaseAPI().setAvatar(image).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()){
                        // The update time is read from the "atualizacao" field; toString keeps
                        // JSON quotes, so a value such as "\"x\"" becomes x after stripping.
                        JsonObject jsonObject = response.body().getAsJsonObject();
                        if (jsonObject != null) {
                            if (jsonObject.get("atualizacao") != null) {
                                String avatar = base64Imagem;
                                String dateUpdate = jsonObject.get("atualizacao").toString().replaceAll("\"","");
                                // The cache and the view are updated only when both the sent image
                                // and the returned timestamp are non-empty.
                                if (!avatar.isEmpty() && !dateUpdate.isEmpty()){
                                    usuario.getAvatarUsuario().setAvatar(avatar);
                                    usuario.getAvatarUsuario().setAtualizacao(dateUpdate);
                                    SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                                    view.showAvatar(avatar);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void tentarNovamente(String action) {

    }
}
