/*
 * A RecyclerView adapter that lists wizard steps as numbered rows, highlights the row at
 * positionAtual and passes row taps to an OnClickPasso callback. replaceData appends a name-only
 * copy of each given step and then a final step labelled with the confirm-button string, and
 * addListaItem appends a single step. Each of these, and setPositionAtual, redraws the whole list.
 * setOnClickPasso has to be called before a row is tapped, because the click handler calls the
 * callback directly.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.model.Passo;
import br.gov.ba.sacdigital.respbuilder.util.CircularTextView;

import java.util.List;
import java.util.Objects;

public class PassosWizardAdapter extends RecyclerView.Adapter<PassosWizardAdapter.MyViewHolder> {

    /**
     * The caller's list, held by reference; addListaItem and replaceData append to it.
     */
    private List<Passo> mlista;
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Index of the highlighted step; it starts at the first row.
     */
    private int positionAtual = 0;
    private OnClickPasso onClickPasso;


    public PassosWizardAdapter(Context context, List<Passo> items) {
        mlista = items;
        this.context = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnClickPasso(OnClickPasso onClickPasso) {
        this.onClickPasso = onClickPasso;
    }

    public interface OnClickPasso {
        public void onPasso(int position);
    }

    public void addListaItem(Passo passo) {
        mlista.add(passo);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_passo_wizard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PassosWizardAdapter.MyViewHolder holder, final int position) {
        Passo item = mlista.get(position);
        holder.tv_passo.setText(item.getNome());
        // Shows a one-based number, so the third row reads "3".
        holder.tv_counter.setText(position + 1 + "");
        // The current step's circle uses colorPrimary, and every other step uses colorDreito.
        if (position == positionAtual) {
            holder.tv_counter.setSolidColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.tv_counter.setSolidColor(context.getResources().getColor(R.color.colorDreito));
        }
        holder.ll_passo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; every change to the list or the highlight
                // calls notifyDataSetChanged, so rows are rebound with their current positions.
                onClickPasso.onPasso(position);
            }
        });
    }

    public void setPositionAtual(int position) {
        positionAtual = position;
        notifyDataSetChanged();
    }

    /**
     * Appends to mlista without removing existing entries and copies only each step's name; two
     * steps given to an empty adapter give three rows, the two names and then the confirm label.
     */
    public void replaceData(List<Passo> passos) {
        for (Passo passo : passos) {

            Passo p = new Passo();
            p.setNome(passo.getNome());
            mlista.add(p);
        }

        Passo ultimo = new Passo();
        ultimo.setNome(context.getResources().getString(R.string.confirm_button));
        mlista.add(ultimo);

        notifyDataSetChanged();
    }

    private void setList(List<Passo> lista) {
        // Replaces the list reference and throws NullPointerException on null.
        mlista = Objects.requireNonNull(lista);
    }

    public Passo getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_passo;
        CircularTextView tv_counter;
        LinearLayout ll_passo;

        public MyViewHolder(View v) {
            super(v);
            tv_passo = v.findViewById(R.id.tv_passo);
            tv_counter = v.findViewById(R.id.tv_counter);
            ll_passo = v.findViewById(R.id.ll_passo);
        }
    }

}
