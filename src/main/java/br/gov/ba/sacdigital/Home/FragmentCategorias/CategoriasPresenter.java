/*
 * Loads the category list from the API once, keeps it, feeds it to the view and turns row clicks
 * into category ids. carregarCategorias either replays the stored list or checks connectivity,
 * shows progress and enqueues an asynchronous request. That request's callback stores the body and
 * updates the view. Connection problems go through TestarConexao with the tag "load_categorias",
 * which tentarNovamente maps back to another load.
 */
package br.gov.ba.sacdigital.Home.FragmentCategorias;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.Models.SessionOauth;
import br.gov.ba.sacdigital.adapters.CategoriaAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.SharedUtil;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.io.EOFException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriasPresenter implements
        CategoriasContract.UserActionsListener,
        CategoriaAdapter.CategoriaOnClick,
        TestarConexao.TentarNovamente {

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Context contexto;
    private CategoriasContract.View categoriasView;
    private SessionOauth sessionOauth;
    private List<Categoria> categoriaList;


    public CategoriasPresenter(Context context, CategoriasContract.View categoriasView){
        this.contexto = context;
        this.categoriasView = categoriasView;
        sessionOauth = SharedUtil.getTokenSessioN0(context);
    }


    @Override
    public void carregarCategorias() {

        // Once a body has been stored, later calls, swipe refresh included, reuse it without a new
        // request. A stored empty list is shown with the empty message hidden.
        if (categoriaList != null) {
            categoriasView.showCategorias(categoriaList);
            categoriasView.showProgressBar(false);
            categoriasView.showEmpty(false);
        } else {

            // The context must be an Activity or the cast throws. When the check returns false, no
            // request is made here.
            if (TestarConexao.VerificaConexao((Activity) contexto, this, "load_categorias")) {
                categoriasView.showProgressBar(true);

                Call<List<Categoria>> request = RetrofitConection.getInstance(contexto, RetrofitConection.NIVEL0).getBaseAPI().getCatalogoCategorias();
                request.enqueue(new Callback<List<Categoria>>() {
                    @Override
                    public void onResponse(Call<List<Categoria>> call, Response<List<Categoria>> response) {
                        if (response.isSuccessful()) {
                            // A null body leaves categoriaList null, so the next call fetches
                            // again.
                            categoriaList = response.body();
                            if (categoriaList == null || categoriaList.size() == 0) {
                                categoriasView.showEmpty(true);
                            } else {
                                categoriasView.showEmpty(false);
                                categoriasView.showCategorias(categoriaList);
                            }
                        } else {
                            categoriasView.showEmpty(true);
                            Funcoes.showErro(contexto, response.code());
                        }
                        categoriasView.showProgressBar(false);
                    }

                    @Override
                    public void onFailure(Call<List<Categoria>> call, Throwable t) {
                        categoriasView.showEmpty(true);
                        categoriasView.showProgressBar(false);
                        // EOF failures show only the empty message. Any other failure also offers
                        // the retry dialog under the same tag.
                        if (!(t instanceof EOFException)) {
                            TestarConexao.calldialog((Activity) contexto, CategoriasPresenter.this, "load_categorias");
                        }
                    }
                });
            }
        }


    }

    @Override
    public void abrirListaServicosCategoria(Integer position) {
        // The position indexes categoriaList, which lines up with the adapter rows because
        // showCategorias receives this same list. An id of 7 becomes "7".
        categoriasView.abrirListaServicosCategoria("" + categoriaList.get(position).getId(), categoriaList.get(position).getNome());
    }

    @Override
    public void tentarNovamente(String tag) {

        // Unknown tags do nothing, and a null tag throws, as any switch on a null String does.
        switch (tag) {
            case "load_categorias":
                carregarCategorias();
                break;
        }
    }
}
