/*
 * Drives the dependents screen: it fetches the user's dependents, loads relationship types for the
 * add/edit dialog, and sends create, update and delete requests, pushing each result to the View.
 * Every network action first passes TestarConexao.VerificaConexao with a tag, and on a non-EOF
 * failure hands that same tag to TestarConexao.calldialog; tentarNovamente maps tags back to
 * methods. Calls share state: dependenteList from loadDependentes supplies the ids used by row
 * clicks and deletion, and parentescoList from loadParentescoToDialog supplies the codes sent by
 * the write methods, so each list must be loaded before the actions that index it. Writes answered
 * with status 200 reload the list through the context's onRefresh.
 */
package br.gov.ba.sacdigital.Perfil.DependentesList;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Dependente;
import br.gov.ba.sacdigital.Models.Parentesco;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.DependentesAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.JsonElement;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves as the screen's action listener, the adapter's click receiver and the retry
 * target for TestarConexao, so it owns all list and dialog state.
 */
public class DependentesPresenter implements DependentesListContract.UserActionsListener, DependentesAdapter.DependenteOnClick, TestarConexao.TentarNovamente {
    /**
     * Row index from the last onClickDependente call, kept so a retry under "load_dependentes"
     * reopens the same row.
     */
    private int positionClicked = 0;
    /**
     * Cast to Activity for the connectivity checks and to SwipeRefreshLayout.OnRefreshListener in
     * initLoadingDependentes, so the supplied context must be both or those calls throw
     * ClassCastException.
     */
    private Context context;
    /**
     * Relationship types from the last successful getParentescos call; null until then, which
     * cadastrarParentesco and alterarDependente check before indexing it.
     */
    private List<Parentesco> parentescoList;
    /**
     * Spinner labels: position 0 is the select placeholder and position i+1 is parentescoList
     * entry i, which is why the write methods subtract one from the chosen index.
     */
    private List<String> listStringParentesco;
    /**
     * Last list received from getDependentes, in the order handed to showDependentes, so adapter
     * positions index it directly.
     */
    private List<Dependente> dependenteList;
    /**
     * Dependent being edited; null means the dialog is in add mode, which also decides whether
     * loadParentescoToDialog preselects a relationship.
     */
    private Dependente dependenteselected;
    private DependentesListContract.View dependenteView;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public DependentesPresenter(Context context, DependentesListContract.View dependenteView) {
        this.context = context;
        this.dependenteView = dependenteView;
    }

