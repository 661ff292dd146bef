/*
 * Lists a menu's items while hiding the one the menu marks as skipped. selectedIndex records where
 * the skipped item sits in the refreshed list, or -1, and getCount and getItem shift positions
 * around it. notifyDataSetChanged recomputes that index before notifying, which keeps the index
 * and the list in step when the items change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SkipIndexAdapter extends BaseAdapter {
    public final SkipIndexFragment fragment;
    /**
     * Starts at -1, meaning that no item is hidden.
     */
    public int selectedIndex = -1;

    public SkipIndexAdapter(SkipIndexFragment fragment) {
        this.fragment = fragment;
        updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        MenuContainer menu = this.fragment.menu;
        MenuEntry skippedItem = menu.skippedItem;
        if (skippedItem != null) {
            menu.refreshItems();
            ArrayList items = menu.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Matches by identity, so an equal but distinct entry is not hidden.
                if (((MenuEntry) items.get(i)) == skippedItem) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        MenuContainer menu = this.fragment.menu;
        menu.refreshItems();
        ArrayList items = menu.items;
        // Example: with items A, B, C and B skipped at index 1, the count is 2 and position 1 maps
        // to index 2, returning C.
        int selectedIndex = this.selectedIndex;
        // Positions at or after the skipped item shift by one
        return (MenuEntry) items.get(selectedIndex >= 0 && position >= selectedIndex ? position + 1 : position);
    }

    @Override
    public final int getCount() {
        MenuContainer menu = this.fragment.menu;
        menu.refreshItems();
        int size = menu.items.size();
        return this.selectedIndex >= 0 ? size - 1 : size;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Reuses the given view and inflates the row layout only when none is passed; the row must
        // be a SelectableItemView.
        if (view == null) {
            view = this.fragment.inflater.inflate(2131492880, viewGroup, false);
        }
        ((SelectableItemView) view).bind(getItem(position));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
