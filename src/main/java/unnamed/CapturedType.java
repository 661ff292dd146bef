/*
 * Models an immutable captured type, so every change builds a new instance carrying the
 * projection, constructor, nullability and attributes. Changes to nullability or attributes copy
 * the other fields. Refinement rebuilds the constructor around a refined projection. The type
 * exposes no type arguments, and its member scope is created with a fixed captured-type scope
 * kind.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CapturedType extends BaseType implements CapturedMarker {
    public final CaptureOrigin typeProjection;
    public final CapturedConstructor constructor;
    public final RequestModifier requestModifier;
    public final RequestOptions attributes;
    public final boolean markedNullable;
    public final boolean projectionNotNull;

    // Bits in defaults select the default attributes (8) and a non-nullable type (16).
    public CapturedType(CaptureOrigin typeProjection, CapturedConstructor constructor, RequestModifier requestModifier, RequestOptions attributes, boolean markedNullable, int defaults) {
        // This constructor always sets projectionNotNull to false. With defaults 32, neither bit 8
        // nor bit 16 is set, so the given attributes and nullability pass through unchanged.
        this(typeProjection, constructor, requestModifier, (defaults & 8) != 0 ? RequestOptions.EMPTY : attributes, (defaults & 16) != 0 ? false : markedNullable, false);
    }

    @Override
    public final TypeScope getMemberScope() {
        return ScopeFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final List getArguments() {
        return EmptyCollections.EMPTY_LIST;
    }

    @Override
    public final RequestOptions getAttributes() {
        return this.attributes;
    }

    @Override
    public final TypeConstructorLike getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.markedNullable;
    }

    @Override
    public final RequestModifier makeNullableAsSpecified(boolean nullable) {
        // Passing 32 keeps the attributes and takes nullable as given, but projectionNotNull
        // becomes false; withNullability below behaves the same way.
        return new CapturedType(this.typeProjection, this.constructor, this.requestModifier, this.attributes, nullable, 32);
    }

    @Override
    public final RequestModifier refineType(CallbackHolder kotlinTypeRefiner) {
        return refine(kotlinTypeRefiner);
    }

    @Override
    public final BaseType withNullability(boolean nullable) {
        return new CapturedType(this.typeProjection, this.constructor, this.requestModifier, this.attributes, nullable, 32);
    }

    @Override
    public final BaseType replaceAttributes(RequestOptions attributes) {
        attributes.getClass();
        // Unlike the nullability changes, this keeps projectionNotNull from the current instance.
        return new CapturedType(this.typeProjection, this.constructor, this.requestModifier, attributes, this.markedNullable, this.projectionNotNull);
    }

    @Override
    public final CapturedType refine(CallbackHolder kotlinTypeRefiner) {
        kotlinTypeRefiner.getClass();
        CapturedConstructor current = this.constructor;
        ProjectionValue refinedProjection = current.projection.refine(kotlinTypeRefiner);
        // A supertype supplier is attached only when the current constructor has supertypes;
        // otherwise the refined constructor gets null.
        IndexedLambda supertypes = current.supertypes != null ? new IndexedLambda(22, current, kotlinTypeRefiner) : null;
        CapturedConstructor original = current.original;
        // The original link points at the first constructor in a refinement chain. Refining an
        // already refined type therefore still refers back to the unrefined constructor, not to
        // the intermediate one.
        CapturedConstructor refinedConstructor = new CapturedConstructor(refinedProjection, supertypes, original == null ? current : original, current.parameter);
        return new CapturedType(this.typeProjection, refinedConstructor, this.requestModifier, this.attributes, this.markedNullable, 32);
    }

    public CapturedType(CaptureOrigin typeProjection, CapturedConstructor constructor, RequestModifier requestModifier, RequestOptions attributes, boolean markedNullable, boolean projectionNotNull) {
        // typeProjection, constructor and attributes are checked for null, while requestModifier
        // may be null.
        Intrinsics.checkNotNullParameter(typeProjection, "typeProjection");
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.typeProjection = typeProjection;
        this.constructor = constructor;
        this.requestModifier = requestModifier;
        this.attributes = attributes;
        this.markedNullable = markedNullable;
        this.projectionNotNull = projectionNotNull;
    }
}
