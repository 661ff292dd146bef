/*
 * Supplies the rows of a spinner of Deficiencia items, showing each item's description. Both the
 * closed spinner and its drop-down rows go through createView, so they share one layout and reuse
 * a passed-in view when there is one.
 */
package br.gov.ba.sacdigital.Cadastro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.gov.ba.sacdigital.API.model.Deficiencia;
import br.gov.ba.sacdigital.R;

import java.util.List;

public class DeficienciaAdapter extends ArrayAdapter<Deficiencia> {
    public DeficienciaAdapter(Context context, List<Deficiencia> results) {
        super(context, 0, results);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    /**
     * A convertView handed back by the spinner is reused as is and only inflated when null; a null
     * item leaves the reused view's old text in place.
     */
    private View createView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner_dropdown_item, parent, false);
        }

        TextView txt = (TextView) convertView.findViewById(android.R.id.text1);
        Deficiencia item = getItem(position);
        if (item != null) {
            txt.setText(item.getDescricao());
        }

        return convertView;
    }
}
