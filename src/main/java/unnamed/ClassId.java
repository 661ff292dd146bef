/*
 * Identifies a class by a package name, a name relative to that package that may contain outer
 * classes, and a local flag. Nested and outer ids are built by adding or removing the last part of
 * the relative name while keeping the package and flag. The string form joins package parts with
 * '/' and backticks relative names that contain '/'. Equality and hashing use all three fields.
 */
package unnamed;

public final class ClassId {
    public final boolean isLocal;
    public final FqName packageFqName;
    public final FqName relativeClassName;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
        relativeClassName.unsafeName.isRoot();
    }

    // Wraps names that contain '/' in backticks.
    public static String escapedName(FqName fqName) {
        String value = fqName.unsafeName.value;
        return StringUtils.containsChar(value, '/') ? HashUtils.concat("`", value, '`') : value;
    }

    /**
     * The new id keeps this id's local flag, so classes nested in a local class are local too.
     */
    public final ClassId createNestedClassId(CpfInput shortName) {
        FqName child = this.relativeClassName.child(shortName);
        return new ClassId(this.packageFqName, child, this.isLocal);
    }

    /**
     * For example package a.b with relative name C.D gives a.b.C.D; a root package returns the
     * relative name itself.
     */
    public final FqName asSingleFqName() {
        if (this.packageFqName.unsafeName.isRoot()) {
            return this.relativeClassName;
        }
        return new FqName(this.packageFqName.unsafeName.value + "." + this.relativeClassName.unsafeName.value);
    }

    /**
     * For example package a.b with relative name C.D gives a/b/C.D: only package dots become
     * slashes, nested class dots stay.
     */
    public final String asString() {
        if (this.packageFqName.unsafeName.isRoot()) {
            return escapedName(this.relativeClassName);
        }
        return ReplaceUtils.replace(this.packageFqName.unsafeName.value, '.', '/') + "/" + escapedName(this.relativeClassName);
    }

    /**
     * Returns null for a top-level class, whose parent name is the root.
     */
    public final ClassId getOuterClassId() {
        FqName parent = this.relativeClassName.parent();
        if (parent.unsafeName.isRoot()) {
            return null;
        }
        return new ClassId(this.packageFqName, parent, this.isLocal);
    }

    public final CpfInput getShortClassName() {
        return this.relativeClassName.unsafeName.shortName();
    }

    public final boolean isNestedClass() {
        return !this.relativeClassName.parent().unsafeName.isRoot();
    }

    @Override
    public final String toString() {
        // A root-package id gets a leading slash, so an empty package can be told apart from a
        // package name in the output.
        if (this.packageFqName.unsafeName.isRoot()) {
            return "/".concat(asString());
        }
        return asString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassId)) {
            return false;
        }
        ClassId classId = (ClassId) obj;
        if (ComparisonUtils.areEqual(this.packageFqName, classId.packageFqName) && ComparisonUtils.areEqual(this.relativeClassName, classId.relativeClassName) && this.isLocal == classId.isLocal) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.packageFqName.hashCode() * 31;
        // 1231 and 1237 are Boolean.hashCode's values for true and false, so the local flag is
        // mixed in the same way equals compares it.
        return (this.relativeClassName.hashCode() + result) * 31 + (this.isLocal ? 1231 : 1237);
    }

    /**
     * Top-level, non-local id built from a single short name.
     */
    public ClassId(FqName packageFqName, CpfInput topLevelName) {
        this(packageFqName, ComparisonUtils.toFqName(topLevelName), false);
    }
}
