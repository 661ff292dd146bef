/*
 * Shows notifications in a RecyclerView, one row per NotificacaoConteudo, and dims rows that are
 * already read. A tap on a row is forwarded with that row's position to the listener given at
 * construction. The list passed in is held by reference, not copied. addListaItem and replaceData
 * therefore change the data shown, and each pairs the change with the matching notify call.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.NotificacaoConteudo;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

public class NotificacoesAdapter  extends RecyclerView.Adapter<NotificacoesAdapter.MyViewHolder> {

    private List<NotificacaoConteudo> mlista;
    private Context c;
    private LayoutInflater mLayoutInflater;
    private NotificacaoOnSelectedListern notificacaoOnSelectedListern;

    public NotificacoesAdapter(Context context, List<NotificacaoConteudo> itemList, NotificacaoOnSelectedListern notificacaoOnSelectedListern) {
        this.mlista = itemList;
        this.c = context;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.notificacaoOnSelectedListern = notificacaoOnSelectedListern;
    }

    /**
     * The item is always appended at the end, whatever position says. The insert notice is correct
     * only when position equals the old size, for example 3 items and position 3.
     */
    public void addListaItem(NotificacaoConteudo item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mLayoutInflater.inflate(
                R.layout.item_notificacao, parent, false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

         NotificacaoConteudo notificacaoConteudo = mlista.get(position);

        holder.tv_titulo.setText(notificacaoConteudo.getDescricao());
        holder.tv_desc.setText(notificacaoConteudo.getCreatedAt().replace("-","/")); // troca os hífens da data por barras

        // Alpha is set in both branches because holders are recycled. Otherwise a read row's 0.5
        // would carry over to an unread row that reuses its holder.
        if(notificacaoConteudo.isLido()){
            holder.ll_not.setAlpha(0.5f);
        }else{
            holder.ll_not.setAlpha(1.0f);
        }

        holder.ll_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time; the receiver can map it back to an
                // item with getItem.
                notificacaoOnSelectedListern.notificacaoSelected(position);

            }
        });
    }

    public void replaceData(List<NotificacaoConteudo> alunosList) {
        setList(alunosList);
        notifyDataSetChanged();
    }

    private void setList(List<NotificacaoConteudo> alunosList) {
        // A null list fails here with NullPointerException instead of later in getItemCount or
        // onBindViewHolder.
        mlista = Objects.requireNonNull(alunosList);
    }

    public NotificacaoConteudo getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public interface NotificacaoOnSelectedListern{
        /**
         * Receives the adapter position of the tapped row.
         */
        void notificacaoSelected(Integer posicao);
    }

    /**
     * Looks up the row views once per inflated layout so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public ImageView img_not;
        public TextView tv_titulo, tv_desc;
        public LinearLayout ll_not;


        public MyViewHolder(View itemView) {
            super(itemView);
            ll_not = itemView.findViewById(R.id.ll_not);
            tv_titulo = (TextView) itemView.findViewById(R.id.tv_titulo);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
