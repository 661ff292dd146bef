/*
 * Shows the service centers in a RecyclerView and hands all work to a PostosPresenter created once
 * in onCreate. Because the presenter outlives the view, each onCreateView rebuilds the widgets and
 * calls loadPostos, which can reuse a list fetched earlier. The list stays at alpha 0 until
 * showPostos fades it in, and getDados passes the selection check on to the presenter.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.Postos;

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
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.adapters.PostosSacAdapter;
import br.gov.ba.sacdigital.util.Animacoes;

import java.util.ArrayList;
import java.util.List;

public class PostosFragment extends Fragment implements AgendamentoContract.getDadosAgendamento, PostosContract.View {

    private View view;
    private TextView tv_empty;
    private ProgressBar progress_postos;
    private RecyclerView recycler_list_postos;
    private PostosSacAdapter postosSacAdapter;

    private PostosContract.UserActionsListener mUserActionsListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is passed as the Context; the presenter later casts it to Activity for its
        // connection checks and dialogs.
        mUserActionsListener = new PostosPresenter(getActivity(),this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_postos, container, false);
        iniciarViews(view);
        // Runs after iniciarViews, since the presenter may call showPostos or showProgressBar at
        // once and those need the widgets.
        mUserActionsListener.loadPostos();
        return view;
    }

    private void iniciarViews(View view){
        tv_empty = view.findViewById(R.id.tv_empty);
        progress_postos = view.findViewById(R.id.progress_postos);
        recycler_list_postos = view.findViewById(R.id.recycler_list_postos);
        recycler_list_postos.setAlpha(0);
        recycler_list_postos.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The cast relies on mUserActionsListener being the PostosPresenter from onCreate, which
        // also implements the adapter's selection listener.
        postosSacAdapter = new PostosSacAdapter(getActivity(),new ArrayList<PostoAtendimentoSAC>(),(PostosPresenter) mUserActionsListener);
        recycler_list_postos.setAdapter(postosSacAdapter);

    }

    @Override
    public boolean getDados() {
        return mUserActionsListener.getDados();
    }

    @Override
    public void showProgressBar(boolean show) {
        if (show){
            progress_postos.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the bar's space in the layout.
            progress_postos.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showPostos(List<PostoAtendimentoSAC> postoAtendimentoSACList) {
        // Reset to transparent first so each new list fades in from zero through Animacoes.
        recycler_list_postos.setAlpha(0);
        postosSacAdapter.replaceData(postoAtendimentoSACList);
        Animacoes.startAnimationFadeIn(recycler_list_postos,200);
    }

    @Override
    public void showEmpty(boolean show) {
        if (show){
            tv_empty.setVisibility(View.VISIBLE);
        }else{
            tv_empty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void reloadPostos() {
        if (mUserActionsListener!=null){
            // orderByLocation sorts the presenter's list in place; notifyDataSetChanged then makes
            // the adapter rebind its rows.
            mUserActionsListener.orderByLocation();
        }
        postosSacAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
