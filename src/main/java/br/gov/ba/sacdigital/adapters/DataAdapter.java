package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.HoraSAC;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

/**
 * Time slots with single selection. TIPO_LISO marks the selected slot with a flat color, any other
 * type with a framed drawable.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.MyViewHolder> {

	public static final int TIPO_LISO = 1;
	public static final int TIPO_MOLDURA = 2;

    private List<HoraSAC> mlista;
    private LayoutInflater mLayoutInflater;
    private Context          c;
    private int tipo_exibicao;
    private DataOnClick categoriOnClick;

    /**
     * Both callbacks fire on every tap, position first and then the slot's time text.
     */
    public interface DataOnClick {

		/**
		 * Comunica a data selecionada
		 * @param position
		 */
		void dataSelected(Integer position);

		/**
		 * Transfere para a activity que usa o adapter a string referente a data selecionada
		 * @param date_string
		 */
		void dataStringSelected(String date_string);
	}

    /**
     * Adapter que recebe o tipo de exibicao (item liso ou moldura)
     * @param context
     * @param categorias
     * @param tipo_exibicao
     */
    public DataAdapter(Context context, List<HoraSAC> categorias, int tipo_exibicao, DataOnClick listener) {
        mlista = categorias;
        c = context;

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tipo_exibicao = tipo_exibicao;
        this.categoriOnClick = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_hora;
        public LinearLayout ll_hora;

        public MyViewHolder(View view) {
            super(view);
            ll_hora = (LinearLayout) view.findViewById(R.id.ll_hora);
            tv_hora = (TextView)view.findViewById(R.id.tv_hora);
        }
    }

    /**
     * Always appends at the end. position must equal the old size for the insert notice to match.
     */
    public void addListaItem(HoraSAC servico, int position) {
        mlista.add(servico);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate
        View mView = mLayoutInflater.inflate(R.layout.item_hora, parent, false);

        // Passa o objeto para constrution no viewholder
        return new MyViewHolder(mView);
	}

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Objeto da lista
        final HoraSAC sac = mlista.get(position);

        holder.tv_hora.setText(sac.getHorario());

        holder.ll_hora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// The listener is told before the selection flags change and the list redraws.
				categoriOnClick.dataSelected(position); //Response for the calling activity
				categoriOnClick.dataStringSelected(sac.getHorario());
				cleanSelected(position);

            }
        });

        // Selecionando o item
        if (sac.isSelected()) {

        	if (tipo_exibicao == TIPO_LISO) {
        		holder.ll_hora.setBackgroundColor(c.getResources().getColor(R.color.colorSelectedItem));
        	}
			else{
				holder.ll_hora.setBackground(c.getResources().getDrawable(R.drawable.bg_bt_branco1_checked));
			}
        }
        else {
			if (tipo_exibicao == TIPO_LISO) {
				// 0 is fully transparent.
				holder.ll_hora.setBackgroundColor(0);
			}
			else{
				holder.ll_hora.setBackground(c.getResources().getDrawable(R.drawable.bt_branco));
			}
        }
    }

    /* Marks the item at the given position as selected and clears all others */
	private void cleanSelected(int position) {

		int count = 0;
		for (HoraSAC sac : mlista) {
			if (position == count) {

				// Marca como selecionado o correspodente selecionado
				mlista.get(count).setSelected(true);
			}
			else{

				//Desmarca
				mlista.get(count).setSelected(false);
			}
			count++;
		}
		notifyDataSetChanged();
	}

	/**
	 * The new list is shown with whatever selected flags its items already carry.
	 */
	public void replaceData(List<HoraSAC> categoriasEntity) {
    	setList(categoriasEntity);
    	notifyDataSetChanged();
    }

	private void setList(List<HoraSAC> servicos) {
		mlista = Objects.requireNonNull(servicos);
	}

	public HoraSAC getItem(int position){
		return mlista.get(position);
	}

	@Override
    public int getItemCount() {
        return mlista.size();
    }
}
