/*
 * Builds a table indexed by LifecycleEvent ordinal, once when the class initializes, giving the
 * seven listed events the numbers 1 to 7 from ON_CREATE to ON_ANY.
 */
package unnamed;

// Maps LifecycleEvent ordinals to the case labels of switch statements over them.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Sized from values() so every ordinal is a valid index, and an event not listed keeps 0.
        // Each store has its own try, so a constant missing at runtime (NoSuchFieldError) leaves
        // only its own slot at 0.
        int[] table = new int[LifecycleEvent.values().length];
        try {
            table[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_START.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$LifecycleEvent = table;
    }
}
