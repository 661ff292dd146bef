/*
 * Holds one mutable int location, where Integer.MIN_VALUE marks that no location is set.
 */
package unnamed;

public final class Location2 {
    public int location;

    public Location2(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        // Starts from Object's default text and the label; the helper is then given the location
        // and the closing text.
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("{ location = ");
        return HashUtils.appendIntAndBuild(builder, this.location, " }");
    }
}
