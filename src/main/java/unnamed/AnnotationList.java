/*
 * Exposes a lazily computed annotation list as an iterable collection. The computation callback
 * fills the list through LazyValue, and isEmpty and iterator read it through
 * DelegateUtils.getValue using the single property reference in PROPERTIES. Lookups by name go to
 * AnnotationUtils with this collection as the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AnnotationList implements AnnotatedCollection {
    public static final KProperty[] PROPERTIES = {new DelegatedPropertyReference(AnnotationList.class, "annotations", "getAnnotations()Ljava/util/List;", 0)};
    public final LazyValue annotations;

    public AnnotationList(DescriptorContainer container, CollectorCallback computation) {
        // getClass() throws NullPointerException for a null container, so construction fails early
        // instead of when the list is first read.
        container.getClass();
        this.annotations = new LazyValue(container, computation);
    }

    @Override
    public final boolean hasAnnotation(FqName name) {
        return AnnotationUtils.containsAnnotation(this, name);
    }

    @Override
    public final AnnotationRef findAnnotation(FqName name) {
        return AnnotationUtils.findAnnotationRef(this, name);
    }

    @Override
    public boolean isEmpty() {
        KProperty kProperty = PROPERTIES[0];
        return ((List) DelegateUtils.getValue(this.annotations, kProperty)).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        KProperty kProperty = PROPERTIES[0];
        return ((List) DelegateUtils.getValue(this.annotations, kProperty)).iterator();
    }
}
