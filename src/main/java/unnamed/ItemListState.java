/*
 * State on top of ListStateBase whose items list is public and mutable, and stays unset until
 * something assigns it.
 */
package unnamed;

import java.util.List;

public final class ItemListState extends ListStateBase {
    public List items;
}
