/*
 * Returns the list given at construction whenever it is invoked.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSupplier implements CollectorCallback {
    public final int variant;
    public final ArrayList list;

    public ListSupplier(ArrayList arrayList, int i) {
        this.variant = i;
        this.list = arrayList;
    }

    @Override // unnamed.CollectorCallback
    public final Object invoke() {
        // Every variant returns the same held list object rather than a copy, so callers see any
        // later changes made to it.
        switch (this.variant) {
            case 0:
                return this.list;
            default:
                return this.list;
        }
    }
}
