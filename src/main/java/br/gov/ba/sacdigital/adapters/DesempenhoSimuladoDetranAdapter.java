/*
 * Lists exam results by question type, each row showing the type, a correct/total count and a
 * whole-number percentage. The caller's list reference is kept and shown as is, and replaceData
 * swaps it whole. An inflater fetched once in the constructor builds the rows.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.SimuladoDetran.model.TipoQuestaoDesempenho;

import java.util.List;
import java.util.Objects;

public class DesempenhoSimuladoDetranAdapter extends  RecyclerView.Adapter<DesempenhoSimuladoDetranAdapter.MyViewHolder> {
    private List<TipoQuestaoDesempenho> mlista;
    private Context c;

    public DesempenhoSimuladoDetranAdapter(Context c, List<TipoQuestaoDesempenho> mlista) {
        this.mlista = mlista;
        this.c = c;
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends at the end of the list regardless of position; only the insert notification uses
     * position.
     */
    public void addListaItem(TipoQuestaoDesempenho item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }

    private LayoutInflater mLayoutInflater;

    // nested class
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nome, tv_status, tv_porcentagem;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_nome = (TextView) itemView.findViewById(R.id.tv_nome);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_porcentagem = (TextView) itemView.findViewById(R.id.tv_porcentagem);
        }
    }

    @NonNull
    @Override
    public DesempenhoSimuladoDetranAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot false: the RecyclerView attaches the row itself, and parent only supplies
        // layout params.
        View v = mLayoutInflater.inflate(R.layout.item_tipo_desempenho, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DesempenhoSimuladoDetranAdapter.MyViewHolder holder, int position) {
        TipoQuestaoDesempenho item = mlista.get(position);
        holder.tv_nome.setText(item.getTipo());
        // For 7 correct out of 9 the status text reads "7/9".
        String statu = item.getQtd_acerto() + "/" + item.getQtd();
        holder.tv_status.setText(statu);

        int qtd1=item.getQtd_acerto();
        int qtd2=item.getQtd();
        // Multiplying before dividing keeps small ratios: 1 of 3 gives 100/3 = 33 rather than 0.
        // Integer division truncates, so 7 of 9 gives 700/9 = 77%. A type with a qtd of 0 shows
        // 0%.
        int porcentagem = qtd2 == 0 ? 0 : (qtd1*100)/qtd2;
        holder.tv_porcentagem.setText(porcentagem + "%");

    }


    public void replaceData(List<TipoQuestaoDesempenho> lista) {
        setList(lista);
        notifyDataSetChanged();
    }

    private void setList(List<TipoQuestaoDesempenho> lista) {
        // Null is rejected with NullPointerException before replaceData calls
        // notifyDataSetChanged, so the old list survives.
        this.mlista = Objects.requireNonNull(lista);
    }

    public TipoQuestaoDesempenho getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }
}
