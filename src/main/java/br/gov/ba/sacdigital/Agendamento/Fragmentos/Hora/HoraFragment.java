/*
 * Hosts the hour-selection step as a list of available times. onCreate builds the presenter, and
 * onCreateView lays out the list and immediately asks the presenter to load hours. The presenter
 * then calls back into showProgress, showHoras and showEmpty. The host's FragmentViewHelper,
 * supplied through setFragmentViewHelper, is told when the next button may be enabled, and
 * getDados delegates validation to the presenter.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Hora;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Agendamento.AgendamentoContract;
import br.gov.ba.sacdigital.Models.HoraSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.HoraAdapter;

import java.util.ArrayList;
import java.util.List;

public class HoraFragment extends Fragment implements HoraContract.View, AgendamentoContract.getDadosAgendamento {

    private HoraContract.UserActionsListener mUserActionsListener;
    private RecyclerView recycler_horas;
    private HoraAdapter horaAdapter;
    private ProgressBar progress_hora;
    private TextView tv_empty;
    private View view;
    private AgendamentoContract.FragmentViewHelper fragmentViewHelper;

    public HoraFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onCreateView triggers loadHoras.
        mUserActionsListener = new HoraPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_hora, container, false);

        iniciarViews(view);

        // Loading runs every time the view is created. The presenter decides whether to reuse its
        // cached list or fetch again.
        mUserActionsListener.loadHoras();

        return view;
    }

    private void iniciarViews(View view) {
        progress_hora = view.findViewById(R.id.progress_hora);
        tv_empty = view.findViewById(R.id.tv_empty);
        recycler_horas = view.findViewById(R.id.recycler_horas);
        recycler_horas.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast relies on onCreate having stored a HoraPresenter, which implements
        // HoraAdapter.HoraOnClick for the list. The adapter starts empty until showHoras replaces
        // its data.
        horaAdapter = new HoraAdapter(getActivity(), new ArrayList<HoraSAC>(),HoraAdapter.TIPO_LISO, (HoraPresenter) mUserActionsListener);
        recycler_horas.setAdapter(horaAdapter);
    }

    @Override
    public boolean getDados() {
        return mUserActionsListener.getDados();
    }

    @Override
    public void showHoras(List<HoraSAC> horas) {

        // The next button is enabled only for a non-empty list; an empty list leaves the button
        // unchanged here.
        if (horas.size()>0)
            fragmentViewHelper.habilitarBotaoProximo(true);

        horaAdapter.replaceData(horas);
    }

    @Override
    public void showProgress(boolean mostrar) {
        // INVISIBLE keeps the bar's layout space, so the list does not shift when the bar hides.
        if (mostrar)
            progress_hora.setVisibility(View.VISIBLE);
        else
            progress_hora.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty(boolean vazio) {

        // Empty results disable the next button, but only when a helper has been set.
        if (vazio) {
            tv_empty.setVisibility(View.VISIBLE);
            if (fragmentViewHelper!=null)
                fragmentViewHelper.habilitarBotaoProximo(false);
        }

        else {
            tv_empty.setVisibility(View.INVISIBLE);
            fragmentViewHelper.habilitarBotaoProximo(true);
        }
    }

    /**
     * Must be called by the host before hours arrive, since showHoras and showEmpty(false) use the
     * helper without a null check.
     */
    public void setFragmentViewHelper(AgendamentoContract.FragmentViewHelper fragmentViewHelper) {
        this.fragmentViewHelper = fragmentViewHelper;
    }

}
