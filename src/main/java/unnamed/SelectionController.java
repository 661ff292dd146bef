/*
 * Contract for a selection flow: init from a parameter, item clicks, selected ids with their
 * order, save and restore, and min/max selection toasts.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public interface SelectionController {
    void clear();

    void dismiss();

    void refresh();

    void setSelectedIds(Set ids);

    void setSelectionOrder(LinkedHashSet order);

    void reset();

    void init(SelectionParam param);

    void onClick(SelectionItem item);

    void restore();

    void save();

    Set getSelectedIds();

    void showMaxSelectedToast();

    void showMinSelectedToast();
}
