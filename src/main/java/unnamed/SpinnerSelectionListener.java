/*
 * Listens to selections in an adapter view and, on a real item selection, un-hides the selection
 * of the owning popup's drop-down list. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup owner;

    public SpinnerSelectionListener(ListPopup popup) {
        this.owner = popup;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // Position -1, meaning no valid item, is ignored, and a popup that has no drop-down list
        // yet is skipped.
        if (position != -1) {
            DropDownList dropDownList = this.owner.dropDownList;
            if (dropDownList != null) {
                dropDownList.setListSelectionHidden(false);
            }
        }
    }
}
