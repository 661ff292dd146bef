/*
 * Abstract base that adds the ReferencedProperty type to ReferenceBase and passes every
 * constructor argument straight through.
 */
package unnamed;

public abstract class PropertyReferenceBase extends ReferenceBase implements ReferencedProperty {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
