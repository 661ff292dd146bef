/*
 * Presents another type parameter under a different owner. Most queries are forwarded to the
 * delegate, while the owner, index, reified flag and text are replaced. getIndex adds offset to
 * the delegate's index, so index 1 with offset 2 gives 3. Forwarded getters that are followed by
 * getClass throw NullPointerException when the delegate returns null, instead of passing the null
 * on.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements TypeParameter {
    public final TypeParameter delegate;
    public final OwnerType owner;
    public final int offset;

    public InnerCopyTypeParameter(TypeParameter delegate, OwnerType owner, int offset) {
        this.delegate = delegate;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object accept(Visitor visitor, Object data) {
        return this.delegate.accept(visitor, data);
    }

    @Override
    public final DescriptorContainer getDescriptorContainer() {
        DescriptorContainer container = this.delegate.getDescriptorContainer();
        container.getClass();
        return container;
    }

    @Override
    public final TypeParameter getOriginal() {
        // Returns the delegate's original rather than this wrapper.
        return this.delegate.getOriginal();
    }

    @Override
    public final SourceElement getSource() {
        SourceElement source = this.delegate.getSource();
        source.getClass();
        return source;
    }

    @Override
    public final ContainingClass getContainingClass() {
        ContainingClass containingClass = this.delegate.getContainingClass();
        containingClass.getClass();
        return containingClass;
    }

    @Override
    public final AnnotatedCollection getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return this.delegate.getIndex() + this.offset;
    }

    @Override
    public final CpfInput getName() {
        CpfInput name = this.delegate.getName();
        name.getClass();
        return name;
    }

    @Override
    public final List getUpperBounds() {
        List upperBounds = this.delegate.getUpperBounds();
        upperBounds.getClass();
        return upperBounds;
    }

    @Override
    public final Container getOwner() {
        // Only the owner given at construction is returned; the delegate's owner is never
        // consulted.
        return this.owner;
    }

    @Override
    public final boolean isCaptured() {
        return this.delegate.isCaptured();
    }

    @Override
    public final boolean isReified() {
        // Reports true no matter what the delegate reports.
        return true;
    }

    @Override
    public final String toString() {
        // Appends a marker to the delegate's own text so that the copy can be told apart in
        // output.
        return this.delegate + "[inner-copy]";
    }

    @Override
    public final TypeProjection getProjection() {
        TypeProjection projection = this.delegate.getProjection();
        projection.getClass();
        return projection;
    }

    @Override
    public final UpperType getUpperType() {
        UpperType upperType = this.delegate.getUpperType();
        upperType.getClass();
        return upperType;
    }
}
