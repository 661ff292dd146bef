/*
 * A shared, weak-keyed map whose entries drop once their keys are collected, with every call
 * synchronized.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Map registry = Collections.synchronizedMap(new WeakHashMap());
}
