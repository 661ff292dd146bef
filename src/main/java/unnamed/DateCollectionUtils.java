/*
 * Static helpers shared by date and collection code. They supply a UTC ICU time zone and an
 * extractor-based comparator with a priority queue over it. They also wrap immutable collections
 * as spliterators and set standalone capitalization on an ICU DateFormat.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class DateCollectionUtils {
    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static Comparator createComparator() {
        // Elements are ordered by the key ComparatorKeys.EXTRACTOR pulls from them, and those keys
        // are compared with KeyComparators.ORDER.
        return Comparator.comparing(ComparatorKeys.EXTRACTOR, KeyComparators.ORDER);
    }

    public static PriorityQueue createPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    // 1296 = ORDERED | NONNULL | IMMUTABLE
    public static Spliterator toSpliterator(ImmutableValues values) {
        return Spliterators.spliterator(values, 1296);
    }

    public static Spliterator toSpliterator(ImmutableElements elements) {
        return Spliterators.spliterator(elements, 1296);
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        // Standalone capitalization formats text as it appears on its own, such as a month name
        // heading a calendar, rather than mid-sentence.
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }
}
