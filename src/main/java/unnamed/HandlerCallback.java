/*
 * A Handler.Callback whose behaviour depends on switchId. In variant 0, the payload of message
 * code 0 or 1 is rethrown as a throwable on the handler's thread. In every other variant, code 1
 * delivers the ResultHolder carried in obj.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public final int switchId;

    public HandlerCallback(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.switchId) {
            case 0:
                int what = message.what;
                if (what == 0) {
                    throw StackTraceHelper.asThrowable(message.obj);
                }
                if (what == 1) {
                    throw StackTraceHelper.asThrowable(message.obj);
                }
                // Returning false lets the Handler fall back to its own handleMessage for other
                // message codes.
                return false;
            default:
                boolean handled = false;
                if (message.what == 1) {
                    ((ResultHolder) message.obj).deliver();
                    handled = true;
                }
                // Only code 1 counts as handled; any other code returns false.
                return handled;
        }
    }
}
