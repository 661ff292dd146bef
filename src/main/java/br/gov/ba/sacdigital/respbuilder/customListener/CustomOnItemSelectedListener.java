/*
 * Selection listener for an AdapterView that holds the LinearLayout given at construction. getV
 * returns that same layout, so callers can reach it through the listener.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener
{

	LinearLayout layout;
	
	public CustomOnItemSelectedListener(LinearLayout layout)
	{
		this.layout = layout;
	}
	
	public LinearLayout getV()
	{
		return layout;
	}
	
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id)
	{
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

}
