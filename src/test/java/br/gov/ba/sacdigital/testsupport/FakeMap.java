/*
 * Backs a real GoogleMap with dynamic proxies that all route to one FakeMap. create hands proxies
 * of the factory delegates and the map delegate to the SDK; every call on them reaches invoke,
 * which handles addMarker and setInfoWindowAdapter and passes all else to standard. Each marker is
 * its own proxy with a Marker handler, and it writes into the enclosing FakeMap's infoWindow when
 * zzB is called. The adapter must be set before a marker's zzB, because the show step invokes the
 * adapter reflectively.
 */
package br.gov.ba.sacdigital.testsupport;

import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * A Google map for tests. Robolectric has no Play services, so the Maps SDK never delivers a map;
 * this stands in for the SDK's side of one: markers keep their options and tag, and showing a
 * marker's info window asks the map's InfoWindowAdapter for its view, as the SDK does. The SDK
 * talks to its side through obfuscated interfaces: the method names below are those of
 * play-services-maps 18.0.x (zzx is a marker: zzi position, zzl title, zzx/zzh set/get tag,
 * zzB show info window).
 */
public final class FakeMap implements InvocationHandler {

    /** The titles of the markers added, in order. */
    public final List<String> markers = new ArrayList<>();
    /** The view of the info window on show, or null. */
    public View infoWindow;
    /**
     * Kept as a plain Object because Marker calls it only through reflection; it is null until
     * setInfoWindowAdapter runs, and a zzB before then makes Method.invoke throw
     * NullPointerException.
     */
    private Object infoWindowAdapter;

    /** A map as OnMapReadyCallback.onMapReady receives it, backed by this fake. */
    public static GoogleMap create(FakeMap fake) {
        // Both factory proxies share this fake's handler, so whatever they are asked falls to
        // standard: false, zero, a wrapped object or another proxy.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, fake));
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi.class, fake));
        // The app's calls on this GoogleMap reach invoke under the delegate's own method names,
        // which is what the switch below matches.
        return new GoogleMap(proxy(IGoogleMapDelegate.class, fake));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only the name is matched, not the parameter types, so every overload with a given name
        // takes the same branch.
        switch (method.getName()) {
            case "addMarker":
                // A null title is recorded too, and duplicates are kept, so the list has exactly
                // one entry per addMarker call, in call order.
                markers.add(((MarkerOptions) args[0]).getTitle());
                // Each call builds a new Marker handler that holds the caller's MarkerOptions
                // object itself, so the marker answers with that object's current position and
                // title.
                return proxy(com.google.android.gms.internal.maps.zzx.class, new Marker((MarkerOptions) args[0]));
            case "setInfoWindowAdapter":
                // A later call replaces the earlier adapter, and a null argument is stored as it
                // is.
                infoWindowAdapter = args[0];
                return null;
            default:
                return standard(proxy, method, args);
        }
    }

    /** A marker: its options, its tag, and its info window shown through the map's adapter. */
    private final class Marker implements InvocationHandler {
        private final MarkerOptions options;
        /**
         * Null until a zzx call stores a wrapper, so zzh returns null before that.
         */
        private IObjectWrapper tag;

        Marker(MarkerOptions options) {
            this.options = options;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
            switch (method.getName()) {
                case "zzi": return options.getPosition();
                case "zzl": return options.getTitle();
                case "zzx": tag = (IObjectWrapper) args[0]; return null;
                case "zzh": return tag;
                // Identity-based answers, so each marker proxy is equal only to itself, consistent
                // with its hash code.
                case "zzg": return System.identityHashCode(proxy);
                case "zzC": return proxy == args[0];
                case "zzB":
                    // Cleared first so that a previous marker's view does not survive; if the
                    // adapter yields no view, infoWindow ends up null.
                    infoWindow = null;
                    // The two methods are tried in order, and the second is invoked only while the
                    // first has yielded no view; for example, when zzb returns a view, zzc is
                    // looked up but never called.
                    for (String janelaOuConteudo : new String[]{"zzb", "zzc"}) {
                        // A checked exception from getMethod or invoke that the proxied interface
                        // method does not declare reaches the caller wrapped in
                        // UndeclaredThrowableException.
                        Method m = com.google.android.gms.maps.internal.zzi.class.getMethod(janelaOuConteudo, com.google.android.gms.internal.maps.zzx.class);
                        if (infoWindow == null) infoWindow = (View) ObjectWrapper.unwrap((IObjectWrapper) m.invoke(infoWindowAdapter, proxy));
                    }
                    return null;
                default:
                    return standard(proxy, method, args);
            }
        }
    }

    /** What any other call of the SDK answers: nothing, zero, a wrapped value or another fake. */
    private Object standard(Object proxy, Method method, Object[] args) {
        // Equality and hashing by identity let the SDK compare and store proxies; this covers the
        // map, the factories and the nested proxies alike.
        if (method.getName().equals("equals")) return proxy == args[0];
        if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
        Class<?> type = method.getReturnType();
        // A proxy method with a primitive return type cannot return null without a
        // NullPointerException on unboxing, so boolean, int and float get a zero value.
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        // A fresh Object is wrapped on every call, so two calls never return the same wrapper.
        if (type == IObjectWrapper.class) return ObjectWrapper.wrap(new Object());
        // Any other binder interface the SDK asks for becomes a new proxy on this same FakeMap, so
        // calls on nested delegates also pass through invoke and standard.
        if (type.isInterface() && android.os.IInterface.class.isAssignableFrom(type)) return proxy(type, this);
        // Void methods, Strings (toString included) and every other non-interface type end here.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        // Each proxy implements just the one interface and is defined with FakeMap's class loader.
        return (T) Proxy.newProxyInstance(FakeMap.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
