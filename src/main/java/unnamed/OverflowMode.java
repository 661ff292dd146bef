package unnamed;

/**
 * Four overflow modes, and the constructor adds no state beyond each constant's name.
 */
public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    OverflowMode() {
    }
}
