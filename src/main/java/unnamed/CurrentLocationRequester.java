/*
 * Fills three loosely typed fields with different objects depending on the constructor. The two
 * callback constructors trace a name through TraceUtils and wrap the callback in a LocationTask.
 * The client constructor builds a task list, an ArrayList and an ObjectFactory, then registers a
 * LocationListener on the client. The source constructor stores only the source.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class CurrentLocationRequester {
    public volatile Object fastestIntervalMs;
    public final Object smallestDisplacementMeters;
    public volatile Object state;

    public CurrentLocationRequester(LocationCallback s) {
        // With a bare callback, smallestDisplacementMeters is the shared EmptyScope.INSTANCE and
        // the trace name is fixed. The looper variant stores a LocationHandler there and uses the
        // caller's name.
        this.smallestDisplacementMeters = EmptyScope.INSTANCE;
        this.state = s;
        TraceUtils.trace("GetCurrentLocation");
        this.fastestIntervalMs = new LocationTask(s, "GetCurrentLocation");
    }

    public CurrentLocationRequester(Looper looper, LocationCallbackHolder callback, String traceContext) {
        this.smallestDisplacementMeters = new LocationHandler(looper);
        this.state = callback;
        TraceUtils.trace(traceContext);
        this.fastestIntervalMs = new LocationTask(callback, traceContext);
    }

    public CurrentLocationRequester(LocationClient client) {
        TaskList taskList = new TaskList();
        ObjectFactory objectFactory = new ObjectFactory(13);
        this.fastestIntervalMs = taskList;
        this.smallestDisplacementMeters = new ArrayList();
        this.state = objectFactory;
        // Registration comes last, so the listener receives this with all three fields already
        // assigned.
        client.addListener(new LocationListener(this));
    }

    public CurrentLocationRequester(LocationSource source) {
        // fastestIntervalMs and state stay null with this constructor.
        this.smallestDisplacementMeters = source;
    }
}
