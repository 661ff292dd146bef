/*
 * Runs one of two database jobs over an EventStore, chosen by kind, each inside its own SQLite
 * transaction. Kind 0 reads every row of log_event_dropped and hands the cursor, a shared HashMap
 * and the builder to StoreCursorHandler, returning the DroppedEventsSummary it yields. Any other
 * kind purges events older than the store's retention, first recording each transport's count as
 * dropped for MESSAGE_TOO_OLD, and returns how many rows were deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStoreTask implements Executable {
    public final int kind;
    public final EventStore store;

    public EventStoreTask(EventStore eventStore, int i) {
        this.kind = i;
        this.store = eventStore;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        EventStore eventStore = this.store;
        switch (i) {
            case 0: {
                eventStore.getClass();
                int defaultMaxSources = DroppedEventsSummary.DEFAULT_MAX_SOURCES;
                // The builder starts with no time window, an empty source list and an empty
                // namespace before the cursor handler receives it.
                SummaryBuilder builder = new SummaryBuilder(7);
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                DroppedEventsSummary summary;
                try {
                    summary = (DroppedEventsSummary) EventStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new StoreCursorHandler(eventStore, hashMap, builder, 5));
                    // Marked successful only after the read completes; endTransaction in finally
                    // closes the transaction either way.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return summary;
            }
            default: {
                long now = eventStore.clock.getTime();
                EventStoreConfig eventStoreConfig = eventStore.config;
                long retention = eventStoreConfig.retentionMs;
                // Example: now 100000 ms with retention 30000 ms gives cutoff 70000, so rows with
                // timestamp_ms below 70000 are counted and deleted.
                long cutoff = now - retention;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counting and deleting use the same condition inside one transaction, so the
                    // recorded dropped counts match the rows removed.
                    Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            eventStore.recordDropped(rawQuery.getInt(0), DropReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        rawQuery.close();
                    }
                    delete = database.delete("events", "timestamp_ms < ?", strArr);
                    // If counting or deleting throws, this is skipped and endTransaction rolls the
                    // delete back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Integer.valueOf(delete);
            }
        }
    }
}
