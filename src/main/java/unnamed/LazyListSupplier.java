/*
 * Derives a value from a fixed list each time invoke runs, with the kind of value picked by the
 * type code given at construction. Nothing is cached, so each call recomputes its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.SerializersCacheKt;

public final class LazyListSupplier implements CollectorCallback {
    public final int type;
    public final List values;

    public LazyListSupplier(int type, List list) {
        this.type = type;
        this.values = list;
    }

    @Override // unnamed.CollectorCallback
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Codes 0 and 1 both return the list size as a boxed Integer.
                return Integer.valueOf(this.values.size());
            case 1:
                return Integer.valueOf(this.values.size());
            case 2:
                // Code 2 reads index 2, so the list needs at least three elements and that element
                // must be an Integer.
                Object obj = this.values.get(2);
                return (Integer) obj;
            case 3:
                // Codes 3 and 4 convert through CollectionConversions.toList, and code 5 returns
                // the list itself.
                return CollectionConversions.toList(this.values);
            case 4:
                return CollectionConversions.toList(this.values);
            case 5:
                return this.values;
            case 6:
                return SerializersCacheKt.d(this.values);
            case 7:
                return SerializersCacheKt.b(this.values);
            default:
                // Any other code maps each element, which must be a NamedEntry, to an l94 of the
                // entry and its name. The result keeps list order and is presized with
                // ComposeUiHelpersKt.sizeOrDefault(list, 10).
                List list = this.values;
                ArrayList pairs = new ArrayList(ComposeUiHelpersKt.sizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    NamedEntry entry = (NamedEntry) it.next();
                    pairs.add(new l94(entry, entry.name));
                }
                return pairs;
        }
    }
}
