/*
 * Supplies an info value, plus an offset and bounds for given layout coordinates.
 */
package unnamed;

public interface ValueSource {
   ku5 getInfo();

   long getOffset(LayoutCoords coordinates);

   Bounds getRange(LayoutCoords coordinates);
}
