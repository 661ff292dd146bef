/*
 * Callback contract for writing state into a supplied Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleSaver {

    void saveState(Bundle data);
}
