/*
 * A resolvable node typed 2 for horizontal layout runs and 3 for all other runs. It takes a value
 * only once and then notifies its dependents.
 */
package unnamed;

import java.util.ArrayList;

public class ListenableState extends ResolvableNode {
    public int priority;

    public ListenableState(LayoutRun run) {
        super(run);
        this.type = run instanceof HorizontalLayoutRun ? 2 : 3;
    }

    @Override // unnamed.ResolvableNode
    public final void resolve(int value) {
        if (this.resolved) {
            // Later calls return here, so the first value wins and dependents are notified only
            // once.
            return;
        }
        this.resolved = true;
        this.value = value;
        for (NodeListener listener : (ArrayList<NodeListener>) this.dependents) {
            // Each listener is passed itself as the argument to update.
            listener.update(listener);
        }
    }
}
