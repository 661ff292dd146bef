/*
 * Looks up the platform clipboard service from the given Context once and keeps it as a
 * ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardService implements ClipboardPort {
    public final ClipboardManager clipboardManager;

    public ClipboardService(Context context) {
        Object systemService = context.getSystemService("clipboard");
        // Throws NullPointerException here if the service lookup returns null.
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
    }
}
