/*
 * Wraps a ClassDescriptor under its own qualified name, type parameters and supertypes, and
 * forwards annotations, members, finality, abstractness and instance checks to the wrapped
 * descriptor. The constructor builds the two lists once, through callbacks that receive the
 * wrapper itself. Equality, hashing and toString rely only on the delegate, so wrappers over equal
 * delegates are equal even when their names differ.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class MutableCollectionKClass implements ClassDescriptor, ClassifierInfo, NamedType {

    public final ClassDescriptor delegate;
    public final String name;
    public final List typeParameters;
    public final List supertypes;

    public MutableCollectionKClass(ClassDescriptor delegate, String name, ClickCallback typeParametersFactory, ClickCallback supertypesFactory) {
        // Both arguments are dereferenced at the start, so a null delegate or a null name fails
        // here with a NullPointerException.
        delegate.getClass();
        name.getClass();
        this.delegate = delegate;
        this.name = name;
        // The type parameter callback runs first and still sees supertypes as null, so keep this
        // order if a callback reads the other list.
        this.typeParameters = (List) typeParametersFactory.invoke(this);
        this.supertypes = (List) supertypesFactory.invoke(this);
    }

    @Override
    public final List getSupertypes() {
        return this.supertypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MutableCollectionKClass) {
            if (Checks.areEqual(this.delegate, ((MutableCollectionKClass) obj).delegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getQualifiedName() {
        return this.name;
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final boolean isFinal() {
        return this.delegate.isFinal();
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Collection getMembers() {
        return this.delegate.getMembers();
    }

    @Override
    public final boolean isAbstract() {
        return this.delegate.isAbstract();
    }

    @Override
    public final String getSimpleName() {
        return StringSplitter.simpleNameOf(this.name);
    }

    @Override
    public final boolean isInstance(Object obj) {
        return this.delegate.isInstance(obj);
    }

    @Override
    public final String toString() {
        return "MutableCollectionKClass(" + this.delegate + ")";
    }
}
