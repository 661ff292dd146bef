/*
 * Loads the service posts open for the current service and weekday, sorts them by distance from
 * the user's location, and keeps the user's post and date picks until getDados copies them into
 * the shared AgendamentoPresenter.agendamentoAtual. The list is cached per weekday:
 * loadLocaiseDatas reuses it while the day is unchanged and otherwise refetches it through
 * Retrofit after a connectivity check. Selections arrive from the adapter through postoSelected
 * and dataSelected. Results go back to the view, and server errors also go to a dialog.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalData;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.annotation.NonNull;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosDatasSacAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalDataPresenter implements LocalDataContract.UserActionsListener,
		PostosDatasSacAdapter.PostoDatasOnSelectdListern,
		TestarConexao.TentarNovamente {

	private int horaDoPosto;
	private final LocalDataContract.View view;
	/**
	 * Weekday the cached list belongs to; compared with agendamentoAtual.getDia() to decide
	 * whether to refetch.
	 */
	private String diaSemana;
	private ArrayList<PostoAtendimentoSAC> postoAtendimentoSACList;
	@SuppressWarnings("FieldCanBeLocal")
	private int postoSelected;
	/**
	 * Empty means no date chosen, which getDados rejects.
	 */
	private String dataSelected = "";
	private final Context context;

	public LocalDataPresenter(Context context, LocalDataContract.View view) {
		this.context = context;
		this.view = view;
	}


	@Override
	public boolean getDados() {
		if (!dataSelected.equals("") && postoSelected >= 0 &&
				postoAtendimentoSACList != null && postoAtendimentoSACList.size() > 0) {
			AgendamentoPresenter.agendamentoAtual.setCodPosto(postoAtendimentoSACList.get(postoSelected).getCodigo());
			AgendamentoPresenter.agendamentoAtual.setNomePosto(postoAtendimentoSACList.get(postoSelected).getNome());
			// Stored with each slash replaced by a dash.
			AgendamentoPresenter.agendamentoAtual.setData(dataSelected.replaceAll("/", "-"));
			return true;
		} else {
			Toast.makeText(context, "Selecione um posto e uma data.", Toast.LENGTH_SHORT).show();
			return false;
		}


	}

	@Override
	public void loadLocaiseDatas() {
		// Reuses the loaded list only while the selected weekday is unchanged
		if (postoAtendimentoSACList == null || diaSemana == null
				|| !diaSemana.equals(AgendamentoPresenter.agendamentoAtual.getDia())) {
			diaSemana = AgendamentoPresenter.agendamentoAtual.getDia();
			// Dropped before the request, so a call made while the fetch is running, or after it
			// failed, fetches again instead of showing posts for the old day.
			postoAtendimentoSACList = null;
			// When the connectivity check fails, no request is made and the progress bar stays
			// hidden.
			if (TestarConexao.VerificaConexao((Activity) context, this, "load_posto_hora")) {
				view.showProgressBar(true);
				Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1)
						.getBaseAPI()
						.getLocalDataSAC(AgendamentoPresenter.agendamentoAtual.getCodServicos(), diaSemana);
				call.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
						if (response.code() == 200) {
							view.showEmpty(false);
							// Gson maps the JSON array body into the post list, replacing any
							// earlier one.
							postoAtendimentoSACList = new Gson().fromJson(response.body().getAsJsonArray(),
									new TypeToken<List<PostoAtendimentoSAC>>() {
									}.getType());
							// Sorted before display so the nearest post comes first.
							ordenarPorloCalizacao();
							view.showPostoseData(postoAtendimentoSACList);
						} else {
							view.showEmpty(true);
							String error;
							// A non-200 response with a body is read for its mensagem field;
							// otherwise the error body is parsed, and any read or parse failure
							// falls back to the generic string resource.
							if (response.body() != null) {
								error = response.body().getAsJsonObject().get("mensagem").getAsString();
							} else {
								try {
									error = new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("mensagem").toString().replaceAll("\"", "");
								} catch (IOException | RuntimeException e) {
									e.printStackTrace();
									error = context.getResources().getString(R.string.local_data_generic_error);
								}
							}
							Funcoes.simplesDialog(context, "Aviso", error);
						}
						view.showProgressBar(false);
					}

					@Override
					public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
						// A transport failure leaves the list null, so the next load tries again.
						view.showProgressBar(false);
						view.showEmpty(true);
					}
				});
			}

		} else {
			view.showPostoseData(postoAtendimentoSACList);
		}
	}

	private void ordenarPorloCalizacao() {
		// Without a known location the server's order is kept.
		Location location = AgendamentoPresenter.myLocation;
		if (location != null) {
			Collections.sort(postoAtendimentoSACList, new Comparator<PostoAtendimentoSAC>() {
				@Override
				public int compare(PostoAtendimentoSAC lhs, PostoAtendimentoSAC rhs) {
					try {
						// Ascending straight-line distance in metres, e.g. posts at 800 m and 300
						// m end up as 300 then 800.
						if (lhs.getLocation().distanceTo(location) > rhs.getLocation().distanceTo(location))
							return 1;
						else if (lhs.getLocation().distanceTo(location) < rhs.getLocation().distanceTo(location))
							return -1;
						else return 0;
					} catch (Exception e) {
						return -1;
					}
				}
			});
		}
	}


	@Override
	public void postoSelected(Integer position) {
		// Index into postoAtendimentoSACList as reported by the adapter.
		postoSelected = position;
	}

	@Override
	public void dataSelected(String data) {
		dataSelected = data;
	}

	@Override
	public void tentarNovamente(String tag) {
		switch (tag) {
			case "loadPostosSata":
				break;
		}
	}
}
