/*
 * Loads the posts and their hours for the current service, date and shift, sorts them by distance
 * from the user, and keeps the user's post and hour picks until getDados copies them into the
 * shared AgendamentoPresenter.agendamentoAtual. The fetched list is cached for the presenter's
 * life: loadPostos reuses it and goes to the network only while it is null. A server error shows
 * the empty state and a message dialog. Most transport failures also offer a retry dialog whose
 * tag routes back to loadPostos through tentarNovamente.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalHora;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.annotation.NonNull;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosHorasSacAdapter;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.EOFException;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocalHoraPresenter implements LocalHoraContract.UserActionsListener, PostosHorasSacAdapter.PostoHorasOnSelectdListern, TestarConexao.TentarNovamente {

	private int horaPostoSelecionado;
	private Context context;
	private List<PostoAtendimentoSAC> postoAtendimentoSACList;
	/**
	 * -1 means no post picked; getDados rejects negative and out-of-range indices.
	 */
	private int postoSelected = -1;
	/**
	 * Empty means no hour picked; it is cleared at the start of every loadPostos, so each load
	 * needs a new pick.
	 */
	private String horaSelected = "";
	private LocalHoraContract.View localHoraView;

	public LocalHoraPresenter(Context context, LocalHoraContract.View localHoraView) {
		this.context = context;
		this.localHoraView = localHoraView;
	}


	@Override
	public void loadPostos() {
		// Reset before the cache check, so a reused list still needs a fresh hour choice.
		horaSelected = "";
		// Once a list is loaded it is not fetched again here, even if the date or shift in
		// agendamentoAtual change.
		if (postoAtendimentoSACList != null)
			setPostosView();
		else {
			if (TestarConexao.VerificaConexao((Activity) context, this, "load_posto_hora")) {
				localHoraView.showProgressBar(true);
				Call<JsonElement> call = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1)
						.getBaseAPI()
						.getDataHoraSAC(AgendamentoPresenter.agendamentoAtual.getCodServicos(), AgendamentoPresenter.agendamentoAtual.getData(), AgendamentoPresenter.agendamentoAtual.getTurno());
				call.enqueue(new Callback<JsonElement>() {
					@Override
					public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
						String error = "";
						if (response.code() == 200) {
							postoAtendimentoSACList = new Gson().fromJson(response.body().getAsJsonArray(),
									new TypeToken<List<PostoAtendimentoSAC>>() {
									}.getType());
							// A null result shows the empty state instead of the list.
							if (postoAtendimentoSACList != null) {
								// Sorted before display so the nearest post comes first.
								orderByLocation();
								setPostosView();
								localHoraView.showEmpty(false);
							} else
								localHoraView.showEmpty(true);

						} else {
							localHoraView.showEmpty(true);
							// Error text comes from the body's mensagem field or else from the
							// error body's; if reading or parsing fails, the message stays empty
							// and the dialog shows no text.
							if (response.body() != null)
								error = response.body().getAsJsonObject().get("mensagem").getAsString();
							else {
								try {
									error = new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("mensagem").toString().replaceAll("\"", "");
								} catch (IOException | RuntimeException e) {
									e.printStackTrace();
								}
							}
							Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title), error);
						}
						localHoraView.showProgressBar(false);
					}

					@Override
					public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
						localHoraView.showProgressBar(false);
						localHoraView.showEmpty(true);
						// An EOFException skips the retry dialog; any other failure offers a retry
						// with the load_posto_hora tag, which tentarNovamente maps back to
						// loadPostos.
						if (!(t instanceof EOFException)) {
							TestarConexao.calldialog((Activity) context, LocalHoraPresenter.this, "load_posto_hora");
						}
					}
				});
			}


		}

	}

	@Override
	public void orderByLocation() {
		// Prefers the location held by AgendamentoPresenter and falls back to the one on
		// MyApplication; with neither, the server's order is kept.
		Location location = AgendamentoPresenter.myLocation != null ? AgendamentoPresenter.myLocation :
				MyApplication.userOriginLocation;

		if (location != null && postoAtendimentoSACList != null) {
			try {
				// Sorted in place by ascending distance in metres, e.g. posts at 800 m and 300 m
				// end up as 300 then 800.
				Collections.sort(postoAtendimentoSACList, new Comparator<PostoAtendimentoSAC>() {
					@Override
					public int compare(PostoAtendimentoSAC lhs, PostoAtendimentoSAC rhs) {
						try {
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
			} catch (Exception ignored) {
			}
		}
	}


	private void setPostosView() {
		// showEmpty(false) follows the list, so the label is hidden and the fragment enables the
		// next button.
		if (postoAtendimentoSACList != null) {
			localHoraView.ShowPostosHorarios(postoAtendimentoSACList);
			localHoraView.showEmpty(false);
		} else
			localHoraView.showEmpty(true);
	}


	@Override
	public boolean getDados() {
		// Covers every way postoSelected could fail to index the list before the post code, name
		// and hour are copied into agendamentoAtual.
		if (horaSelected.equals("") ||
				postoSelected < 0 ||
				postoAtendimentoSACList == null ||
				postoAtendimentoSACList.size() <= 0 ||
				postoSelected >= postoAtendimentoSACList.size()) {
			Toast.makeText(
					context,
					context.getResources().getString(R.string.schedule_select_hour_shift),
					Toast.LENGTH_SHORT)
					.show();
			return false;
		} else {
			AgendamentoPresenter.agendamentoAtual.setCodPosto(postoAtendimentoSACList.get(postoSelected).getCodigo());
			AgendamentoPresenter.agendamentoAtual.setNomePosto(postoAtendimentoSACList.get(postoSelected).getNome());
			AgendamentoPresenter.agendamentoAtual.setHora(horaSelected);
			return true;
		}
	}

	@Override
	public void postoSelected(Integer position) {
		// Position in postoAtendimentoSACList as reported by the adapter.
		postoSelected = position;
	}

	@Override
	public void horaSelected(String hora) {
		horaSelected = hora;
	}

	private String getPath() {

		return "/agendamento/v1/servicos/" + AgendamentoPresenter.agendamentoAtual.getCodServicos() + "/datas/" + AgendamentoPresenter.agendamentoAtual.getData() + "/turnos/" + AgendamentoPresenter.agendamentoAtual.getTurno() + "/postos";
	}

	@Override
	public void tentarNovamente(String tag) {
		// Only the load_posto_hora tag, used by the connection checks in loadPostos, triggers a
		// reload.
		switch (tag) {
			case "load_posto_hora":
				loadPostos();
				break;
		}
	}
}
