/*
 * Click listener that binds one UploadFiles item to a RecyclerViewFilesAdapter. Both are fixed at
 * construction in final fields, so each instance serves exactly one upload and one adapter.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

import android.view.View;

import br.gov.ba.sacdigital.respbuilder.adapters.RecyclerViewFilesAdapter;
import br.gov.ba.sacdigital.respbuilder.model.UploadFiles;

public class OnClickUploadEnviarListener implements View.OnClickListener
{
	private final UploadFiles upload;
	private final RecyclerViewFilesAdapter adapter;

	public OnClickUploadEnviarListener(UploadFiles upload, RecyclerViewFilesAdapter adapter)
	{
		this.upload = upload;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
	}

}
