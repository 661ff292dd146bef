/*
 * Turns a selection mode and a list of date strings into the millisecond spans that may be
 * selected. It also derives the span of DateUnits indices those spans cover and the allowed
 * instant nearest today. The constructor does all the work in order: it fixes today as UTC
 * midnight, parses the strings, builds spans by mode, then derives bounds and nearestValue from
 * those spans. containsDate later tests an instant, truncated to its UTC day, against the same
 * spans.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public final class DateRangeSelector {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /**
     * Holds the smallest start index and the largest end index across all ranges, with step 1.
     * When there are no ranges, both ends equal today's index.
     */
    public final IntSpan bounds;
    /**
     * Holds today clamped into each range, keeping the clamped value closest to today. It is null
     * when ranges is empty.
     */
    public final Long nearestValue;
    public final List<LongSpan> ranges;
    /**
     * Today's local calendar date, expressed as midnight UTC.
     */
    public final long startMillis;

    public DateRangeSelector(DateSelectionMode mode, ArrayList<String> values) {
        List rangeList;
        Calendar calendar = new GregorianCalendar();
        // The local YEAR, MONTH and DAY_OF_MONTH (Calendar fields 1, 2, 5) are copied onto a
        // cleared UTC calendar. This maps today to UTC midnight whatever the device zone.
        GregorianCalendar utcToday = new GregorianCalendar(UTC);
        utcToday.clear();
        utcToday.set(calendar.get(1), calendar.get(2), calendar.get(5));
        long timeInMillis = utcToday.getTimeInMillis();
        Calendar startCalendar = new GregorianCalendar(UTC);
        startCalendar.setTimeInMillis(timeInMillis);
        AppUtils.clearTimeOfDay(startCalendar);
        this.startMillis = startCalendar.getTimeInMillis();
        ArrayList dates = new ArrayList();
        // Strings that DateUnits.parse rejects with null are dropped silently. Later steps see
        // only the parsed instants, in input order.
        for (String value : values) {
            Long parsed = DateUnits.parse(value);
            if (parsed != null) {
                dates.add(parsed);
            }
        }
        // The default span runs from offset -100 to offset +100 around today. Modes 1 and 2 keep
        // it when no date parsed.
        rangeList = ComposeUiHelpersKt.listOfOne(new LongSpan(DateUnits.offset(-100, this.startMillis), DateUnits.offset(100, this.startMillis)));
        switch (mode.ordinal()) {
            // Each parsed date becomes its own one-day span. With no dates, the single span runs
            // from today to offset +100.
            case 0:
                if (!dates.isEmpty()) {
                    rangeList = new ArrayList(ComposeUiHelpersKt.sizeOrDefault(dates, 10));
                    Iterator dateIterator = dates.iterator();
                    while (dateIterator.hasNext()) {
                        long date = ((Number) dateIterator.next()).longValue();
                        rangeList.add(new LongSpan(date, date));
                    }
                } else {
                    rangeList = ComposeUiHelpersKt.listOfOne(new LongSpan(this.startMillis, DateUnits.offset(100, this.startMillis)));
                }
                break;
            case 1:
                // The first date ends the range; a second, earlier one starts it
                Long latest = (Long) ListOps.firstOrNull(dates);
                if (latest != null) {
                    long latestMillis = latest.longValue();
                    Long earlier = (Long) ListOps.elementAtOrNull(1, dates);
                    long earlierMillis;
                    if (earlier != null) {
                        // A second date later than the first is ignored as if absent. For example,
                        // dates [t, t+5] give the span offset(-100, t) to t.
                        earlier = earlier.longValue() > latestMillis ? null : earlier;
                        if (earlier != null) {
                            earlierMillis = earlier.longValue();
                        } else {
                            earlierMillis = DateUnits.offset(-100, latestMillis);
                        }
                    } else {
                        earlierMillis = DateUnits.offset(-100, latestMillis);
                    }
                    rangeList = ComposeUiHelpersKt.listOfOne(new LongSpan(earlierMillis, latestMillis));
                }
                break;
            case 2:
                // The first date starts the range; a second, later one ends it
                Long earliest = (Long) ListOps.firstOrNull(dates);
                if (earliest != null) {
                    long earliestMillis = earliest.longValue();
                    Long later = (Long) ListOps.elementAtOrNull(1, dates);
                    long laterMillis;
                    if (later != null) {
                        // A second date earlier than the first is ignored as if absent. For
                        // example, dates [t, t-5] give the span t to offset(100, t).
                        later = later.longValue() < earliestMillis ? null : later;
                        if (later != null) {
                            laterMillis = later.longValue();
                        } else {
                            laterMillis = DateUnits.offset(100, earliestMillis);
                        }
                    } else {
                        laterMillis = DateUnits.offset(100, earliestMillis);
                    }
                    rangeList = ComposeUiHelpersKt.listOfOne(new LongSpan(earliestMillis, laterMillis));
                }
                break;
            case 3:
                // The dates are grouped into windows, and the size check below discards any window
                // that is not a full pair. A pair given backwards, such as [10, 5], is dropped
                // rather than swapped.
                Iterable windows = ListOps.windows(dates, 2, 2);
                ArrayList validPairs = new ArrayList();
                Iterator windowIterator = windows.iterator();
                while (windowIterator.hasNext()) {
                    Object window = windowIterator.next();
                    List candidate = (List) window;
                    // Keep only complete pairs whose start is not after their end
                    if (candidate.size() == 2 && ((Number) candidate.get(0)).longValue() <= ((Number) candidate.get(1)).longValue()) {
                        validPairs.add(window);
                    }
                }
                ArrayList pairRanges = new ArrayList(ComposeUiHelpersKt.sizeOrDefault(validPairs, 10));
                Iterator pairIterator = validPairs.iterator();
                while (pairIterator.hasNext()) {
                    List pair = (List) pairIterator.next();
                    long pairStart = ((Number) pair.get(0)).longValue();
                    long pairEnd = ((Number) pair.get(1)).longValue();
                    pairRanges.add(new LongSpan(pairStart, pairEnd));
                }
                rangeList = pairRanges;
                break;
            default:
                BranchErrors.noMatch();
                throw null;
        }
        this.ranges = rangeList;
        // Only mode 3 can leave the list empty, when no valid pair remains. Bounds then collapse
        // to today's single index.
        if (rangeList.isEmpty()) {
            this.bounds = new IntSpan(DateUnits.unitIndex(this.startMillis), DateUnits.unitIndex(this.startMillis), 1);
        } else {
            Iterator<LongSpan> startIterator = this.ranges.iterator();
            if (!startIterator.hasNext()) {
                CollectionErrors.noElement();
                throw null;
            }
            // The minimum start and maximum end are scanned over all spans, because modes 0 and 3
            // keep input order, which need not be sorted.
            long minStart = startIterator.next().start;
            while (startIterator.hasNext()) {
                long candidateStart = startIterator.next().start;
                if (minStart > candidateStart) {
                    minStart = candidateStart;
                }
            }
            int firstIndex = DateUnits.unitIndex(minStart);
            Iterator<LongSpan> endIterator = this.ranges.iterator();
            if (!endIterator.hasNext()) {
                CollectionErrors.noElement();
                throw null;
            }
            long maxEnd = endIterator.next().end;
            while (endIterator.hasNext()) {
                long candidateEnd = endIterator.next().end;
                if (maxEnd < candidateEnd) {
                    maxEnd = candidateEnd;
                }
            }
            this.bounds = new IntSpan(firstIndex, DateUnits.unitIndex(maxEnd), 1);
        }
        Iterable rangeIterable = this.ranges;
        ArrayList clampedValues = new ArrayList(ComposeUiHelpersKt.sizeOrDefault(rangeIterable, 10));
        Iterator rangeIterator = rangeIterable.iterator();
        while (rangeIterator.hasNext()) {
            LongSpan span = (LongSpan) rangeIterator.next();
            // Clamp the start date into this range
            long clamped = this.startMillis;
            long spanStart = span.start;
            long spanEnd = span.end;
            if (spanStart > spanEnd) {
                ArgumentErrors.fail("Cannot coerce value to an empty range: ", span, 46);
                throw null;
            }
            // For today = 50, the span 60..70 yields 60, 10..20 yields 20, and 40..55 yields 50
            // unchanged.
            if (clamped < spanStart) {
                clamped = spanStart;
            } else if (clamped > spanEnd) {
                clamped = spanEnd;
            }
            clampedValues.add(Long.valueOf(clamped));
        }
        Iterator clampedIterator = clampedValues.iterator();
        // The clamped value closest to today wins, and an empty list leaves null. Only a strictly
        // smaller distance replaces the current pick, so ties keep the earlier range. For example,
        // with today 50 and values 60 and 20, the distances are 10 and 30, so 60 is picked.
        Object nearest = clampedIterator.hasNext() ? clampedIterator.next() : null;
        if (clampedIterator.hasNext()) {
            long nearestDistance = Math.abs(((Number) nearest).longValue() - this.startMillis);
            do {
                Object candidate = clampedIterator.next();
                long distance = Math.abs(((Number) candidate).longValue() - this.startMillis);
                if (nearestDistance > distance) {
                    nearestDistance = distance;
                    nearest = candidate;
                }
            } while (clampedIterator.hasNext());
        }
        this.nearestValue = (Long) nearest;
    }

    /**
     * The instant is truncated to its UTC day and checked against every span, with both ends
     * inclusive. An empty range list gives false.
     */
    public final boolean containsDate(long millis) {
        Calendar calendar = new GregorianCalendar(UTC);
        calendar.setTimeInMillis(millis);
        AppUtils.clearTimeOfDay(calendar);
        long timeInMillis = calendar.getTimeInMillis();
        List<LongSpan> list = this.ranges;
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (LongSpan span : list) {
            long spanStart = span.start;
            long spanEnd = span.end;
            if (timeInMillis <= spanEnd && spanStart <= timeInMillis) {
                return true;
            }
        }
        return false;
    }
}
