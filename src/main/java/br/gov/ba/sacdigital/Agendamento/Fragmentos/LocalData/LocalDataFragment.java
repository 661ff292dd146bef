/*
 * Screen for picking a service post and a date. onCreate builds a LocalDataPresenter, onCreateView
 * wires a PostosDatasSacAdapter that reports clicks to that presenter, and then asks the presenter
 * to load posts at once. The presenter answers through the View callbacks, which toggle the
 * progress bar, the empty label and the list, and enable or disable the next button through the
 * helper passed to setFragmentViewHelper. Building the views also clears the post code, date, hour
 * and post name on the shared AgendamentoPresenter.agendamentoAtual, so a date must be picked
 * again whenever the view is rebuilt.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalData;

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
import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosDatasSacAdapter;
import br.gov.ba.sacdigital.util.Animacoes;

import java.util.ArrayList;

public class LocalDataFragment extends Fragment implements LocalDataContract.View, AgendamentoContract.getDadosAgendamento {

    /**
     * Typed as the concrete presenter because dataSelected and the adapter's selection listener
     * are not part of LocalDataContract.UserActionsListener.
     */
    private LocalDataPresenter mUserActionsListener;
    private RecyclerView recycler_local;
    private View view;
    private TextView tv_empty;
    private ProgressBar progress_postos_data;
    private AgendamentoContract.FragmentViewHelper fragmentViewHelper;
    @SuppressWarnings("FieldCanBeLocal")
    private String diaSemana = "1";

    private PostosDatasSacAdapter postosDataSacAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate rather than onCreateView, so the presenter and its cached list
        // outlive rebuilds of this fragment's view.
        mUserActionsListener = new LocalDataPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_local_data, container, false);
        iniciarViews();
        // Runs after iniciarViews because the presenter calls showPostoseData synchronously when
        // it still holds a list for the same weekday, and that needs the adapter to be set.
        mUserActionsListener.loadLocaiseDatas();
        return view;
    }

    private void iniciarViews() {
        tv_empty = view.findViewById(R.id.tv_empty);
        progress_postos_data = view.findViewById(R.id.progress_postos_data);
        recycler_local = view.findViewById(R.id.recycler_local);
        // Starts transparent; showPostoseData fades it in once posts arrive.
        recycler_local.setAlpha(0);
        recycler_local.setLayoutManager(new LinearLayoutManager(getActivity()));

        postosDataSacAdapter = new PostosDatasSacAdapter(getActivity(), new ArrayList<>(), mUserActionsListener);
        // Resets the presenter's date choice along with the shared booking fields, so getDados
        // fails until a new date is picked.
        mUserActionsListener.dataSelected("");
        AgendamentoPresenter.agendamentoAtual.setCodPosto("");
        AgendamentoPresenter.agendamentoAtual.setData("");
        AgendamentoPresenter.agendamentoAtual.setHora("");
        AgendamentoPresenter.agendamentoAtual.setNomePosto("");
        recycler_local.setAdapter(postosDataSacAdapter);
    }


    @Override
    public void showProgressBar(boolean showProgress) {
        if (showProgress)
            progress_postos_data.setVisibility(View.VISIBLE);
        else
            progress_postos_data.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showEmpty(boolean emptyList) {
        if (emptyList) {
            tv_empty.setVisibility(View.VISIBLE);
        } else
            tv_empty.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showPostoseData(ArrayList<PostoAtendimentoSAC> postosSACPresenters) {
        // Only a non-empty list is faded in and enables the next button; an empty one shows the
        // empty label and disables the button.
        if (postosSACPresenters.size() > 0) {
            recycler_local.setAlpha(0);
            postosDataSacAdapter.clear();
            postosDataSacAdapter.replaceData(postosSACPresenters);
            Animacoes.startAnimationFadeIn(recycler_local, 200);
            fragmentViewHelper.habilitarBotaoProximo(true);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            postosDataSacAdapter.clear();
            postosDataSacAdapter.replaceData(postosSACPresenters);
            postosDataSacAdapter.notifyDataSetChanged();
            if (fragmentViewHelper != null)
                fragmentViewHelper.habilitarBotaoProximo(false);
        }

    }


    @Override
    public boolean getDados() {
        return mUserActionsListener.getDados();
    }


    /**
     * Must be set before a non-empty list reaches showPostoseData, since that path calls the
     * helper directly.
     */
    public void setFragmentViewHelper(AgendamentoContract.FragmentViewHelper fragmentViewHelper) {
        this.fragmentViewHelper = fragmentViewHelper;
    }

}
