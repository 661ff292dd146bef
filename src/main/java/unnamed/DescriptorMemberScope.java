/*
 * Exposes a subclass-supplied list of descriptors as a member scope and filters it by kind or by
 * exact name on request. The list sits in a LazyValue created with the storage manager, and every
 * lookup reads it through DelegateUtils.getValue with the single descriptor in properties. The
 * kind lookup returns the whole list. The function and property lookups copy matching entries, in
 * list order, into a new CompactList.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class DescriptorMemberScope extends MemberScopeBase {
    /**
     * The one delegated-property descriptor for allDescriptors, passed on every read so that all
     * three lookups reach the same LazyValue.
     */
    public static final DelegatedProperty[] properties = {new qk4(DescriptorMemberScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0)};
    public final ContainingClass declaringClass;
    public final LazyValue allDescriptors;

    public DescriptorMemberScope(DescriptorContainer storageManager, ContainingClass declaringClass) {
        this.declaringClass = declaringClass;
        // The task is created with this scope and code 20 and handed to the LazyValue together
        // with the storage manager.
        DeferredTask compute = new DeferredTask(this, 20);
        this.allDescriptors = new LazyValue(storageManager, compute);
    }

    @Override // unnamed.MemberScopeBase
    public final Collection getDescriptors(KindFilter kindFilter, ClickCallback nameFilter) {
        // If the filter rejects the default filter's mask, fm1.a is returned without reading the
        // descriptor list.
        if (!kindFilter.accepts(KindFilter.defaultFilter.mask)) {
            return fm1.a;
        }
        DelegatedProperty property = properties[0];
        return (List) DelegateUtils.getValue(this.allDescriptors, property);
    }

    @Override // unnamed.MemberScopeBase
    public final Collection getFunctions(CpfInput name, LookupSource location) {
        DelegatedProperty property = properties[0];
        List allDescriptors = (List) DelegateUtils.getValue(this.allDescriptors, property);
        // An empty list returns fm1.a, so no CompactList is allocated.
        if (allDescriptors.isEmpty()) {
            return fm1.a;
        }
        CompactList result = new CompactList();
        for (Object obj : allDescriptors) {
            // Only NamedFunction entries whose name matches according to sp2.n are kept, and every
            // other descriptor type is skipped.
            if ((obj instanceof NamedFunction) && sp2.n(((NamedFunction) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override // unnamed.MemberScopeBase
    public final Collection getProperties(CpfInput name, LookupSource location) {
        DelegatedProperty property = properties[0];
        List allDescriptors = (List) DelegateUtils.getValue(this.allDescriptors, property);
        if (allDescriptors.isEmpty()) {
            return fm1.a;
        }
        CompactList result = new CompactList();
        for (Object obj : allDescriptors) {
            // The same as the function lookup, but it keeps NamedProperty entries instead.
            if ((obj instanceof NamedProperty) && sp2.n(((NamedProperty) obj).getName(), name)) {
                result.add(obj);
            }
        }
        return result;
    }

    public abstract List computeDescriptors();
}
