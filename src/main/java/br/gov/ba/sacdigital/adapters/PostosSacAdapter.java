/*
 * RecyclerView adapter that lists service posts, showing each post's name, opening hours,
 * municipality and, when a location is known and the GPS check passes, its distance from the user.
 * Tapping a row calls the listener with the row's position and then marks only that item as
 * selected. This triggers a full rebind, so the selected row gets the highlight colour and the
 * others become transparent. The adapter holds the list it is given and does not copy it, so the
 * caller and the adapter share the same items.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Agendamento.AgendamentoPresenter;
import br.gov.ba.sacdigital.Models.PostoAtendimentoSAC;
import br.gov.ba.sacdigital.MyApplication;
import br.gov.ba.sacdigital.R;
import br.gov.ba.sacdigital.util.Funcoes;

import java.util.List;
import java.util.Objects;

public class PostosSacAdapter extends RecyclerView.Adapter<PostosSacAdapter.MyViewHolder> {

    private Context c;
    /**
     * Shared with the caller; selection state lives in each item's selected flag, not in the
     * adapter.
     */
    private List<PostoAtendimentoSAC> mlista;
    private LayoutInflater mLayoutInflater;
    private PostoOnSelectdListern postoOnSelectdListern;


    public PostosSacAdapter(Context context,List<PostoAtendimentoSAC> mlista,PostoOnSelectdListern postoOnSelectdListern) {
        this.mlista = mlista;
        c=context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.postoOnSelectdListern=postoOnSelectdListern;

    }
    /**
     * The item always goes to the end of the list. The position argument only tells the
     * RecyclerView where to show the insertion.
     */
    public void addListaItem(PostoAtendimentoSAC item, int position) {
        mlista.add(item);
        notifyItemInserted(position);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_posto_sac, parent, false);
      return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PostoAtendimentoSAC item = mlista.get(position);
        holder.tv_nome.setText(item.getNome());
        holder.tv_horario.setText(item.getHorarioFuncionamento());
        holder.tv_municipio.setText(item.getMunicipio());

        // The click handler uses the position from bind time. The listener runs before
        // cleanSelected, so inside postoSelected the previous selection still reports isSelected.
        holder.ll_posto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postoOnSelectdListern.postoSelected(position);

                cleanSelected(position);
            }
        });

        // The distance source is picked in order: the presenter's current location first, then the
        // application's stored origin. Both need the GPS check to pass. distanceTo gives metres.
        // Any exception, for example an item without a location, hides the distance instead of
        // failing the bind.
        if (AgendamentoPresenter.myLocation!=null && Funcoes.verificarGPSAtivo(c)){
            try{
                holder.tv_distancia.setVisibility(View.VISIBLE);
                float distancia = item.getLocation().distanceTo(AgendamentoPresenter.myLocation);
                holder.tv_distancia.setText(Funcoes.tratarDistancia(distancia));
            }catch (Exception e){
                holder.tv_distancia.setVisibility(View.GONE);
            }
        }else if (MyApplication.userOriginLocation!=null && Funcoes.verificarGPSAtivo(c)){
            try{
                holder.tv_distancia.setVisibility(View.VISIBLE);
                float distancia = item.getLocation().distanceTo(MyApplication.userOriginLocation);
                holder.tv_distancia.setText(Funcoes.tratarDistancia(distancia));
            }catch (Exception e){
                holder.tv_distancia.setVisibility(View.GONE);
            }
        } else {
            holder.tv_distancia.setVisibility(View.GONE);
        }

        // The background is reset on every bind because holders are recycled; without the else
        // branch a reused row would keep an old highlight.
        if (item.isSelected())
            holder.ll_posto.setBackgroundColor(c.getResources().getColor(R.color.colorSelectedItem));
        else
            holder.ll_posto.setBackgroundColor(Color.TRANSPARENT);



    }

    /**
     * Sets the flag on the clicked index and clears every other one. For example, with 3 items and
     * position 1 the flags become false, true, false. An out-of-range position clears them all.
     * The full notify rebinds every visible row so the old highlight goes away.
     */
    private void cleanSelected(int position) {
        int count=0;
        for (PostoAtendimentoSAC item : mlista){
            if (position==count)
                mlista.get(count).setSelected(true);
            else
                mlista.get(count).setSelected(false);
            count++;
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  tv_municipio, tv_nome,tv_horario,tv_distancia;
        public LinearLayout ll_posto;
        public MyViewHolder(View view) {
            super(view);
            tv_municipio =  view.findViewById(R.id.tv_municipio);
            ll_posto =  view.findViewById(R.id.ll_posto);
            tv_nome =  view.findViewById(R.id.tv_nome);
            tv_horario =  view.findViewById(R.id.tv_horario);
            tv_distancia =  view.findViewById(R.id.tv_distancia);
        }
    }
    /**
     * A null list throws NullPointerException in setList before any notify, and the old list stays
     * in place.
     */
    public void replaceData(List<PostoAtendimentoSAC> entity) {
        setList(entity);
        notifyDataSetChanged();
    }
    private void setList(List<PostoAtendimentoSAC> items) {
        mlista = Objects.requireNonNull(items);
    }

    public PostoAtendimentoSAC getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public interface PostoOnSelectdListern {
        void postoSelected(Integer position);
    }

}
