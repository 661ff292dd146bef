/*
 * Immutable holder for a member map plus two flags. Two instances are equal exactly when the maps
 * are equal and both flags match, and hashCode and toString are built from the same three fields.
 */
package unnamed;

import java.util.HashMap;

public final class FakeOverrideMembers {
    public final HashMap entries;
    public final boolean containsInheritedStatics;
    public final boolean containsPackagePrivate;

    public FakeOverrideMembers(HashMap entries, boolean containsInheritedStatics, boolean containsPackagePrivate) {
        this.entries = entries;
        this.containsInheritedStatics = containsInheritedStatics;
        this.containsPackagePrivate = containsPackagePrivate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FakeOverrideMembers) && this.entries.equals(((FakeOverrideMembers) obj).entries) && this.containsInheritedStatics == ((FakeOverrideMembers) obj).containsInheritedStatics && this.containsPackagePrivate == ((FakeOverrideMembers) obj).containsPackagePrivate;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain; 1231 and 1237 are the values Boolean.hashCode gives for
        // true and false, which keeps this consistent with equals.
        return ((this.entries.hashCode() * 31) + (this.containsInheritedStatics ? 1231 : 1237)) * 31 + (this.containsPackagePrivate ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The map is labelled members here, not entries.
        return "FakeOverrideMembers(members=" + this.entries + ", containsInheritedStatics=" + this.containsInheritedStatics + ", containsPackagePrivate=" + this.containsPackagePrivate + ")";
    }
}
