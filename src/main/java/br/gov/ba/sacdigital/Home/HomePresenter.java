/*
 * Presenter for the home screen. It answers actions from HomeContract.View by calling the REST API
 * through RetrofitConection, reading and writing local storage through SharedUtil, starting other
 * activities and calling back into the view. The user JSON stored under the key "usuario" is
 * shared state: logout and a failed session check clear it, loadNotificacoes and loadAvatar
 * overwrite it with server data, and carregaNotUsuario re-parses it into the usuario field on
 * every call. The context is cast to Activity for dialogs, connectivity checks and activity
 * results, so any other Context causes a ClassCastException on those paths.
 */
package br.gov.ba.sacdigital.Home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.API.SessionControl;
import br.gov.ba.sacdigital.Acessibilidade.AcessibilidadeActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.PrivacidadeActivity;
import br.gov.ba.sacdigital.Cadastro.Fragments.Confirmacao.TermoActivity;
import br.gov.ba.sacdigital.Contato.ContatoActivity;
import br.gov.ba.sacdigital.ExtratoServicos.ExtratoServicosActivity;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Login.LoginActivity;
import br.gov.ba.sacdigital.Models.AvatarUsuario;
import br.gov.ba.sacdigital.Models.Destaque;
import br.gov.ba.sacdigital.Models.NotificacaoConteudo;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.Notificacoes.NotificacoesActivity;
import br.gov.ba.sacdigital.Perfil.PerfilActivity;
import br.gov.ba.sacdigital.PesquisaSatisfacao.PesquisaSatisfacaoActivity;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.respbuilder.util.DialogCustom;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;
import br.gov.ba.sacdigital.util.firebase.ConectionUtilToken;
import br.gov.ba.sacdigital.util.notification.AndroidSystemUtil;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter implements HomeContract.UserActionsListener, TestarConexao.TentarNovamente {
    private HomeContract.View homeView;
    private Context context;
    /**
     * Holds the last banner list received; it is replaced on each successful loadDestaque and read
     * only there.
     */
    private List<Destaque> destaqueList;
    /**
     * Holds the stored user's notifications; it starts empty so countNotNaoLidas never receives
     * null from this field before the first load.
     */
    private List<NotificacaoConteudo> notificacaoList = new ArrayList<>();
    /**
     * This field is set as a side effect of carregaNotUsuario; loadNotificacoes calls the profile
     * endpoint only when it is non-null.
     */
    private Usuario usuario;

    public HomePresenter(Context context, HomeContract.View homeView) {
        this.context = context;
        this.homeView = homeView;
    }

    /**
     * Requests the banner list asynchronously at RetrofitConection.NIVEL0. A successful response
     * with a body optionally builds the views, shows the banners and may start the rotation timer.
     */
    @Override
    public void loadDestaque(final int iniciar) {
        RetrofitConection.getInstance(context, RetrofitConection.NIVEL0).getBaseAPI().banners().enqueue(new Callback<List<Destaque>>() {
            @Override
            public void onResponse(Call<List<Destaque>> call, Response<List<Destaque>> response) {
                if (response.isSuccessful()) {
                    destaqueList = response.body();
                    if (destaqueList != null) {
                        if (iniciar == 1) {
                            homeView.iniciarViews();
                        }

                        homeView.showDestaque(destaqueList);
                        // The rotation timer starts only when Funcoes.isAccessibilityEnabled
                        // returns false.
                        if (!Funcoes.isAccessibilityEnabled(context)) {
                            homeView.startTimerDestaque();
                        }
                    }
                } else {
                    // Only an HTTP 401 asks the view to retry. Other error codes, a null body on
                    // success and network failures (onFailure has an empty body) end without any
                    // call to the view.
                    if (response.code() == 401) {
                        homeView.tentarDestaqueNovamente();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Destaque>> call, Throwable t) {
            }
        });
    }

    /**
     * Maps drawer item ids to actions: nav_0 and nav_1 switch tabs on this screen, nav_5 asks for
     * confirmation before logging out, and the other listed ids open activities. An id with no
     * case does nothing.
     */
    @Override
    public void clickMenuDrawerItem(int itemId) {
        switch (itemId) {
            case R.id.nav_0:
                homeView.mudarPosicaoTab(0);
                break;
            // nav_1 selects tab position 2, not 1.
            case R.id.nav_1:
                homeView.mudarPosicaoTab(2);
                break;
            case R.id.nav_2:
                context.startActivity(new Intent(context, ExtratoServicosActivity.class));
                break;
            case R.id.nav_3:
                context.startActivity(new Intent(context, NotificacoesActivity.class));
                break;
            case R.id.nav_5:
                dialogDeslogar();
                break;
            case R.id.nav_7:
                context.startActivity(new Intent(context, PerfilActivity.class));
                break;
            // Login opens for a result with request code 2, so the result comes back to the
            // hosting Activity. nav_9 uses the same code and adds the extra "cadastro" set to "1".
            case R.id.nav_8:
                ((Activity) context).startActivityForResult(new Intent(context, LoginActivity.class), 2);
                break;
            case R.id.nav_9:
                Intent intentCadastro = new Intent(context, LoginActivity.class);
                intentCadastro.putExtra("cadastro", "1");
                ((Activity) context).startActivityForResult(intentCadastro, 2);
                break;
            case R.id.nav_10:
                context.startActivity(new Intent(context, ContatoActivity.class));
                break;
            case R.id.nav_11:
                context.startActivity(new Intent(context, FilaAtendimentoActivity.class));
                break;
            case R.id.nav_12:
                context.startActivity(new Intent(context, PesquisaSatisfacaoActivity.class));
                break;
            case R.id.nav_13:
                context.startActivity(new Intent(context, TermoActivity.class));
                break;
            case R.id.nav_14:
                context.startActivity(new Intent(context, PrivacidadeActivity.class));
                break;
            case R.id.nav_15:
                context.startActivity(new Intent(context, AcessibilidadeActivity.class));
                break;
        }
    }

    /**
     * Shows a yes/no dialog and calls deslogar only on yes. Nothing is shown when the Activity is
     * already finishing, so no dialog is attached to a window that is going away.
     */
    private void dialogDeslogar() {
        if (!((Activity) context).isFinishing()) {
            DialogCustom dialogCustom = new DialogCustom(context);
            dialogCustom.setTitle(context.getResources().getString(R.string.menu_sair_title))
                    .setMessage(context.getResources().getString(R.string.home_leave_question))
                    .setPositiveButton(context.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deslogar();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(context.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show(context);
        }

    }

    @Override
    public void clickNotifications() {
        context.startActivity(new Intent(context, NotificacoesActivity.class));
    }

    /**
     * Logs out after a connectivity check. It shows progress and asks the server (NIVEL1) to
     * delete this device's push registration id. deslogaGovBr is called right after the request is
     * queued, without waiting for the response.
     */
    @Override
    public void deslogar() {
        // When VerificaConexao returns false, nothing below runs. It receives this presenter and
        // the tag "deslogar", which tentarNovamente maps back to this method.
        if (TestarConexao.VerificaConexao((Activity) context, this, "deslogar")) {
            homeView.showProgressDialog(true, context.getResources().getString(R.string.home_leaving_progress));

            String FCM_token = AndroidSystemUtil.getRegistrationId(context);

            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().deletarTokenFSM(FCM_token, "Android").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    // Local user, session and notification data is cleared only on a successful
                    // response. On an HTTP error the stored data stays, but the avatar value and
                    // progress dialog are still reset.
                    if (response.isSuccessful()) {
                        SharedUtil.saveGenericSorage(context, "", "usuario");
                        SharedUtil.saveTokenSessioN1(context, new SessionOauth());
                        SharedUtil.delNotificacoes(context);
                        homeView.showDeslogado();
                    }
                    // loadAvatar sends the same "LIMPAR" value when the server returns no avatar
                    // or a code other than 200.
                    homeView.showAvatar("LIMPAR");
                    homeView.showProgressDialog(false, "");
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                            context.getResources().getString(R.string.register_leave_error));
                    homeView.showProgressDialog(false, "");
                }
            });
            //Desloga conta do GovBr
            homeView.deslogaGovBr();
        }
    }

    /**
     * The body is empty, so menu item clicks cause no action here.
     */
    @Override
    public void clickMenuItem() {

    }

    /**
     * The query is not used; the view only switches to the full search screen.
     */
    @Override
    public void submitSearch(String query) {
        homeView.showTelaBuscaCompleta();
    }

    /**
     * The view receives every text change and builds the search component from it.
     */
    @Override
    public void onQueryTextChangeSearch(String newText) {
        homeView.createSearchComponent(newText);
    }

    /**
     * Registers the push id with the server once per stored session, if that is still pending,
     * then loads banners with iniciar set to 0.
     */
    @Override
    public void initHome() {
        SessionOauth sessionOauth = SharedUtil.getTokenSessioN1(context);
        // The push id is sent only when an N1 session with a non-empty access token exists and
        // SharedUtil reports that it has not been sent yet; an empty registration id is skipped.
        if (sessionOauth != null && !sessionOauth.getAccess_token().equals("") && !SharedUtil.getSavedTokenPushServer(context)) {
            String tokem = AndroidSystemUtil.getRegistrationId(context);
            if (!tokem.equals("")) {
                ConectionUtilToken.senTokenToServer(context, tokem);
            }
        }

        loadDestaque(0);
    }

    /**
     * Asks SessionControl to verify the session. On error, the stored user and N1 token are
     * cleared and the header is refreshed; on success, only a log line is written.
     */
    @Override
    public void verificarSessionN1() {

        SessionControl.getInstance(context).verifySession(new SessionControl.SessionListern() {
            @Override
            public void success() {
                Log.i("LOG_SESSION", "SUCCESS SESSION NIVEL1");
            }

            @Override
            public void error() {
                SharedUtil.saveGenericSorage(context, "", "usuario");
                SharedUtil.clearTokenN1Session(context);
                homeView.refreshHeader();
            }
        }, 1);


    }

    /**
     * First shows the unread count from the stored user. Then, if a stored user exists and the
     * connection check passes, it fetches the profile, saves it as the new user JSON and counts
     * again.
     */
    @Override
    public void loadNotificacoes() {
        // carregaNotUsuario also sets the usuario field that the check below reads, so this call
        // must come first.
        notificacaoList = carregaNotUsuario();
        int qtd = countNotNaoLidas(notificacaoList);
        homeView.showQtdNot(qtd);
        if (usuario != null) {
            if (TestarConexao.VerificaConexao((Activity) context, this, "perfil")) {
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getPerfil().enqueue(new Callback<Usuario>() {
                    @Override
                    public void onResponse(Call<Usuario> call, Response<Usuario> response) {
                        if (response.isSuccessful()) {
                            // This local variable shadows the field; the carregaNotUsuario call
                            // right after re-reads the saved JSON and sets the field.
                            Usuario usuario = response.body();
                            SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario),"usuario");
                            notificacaoList = carregaNotUsuario();
                            // The count is refreshed only for a non-empty list, so if the new
                            // profile has no notifications, the previously shown count stays.
                            if (notificacaoList.size() > 0) {
                                int qtd = countNotNaoLidas(notificacaoList);
                                homeView.showQtdNot(qtd);
                            }


                        } else {
                            Funcoes.showErro(context, response.code());
                            // The try block keeps any exception thrown while building the log
                            // entries from leaving the callback.
                            try {
                                //*************Cadastrar log**********************
                                SessionOauth sessionOauth = SharedUtil.getTokenSessioN1(context);
                                // Only a placeholder goes into the log, never the token itself.
                                // The three recorded entries cover whether a session exists, the
                                // URL with status code and message, and the request's description.
                                String token = "sessionOauth Nulo";
                                if (sessionOauth != null) {
                                    // the access token itself is never sent to the crash log
                                    token = "[oculto]";
                                }
                                FirebaseCrashlytics.getInstance().recordException(new Exception("E2 Token: " + token));
                                String msg_error = "E2: " + call.request().url().toString() + " - " + response.code()+" - "+response.message();
                                FirebaseCrashlytics.getInstance().recordException(new Exception(msg_error));
                                FirebaseCrashlytics.getInstance().recordException(new Exception("E2 Request.toString: "+call.request().toString()));
                            } catch (Exception e) {

                            }
                            //*************************************************
                        }
                    }

                    @Override
                    public void onFailure(Call<Usuario> call, Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Parses the stored user JSON on each call and overwrites the usuario field. Gson returns null
     * for an empty or missing string, as stored after logout, and in that case a new empty list is
     * returned.
     */
    private List<NotificacaoConteudo> carregaNotUsuario() {
        Gson gson = new Gson();
        String json = SharedUtil.getGenericSorage(context, "usuario");
        usuario = gson.fromJson(json, Usuario.class);
        if (usuario != null) {
            return usuario.getNotificacoes();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Counts the entries whose isLido() is false. For example, three notifications with one read
     * give 2, and an empty list gives 0.
     */
    private int countNotNaoLidas(List<NotificacaoConteudo> notificacaoList) {
        int notNaoLida = 0;
        if (notificacaoList.size() > 0) {
            for (NotificacaoConteudo notificacao : notificacaoList) {
                if (!notificacao.isLido()) {
                    notNaoLida++;
                }
            }
        }

        return notNaoLida;
    }

    /**
     * Fetches the avatar for the given user, passing its current atualizacao value. On HTTP 200 it
     * stores the avatar inside that user's JSON and shows it; any other status shows "LIMPAR".
     */
    @Override
    public void loadAvatar(final Usuario usuario) {
        if (TestarConexao.VerificaConexao((Activity) context, this, "avatar")) {

            // The user and its AvatarUsuario are dereferenced before the request is sent, so
            // neither may be null.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getAvatar(
                    usuario.getAvatarUsuario().getAtualizacao()).enqueue(new Callback<AvatarUsuario>() {
                @Override
                public void onResponse(Call<AvatarUsuario> call, Response<AvatarUsuario> response) {
                    if (response.code() == 200) {
                        AvatarUsuario avatarUsuario = response.body();
                        // A null avatar is replaced with "LIMPAR" before it is saved and shown, so
                        // storage and the view get the same value as in the non-200 branch.
                        if (avatarUsuario.getAvatar() == null) {
                            FirebaseCrashlytics.getInstance().log("Avatar NULL - User: " + usuario.getCpf());
                            avatarUsuario.setAvatar("LIMPAR");
                        }
                        usuario.setAvatarUsuario(avatarUsuario);
                        // The shared stored user is overwritten with the object passed in, not
                        // with a fresh read from storage.
                        SharedUtil.saveGenericSorage(context, new Gson().toJson(usuario), "usuario");
                        homeView.showAvatar(avatarUsuario.getAvatar());
                    } else {

                        homeView.showAvatar("LIMPAR");
                    }

                }

                @Override
                public void onFailure(Call<AvatarUsuario> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Only the "deslogar" tag retries. The tags "perfil" and "avatar", also passed to
     * VerificaConexao, match no case and do nothing.
     */
    @Override
    public void tentarNovamente(String tag) {
        switch (tag) {
            case "deslogar":
                deslogar();
                break;
        }
    }
}
