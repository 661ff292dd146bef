/*
 * Lists the user's documents by type and number. Each row has edit and delete buttons that report
 * the row's position to the screen through DocumentoOnClick. A long press on either button instead
 * sends a hint string to the same callback's information method. CPF rows hide both buttons. The
 * list is the caller's own reference, replaced whole by replaceData or appended to by
 * addListaItem.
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

import br.gov.ba.sacdigital.Models.Documento;
import br.gov.ba.sacdigital.R;

import java.util.List;
import java.util.Objects;

public class DocumentosAdapter extends RecyclerView.Adapter<DocumentosAdapter.MyViewHolder> {
    private List<Documento> mlista;
    private Context c;
    private DocumentoOnClick documentoOnClick;

    public DocumentosAdapter(Context c, List<Documento> mlista, DocumentoOnClick documentoOnClick) {
        this.mlista = mlista;
        this.c = c;
        this.documentoOnClick = documentoOnClick;
        mLayoutInflater = (LayoutInflater) c.getSystemService(c.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Appends at the end of the list; position is used only for the insert notification.
     */
    public void addListaItem(Documento documento, int position) {
        mlista.add(documento);
        notifyItemInserted(position);
    }

    private LayoutInflater mLayoutInflater;

    // nested class
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tipo, tv_numero;
        ImageButton ib_delete, ib_edit;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tipo = (TextView) itemView.findViewById(R.id.tv_tipo);
            tv_numero = (TextView) itemView.findViewById(R.id.tv_numero);
            ib_delete = (ImageButton) itemView.findViewById(R.id.ib_delete_documento);
            ib_edit = (ImageButton) itemView.findViewById(R.id.ib_edit_documento);
        }
    }

    /**
     * Implemented by the owning screen: the two actions receive the adapter position captured when
     * the row was bound, and information receives an already resolved string resource.
     */
    public interface DocumentoOnClick {
        void deletarDocumento(Integer id);
        void editarDocumento(Integer id);
        void information(String text);
    }

    @NonNull
    @Override
    public DocumentosAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = mLayoutInflater.inflate(R.layout.item_documento, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentosAdapter.MyViewHolder holder, int position) {
        Documento documento = mlista.get(position);
        holder.tv_tipo.setText(documento.getTipo());
        holder.tv_numero.setText(documento.getNumero());
        // The type check ignores case, so "CPF" and "cpf" both hide the buttons.
        if (documento.getTipo().toLowerCase().equals("cpf")) {
            holder.ib_delete.setVisibility(View.GONE);
            holder.ib_edit.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled holder may still have GONE buttons
            // from a CPF row it showed before.
            holder.ib_edit.setVisibility(View.VISIBLE);
            holder.ib_delete.setVisibility(View.VISIBLE);
        }

        holder.ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                documentoOnClick.information(c.getResources().getString(R.string.delete_document));
                // Returning true consumes the long press, so the button's click listener does not
                // also fire.
                return true;
            }
        });
        holder.ib_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentoOnClick.deletarDocumento(position);
            }
        });
        holder.ib_edit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                documentoOnClick.information(c.getResources().getString(R.string.edit_document));
                return true;
            }
        });
        holder.ib_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                documentoOnClick.editarDocumento(position);
            }
        });
    }


    public void replaceData(List<Documento> lista) {
        setList(lista);
        notifyDataSetChanged();
    }

    private void setList(List<Documento> lista) {
        // Null throws NullPointerException here, before notifyDataSetChanged, leaving the current
        // list untouched.
        this.mlista = Objects.requireNonNull(lista);
    }

    public Documento getItem(int position) {
        return mlista.get(position);
    }

    @Override
    public int getItemCount() {
        return mlista.size();
    }
}
