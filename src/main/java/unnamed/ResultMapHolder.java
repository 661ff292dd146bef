/*
 * Wraps one mutable raw HashMap, created with the holder and shared through the field.
 */
package unnamed;

import java.util.HashMap;

public final class ResultMapHolder {

    public final HashMap map = new HashMap();
}
