/*
 * Loads notifications from the user JSON kept in shared storage, pushes them to the view, and
 * sends a read confirmation to the server when at least one is unread. It also acts as the
 * adapter's tap listener, mapping a tapped position back to the list it last loaded.
 */
package br.gov.ba.sacdigital.Notificacoes;

import android.content.Context;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.NotificacaoConteudo;
import br.gov.ba.sacdigital.Models.Usuario;
import br.gov.ba.sacdigital.adapters.NotificacoesAdapter;
import br.gov.ba.sacdigital.util.SharedUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificacoesPresenter implements NotificacoesContract.UserActionsListener, NotificacoesAdapter.NotificacaoOnSelectedListern {

    private Context context;
    private List<NotificacaoConteudo> notificacaoList = new ArrayList<>();
    private NotificacoesContract.View notViews;
    private Usuario usuario;

    public NotificacoesPresenter(Context context, NotificacoesContract.View notViews){
        this.context = context;
        this.notViews = notViews;
    }

    @Override
    public void loadNotificacoes() {

        // Storage is read again on every call, so a reload after the evaluation screen picks up
        // any updated user.
        usuario = new Gson().fromJson(SharedUtil.getGenericSorage(context, "usuario"), Usuario.class);

        // With no stored user, notificacaoList keeps its last value, which is empty on the first
        // load, so the empty text is shown.
        if (usuario != null){
            notificacaoList = usuario.getNotificacoes();
        }

        if (!notificacaoList.isEmpty()){
            notViews.showEmpty(false);
            notViews.showNotificacoes(notificacaoList);

            // The confirmation call carries no arguments, and neither of its callbacks acts on the
            // result. The list is shown first and is not refreshed after the call.
            if (confirmarLeitura(notificacaoList)){
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().confirmarLeituraNotificacao().enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {

                    }
                });
            }

        }else {
            notViews.showEmpty(true);
        }
    }

    // true se houver ao menos uma notificação não lida
    private boolean confirmarLeitura(List<NotificacaoConteudo> notificacoes) {
        for (NotificacaoConteudo n:notificacoes){
            if (!n.isLido()){
                return true;
            }
        }
        return false;
    }

    @Override
    public void notificacaoSelected(Integer idNot) {
        // idNot is used as a list index, so it must be a position in the list most recently
        // loaded; a value outside that range throws IndexOutOfBoundsException.
        notViews.goDetalheNot(notificacaoList.get(idNot));
    }
}
