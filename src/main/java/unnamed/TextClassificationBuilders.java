/*
 * Static helper returning a TextClassificationContext.Builder for a package name and widget type;
 * noOp does nothing.
 */
package unnamed;

import android.view.textclassifier.TextClassificationContext;

public abstract class TextClassificationBuilders {
    public static TextClassificationContext.Builder newBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static void noOp() {
    }
}
