/*
 * Shows one simulado question: its category, text, an optional Base64 image and a list of answers.
 * The host activity must implement SimuladoControl. It is captured in onAttach and handed to a
 * QuestaoPresenter built in onCreate. The fragment arguments give the question position. On every
 * onResume the presenter fetches that question from the host and calls back showQuestao, which
 * fills the views and builds a RespostaDetranAdapter that reports answer taps to the same
 * presenter.
 */
package br.gov.ba.sacdigital.SimuladoDetran.fragmentQuestao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.SimuladoControl;
import br.gov.ba.sacdigital.adapters.RespostaDetranAdapter;

/**
 * Classe QuestaoFragment
 * Exibe questão com sua devidas alternativas.
 */
public class QuestaoFragment extends Fragment implements QuestaoContract.View {

    private ImageView img_questao;
    private TextView tv_categoria, tv_questao;
    private View view;
    private RecyclerView recycler_respostas;
    private RespostaDetranAdapter respostaDetranAdapter;

    /**
     * Set in onAttach, which Android runs before onCreate, so the presenter receives the host and
     * not null.
     */
    private SimuladoControl mSimuladoControl;
    private QuestaoContract.UserActionsListener mUserActionsListener;

    /**
     * Read from the arguments, and both stay 0 when none were given. tipo is only logged.
     */
    private int position, tipo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance. The views don't exist yet, so loading waits until
        // onResume.
        mUserActionsListener = new QuestaoPresenter(getActivity(), this, mSimuladoControl);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_questao, container, false);

        Bundle bundle = getArguments();

        if (bundle != null){
            this.position = bundle.getInt("POSITION");
            this.tipo = bundle.getInt("TIPO");
        }

        iniciarViews(view);
        return view;
    }

    private void iniciarViews(View view) {

        tv_categoria = (TextView) view.findViewById(R.id.tv_categoria);
        tv_questao = (TextView) view.findViewById(R.id.tv_questao);
        img_questao = (ImageView) view.findViewById(R.id.img_questao);
        recycler_respostas = (RecyclerView) view.findViewById(R.id.recycler_respostas);

        // Vertical scrolling is turned off so the answer list does not scroll on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recycler_respostas.setLayoutManager(layoutManager);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SimuladoControl){
            mSimuladoControl = (SimuladoControl) context;
        } else {
            // Fails at attach time when the host does not implement SimuladoControl, since the
            // presenter needs it for every load and answer.
            throw new ClassCastException();
        }
    }

    /**
     * Metodo para exibir a questão e suas devidas alternativas.
     * @param questaoDetran questão a ser exibida
     */
    @Override
    public void showQuestao(QuestaoDetran questaoDetran) {
        Log.i("LOG", "TIPO: "+tipo);
        tv_categoria.setText(questaoDetran.getTipoQuestao());
        tv_questao.setText(questaoDetran.getDescricao());

        // A null imagem hides the view. Any other value must be Base64, or Base64.decode throws
        // IllegalArgumentException. Bytes that are not an image make decodeByteArray return null,
        // which leaves the view blank.
        if (questaoDetran.getImagem() == null){
            img_questao.setVisibility(View.GONE);
        } else {
            img_questao.setVisibility(View.VISIBLE);
            byte[] decodedString = Base64.decode(questaoDetran.getImagem(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            img_questao.setImageBitmap(decodedByte);
        }

        // A new adapter is built on every call. The cast relies on onCreate having created a
        // QuestaoPresenter, which also receives the answer selections.
        respostaDetranAdapter = new RespostaDetranAdapter(getActivity(), questaoDetran.getRespostas(), questaoDetran, (QuestaoPresenter) mUserActionsListener);
        recycler_respostas.setAdapter(respostaDetranAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the shown question reflects the host's current state for
        // this position.
        mUserActionsListener.loadQuestao(position);
    }


}
