/*
 * A RecyclerView adapter that shows RBValoresAcao entries as one-line text rows, narrows them by a
 * case-insensitive substring search through its Filter, and reports the tapped row's key and label
 * to an OnSelectAcaoItem listener. The rows on screen come from sugestions, which getItemCount and
 * onBindViewHolder both read. A search starts from filteredList when it has entries and from
 * defaultValues otherwise, and publishResults swaps sugestions for a copy of the result and
 * redraws. Within this class filteredList is created empty and nothing adds to it, so searches
 * here work over defaultValues.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.gov.ba.sacdigital.respbuilder.R;
import br.gov.ba.sacdigital.respbuilder.customListener.OnSelectAcaoItem;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import java.util.ArrayList;
import java.util.List;

public class AcaoSelectRecycleViewAdapter extends RecyclerView.Adapter implements Filterable {

    private Context context;

    /**
     * The caller's list, held by reference; it is the base for searches while filteredList is
     * empty.
     */
    private List<RBValoresAcao> defaultValues;
    /**
     * The rows currently shown; its size is the item count.
     */
    private List<RBValoresAcao> sugestions;
    private List<RBValoresAcao> filteredList;

    private OnSelectAcaoItem listener;

    /**
     * sugestions starts as a separate copy of defaultValues, so the full list shows before any
     * search runs, and clearing sugestions later leaves the caller's list alone.
     */
    public AcaoSelectRecycleViewAdapter(List<RBValoresAcao> defaultValues, Context context, OnSelectAcaoItem listener) {
        this.context = context;
        this.defaultValues = defaultValues;
        filteredList = new ArrayList<>();
        sugestions = new ArrayList<>();
        sugestions.addAll(defaultValues);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are not applied;
        // onBindViewHolder sets full width and wrap-content height on each row instead.
        LinearLayout v = (LinearLayout) LayoutInflater
                .from(context).inflate(R.layout.simple_list_item, null);
        return new AcaoSelectRecycleViewAdapter.MultipleSelectAcaoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        final AcaoSelectRecycleViewAdapter.MultipleSelectAcaoViewHolder viewHolder = (AcaoSelectRecycleViewAdapter.MultipleSelectAcaoViewHolder) holder;
        RBValoresAcao value;

        // Reads from sugestions, the list getItemCount counts, and falls back to filteredList and
        // then defaultValues at the same index only when sugestions is empty.
        if(sugestions.size() > 0){
            value = sugestions.get(i);
        }else if(filteredList.size() > 0){
            value = filteredList.get(i);
        }else{
            value = defaultValues.get(i);
        }

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(lp);

        viewHolder.title.setText(value.getValor());
        // The key is stored on the holder so the click handler reads it at tap time; a recycled
        // holder carries the key of its most recent bind.
        viewHolder.setChave(value.getChave());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is read back from the TextView, so it is the getValor text set during
                // binding.
                listener.onSelectItem(viewHolder.getChave(), viewHolder.title.getText().toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return sugestions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults filterResults = new Filter.FilterResults();

                // For non-null text, empty text returns the whole base list and anything else
                // returns the matches; for example "pag" against "Pagamento" and "Cancelar" keeps
                // only "Pagamento", because case is ignored.
                if (charSequence != null) {

                    if (filteredList.size() > 0) {
                        if (charSequence.toString().isEmpty()) {
                            filterResults.values = filteredList;
                        } else {
                            filterResults.values = getFilteredValues(filteredList, charSequence.toString());

                        }
                    } else {
                        if (charSequence.toString().isEmpty()) {
                            filterResults.values = defaultValues;
                        } else {
                            filterResults.values = getFilteredValues(defaultValues, charSequence.toString());

                        }
                    }
                    filterResults.count = ((List) filterResults.values).size();

                } else {
                    // With a null constraint the base list is returned unfiltered after sugestions
                    // is emptied; publishResults then replaces sugestions with a copy of that base
                    // list.
                    if(filteredList.size() > 0){

                        sugestions.clear();

                        filterResults.values= filteredList;
                    }else{
                        sugestions.clear();
                        filterResults.values= defaultValues;
                    }
                    filterResults.count = ((List) filterResults.values).size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Kept as a copy so that later changes to sugestions leave the base list intact.
                sugestions = new ArrayList<>((List<RBValoresAcao>) filterResults.values);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Builds a new list in the source order, keeping entries whose getValor contains typed once
     * both are lowercased with the default locale.
     */
    private List<RBValoresAcao> getFilteredValues (List<RBValoresAcao> result, String typed){
        List<RBValoresAcao> newResult = new ArrayList<>();

        for(RBValoresAcao obj: result){
            if(obj.getValor().toLowerCase().contains(typed.toLowerCase())){
                newResult.add(obj);
            }
        }

        return newResult;
    }


    /**
     * Holds the row's title view and the key of the entry last bound to it.
     */
    public class MultipleSelectAcaoViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        private String chave = "";

        public MultipleSelectAcaoViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.simple_list_title);
        }

        public String getChave() {
            return chave;
        }

        public void setChave(String chave) {
            this.chave = chave;
        }
    }
}
