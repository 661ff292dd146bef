/*
 * Fetches the bookable dates for the service and service point in
 * AgendamentoPresenter.agendamentoAtual, passes them to the view as strings and validates the
 * user's pick. The server list is cached in dataSACList, so later loadDatas calls refill the
 * calendar without a request; listaDeDatas holds the shown strings and is what a tapped date is
 * checked against. A tap only marks dataSelected, and the date reaches the shared appointment when
 * getDados is called. When offline, TestarConexao calls tentarNovamente with the "load_data" key
 * to retry.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Data;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.DataSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;
import br.gov.ba.sacdigital.util.connection.TestarConexao;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataPresenter implements DataContract.UserActionsListener, TestarConexao.TentarNovamente {

    private Context context;
    private DataContract.View dataHoraView;
    /**
     * Null until a successful response; once set, loadDatas reuses it instead of calling the
     * server.
     */
    private List<DataSAC> dataSACList;
    /**
     * Strings shown on the calendar; setDatasCalendar appends to it rather than replacing it.
     */
    private List<String> listaDeDatas;
    /**
     * An empty string means no valid date has been tapped yet.
     */
    private String dataSelected;
    private Handler mHandler;

    public DataPresenter(Context context, DataContract.View dataHoraView) {
        this.context = context;
        this.dataHoraView = dataHoraView;
        criarListaData();
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void criarListaData(){
        listaDeDatas = new ArrayList<>();
    }

    @Override
    public void loadDatas() {
        // Every load discards the previous pick, so getDados fails until the user taps a date
        // again.
        dataSelected = "";
        if(dataSACList != null){
            setDatasCalendar();
        }else {
            // When there is no connection, TestarConexao gets this presenter and the "load_data"
            // key, and no request is made here.
            if (TestarConexao.VerificaConexao((Activity) context, this, "load_data")) {
                dataHoraView.showProgress(true);
                Call<List<DataSAC>> callDatas = RetrofitConection.getInstance(context, RetrofitConection.NIVEL1).getBaseAPI()
                        .getDatasSAC(AgendamentoPresenter.agendamentoAtual.getCodServicos(), AgendamentoPresenter.agendamentoAtual.getCodPosto());
                callDatas.enqueue(new Callback<List<DataSAC>>() {
                    @Override
                    public void onResponse(Call<List<DataSAC>> call, Response<List<DataSAC>> response) {
                        if (response.isSuccessful()) {
                            dataSACList = response.body();
                            // An empty or missing body warns the user and leaves the screen; an
                            // empty list still goes on to showDatas below, which disables the
                            // calendar.
                            if (dataSACList == null || dataSACList.isEmpty() ) {
                                Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                                        context.getResources().getString(R.string.nao_existem_datas_para_agendamennto) );
                                dataHoraView.voltarTelaAnterior();
                            }
                            // Empties listaDeDatas before setDatasCalendar appends the new strings
                            // to it.
                            criarListaData();
                        } else {
                            Funcoes.showErro(context, response.code());
                            dataHoraView.voltarTelaAnterior();
                        }
                        // The calendar is filled only for a successful response with a list.
                        if(response.isSuccessful() && dataSACList != null) {

                            setDatasCalendar();
                        }
                        dataHoraView.showProgress(false);
                    }

                    @Override
                    public void onFailure(Call<List<DataSAC>> call, Throwable t) {
                        dataHoraView.showProgress(false);
                        // An EOFException gets no retry dialog and returns to the previous screen.
                        // Other failures offer a retry.
                        if (t instanceof EOFException)
                            setDatasCalendar();
                        else
                            TestarConexao.calldialog((Activity) context, DataPresenter.this, "load_data");
                    }
                });
            }
        }
    }

    /**
     * Copies each DataSAC's date string into listaDeDatas and shows them; with no cached list it
     * shows whatever listaDeDatas holds, warns that no dates were found and leaves the screen.
     */
    private void setDatasCalendar() {
        if (dataSACList != null) {
            for(DataSAC dataSAC : dataSACList){
                listaDeDatas.add(dataSAC.getData());
            }

            dataHoraView.showDatas(listaDeDatas);
        }else {
            dataHoraView.showDatas(listaDeDatas);
            Funcoes.simplesDialog(context, context.getResources().getString(R.string.alert_warning_title),
                    context.getResources().getString(R.string.schedule_date_not_found));
            dataHoraView.voltarTelaAnterior();
        }
    }

    @Override
    public boolean getDados() {
        // The tapped date is written to the shared appointment only here, so a tap by itself never
        // stores it.
        if(!dataSelected.equals("")) {
            AgendamentoPresenter.agendamentoAtual.setData(dataSelected);
            return true;
        }else{
            Toast.makeText(context, "Selecione uma data", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void dataSelected(String date) {
        if(constainIndatas(date)){
            dataSelected = date;
            // Clears any date stored earlier, so the appointment holds no date until getDados
            // confirms the new one.
            AgendamentoPresenter.agendamentoAtual.setData("");
        }else{
            dataSelected = "";
            Toast.makeText(context, context.getResources().getString(R.string.schedule_date_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Linear exact-string search; the tapped date must be in the same "dd-MM-yyyy" form
     * DataFragment uses to parse these strings.
     */
    private boolean constainIndatas(String date){
        for(String data: listaDeDatas){
            if(data.equals(date)) return true;
        }
        return false;
    }

    @Override
    public void tentarNovamente(String key) {
        // Only "load_data" is handled; any other key is ignored.
        switch (key) {
            case "load_data":
                loadDatas();
                break;
        }
    }
}
