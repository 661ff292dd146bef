/*
 * Lists search-result services in a RecyclerView, each row showing a title and an icon. A service
 * with an icon name gets a remote image built from the portal base URL, tinted together with the
 * side bar in the service's colour; others get a local default icon and colour. Tapping a row
 * opens FilaAtendimentoActivity for code 9993, otherwise DetalheServicoActivity with the service
 * as an extra, started for a result when the context is an Activity. replaceData swaps the whole
 * list.
 */
package br.gov.ba.sacdigital.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.API.RetrofitConection;
import br.gov.ba.sacdigital.DetalheServico.DetalheServicoActivity;
import br.gov.ba.sacdigital.FilaAtendimento.FilaAtendimentoActivity;
import br.gov.ba.sacdigital.Models.Categoria;
import br.gov.ba.sacdigital.Models.Servico;
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

public class BuscarServicoAdapter extends RecyclerView.Adapter<BuscarServicoAdapter.MyViewHolder> {

    private               int                layout_item__busca = R.layout.item_servico_busca;
    private List<Servico> mlista;
    private Context       c;
    private LayoutInflater mLayoutInflater;
    private String categoryIconBasePath;
    private int lastPosition=-1;

    public BuscarServicoAdapter(Context context, List<Servico> words) {
        mlista          = words;
        c          = context;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Computed once in the constructor; buildIconUrl appends icon_<name>.png to it for each
        // row.
        categoryIconBasePath = RetrofitConection.getBasePortalUrl(context) + "/assets/img/mobile/";
    }

    public void replaceData(List<Servico> servicosEntity) {
        setList(servicosEntity);
        notifyDataSetChanged();
    }

    private void setList(List<Servico> servicos) {
        mlista = Objects.requireNonNull(servicos);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate
        View mView = mLayoutInflater.inflate(layout_item__busca, parent, false);

        // Enviar objeto para compor Viewholder
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Objeto da lista
        final Servico servico = mlista.get(position);
        //Atribui o nome (titulo) do servico ao nome no holder

        holder.tv_titulo.setText(servico.getTitulo());

        if(servico.getIcone() != null && !servico.getIcone().equals("")){
            Glide.with(c).load(buildIconUrl(servico)).into(holder.img_servico);
            // getCor must be a colour string that Color.parseColor accepts, such as #RRGGBB, or
            // binding throws IllegalArgumentException.
            holder.img_servico.setColorFilter(Color.parseColor(servico.getCor()));
            holder.view_left.setBackgroundColor(Color.parseColor(servico.getCor()));
        }else {
            // A recycled holder may still have a pending remote load and a tint from a previous
            // row, so both are cleared before the default icon is set.
            Glide.with(c).clear(holder.img_servico);
            holder.img_servico.clearColorFilter();
            int    icon = Categoria.getIcon("DIR");
            holder.img_servico.setImageDrawable(c.getResources().getDrawable(icon));
            holder.view_left.setBackgroundColor(c.getResources().getColor(Categoria.getColor("DDD")));
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("LOG", "rl_item.setOnClickListener");

                // The code is compared as text: "9993" goes to the queue screen with no extras,
                // and every other code goes to the detail screen.
                if (servico.getCod().equals("9993")) {
                    c.startActivity(new Intent(c, FilaAtendimentoActivity.class));
                }
                else {
                    try {
                        Intent intent = new Intent(c, DetalheServicoActivity.class);
                        intent.putExtra("SERVICO_CLICK", mlista.get(position));

                        // Only an Activity context can start a screen for a result, here with
                        // request code 22; any other context starts it plainly.
                        if (c instanceof Activity) {
                            ((Activity) c).startActivityForResult(intent, 22);
                        }
                        else {
                            c.startActivity(intent);
                        }
                    }
                    catch (Exception e) {
                        // Any exception while building or starting the intent shows a short retry
                        // toast instead of ending the tap handling with a crash.
                        Toast.makeText(c, c.getResources().getString(R.string.retry_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView img_servico;
        public TextView  tv_titulo;
        public RelativeLayout rl_item;
        public View view_left;

        public MyViewHolder(View view) {
            super(view);
            view_left = (View) view.findViewById(R.id.view_left);
            rl_item    = (RelativeLayout) view.findViewById(R.id.rl_item);
            img_servico   = (ImageView) view.findViewById(R.id.img_servico);
            tv_titulo     = (TextView) view.findViewById(R.id.tv_titulo);
        }
    }

    /**
     * For example, base "B/assets/img/mobile/" and icon "x" give "B/assets/img/mobile/icon_x.png".
     */
    private String buildIconUrl(Servico service) {
        return categoryIconBasePath + "icon_" + service.getIcone() + ".png";
    }
}
