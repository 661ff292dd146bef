/*
 * RecyclerView adapter that shows the answer options of one quiz question, with the question's
 * display type choosing the mode. In selection mode each option is highlighted by its own selected
 * flag. A tap marks only that option and then reports its position to the listener. In any other
 * mode the options are not clickable through this bind path. Their backgrounds instead compare
 * each option's id with the question's correct answer and the user's answer. The list passed in is
 * held, not copied.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.QuestaoDetran;
import br.gov.ba.sacdigital.SimuladoDetran.model.RespostaDetran;

import java.util.List;
import java.util.Objects;

public class RespostaDetranAdapter extends RecyclerView.Adapter<RespostaDetranAdapter.MyViewHolder> {

    private Context c;
    private List<RespostaDetran> mlista;
    private LayoutInflater mLayoutInflater;
    private QuestaoOnSelectdListern questaoOnSelectdListern;
    private int tipo;
    /**
     * Read on every bind, so changing its display type or answers and then calling
     * notifyDataSetChanged switches the mode or the result colouring.
     */
    private QuestaoDetran questaoDetran;

    public RespostaDetranAdapter(Context context, List<RespostaDetran> mlista,QuestaoDetran questaoDetran,QuestaoOnSelectdListern questaoOnSelectdListern) {
        this.mlista = mlista;
        c=context;
        this.questaoDetran=questaoDetran;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.questaoOnSelectdListern=questaoOnSelectdListern;

    }
    public void addListaItem(RespostaDetran item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_questao_detran, parent, false);
      return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RespostaDetran item = mlista.get(position);
        holder.tv_resposta.setText(item.getDescricao());


        // Display type 1 lets the user pick an answer; any other type shows the result
        if (questaoDetran.getTipoExibicao() != 1) {
            // The correct answer is checked first, so if the user picked it, it shows as checked
            // rather than incorrect. For example, with correct id 3 and user answer 2, option 3 is
            // checked, option 2 is incorrect and the rest are plain.
            if (item.getId() == questaoDetran.getRespostaCerta())
                holder.fm_resposta.setBackground(c.getResources().getDrawable(R.drawable.bg_questao_checked));
            else if (item.getId() == questaoDetran.getResposta())
                holder.fm_resposta.setBackground(c.getResources().getDrawable(R.drawable.bg_questao_incorreta));
            else
                holder.fm_resposta.setBackground(c.getResources().getDrawable(R.drawable.bg_questao));
        } else {
            if (item.isSelected())
                holder.fm_resposta.setBackground(c.getResources().getDrawable(R.drawable.bg_questao_checked));
            else
                holder.fm_resposta.setBackground(c.getResources().getDrawable(R.drawable.bg_questao));

            holder.fm_resposta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the posts adapter, flags are updated before the listener runs, so
                    // questaoSelected already sees the new selection.
                    cleanSelected(position);
                    questaoOnSelectdListern.questaoSelected(position);
                }
            });
        }



    }

    /**
     * Only the clicked index ends up selected. For example, with 4 options and position 2 the
     * flags are false, false, true, false. Refreshing everything redraws the previously selected
     * option without its highlight.
     */
    private void cleanSelected(int position) {
        int count = 0;
        for (RespostaDetran item : mlista){
            if (position==count)
                mlista.get(count).setSelected(true);
            else
                mlista.get(count).setSelected(false);
            count++;
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_resposta;
        FrameLayout fm_resposta;
        public MyViewHolder(View view) {
            super(view);
            tv_resposta =  view.findViewById(R.id.tv_resposta);
            fm_resposta =  view.findViewById(R.id.fm_resposta);
        }
    }
    /**
     * Throws NullPointerException on a null list and keeps the current one.
     */
    public void replaceData(List<RespostaDetran> entity) {
        setList(entity);
        notifyDataSetChanged();
    }
    private void setList(List<RespostaDetran> items) {
        mlista = Objects.requireNonNull(items);
    }

    public RespostaDetran getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public interface QuestaoOnSelectdListern {
        void questaoSelected(Integer position);
    }



}
