/*
 * Lists a user's Extrato records as cards showing title, place name, an optional date and time, a
 * status line and a category icon tinted with the record's colour. The layout is fixed per adapter
 * by tipo_layout. Taps are reported by index through ExtratoServicoOnClick, so the caller can
 * fetch the record with getItem. Icons are loaded with Glide from a URL built on the portal base
 * address, with a local fallback icon when a record has none.
 */
package br.gov.ba.sacdigital.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.Models.Extrato;
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

public class ExtratoServicoAdapter extends RecyclerView.Adapter<ExtratoServicoAdapter.MyViewHolder> {

    /**
     * Values for tipo_layout; onCreateViewHolder only inflates a view for these two.
     */
    public static final int LAYOUT_MEUS_SERVICOS = 1;
    public static final int LAYOUT_DIALOGO = 2;

    private ExtratoServicoOnClick extratoServicoOnClick;

    private List<Extrato> mlista;
    private LayoutInflater mLayoutInflater;
    private Context c;
    private int tipo_layout;
    private String categoryIconBasePath;

    public interface ExtratoServicoOnClick {
        void clickServicoDoExtrato(Integer index);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_calendario;
        public View view_left;
        public RelativeLayout rl_item;
        public ImageView img_servico;
        public TextView tv_titulo;
        public TextView tv_descricao;
        public TextView tv_data;
        public TextView tv_status;

        public MyViewHolder(View view) {
            super(view);

            img_calendario = (ImageView) view.findViewById(R.id.img_calendario);
            view_left = view.findViewById(R.id.view_left);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            img_servico = (ImageView) view.findViewById(R.id.img_servico);
            tv_titulo = (TextView) view.findViewById(R.id.tv_titulo);
            tv_descricao = (TextView) view.findViewById(R.id.tv_descricao);
            tv_data = (TextView) view.findViewById(R.id.tv_data);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
        }
    }

    /**
     * The context must be an Activity, since binding casts it to check whether it is destroyed
     * before using Glide.
     */
    public ExtratoServicoAdapter(Context c, List<Extrato> mlista, ExtratoServicoOnClick extratoServicoOnClick, int tipo_layout) {
        this.mlista = mlista;
        this.c = c;
        this.tipo_layout = tipo_layout;
        mLayoutInflater = (LayoutInflater)c.getSystemService (Context.LAYOUT_INFLATER_SERVICE);

        this.extratoServicoOnClick = extratoServicoOnClick;
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(c)+"/assets/img/mobile/";
    }

    /**
     * Adiciona mais um item na lista e notifica a alteração
     * @param item Item novo para ser adicionado
     * @param positionStart Indice da posição que está o item
     */
    public void addListaItem(Extrato item, int positionStart) {
        // The item always lands at the end, so positionStart should be the list size before the
        // call for the notification to match.
        mlista.add(item);
        notifyItemInserted(positionStart);
    }

    @Override
    public ExtratoServicoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        switch (tipo_layout) {
            case LAYOUT_MEUS_SERVICOS:
                v = mLayoutInflater.inflate(R.layout.item_extrato_servico, parent, false);
                break;
            case LAYOUT_DIALOGO:
                v = mLayoutInflater.inflate(R.layout.item_extrato_servico_2, parent, false);
                break;
        }

        ExtratoServicoAdapter.MyViewHolder mViewHolder = new ExtratoServicoAdapter.MyViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final ExtratoServicoAdapter.MyViewHolder holder, final int position) {
        Extrato item = mlista.get(position);

        holder.tv_titulo.setText(item.getTituloServico());
        holder.tv_descricao.setText(item.getNomePosto());

        if(item.getData() != null && item.getHorario() != null) {
            holder.img_calendario.setVisibility(View.VISIBLE);
            holder.tv_data.setVisibility(View.VISIBLE);
            // Data D and horario H give "D w H", where w is the schedule_datetime_pronoun string.
            holder.tv_data.setText(item.getData() + " " + c.getResources().getString(R.string.schedule_datetime_pronoun) + " " + item.getHorario());
        } else {
            holder.img_calendario.setVisibility(View.GONE);
            holder.tv_data.setVisibility(View.GONE);
        }

        if(item.getIcone() != null && !item.getIcone().equals("")) {

            // Glide is skipped for a destroyed Activity, leaving the image as it was.
            if (!((Activity) c).isDestroyed()) {
                Glide.with(c).load(buildIconUrl(item)).into(holder.img_servico);
            }

            // cor must be a string Color.parseColor accepts, such as "#RRGGBB", or binding throws
            // IllegalArgumentException.
            holder.img_servico.setColorFilter(Color.parseColor(item.getCor()));
            holder.view_left.setBackgroundColor(Color.parseColor(item.getCor()));
        } else {
            if (!((Activity) c).isDestroyed()) {
                // Clearing cancels any earlier load on this recycled view so an old icon cannot
                // arrive over the fallback; the tint from a previous binding is removed next.
                Glide.with(c).clear(holder.img_servico);
            }
            holder.img_servico.clearColorFilter();
            int categoria = Categoria.getIcon("DIR");

            holder.img_servico.setImageDrawable(c.getResources().getDrawable(categoria));
            holder.view_left.setBackgroundColor(Categoria.getColor("DDD"));
        }

        holder.tv_status.setText(item.getStatus());

        if(item.getStatus() != null && !item.getStatus().equals("")) {
            holder.tv_status.setVisibility(View.VISIBLE);
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (extratoServicoOnClick != null)
                    extratoServicoOnClick.clickServicoDoExtrato(position);
            }
        });
    }

    private String buildIconUrl(Extrato item) {
        // Icone "x" gives the base path followed by "icon_x.png".
        return categoryIconBasePath+"icon_"+ item.getIcone()+".png";
    }

    public void replaceData(List<Extrato> posts) {
        setList(posts);
        notifyDataSetChanged();
    }

    public void appendData(List<Extrato> posts) {
        // Adds to the current list in place, so that list must be mutable; the whole list is
        // redrawn, not just the new range.
        this.mlista.addAll(posts);
        notifyDataSetChanged();
    }

    private void setList(List<Extrato> posts) {
        // Null is rejected with a NullPointerException, so getItemCount never reads a null list.
        this.mlista = Objects.requireNonNull(posts);
    }

    public Extrato getItem(int position) {
        return this.mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }
}
