/*
 * Screen for picking a post and an hour for the chosen date and shift. onCreate builds a
 * LocalHoraPresenter, onCreateView wires a PostosHorasSacAdapter that reports clicks to it, and
 * every onResume asks the presenter to load posts. The results come back through
 * ShowPostosHorarios and showEmpty. The next button is enabled or disabled through the helper
 * given to setFragmentViewHelper, and reloadPostos lets outside code re-sort the current list by
 * location.
 */
package br.gov.ba.sacdigital.Agendamento.Fragmentos.LocalHora;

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
import br.gov.ba.sacdigital.adapters.PostosHorasSacAdapter;
import br.gov.ba.sacdigital.util.Animacoes;

import java.util.ArrayList;
import java.util.List;

public class LocalHoraFragment extends Fragment implements AgendamentoContract.getDadosAgendamento, LocalHoraContract.View {


    private RecyclerView recycler_local;
    private View view;
    /**
     * Held as the contract type but cast to LocalHoraPresenter for the adapter, so it must stay an
     * instance of that class.
     */
    private LocalHoraContract.UserActionsListener mUserActionsListener;
    private TextView tv_empty;
    private ProgressBar progress_postos_hora;
    private PostosHorasSacAdapter postosHorasSacAdapter;
    private AgendamentoContract.FragmentViewHelper fragmentViewHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so the presenter's cached list outlives rebuilds of
        // the view.
        mUserActionsListener = new LocalHoraPresenter(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_local_hora, container, false);
        iniciarViews(view);
        return view;
    }

    private void iniciarViews(View view) {

        tv_empty = view.findViewById(R.id.tv_empty);
        progress_postos_hora = view.findViewById(R.id.progress_postos_hora);
        recycler_local = view.findViewById(R.id.recycler_local);
        // Kept transparent until ShowPostosHorarios fades it in.
        recycler_local.setAlpha(0);
        recycler_local.setLayoutManager(new LinearLayoutManager(getActivity()));

        postosHorasSacAdapter = new PostosHorasSacAdapter(getActivity(), new ArrayList<>(), (LocalHoraPresenter) mUserActionsListener);
        recycler_local.setAdapter(postosHorasSacAdapter);

    }


    @Override
    public boolean getDados() {
        return mUserActionsListener.getDados();
    }

    @Override
    public void showProgressBar(boolean showProgress) {
        if (showProgress)
            progress_postos_hora.setVisibility(View.VISIBLE);
        else
            progress_postos_hora.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showEmpty(boolean emptyList) {
        if (emptyList) {
            // The helper is checked here because it may not be set yet when an empty result
            // arrives.
            if (fragmentViewHelper != null)
                fragmentViewHelper.habilitarBotaoProximo(false);
            tv_empty.setVisibility(View.VISIBLE);
            // Clears earlier rows so that a failed load leaves no posts that can still be
            // selected.
            postosHorasSacAdapter.clear();
            postosHorasSacAdapter.notifyDataSetChanged();
        } else {
            tv_empty.setVisibility(View.INVISIBLE);
            fragmentViewHelper.habilitarBotaoProximo(true);
        }
    }

    @Override
    public void ShowPostosHorarios(List<PostoAtendimentoSAC> allPostos) {
        // Only a non-empty list enables the button; an empty list leaves the button as it was.
        if (allPostos.size() > 0) {
            fragmentViewHelper.habilitarBotaoProximo(true);
        }
        recycler_local.setAlpha(0);
        postosHorasSacAdapter.clear();
        postosHorasSacAdapter.replaceData(allPostos);
        postosHorasSacAdapter.notifyDataSetChanged();
        // Every call replays the fade from fully transparent, since alpha is reset to 0 just
        // above.
        Animacoes.startAnimationFadeIn(recycler_local, 200);
    }

    @Override
    public void reloadPostos() {
        // Each step is skipped when its object does not exist yet; otherwise the presenter's list
        // is re-sorted and the adapter is asked to redraw.
        if (mUserActionsListener != null)
            mUserActionsListener.orderByLocation();
        if (postosHorasSacAdapter != null) {
            postosHorasSacAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume redraws the view, from the cached list when there is one, and
        // clears the presenter's hour choice.
        mUserActionsListener.loadPostos();
    }

    public void setFragmentViewHelper(AgendamentoContract.FragmentViewHelper fragmentViewHelper) {
        this.fragmentViewHelper = fragmentViewHelper;
    }

}
