/*
 * Holds shared marker objects, four each built with 8 plus one registry, created once when the
 * class loads and then reused.
 */
package unnamed;

public final class SharedInstances {
    public static final PrimaryMarker primaryMarker = new PrimaryMarker(8);
    public static final SecondaryMarker secondaryMarker = new SecondaryMarker(8);
    public static final EmptyValueMarker emptyValueMarker = new EmptyValueMarker(8);
    public static final FallbackMarker fallbackMarker = new FallbackMarker(8);
    public static final MarkerRegistry markerRegistry = new MarkerRegistry();
}
