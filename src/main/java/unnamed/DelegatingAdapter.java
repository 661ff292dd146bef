/*
 * Presents a SpinnerAdapter through the ListAdapter interface. Counts, items, ids, observers and
 * views come from spinnerAdapter, while enabled states come from listAdapter. Both fields are
 * public and may be null. A null spinnerAdapter reads as empty, and a null listAdapter reads as
 * all items enabled.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/** Wraps a drop down adapter as a list adapter, taking enabled states from an optional list adapter. */
public final class DelegatingAdapter implements ListAdapter, SpinnerAdapter {
  public SpinnerAdapter spinnerAdapter;
  public ListAdapter listAdapter;

  @Override
  public int getCount() {
    // With no spinner adapter the count is 0, so isEmpty is true.
    return spinnerAdapter == null ? 0 : spinnerAdapter.getCount();
  }

  @Override
  public boolean isEmpty() {
    return getCount() == 0;
  }

  @Override
  public Object getItem(int position) {
    return spinnerAdapter == null ? null : spinnerAdapter.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    // -1 is the id reported when there is no spinner adapter.
    return spinnerAdapter == null ? -1 : spinnerAdapter.getItemId(position);
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    if (spinnerAdapter != null) {
      spinnerAdapter.registerDataSetObserver(observer);
    }
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    if (spinnerAdapter != null) {
      spinnerAdapter.unregisterDataSetObserver(observer);
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Plain views are also built by getDropDownView, so the list shows the drop-down form of each
    // item.
    return getDropDownView(position, convertView, parent);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return spinnerAdapter == null
      ? null
      : spinnerAdapter.getDropDownView(position, convertView, parent);
  }

  @Override
  public boolean hasStableIds() {
    return spinnerAdapter != null && spinnerAdapter.hasStableIds();
  }

  @Override
  public int getItemViewType(int position) {
    // Every item reports view type 0, which matches the single type counted by getViewTypeCount.
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean areAllItemsEnabled() {
    final ListAdapter adapter = listAdapter;
    // Items count as enabled unless a list adapter is set and says otherwise.
    return adapter == null || adapter.areAllItemsEnabled();
  }

  @Override
  public boolean isEnabled(int position) {
    final ListAdapter adapter = listAdapter;
    return adapter == null || adapter.isEnabled(position);
  }
}
