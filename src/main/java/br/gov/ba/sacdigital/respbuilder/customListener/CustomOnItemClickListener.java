/*
 * Item-click listener for an AdapterView. It holds the RecyclerViewFilesAdapter passed to its only
 * constructor in a package-visible field.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

import android.view.View;
import android.widget.AdapterView;

import br.gov.ba.sacdigital.respbuilder.adapters.RecyclerViewFilesAdapter;

public class CustomOnItemClickListener implements AdapterView.OnItemClickListener
{

	RecyclerViewFilesAdapter adapter;

	public CustomOnItemClickListener(RecyclerViewFilesAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
	}

}
