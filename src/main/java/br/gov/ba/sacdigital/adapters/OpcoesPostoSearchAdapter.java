/*
 * Lists service posts as search results. Each row shows the name, address and municipality, a
 * photo loaded by Glide, and an actions container filled by MapaActivity.gerarAcoes. A tap on a
 * row reports its position through OpcoesPostoSearchOnClick. The list passed in is held by
 * reference, so addListaItem and replaceData change it directly and then notify the RecyclerView.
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

import br.gov.ba.sacdigital.Mapa.MapaActivity;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Objects;

public class OpcoesPostoSearchAdapter extends RecyclerView.Adapter<OpcoesPostoSearchAdapter.MyViewHolder> {

    private List<PostoAtendimentoSAC> mlista;
    private Context c;
    private LayoutInflater mLayoutInflater;
    private OpcoesPostoSearchOnClick opcoesPostoSearchOnClick;

    public OpcoesPostoSearchAdapter(Context context, List<PostoAtendimentoSAC> itemList, OpcoesPostoSearchOnClick opcoesPostoSearchOnClick) {
        this.mlista = itemList;
        this.c = context;
        mLayoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.opcoesPostoSearchOnClick = opcoesPostoSearchOnClick;
    }

    /**
     * Always appends at the end. The notified position matches the real one only when it equals
     * the old list size.
     */
    public void addListaItem(PostoAtendimentoSAC item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mLayoutInflater.inflate(
                R.layout.item_opcoes_posto, parent, false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        PostoAtendimentoSAC item = mlista.get(position);

        holder.tv_nome_posto.setText(item.getNome());
        holder.tv_endereco_posto.setText(item.getEndereco());
        holder.tv_municipio_posto.setText(item.getMunicipio());

        // centerCrop fills the image view and trims the overflow. skipMemoryCache(true) keeps each
        // photo out of Glide's memory cache, so every bind reloads it from the disk cache or the
        // network.
        RequestOptions requestOptions = new RequestOptions().centerCrop().skipMemoryCache(true);
        // into() replaces any earlier request on this recycled ImageView, so a slow photo from the
        // row's previous item does not overwrite this one.
        Glide.with(c).load(item.getUrlFoto()).apply(requestOptions).into(holder.img_posto);

        // Runs on every bind, including for recycled holders, and fills this row's actions
        // container for the current post.
        MapaActivity.gerarAcoes(c, item, holder.ll_acoes_posto);

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured when the row was bound, not an id from the post.
                opcoesPostoSearchOnClick.clickOpcoesPostoSearch(position);
            }
        });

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
     * Caches the row's views, including the container that gerarAcoes fills on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout ll_item;
        public TextView tv_nome_posto, tv_endereco_posto, tv_municipio_posto;
        public ImageView img_posto;
        public LinearLayout ll_acoes_posto;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_posto = (ImageView) itemView.findViewById(R.id.img_posto);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_opcao_posto);
            tv_nome_posto = (TextView) itemView.findViewById(R.id.tv_nome_posto);
            tv_endereco_posto = (TextView) itemView.findViewById(R.id.tv_endereco_posto);
            tv_municipio_posto = (TextView) itemView.findViewById(R.id.tv_municipio_posto);
            ll_acoes_posto = (LinearLayout) itemView.findViewById(R.id.acoes_opcoes_posto);

        }
    }

    public interface OpcoesPostoSearchOnClick{
        /**
         * Despite the parameter name, it receives the tapped row's position.
         */
        void clickOpcoesPostoSearch(Integer id);
    }
}