    @Override
    public void loadDependentes(final boolean refreshing) {
        // The request runs only if VerificaConexao returns true; the tag "load" is what
        // tentarNovamente later routes back here.
        if (TestarConexao.VerificaConexao((Activity) this.context, DependentesPresenter.this, "load")) {
            // When refreshing is true the bar is not shown here; it is hidden again on every
            // outcome below either way.
            if (!refreshing) dependenteView.showProgressBar(true);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getDependentes().enqueue(new Callback<List<Dependente>>() {
                @Override
                public void onResponse(Call<List<Dependente>> call, Response<List<Dependente>> response) {
                    if (response.isSuccessful()) {
                        dependenteList = response.body();
                        // A null body and an empty list are handled alike: the adapter gets a
                        // fresh empty list and the empty state is shown, while dependenteList
                        // keeps the null or empty value.
                        if (dependenteList == null || dependenteList.size() == 0) {
                            dependenteView.showDependentes(new ArrayList<Dependente>());
                            dependenteView.showEmpty(true);
                        } else {
                            dependenteView.showDependentes(dependenteList);
                            dependenteView.showEmpty(false);
                        }
                    } else {
                        // An HTTP error does not update the adapter but still turns on the empty
                        // state and reports the status code through Funcoes.showErro.
                        dependenteView.showEmpty(true);
                        Funcoes.showErro(context, response.code());
                    }
                    dependenteView.showProgressBar(false);
                }

                @Override
                public void onFailure(Call<List<Dependente>> call, Throwable t) {
                    dependenteView.showProgressBar(false);
                    // An EOFException ends the request silently; any other failure offers a retry
                    // dialog tagged "load".
                    if (t instanceof EOFException) {
                    } else {
                        TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "load");
                    }
                }
            });
        }
    }

    /**
     * Reloads by triggering the hosting context's onRefresh rather than calling loadDependentes
     * directly; throws ClassCastException if the context does not implement
     * SwipeRefreshLayout.OnRefreshListener.
     */
    public void initLoadingDependentes(){
        ((SwipeRefreshLayout.OnRefreshListener)context).onRefresh();
    }

    @Override
    public void clickAddDependentes() {
        // Clearing the selection opens the dialog in add mode and makes a later
        // loadParentescoToDialog skip preselection.
        dependenteselected = null;
        dependenteView.showDialogDependentes(dependenteselected);
    }

    @Override
    public void loadParentescoToDialog() {
        if (TestarConexao.VerificaConexao((Activity) context, DependentesPresenter.this, "load_parentesco")) {
            // The label list is rebuilt on each call so the placeholder always sits at position 0
            // and earlier results are not appended twice.
            listStringParentesco = new ArrayList<>();
            listStringParentesco.add(context.getResources().getString(R.string.select_label));
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getParentescos().enqueue(new Callback<List<Parentesco>>() {
                @Override
                public void onResponse(Call<List<Parentesco>> call, Response<List<Parentesco>> response) {
                    if (response.isSuccessful()) {
                        parentescoList = response.body();
                        // A null or empty body is reported with the response code, and the dialog
                        // still receives the list holding only the placeholder.
                        if (parentescoList == null || parentescoList.size() == 0) {
                            Funcoes.showErro(context, response.code());
                            dependenteView.showParentescoToDialog(listStringParentesco);
                        } else {
                            for (Parentesco parentesco : parentescoList) {
                                listStringParentesco.add(parentesco.getDescricao());
                            }
                            // In edit mode the current relationship's description is passed along
                            // so the view can preselect it within the full list.
                            if (dependenteselected == null) {
                                dependenteView.showParentescoToDialog(listStringParentesco);
                            } else {
                                dependenteView.showParentesco(findParentesco(), listStringParentesco);
                            }
                        }
                    } else {
                        Funcoes.showErro(context, response.code());
                        dependenteView.showParentescoToDialog(listStringParentesco);
                    }
                }

                @Override
                public void onFailure(Call<List<Parentesco>> call, Throwable t) {
                    // The dialog is filled with whatever labels exist, at least the placeholder,
                    // before deciding whether to offer a retry.
                    dependenteView.showParentescoToDialog(listStringParentesco);
                    if (t instanceof EOFException) {
                    } else {
                        TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "load_parentesco");
                    }
                }
            });
        }
    }

    /**
     * Linear search comparing the selected dependent's relationship code with each loaded code via
     * equals; if it equals the second entry's code, that entry's description is returned. Falls
     * back to a fixed label when nothing matches. Needs dependenteselected and parentescoList to
     * be non-null, which the single caller ensures.
     */
    private String findParentesco() {
        for (Parentesco parentesco : parentescoList) {
            if (dependenteselected.getCodigoParentesco().equals(parentesco.getCodigo())) {
                return parentesco.getDescricao();
            }
        }
        return "Não identificado";
    }

    @Override
    public void cadastrarParentesco(String nome, String cpf, String dataNascimento, int indexParentesco, String email) {
        if (TestarConexao.VerificaConexao((Activity) context, DependentesPresenter.this, "cadastrar")) {
            // The relationship code comes from parentescoList, so a write is refused with a toast
            // until loadParentescoToDialog has succeeded.
            if (parentescoList != null) {
                dependenteView.showProgressDialog(context.getResources().getString(R.string.service_queue_registering), true);
                // indexParentesco is a spinner position, so one is subtracted to skip the
                // placeholder: choosing position 2 sends the code of parentescoList.get(1), and
                // position 0 would give index -1 and throw.
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().cadastrarDependente(nome, cpf, dataNascimento, parentescoList.get(indexParentesco - 1).getCodigo(), email).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            // isSuccessful accepts any 2xx; only 200 counts as a completed
                            // registration, while other 2xx codes are shown as a warning carrying
                            // the server's message.
                            if (response.code() == 200) {
                                try {
                                    JSONObject jsonResponse = new JSONObject(response.body().toString());
                                    // optString returns a default instead of throwing when the key
                                    // is missing, so the read can happen before the has check
                                    // below.
                                    String mensagem = new String(jsonResponse.optString("mensagem").getBytes());
                                    // With status 200 the dialog is closed and the list reloaded
                                    // through onRefresh before any message appears, whichever
                                    // branch follows.
                                    dependenteView.dismissDialogDependentes();
                                    initLoadingDependentes();
                                    if (jsonResponse.has("mensagem")) {
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.dependent_register_dialog_title), mensagem);
                                    } else {
                                        // Without a server message the list is also reloaded
                                        // directly with the progress bar, and the generic success
                                        // text is shown.
                                        loadDependentes(false);
                                        dependenteView.dismissDialogDependentes();
                                        Funcoes.simplesDialog(context, context.getResources().getString(R.string.dependent_register_dialog_title), context.getResources().getString(R.string.dependent_register_success));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // For other 2xx codes getString throws if "mensagem" is absent or
                                // the body is not a JSON object; such exceptions are caught, no
                                // dialog appears, and only the progress dialog is closed.
                                try {
                                    JSONObject jsonResponse = new JSONObject(response.body().toString());
                                    String mensagem = new String(jsonResponse.getString("mensagem").getBytes());
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                                } catch (Exception e) {

                                }
                            }
                        } else {
                            Funcoes.showErro(context, response.code());
                        }
                        // Runs after each onResponse branch, including caught parse errors, so the
                        // progress dialog closes once the response is handled.
                        dependenteView.showProgressDialog("", false);
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // Progress is closed before the failure is classified; an EOFException
                        // ends silently, anything else offers a retry dialog.
                        dependenteView.showProgressDialog("", false);
                        if (t instanceof EOFException) {
                        } else {
                            TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "cadastrar");
                        }
                    }
                });
            } else {
                Toast.makeText(context, R.string.parentesco_list_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void alterarDependente(String id, String nome, String cpf, String dataNascimento, int indexParentesco, String email) {
        // Uses the same "cadastrar" tag and the same index-minus-one mapping as
        // cadastrarParentesco; id identifies the dependent being changed.
        if (TestarConexao.VerificaConexao((Activity) context, DependentesPresenter.this, "cadastrar")) {
            if (parentescoList != null) {
                dependenteView.showProgressDialog(context.getResources().getString(R.string.changing_label), true);
                RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().alterarDependente(id, nome, cpf, dataNascimento, parentescoList.get(indexParentesco - 1).getCodigo(), email).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        if (response.isSuccessful()) {
                            // A 200 closes the dialog, reloads through onRefresh and shows a fixed
                            // success text; the body is not parsed on this path.
                            if (response.code() == 200) {
                                initLoadingDependentes();
                                dependenteView.dismissDialogDependentes();
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.success_label), context.getResources().getString(R.string.dependent_alter_success));
                            } else {
                                try {
                                    JSONObject jsonResponse = new JSONObject(response.body().toString());
                                    String mensagem = new String(jsonResponse.getString("mensagem").getBytes());
                                    Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            Funcoes.showErro(context, response.code());
                        }
                        dependenteView.showProgressDialog("", false);
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        dependenteView.showProgressDialog("", false);
                        if (t instanceof EOFException) {
                        } else {
                            TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "cadastrar");
                        }
                    }
                });
            } else {
                Toast.makeText(context, R.string.parentesco_list_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void excluirDependente(String id) {
        // Takes the server id directly, so it does not need parentescoList; it is reached from the
        // confirmation dialog in onclickExcluirDependente.
        if (TestarConexao.VerificaConexao((Activity) context, DependentesPresenter.this, "cadastrar")) {
            dependenteView.showProgressDialog(context.getResources().getString(R.string.deleting_label), true);
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().excluirDependente(id).enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful()) {
                        if (response.code() == 200) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body().toString());
                            String mensagem = new String(jsonResponse.optString("mensagem").getBytes());
                            // The server's own message is shown when "mensagem" is present;
                            // otherwise the default deletion message is used.
                            if(jsonResponse.has("mensagem")){
                                // With a server message the list is reloaded only through
                                // onRefresh; the fallback branch below calls loadDependentes
                                // instead.
                                initLoadingDependentes();
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                            }else{
                                loadDependentes(false);
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), context.getResources().getString(R.string.dependent_deleted_success));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        } else {
                            try {
                                JSONObject jsonResponse = new JSONObject(response.body().toString());
                                String mensagem = new String(jsonResponse.getString("mensagem").getBytes());
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), mensagem);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        Funcoes.showErro(context, response.code());
                    }
                    dependenteView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dependenteView.showProgressDialog("", false);
                    if (t instanceof EOFException) {
                    } else {
                        TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "cadastrar");
                    }
                }
            });
        }
    }

    @Override
    public void onClickDependente(final Integer position) {
        // The position is stored before the connectivity check so a retry after a failed check
        // reopens the same row.
        positionClicked = position;
        if (TestarConexao.VerificaConexao((Activity) context, DependentesPresenter.this, "load_dependentes")) {
            dependenteView.showProgressDialog(context.getResources().getString(R.string.loading_content_title), true);
            // The list row only supplies the id; the full record is fetched again for the dialog,
            // so position must be a valid index into dependenteList.
            RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI().getDependente(dependenteList.get(position).getId()).enqueue(new Callback<Dependente>() {
                @Override
                public void onResponse(Call<Dependente> call, Response<Dependente> response) {
                    if (response.isSuccessful()) {
                        // Storing the fetched record puts the dialog in edit mode, which later
                        // drives findParentesco; a null body leaves dependenteselected null.
                        dependenteselected = response.body();
                        dependenteView.showDialogDependentes(dependenteselected);
                    } else {
                        Funcoes.showErro(context, response.code());
                    }
                    dependenteView.showProgressDialog("", false);
                }

                @Override
                public void onFailure(Call<Dependente> call, Throwable t) {
                    dependenteView.showProgressDialog("", false);
                    if (t instanceof EOFException) {
                    } else {
                        TestarConexao.calldialog((Activity) context, DependentesPresenter.this, "load_dependentes");
                    }
                }
            });
        }
    }

    @Override
    public void onclickExcluirDependente(final Integer position) {
        // Asks for confirmation before deleting, inserting the row's name into the formatted
        // question.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.dependent_remove_label));
        builder.setMessage(context.getResources().getString(R.string.dependent_remove_question, dependenteList.get(position).getNome()));
        builder.setPositiveButton(context.getResources().getString(R.string.yes_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The id is read from dependenteList when Yes is tapped, not when the dialog
                // opened, so a reload in between decides which record the position refers to.
                excluirDependente(dependenteList.get(position).getId());
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.no_title), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void tentarNovamente(String clickTag) {
        // Routes a retry back to the action that failed, using the tag that action passed to
        // TestarConexao.
        switch (clickTag) {
            case "load":
                loadDependentes(false);
                break;
            case "load_parentesco":
                loadParentescoToDialog();
                break;
            case "load_dependentes":
                // Reuses positionClicked, since the tag does not carry the original position.
                onClickDependente(positionClicked);
                break;
            // Any other tag, including "cadastrar" used by the three write methods, lands here and
            // nothing is rerun.
            default:
                break;
        }
    }
}
