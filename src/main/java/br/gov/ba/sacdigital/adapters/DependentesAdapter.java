/*
 * Shows a list of dependents in a RecyclerView, one item_dependente row each with name and email.
 * Taps on a row's edit and delete buttons go back to the screen through the DependenteOnClick
 * callback. The adapter keeps the caller's list reference, so addListaItem and replaceData change
 * what binding and getItemCount see.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.Models.Dependente;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

public class DependentesAdapter extends  RecyclerView.Adapter<DependentesAdapter.MyViewHolder> {
    private List<Dependente> mlista;
    private Context c;
    private DependenteOnClick dependenteOnClick;

    public DependentesAdapter(Context c, List<Dependente> mlista, DependenteOnClick dependenteOnClick) {
        this.mlista = mlista;
        this.c = c;
        // The inflater is fetched once here and reused by every onCreateViewHolder call.
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
        this.dependenteOnClick = dependenteOnClick;
    }

    /**
     * Appends to the end of the list whatever position is given; position is used only to tell the
     * RecyclerView where a row appeared.
     */
    public void addListaItem(Dependente dependente, int position) {
        mlista.add(dependente);
        notifyItemInserted(position);
    }

    private LayoutInflater mLayoutInflater;

    // nested class
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nome, tv_email, tv_nascimento, tv_deficiente;
        ImageButton ib_delete_documento, ib_edit_documento;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_nome = (TextView) itemView.findViewById(R.id.tv_nome);
            tv_email = (TextView) itemView.findViewById(R.id.tv_email);
            tv_nascimento = (TextView) itemView.findViewById(R.id.tv_nascimento);
            tv_deficiente = (TextView) itemView.findViewById(R.id.tv_deficiente);
            ib_delete_documento = (ImageButton) itemView.findViewById(R.id.ib_delete_documento);
            ib_edit_documento = (ImageButton) itemView.findViewById(R.id.ib_edit_documento);
        }
    }

    /**
     * Implemented by the owning screen; both methods receive the row's adapter position captured
     * at bind time, not a field of the Dependente.
     */
    public interface DependenteOnClick {
        void onclickExcluirDependente(Integer id);
        void onClickDependente(Integer id);
    }

    @NonNull
    @Override
    public DependentesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // With attachToRoot false, parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        View v = mLayoutInflater.inflate(R.layout.item_dependente, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DependentesAdapter.MyViewHolder holder, int position) {
        final Dependente dependente = mlista.get(position);
        holder.tv_nome.setText(dependente.getNome());
        holder.tv_email.setText(dependente.getEmail());
        // Listeners are set on every bind because holders are recycled; the new listener replaces
        // the previous row's and captures this bind's position.
        holder.ib_edit_documento.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                dependenteOnClick.onClickDependente(position);
            }
        });
        holder.ib_delete_documento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dependenteOnClick.onclickExcluirDependente(position);
            }
        });
    }


    public void replaceData(List<Dependente> lista) {
        setList(lista);
        notifyDataSetChanged();
    }

    private void setList(List<Dependente> lista) {
        // A null list throws NullPointerException here, before replaceData notifies, so the
        // previous list stays in place.
        this.mlista = Objects.requireNonNull(lista);
    }

    public Dependente getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }
}
