/*
 * Shows a list of HoraSAC time slots where only one can be selected at a time. Tapping a row
 * reports its position and its time string to HoraOnClick, then marks that slot as selected and
 * every other slot as unselected, and rebinds the whole list. tipo_exibicao picks the highlight
 * style: a flat background color for TIPO_LISO, or a framed button drawable for any other value.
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

import br.gov.ba.sacdigital.Models.HoraSAC;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

public class HoraAdapter extends RecyclerView.Adapter<HoraAdapter.MyViewHolder> {

    /**
     * Display modes given to the constructor; any value other than TIPO_LISO gets the framed
     * style.
     */
    public static final int TIPO_LISO = 1;
    public static final int TIPO_MOLDURA = 2;

    private List<HoraSAC> mlista;
    private Context c;
    private LayoutInflater mLayoutInflater;
    private HoraOnClick categoriOnClick;
    private int tipo_exibicao;

    public HoraAdapter(Context context, List<HoraSAC> lista, int tipo, HoraOnClick categoriOnClick) {

        this.mlista = lista;
        this.c = context;
        this.tipo_exibicao = tipo;
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
        this.categoriOnClick = categoriOnClick;
    }

    /**
     * Appends hora to the end of mlista; position is used only for notifyItemInserted.
     */
    public void addListaItem(HoraSAC hora, int position) {
        mlista.add(hora);
        notifyItemInserted(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_hora, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final HoraSAC horaSAC = mlista.get(position);

        holder.tv_hora.setText(horaSAC.getHorario());

        holder.ll_hora.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks run before the selection flags change, so at that moment the list
                // still marks the previous slot as selected.
                categoriOnClick.horaSelected(position);
                categoriOnClick.horaStringSelected(horaSAC.getHorario());
                cleanSelected(position);
            }
        });

        // Both branches set a background, because recycled holders would otherwise keep the
        // highlight of an earlier row.
        if (horaSAC.isSelected()) {

            if (tipo_exibicao == TIPO_LISO)
                holder.ll_hora.setBackgroundColor(c.getResources().getColor(R.color.colorSelectedItem));
            else
                holder.ll_hora.setBackground(c.getResources().getDrawable(R.drawable.bg_bt_branco1_checked));

        } else {

            if (tipo_exibicao == TIPO_LISO)
                holder.ll_hora.setBackgroundColor(Color.TRANSPARENT);
            else
                holder.ll_hora.setBackground(c.getResources().getDrawable(R.drawable.bt_branco));
        }
    }

    /**
     * Leaves exactly the tapped slot selected. Example: with three slots and position 1, the flags
     * become false, true, false. The full refresh redraws the old selection as well as the new
     * one.
     */
    private void cleanSelected(int position) {

        int i = 0;
        for (HoraSAC hora : mlista) {

            if (position == i) {
                mlista.get(i).setSelected(true);
            } else
                mlista.get(i).setSelected(false);
            i++;
        }
        notifyDataSetChanged();
    }

    public void replaceData(List<HoraSAC> lista) {
        setList(lista);
        notifyDataSetChanged();
    }

    private void setList(List<HoraSAC> lista) {
        // A null list throws NullPointerException here, so mlista is never null for getItemCount.
        mlista = Objects.requireNonNull(lista);
    }

    public HoraSAC getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_hora;
        public TextView tv_hora;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_hora = (LinearLayout) itemView.findViewById(R.id.ll_hora);
            tv_hora = (TextView) itemView.findViewById(R.id.tv_hora);
        }
    }

    public interface HoraOnClick {
        void horaSelected(Integer posicao);
        void horaStringSelected(String hora);
    }
}
