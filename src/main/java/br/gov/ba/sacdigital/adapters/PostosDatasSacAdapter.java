/*
 * Lists service posts for scheduling by date. Each row shows the post name, an optional distance
 * from the user, and an expandable grid of the post's dates drawn by a nested HoraAdapter. A tap
 * first clears the chosen date with dataSelected(""). It then either selects that row alone and
 * reports postoSelected, or clears every selection if the row was already selected. A row is
 * expanded when it is selected or when its code matches AgendamentoPresenter.agendamentoAtual's
 * post, so presenter state also drives expansion. Picking a date in the grid reports its string
 * through dataSelected.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.HoraSAC;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostosDatasSacAdapter extends RecyclerView.Adapter<PostosDatasSacAdapter.MyViewHolder> {

    private List<PostoAtendimentoSAC> mlista;
    private Context c;
    private LayoutInflater mLayoutInflater;
    private PostoDatasOnSelectdListern postoOnSelectdListern;
    private DataAdapter horaAdapter;

    public PostosDatasSacAdapter(Context context, List<PostoAtendimentoSAC> itemList, PostoDatasOnSelectdListern postoOnSelectdListern) {
        this.mlista = itemList;
        this.c = context;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.postoOnSelectdListern = postoOnSelectdListern;
    }

    public void addListaItem(PostoAtendimentoSAC item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mLayoutInflater.inflate(
                R.layout.item_posto_data_sac, parent, false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final PostoAtendimentoSAC postoAtendimentoSAC = mlista.get(position);
        // Atribui os valores do item
        holder.tv_nome.setText(postoAtendimentoSAC.getNome());

        holder.ll_posto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears any date already chosen before the selection changes, so a date picked
                // under one post is not kept after switching or collapsing.
                postoOnSelectdListern.dataSelected("");
                // Example with rows 0 to 2 and row 1 selected. Tapping row 2 calls
                // postoSelected(2) and cleanSelected(2), leaving only row 2 selected. Tapping row
                // 2 again calls cleanSelected(-1), which matches no index and unselects
                // everything.
                if(!postoAtendimentoSAC.isSelected()){
                    postoOnSelectdListern.postoSelected(position);
                    cleanSelected(position);
                }else {
                    cleanSelected(-1);
                }
            }
        });

        // Distance is shown only when the presenter holds a user location. Any exception while
        // computing it hides the label instead of failing the bind. Visibility is set in every
        // branch because holders are recycled.
        if (AgendamentoPresenter.myLocation != null) {
            try {
                holder.tv_distancia.setVisibility(View.VISIBLE);
                float distance = postoAtendimentoSAC.getLocation().distanceTo(AgendamentoPresenter.myLocation);
                holder.tv_distancia.setText(Funcoes.tratarDistancia(distance));
            } catch (Exception e) {
                holder.tv_distancia.setVisibility(View.GONE);
            }
        } else {
            holder.tv_distancia.setVisibility(View.GONE);
        }

        // Each date string becomes a HoraSAC with only its horario set. When getDatas is null, the
        // grid is empty.
        List<HoraSAC> horaSACList = new ArrayList<HoraSAC>();
        if(postoAtendimentoSAC.getDatas() != null){
            for (String time:postoAtendimentoSAC.getDatas()) {
                HoraSAC hora = new HoraSAC();
                hora.setHorario(time);
                horaSACList.add(hora);
            }
        }

        // A new nested adapter is created on every bind. Only the string callback is forwarded;
        // the Integer callback does nothing here.
        HoraAdapter adapter = new HoraAdapter(c, horaSACList, HoraAdapter.TIPO_MOLDURA, new HoraAdapter.HoraOnClick() {
            @Override
            public void horaStringSelected(String horarioString) {
                postoOnSelectdListern.dataSelected(horarioString);
            }

            @Override
            public void horaSelected(Integer horaId) {
            }
        });
        holder.recyclerView_horarios.setAdapter(adapter);

        // Requires agendamentoAtual and its getCodPosto() to be non-null, since equals is called
        // on that code. The matching post stays expanded even after a tap clears its selected
        // flag.
        if(postoAtendimentoSAC.isSelected() || AgendamentoPresenter.agendamentoAtual.getCodPosto().equals(postoAtendimentoSAC.getCodigo())){
            holder.ll_horarios.setVisibility(View.VISIBLE);
            // All three views are set in both branches so a recycled holder never keeps the other
            // state's arrow, background or visibility.
            holder.img_indicador.setImageDrawable(c.getResources().getDrawable(R.drawable.chevron_down_schedule));
            holder.ll_posto_info.setBackgroundColor(c.getResources().getColor(R.color.colorSelectedItem));
        }else {
            holder.ll_horarios.setVisibility(View.GONE);
            holder.img_indicador.setImageDrawable(c.getResources().getDrawable(R.drawable.chevron_left_alpha));
            holder.ll_posto_info.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Marks only the item at the given index as selected and every other item as unselected; -1
     * clears all. The full refresh rebinds every row so expansion and highlights update together.
     */
    private void cleanSelected(int position){
        for (int i = 0; i < mlista.size(); i++) {
            if(position == i){
                mlista.get(i).setSelected(true);
            }else {
                mlista.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the held list without notifying, so the caller must follow with a notify call for
     * the rows to change.
     */
    public void clear(){
        mlista.clear();
    }

    public void replaceData(List<PostoAtendimentoSAC> alunosList) {
        setList(alunosList);
        notifyDataSetChanged();
    }

    private void setList(List<PostoAtendimentoSAC> alunosList) {
        // Rejects a null list immediately with NullPointerException.
        mlista = Objects.requireNonNull(alunosList);
    }

    public PostoAtendimentoSAC getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    /**
     * The 2-column grid layout manager is set once per holder, while the nested adapter is
     * replaced on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_nome, tv_distancia;
        ImageView img_indicador;
        LinearLayout ll_posto_info, ll_horarios, ll_posto;
        RecyclerView recyclerView_horarios;

        public MyViewHolder(View itemView) {
            super(itemView);

            img_indicador = (ImageView) itemView.findViewById(R.id.img_indicador);
            ll_posto_info = (LinearLayout) itemView.findViewById(R.id.ll_posto_info);
            recyclerView_horarios = itemView.findViewById(R.id.recyclerView_horarios);
            recyclerView_horarios.setLayoutManager(new GridLayoutManager(c, 2));
            ll_horarios = itemView.findViewById(R.id.ll_horarios);
            ll_posto = itemView.findViewById(R.id.ll_posto);
            tv_nome = itemView.findViewById(R.id.tv_nome);
            tv_distancia = itemView.findViewById(R.id.tv_distancia);


        }
    }

    /**
     * postoSelected receives the tapped row's position. dataSelected receives a date string, or ""
     * when the choice is cleared.
     */
    public interface PostoDatasOnSelectdListern{
        void postoSelected(Integer id);
        void dataSelected(String horarioString);
    }
}
