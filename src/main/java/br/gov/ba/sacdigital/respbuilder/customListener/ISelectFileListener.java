/*
 * Contract for objects that take a RespBuilderBaseActivity.ISelectFileResult callback through
 * setSelectFileListener.
 */
package br.gov.ba.sacdigital.respbuilder.customListener;

import br.gov.ba.sacdigital.respbuilder.activity.RespBuilderBaseActivity;

public interface ISelectFileListener {

	public void setSelectFileListener(RespBuilderBaseActivity.ISelectFileResult iSelectFileResult);
}
