/*
 * Abstract base holding one optional callback; runAction passes the holder itself to that callback
 * and does nothing while none is set, separately from the abstract perform.
 */
package unnamed;

public abstract class ActionHolder {
    public ClickCallback action;

    public abstract void perform(ActionContext actionContext);

    public ActionHolder() {
    }

    public ClickCallback getAction() {
        return this.action;
    }

    public void setAction(SwitchedLambda switchedLambda) {
        this.action = switchedLambda;
    }

    public final void runAction() {
        ClickCallback action = getAction();
        if (action != null) {
            action.invoke(this);
        }
    }
}
