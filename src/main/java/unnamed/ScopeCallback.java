/*
 * A one-argument callback whose behaviour depends on a type code. Code 0 returns a new
 * DisposeAction for the owner. Any other code runs the owner's callback when the owner's settings
 * are enabled.
 */
package unnamed;

public final class ScopeCallback extends AbstractIntTask implements ClickCallback {
    public final int type;
    public final CallbackOwner owner;

    public ScopeCallback(CallbackOwner owner, int type) {
        super(1);
        this.type = type;
        this.owner = owner;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke(Object obj) {
        int type = this.type;
        CallbackOwner owner = this.owner;
        switch (type) {
            case 0:
                EffectScope scope = (EffectScope) obj;
                // The action is built with the owner and code 2, so each call returns a new
                // instance.
                return new DisposeAction(owner, 2);
            default:
                Trigger trigger = (Trigger) obj;
                // When settings are disabled nothing runs, but b96.a is still returned.
                if (owner.settings.enabled) {
                    owner.callback.invoke();
                }
                return b96.a;
        }
    }
}
