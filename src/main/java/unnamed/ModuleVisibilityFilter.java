/*
 * Acts as a node handler for a tree traversal, with three modes chosen by switching_field that
 * decide what predicate and holder contain. Mode 0 marks a boolean[1] once a callback accepts a
 * node. Mode 1 keeps in a ValueRef the first member, seen after its children, that the callback
 * accepts. Any other mode classifies a declaration by its JVM member signature into a
 * MemberStatus. In every mode beforeChildren returns false once a result exists, and result()
 * reads that result back.
 */
package unnamed;

import java.io.Serializable;

public final class ModuleVisibilityFilter extends NodeHandler {
    public final int switching_field;
    public final Object predicate;
    public final Serializable holder;
    
    /**
     * Always selects mode 1.
     */
    public ModuleVisibilityFilter(final ValueRef valueRef, final ClickCallback clickCallback) {
        this.switching_field = 1;
        this.holder = valueRef;
        this.predicate = clickCallback;
    }
    
    @Override
    public final Object result() {
        switch (this.switching_field) {
            case 0: {
                return ((boolean[])this.holder)[0];
            }
            case 1: {
                return (MatchedMember)((ValueRef)this.holder).value;
            }
            default: {
                final MemberStatus status = (MemberStatus)((ValueRef)this.holder).value;
                if (status != null) {
                    return status;
                }
                // A traversal that never matched any list reports NOT_CONSIDERED instead of null.
                return MemberStatus.NOT_CONSIDERED;
            }
        }
    }
    
    @Override
    public void afterChildren(final Object o) {
        switch (this.switching_field) {
            case 1: {
                final MatchedMember member = (MatchedMember)o;
                final ValueRef valueRef = (ValueRef)this.holder;
                // The null check keeps the first accepted member, so later matches never replace
                // it.
                if (valueRef.value == null && (boolean)((ClickCallback)this.predicate).invoke(member)) {
                    valueRef.value = member;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public final boolean beforeChildren(final Object o) {
        switch (this.switching_field) {
            case 0: {
                final boolean[] found = (boolean[])this.holder;
                if ((boolean)((ClickCallback)this.predicate).invoke(o)) {
                    found[0] = true;
                }
                // Once any node matches, found[0] stays true, and this and all later calls return
                // false.
                return !found[0];
            }
            case 1: {
                return ((ValueRef)this.holder).value == null;
            }
            default: {
                final DeclarationNode node = (DeclarationNode)o;
                final ValueRef statusRef = (ValueRef)this.holder;
                final String memberName = (String)this.predicate;
                final String prefix = JavaClassMapping.prefix;
                // A mapped Java class id gives the class name. Otherwise the name is computed from
                // the node itself.
                final ClassId classId = JavaClassMapping.mapToJava(DescriptorNames.fqName(node).value);
                String className;
                if (classId != null) {
                    className = ClassIdNames.internalName(classId);
                }
                else {
                    className = AnnotationUtils.computeInternalName(node, TypeMappings.DEFAULT);
                }
                // Classify the member by its JVM signature
                final String signature = className + "." + memberName;
                // The lists are checked in this fixed order, and the first hit wins. For example,
                // className "a/B" and memberName "m()V" give "a/B.m()V". A signature found in none
                // of the lists leaves statusRef unchanged.
                if (MemberSignatureLists.hidden.contains(signature)) {
                    statusRef.value = MemberStatus.HIDDEN;
                }
                else if (MemberSignatureLists.visible.contains(signature)) {
                    statusRef.value = MemberStatus.VISIBLE;
                }
                else if (MemberSignatureLists.deprecatedList.contains(signature)) {
                    statusRef.value = MemberStatus.DEPRECATED_LIST_METHODS;
                }
                else if (MemberSignatureLists.dropped.contains(signature)) {
                    statusRef.value = MemberStatus.DROP;
                }
                return statusRef.value == null;
            }
        }
    }
    
    public ModuleVisibilityFilter(final Object predicate, final Serializable holder, final int switching_field) {
        this.switching_field = switching_field;
        this.predicate = predicate;
        this.holder = holder;
    }
}
