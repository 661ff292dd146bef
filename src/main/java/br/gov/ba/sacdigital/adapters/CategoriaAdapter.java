/*
 * Shows service categories as RecyclerView cards, each with a remote icon, name and service count
 * all coloured with the category's colour. Icon URLs are the portal base URL plus icon_<name>.png.
 * Taps are not handled here: the row's position goes to the CategoriaOnClick listener given to the
 * constructor, which can map it back to a Categoria with getItem. The list can be appended to with
 * addListaItem or replaced with replaceData.
 */
package br.gov.ba.sacdigital.adapters;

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
import br.gov.ba.sacdigital.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

public class CategoriaAdapter extends RecyclerView.Adapter<CategoriaAdapter.MyViewHolder> {

    private List<Categoria>  mlista;
    private LayoutInflater   mLayoutInflater;
    private Context          c;
    /**
     * Receives each row tap; it must not be null, since onClick calls it directly.
     */
    private CategoriaOnClick categoriOnClick;
    private String categoryIconBasePath;

    public interface CategoriaOnClick {

        /**
         * Gets the adapter position of the tapped row, not the Categoria itself.
         */
        void abrirListaServicosCategoria(Integer position);
    }

    public CategoriaAdapter(Context context, List<Categoria> categorias, CategoriaOnClick categoriOnClick) {
        mlista = categorias;
        c = context;
        this.categoriOnClick = categoriOnClick;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categoryIconBasePath = RetrofitConection.getBasePortalUrl(context) + "/assets/img/mobile/";
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView categoria_image;
        public TextView  categoria_nome, categoria_contador;
        public View      categoria_header;
        public RelativeLayout ll_item;

        public MyViewHolder(View view) {
            super(view);
            categoria_header = (View) view.findViewById(R.id.item_categoria_header);
            categoria_image = (ImageView) view.findViewById(R.id.item_categoria_image);
            categoria_nome = (TextView) view.findViewById(R.id.item_categoria_nome);
            categoria_contador = (TextView) view.findViewById(R.id.item_categoria_contador);
            ll_item = (RelativeLayout) view.findViewById(R.id.ll_item);
        }
    }

    /**
     * The category is always appended at the end, while the notification uses the given position;
     * passing the list size from before the add keeps the two in step.
     */
    public void addListaItem(Categoria servico, int position) {
        mlista.add(servico);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate
        View mView = mLayoutInflater.inflate(R.layout.item_categoria, parent, false);

        // Enviar objeto para compor Viewholder
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Objeto da lista
        Categoria categoria = mlista.get(position);
        Glide.with(c).load(buildIconUrl(categoria)).into(holder.categoria_image);
        // getCor is parsed four times per bind and must be a colour string that Color.parseColor
        // accepts, or binding throws IllegalArgumentException.
        holder.categoria_image.setColorFilter(Color.parseColor(categoria.getCor()));
        holder.categoria_header.setBackgroundColor(Color.parseColor(categoria.getCor()));
        holder.categoria_nome.setTextColor(Color.parseColor(categoria.getCor()));
        holder.categoria_nome.setText(categoria.getNome());
        holder.categoria_contador.setText(categoria.getQuantidadeServicos());
        holder.categoria_contador.setTextColor(Color.parseColor(categoria.getCor()));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, and it is what the
                // listener receives as the row's index.
                categoriOnClick.abrirListaServicosCategoria(position);
            }
        });
        }

    private String buildIconUrl(Categoria categoria) {
        return categoryIconBasePath + "icon_" + categoria.getIcone() + ".png";
    }

    public void replaceData(List<Categoria> categoriasEntity) {
        setList(categoriasEntity);
        notifyDataSetChanged();
    }

    private void setList(List<Categoria> servicos) {
        // requireNonNull rejects a null list with NullPointerException before notifyDataSetChanged
        // runs.
        mlista = Objects.requireNonNull(servicos);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public Categoria getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

}
