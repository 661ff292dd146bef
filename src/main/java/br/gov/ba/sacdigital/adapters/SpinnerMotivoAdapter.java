/*
 * Feeds a spinner or list from a list of strings, showing each one in the txt_motivo field of
 * item_motivo_avaliacao. addItem appends to the list it was given, which is the caller's list, and
 * refreshes the views.
 */
package br.gov.ba.sacdigital.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.gov.ba.sacdigital.R;

import java.util.ArrayList;

public class SpinnerMotivoAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> lista;
    LayoutInflater inflter;

    public SpinnerMotivoAdapter(Context applicationContext, ArrayList<String> flags) {
        this.context = applicationContext;
        this.lista = flags;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    public void addItem(String item){
        lista.add(item);
        notifyDataSetChanged();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is never reused.
        convertView = inflter.inflate(R.layout.item_motivo_avaliacao, null);

        TextView txt = (TextView) convertView.findViewById(R.id.txt_motivo);
        txt.setText(lista.get(position));
        return convertView;
    }
}
