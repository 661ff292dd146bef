/*
 * Holds one shared hk3, created once when the class loads.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final hk3 defaultConfig =
            new hk3(0x1ff, false);
}
