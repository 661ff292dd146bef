/*
 * Builds an empty component record under a name and an order, and prepares one fresh
 * ComponentState for each registered provider in storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ComponentBuilder {
    public ComponentNode first;
    public ComponentNode last;
    public int order;
    public final String name;
    public final ArrayList view;
    public final ArrayList mod;
    public final ArrayList lifecycle;
    public final ArrayList dep;
    public final ArrayList obs;
    public final LinkedHashMap res;
    public final ArrayList log;
    public final ArrayList storage;

    public ComponentBuilder(int i, String str) {
        // A null name throws NullPointerException here, before any field is set.
        str.getClass();
        this.order = i;
        this.name = str;
        this.view = new ArrayList(0);
        this.mod = new ArrayList(0);
        new ArrayList(0);
        this.lifecycle = new ArrayList();
        this.dep = new ArrayList();
        this.obs = new ArrayList(0);
        this.res = new LinkedHashMap(0);
        this.log = new ArrayList(0);
        ComponentProvider.DEFAULT.getClass();
        Iterable providers = ComponentProviderRegistry.providers();
        // The provider count serves only as the list's initial capacity; the loop below decides
        // the size.
        ArrayList arrayList = new ArrayList(AppUtils.sizeOrDefault(providers, 10));
        // Each provider must be a ComponentProviderImpl, or the cast throws. Storage gets one
        // state per provider in the registry's iteration order, so index i pairs with provider i.
        for (ComponentProvider provider : (Iterable<ComponentProvider>) providers) {
            ((ComponentProviderImpl) provider).getClass();
            arrayList.add(new ComponentState());
        }
        this.storage = arrayList;
    }
}
