/*
 * Identifies a method by its owning class, name, parameter string and return type. The combined
 * descriptor is built once in the constructor. For example, class "a/B", a name that prints as f,
 * parameters "I" and return "V" give "a/B.f(I)V". Equality and hashing use the four parts, not the
 * descriptor.
 */
package unnamed;

public final class NameAndSignature {
    public final String parameters;
    public final String returnType;
    public final String descriptor;
    public final String classInternalName;
    public final ew3 name;

    public NameAndSignature(String className, ew3 name, String parameters, String returnType) {
        this.classInternalName = className;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        // The name is appended through its string form, so the descriptor depends on how ew3
        // prints.
        StringBuilder signature = new StringBuilder();
        signature.append(name);
        signature.append('(');
        signature.append(parameters);
        signature.append(')');
        signature.append(returnType);
        this.descriptor = className + '.' + signature.toString();
    }
    /**
     * Two instances are equal only when all four components match; the derived descriptor is not
     * compared.
     */
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        return other instanceof NameAndSignature && classInternalName.equals(((NameAndSignature)other).classInternalName) && name.equals(((NameAndSignature)other).name) && parameters.equals(((NameAndSignature)other).parameters) && returnType.equals(((NameAndSignature)other).returnType);
    }

    /**
     * The hash mixes the same four fields that equals compares, starting from the class hash times
     * 31, so equal objects hash alike.
     */
    public final int hashCode() {
        int classHash = this.classInternalName.hashCode() * 31;
        int partialHash = w95.i((this.name.hashCode() + classHash) * 31, 31, this.parameters);
        return this.returnType.hashCode() + partialHash;
    }

    public final String toString() {
        return c24.l(new StringBuilder("NameAndSignature(classInternalName=").append(this.classInternalName).append(", name=").append(this.name)
                .append(", parameters=").append(this.parameters).append(", returnType="), this.returnType, ')');
    }
}
