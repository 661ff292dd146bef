/*
 * Holds a function descriptor built from serialized data. On top of FunctionDescriptorBase, it
 * stores a source proto, type parameters, visibility data, annotation data and a container source,
 * each returned by a getter. copyInternal makes a new instance for a given container, int n,
 * annotations and name, carrying these five values and field y over from this one. The constructor
 * checks its arguments before calling super and substitutes ExtraInfo.M for a null extraInfo.
 */
package unnamed;

import java.util.Objects;

public final class DeserializedFunctionDescriptor extends FunctionDescriptorBase implements ComposedListener {
    public final AnnotationData annotations;
    public final TypeParameterList typeParameters;
    public final VisibilityData visibility;
    public final ContainerSource containerSource;
    public final SourceProto source;

    @Override
    public final BaseFunctionDescriptor copyInternal(int n, AnnotatedCollection annotationsList, DeclarationContainer declarationContainer, OriginalFunction original, DescriptorName name, ExtraInfo extraInfo) {
        Objects.requireNonNull(declarationContainer);
        // An n of 0 is rejected with NullPointerException, the same check the constructor makes.
        if (n == 0) {
            throw new NullPointerException();
        }
        Objects.requireNonNull(annotationsList);
        // original may be null; a non-null value that is not a FunctionDescriptorBase throws
        // ClassCastException.
        FunctionDescriptorBase callSource = (FunctionDescriptorBase) original;
        DescriptorName declarationName;
        // A null name keeps the current one, so passing null copies getName() into the new
        // descriptor.
        if (name == null) {
            declarationName = this.getName();
            Objects.requireNonNull(declarationName);
        } else {
            declarationName = name;
        }
        BaseFunctionDescriptor functionDescriptor = new DeserializedFunctionDescriptor(declarationContainer, callSource, annotationsList, declarationName, n, this.source, this.typeParameters, this.visibility, this.annotations, this.containerSource, extraInfo);
        // y is set by hand because the constructor does not take it; without this line the copy
        // keeps whatever value the base constructor gives it.
        functionDescriptor.y = this.y;
        return functionDescriptor;
    }

    @Override
    public final TypeParameterList getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final ProtoMessage getSource() {
        return this.source;
    }

    @Override
    public final VisibilityData getVisibility() {
        return this.visibility;
    }

    public DeserializedFunctionDescriptor(DeclarationContainer containingDeclaration, FunctionDescriptorBase functionDescriptorBase, AnnotatedCollection annotationsList, DescriptorName name, int n, SourceProto source, TypeParameterList typeParameterList, VisibilityData visibility, AnnotationData annotations, ContainerSource containerSource, ExtraInfo extraInfo) {
        Objects.requireNonNull(containingDeclaration);
        Objects.requireNonNull(annotationsList);
        if (n == 0) {
            throw new NullPointerException();
        }
        Objects.requireNonNull(source);
        Objects.requireNonNull(typeParameterList);
        Objects.requireNonNull(visibility);
        Objects.requireNonNull(annotations);
        // containerSource, name and functionDescriptorBase are not checked and may be null; only
        // extraInfo gets a default.
        if (extraInfo == null) {
            extraInfo = ExtraInfo.M;
        }
        // Every check runs before super, so a rejected argument throws before any base state is
        // set.
        super(containingDeclaration, functionDescriptorBase, annotationsList, name, n, extraInfo);
        this.source = source;
        this.typeParameters = typeParameterList;
        this.visibility = visibility;
        this.annotations = annotations;
        this.containerSource = containerSource;
    }
}
