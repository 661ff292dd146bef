/*
 * Keeps a navigation back stack in a NavigatorState that must be attached before use, and getState
 * is the only way the methods reach it. pushAll runs the given entries through a chain of sequence
 * wrappers and pushes each entry that comes out. popBackStack reads the current stack and walks it
 * from the top to find the entry to hand to the state's pop. Subclasses supply the initial route
 * and can override interceptRoute and canPopBackStack.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public abstract class BackStackNavigator {

    public NavigatorState state;
    public boolean restoring;

    public abstract RouteDestination createInitialRoute();

    /**
     * By default a destination is returned unchanged.
     */
    public RouteDestination interceptRoute(RouteDestination destination) {
        return destination;
    }

    public final NavigatorState getState() {
        NavigatorState currentState = this.state;
        if (currentState != null) {
            return currentState;
        }
        // Reached only while state is still null; the null return runs only if failState itself
        // returns.
        CoroutineErrors.failState("You cannot access the Navigator's state until the Navigator is attached");
        return null;
    }

    public void pushAll(List backEntries, NavigationOptions navOptions) {
        // Navigate each entry and push the results that pass the filter
        ListSequence entrySequence = new ListSequence(backEntries, 1);
        EntryTransform navigateTransform = new EntryTransform(6, this, navOptions);
        TransformingSequence mappedEntries = new TransformingSequence(entrySequence, navigateTransform);
        FilterPredicate entryFilter = new FilterPredicate(4);
        FilteringSequence filteredEntries = new FilteringSequence(mappedEntries, false, entryFilter);
        FilteringIterator entryIterator = new FilteringIterator(filteredEntries);
        while (entryIterator.hasNext()) {
            BackStackEntry entry = (BackStackEntry) entryIterator.next();
            getState().push(entry);
        }
    }

    public void popBackStack(BackStackEntry popUpTo, boolean saveState) {
        List entries = (List) getState().backStack.flow.getValue();
        if (entries.contains(popUpTo)) {
            // Starts past the last element so previous() yields the top first. For [A, B, C] with
            // popUpTo B, the loop visits C, then B, stops on the match, and calls pop(B,
            // saveState).
            ListIterator listIterator = entries.listIterator(entries.size());
            BackStackEntry poppedEntry = null;
            while (canPopBackStack()) {
                BackStackEntry candidate = (BackStackEntry) listIterator.previous();
                if (ComparisonUtils.areEqual(candidate, popUpTo)) {
                    poppedEntry = candidate;
                    break;
                }
                poppedEntry = candidate;
            }
            // poppedEntry stays null only if canPopBackStack is false on its first check, in which
            // case nothing is popped.
            if (poppedEntry != null) {
                getState().pop(poppedEntry, saveState);
                return;
            }
            return;
        }
        Assertions.fail("popBackStack was called with ", popUpTo, " which does not exist in back stack ", entries);
    }

    public boolean canPopBackStack() {
        return true;
    }
}
