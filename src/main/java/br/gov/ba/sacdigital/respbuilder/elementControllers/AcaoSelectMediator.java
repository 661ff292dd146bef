/*
 * Connects a select field to AcaoSelectListActivity through static state. showSelectLayout
 * registers the field and starts the activity with the field's filter URL and a service name. The
 * activity can then fetch the field's values and request parameters through the static getters and
 * report the chosen item back with onSelectedListItem.
 */
package br.gov.ba.sacdigital.respbuilder.elementControllers;

import android.content.Context;
import android.content.Intent;

import br.gov.ba.sacdigital.respbuilder.activity.AcaoSelectListActivity;
import br.gov.ba.sacdigital.respbuilder.customView.IAcaoSelectView;
import br.gov.ba.sacdigital.respbuilder.model.RBValoresAcao;

import java.util.List;
import java.util.Map;

public class AcaoSelectMediator {
    private static IAcaoSelectView acaoMultipleSelectView;

    public static void showSelectLayout(
            Context context,
            IAcaoSelectView acaoMultipleSelectView,
            String name) {

        // Registered before the activity starts, so the getters already return this field's data
        // when the list screen asks for them.
        AcaoSelectMediator.acaoMultipleSelectView = acaoMultipleSelectView;

        Intent intent = new Intent(context, AcaoSelectListActivity.class);
        intent.putExtra("URL_FILTER", acaoMultipleSelectView.getURL());
        intent.putExtra("SERVICE_NAME", name);

        context.startActivity(intent);
    }

    /**
     * Returns null while no field has been registered.
     */
    public static List<RBValoresAcao> getParameterValues() {
        return acaoMultipleSelectView != null ? acaoMultipleSelectView.getParameterValues() : null;
    }

    public static Map<String, String> getRequestParams() {
        return acaoMultipleSelectView == null ? null : acaoMultipleSelectView.getRequestParam();
    }

    /**
     * Must only be called after showSelectLayout has registered a field, because the stored field
     * is used directly.
     */
    public static void onSelectedListItem(String value, String name) {
        acaoMultipleSelectView.onItemSelected(value, name);
    }
}
