/*
 * Bundles a descriptor with two hash sets named visited and pending, both empty at construction.
 */
package unnamed;

import java.util.HashSet;

public final class TraversalState {
    public final HashSet visited = new HashSet();
    public final HashSet pending = new HashSet();
    public final DescriptorNode descriptor;

    public TraversalState(DescriptorNode descriptor) {
        this.descriptor = descriptor;
    }
}
