/*
 * Singleton focus listener whose canFocus value sits in a static field shared by every user of the
 * class; getCanFocus throws until setCanFocus has run once, and entering or leaving focus does
 * nothing.
 */
package unnamed;

public final class FocusCapabilityChecker implements FocusListener {
    public static Boolean canFocusState;
    public static final FocusCapabilityChecker INSTANCE = new FocusCapabilityChecker();

    @Override
    public final void onEnter(FocusState focusState) {
    }

    @Override
    public final boolean getCanFocus() {
        Boolean bool = canFocusState;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw ComposeRecomposer.illegalState("canFocus is read before it is written");
    }

    @Override
    public final void onExit(FocusState focusState) {
    }

    @Override
    public final void setCanFocus(boolean z) {
        canFocusState = Boolean.valueOf(z);
    }
}
