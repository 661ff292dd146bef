/*
 * Displays a calendar of bookable dates and forwards taps to a DataPresenter created in onCreate.
 * onCreateView wires the views first and only then asks the presenter to load, since the presenter
 * answers through showProgress and showDatas, which touch those views. Dates move between the two
 * as "dd-MM-yyyy" strings in both directions, and the host flow calls getDados to check that a
 * valid date was chosen before moving on.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Data;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.gov.ba.sacdigital.Agendamento.AgendamentoContract;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.view.CalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class DataFragment extends Fragment implements AgendamentoContract.getDadosAgendamento, DataContract.View{

    private CalendarView calendarView;
    private DataContract.UserActionsListener mUserActionsListener;
    private TextView tv_empty;

    private ProgressBar progress_data;
    private View ll_progress_view;

    private View view;

    public DataFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() becomes the presenter's Context; the presenter casts it to Activity for
        // its connection check and retry dialog.
        mUserActionsListener = new DataPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_hora, container, false);
        iniciarViews(view);
        // Must follow iniciarViews: the presenter may call showProgress or showDatas
        // synchronously, for example when its date list is already cached.
        mUserActionsListener.loadDatas();
        return view;
    }

    private void iniciarViews(View view){
        calendarView = (CalendarView) view.findViewById(R.id.calendar_view);

        calendarView.setEventHandler(new CalendarView.EventHandler() {
            @Override
            public void onDayClick(Date date) {
            // The pattern must match the presenter's date strings, because the presenter accepts a
            // tapped date only by exact string equality.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("dd-MM-yyyy");
                mUserActionsListener.dataSelected(dateFormat.format(date));
            }

            @Override
            public void setEvents() {
                Log.i("LOG", "setEvents");
            }
        });

        tv_empty = (TextView) view.findViewById(R.id.tv_empty);

        progress_data = (ProgressBar) view.findViewById(R.id.progress_data);
        ll_progress_view = view.findViewById(R.id.ll_progress_view);

    }

    @Override
    public void voltarTelaAnterior() {
        // Skipped when the fragment is detached, so a late network callback does not call through
        // a null activity.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    @Override
    public boolean getDados() {
        // Delegates to the presenter, which stores the chosen date on the shared appointment, or
        // shows a toast and returns false.
        return mUserActionsListener.getDados();
    }

    @Override
    public void showDatas(List<String> datas) {
        // Re-enables the calendar in case an earlier empty result disabled and dimmed it.
        calendarView.setClicable(true);
        calendarView.setAlpha(1);

        HashSet<Date> dates = new HashSet<>();

        for (String string_date : datas) {
            // Strings that fail to parse are printed and left out, so the calendar gets only the
            // dates that parse.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date date1 = df.parse(string_date);
                dates.add(date1);
            } catch (ParseException excessoes) {
                excessoes.printStackTrace();
            }
        }

        calendarView.updateCalendar(dates);
        Log.i("LOG", "SIZE: "+datas.size());
        // With no dates, the calendar is still updated but is then made unclickable and dimmed to
        // 40% opacity.
        if(datas.size() == 0){
            calendarView.setClicable(false);
            calendarView.setAlpha(0.4f);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // The spinner and its overlay layout are always shown or hidden together.
        if(show) {
            progress_data.setVisibility(View.VISIBLE);
            ll_progress_view.setVisibility(View.VISIBLE);
        }else{
            progress_data.setVisibility(View.GONE);
            ll_progress_view.setVisibility(View.GONE);
        }
    }

}
