/*
 * Runs one of two actions on an ActionTarget, chosen by kind, when executed as a Runnable.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final int kind;
    public final ActionTarget target;

    public RunnableAction(ActionTarget target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActionTarget actionTarget = this.target;
        // Kind 0 hides the target; every other kind calls onFinished.
        switch (i) {
            case 0:
                actionTarget.setVisible(false);
                break;
            default:
                actionTarget.onFinished();
                break;
        }
    }
}
