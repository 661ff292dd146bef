/*
 * An ArrayAdapter for a spinner of RBValoresAcao entries that shows each entry's label and can
 * narrow the list in two ways. filtrate keeps the entries whose id_pai equals a given parent id,
 * and the Filter does a case-insensitive substring search. getCount, getItem and both row views
 * read sugestions. filtrate fills filteredList and copies it into sugestions, and later searches
 * start from filteredList when it has entries, otherwise from defaultValues. clear is overridden
 * to empty only the two private lists and notify, without calling the superclass clear.
 */
package br.gov.ba.sacdigital.respbuilder.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import java.util.ArrayList;
import java.util.List;

public class AcaoSpinnerAdapter extends ArrayAdapter<RBValoresAcao> {

    /**
     * The full list given to the constructor and also handed to ArrayAdapter; filtrate scans it
     * and searches fall back to it.
     */
    private List<RBValoresAcao> defaultValues;
    /**
     * The rows currently shown; getCount and getItem read it, so positions refer to these rows.
     */
    private List<RBValoresAcao> sugestions;
    /**
     * The entries kept by the last filtrate that found a match; when non-empty it becomes the base
     * for text search.
     */
    private List<RBValoresAcao> filteredList;

    public AcaoSpinnerAdapter(Context context, int resource, List<RBValoresAcao> defaultValues) {
        super(context, resource, defaultValues);
        this.defaultValues = defaultValues;
        filteredList = new ArrayList<>();
        sugestions = new ArrayList<>();
        sugestions.addAll(defaultValues);
    }

    @Override
    public RBValoresAcao getItem(int position) {
        return sugestions.get(position);
    }

    /**
     * Reuses the given view when there is one; the dropdown and the closed spinner both use the
     * platform simple_spinner_dropdown_item layout and show getValor.
     */
    @Override
    public View getDropDownView(int position, View mView, ViewGroup parent){

        RBValoresAcao value;

        if (mView == null) {
            mView = LayoutInflater.from(this.getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        // Prefers sugestions, the list getCount counts, and falls back to filteredList and then
        // defaultValues only when sugestions is empty.
        if(sugestions.size() > 0){
            value = sugestions.get(position);
        }else if(filteredList.size() > 0){
            value = filteredList.get(position);
        }else{
            value = defaultValues.get(position);
        }

        TextView textView = mView.findViewById(android.R.id.text1);
        textView.setText(value.getValor());

        return mView;
    }

    @Override
    public void add(RBValoresAcao item) {
        // Appending to sugestions makes the new item visible at once; super.add also puts it in
        // the ArrayAdapter's own list and notifies.
        sugestions.add(item);
        super.add(item);
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent){

        RBValoresAcao value;

        if (mView == null) {
            mView = LayoutInflater.from(this.getContext())
                    .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        if(sugestions.size() > 0){
            value = sugestions.get(position);
        }else if(filteredList.size() > 0){
            value = filteredList.get(position);
        }else{
            value = defaultValues.get(position);
        }

        TextView textView = mView.findViewById(android.R.id.text1);
        textView.setText(value.getValor());

        return mView;
    }

    /**
     * Entries with a null id_pai are skipped. The first match calls the overridden clear, which
     * empties both private lists and notifies, before matches are added. If nothing matches,
     * neither list is emptied, so sugestions is refilled from whatever filteredList held before,
     * or stays empty if filtrate has never matched.
     */
    public void filtrate(String id_pai){
        boolean first = true;
        for(RBValoresAcao acao : defaultValues){
            if(acao.getId_pai() != null) {
                if (acao.getId_pai().equals(id_pai)) {
                    if (first) {
                        this.clear();
                        filteredList.clear();
                        first = false;
                    }
                    filteredList.add(acao);
                }
            }
        }
        // When there are matches and the first default entry has key "-1" and was not matched, it
        // is put back at the top; for example defaults [A(key -1), B(id_pai 7), C(id_pai 8)] with
        // filtrate("7") show [A, B].
        if(filteredList.size() > 0){
            if(defaultValues.size() > 0){
                if(!filteredList.contains(defaultValues.get(0)) &&
                        defaultValues.get(0).getChave().equals("-1")){
                    filteredList.add(0,defaultValues.get(0));
                }
            }
        }

        // sugestions gets a copy, so a later search or clear on sugestions does not change
        // filteredList.
        sugestions.clear();
        sugestions.addAll(filteredList);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sugestions.size();
    }

    @Override
    public void clear() {
        // Only the private lists are emptied, so defaultValues keeps its entries and a later
        // filtrate can still scan them.
        filteredList.clear();
        sugestions.clear();

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults filterResults = new Filter.FilterResults();

                // For non-null text, empty text returns the whole base list and anything else
                // returns the case-insensitive matches from filteredList or defaultValues.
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
                    // is emptied; publishResults then replaces sugestions with a copy of it.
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
                // Always a copy, so later changes to sugestions leave the base list untouched.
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
}
