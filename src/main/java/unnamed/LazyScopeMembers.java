/*
 * Member scope for a class described by owner.classData. It hands the class's functions,
 * properties, type aliases and type parameters to ScopeBase and adds lookups of its own.
 * Classifier lookups go first to the owner's classifierIndex. Function, variable and classifier
 * name sets are unions over the scopes of the owner's provider keys. Non-declared members are
 * gathered from the supertype scopes, plus the module's nonDeclaredProvider for functions, and
 * then passed to the platformToKotlinClassMap resolve step. Two LazyValues over the module's
 * descriptorContainer hold the function collection and the supertype scopes and are read through
 * invoke().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LazyScopeMembers extends ScopeBase {
    public final StateViewModel context;
    /**
     * Read through invoke() by getFunctionsInScope. Built in the constructor on the module's
     * descriptorContainer.
     */
    public final LazyValue functionNames;
    public final CallbackHolder typeProvider;
    /**
     * Collection of RequestBuilderBase objects whose scopes supply inherited members. Both
     * addNonDeclared methods read it.
     */
    public final LazyValue supertypeScopes;

    public LazyScopeMembers(StateViewModel owner, CallbackHolder typeProvider) {
        // Each classData list passes through check, so a null functions, properties or typeAliases
        // list throws NullPointerException before any field here is set. Type parameters are built
        // eagerly by createTypeParameters.
        super(owner.functionsScope, LazyScopeMembers.check(owner.classData.functions), LazyScopeMembers.check(owner.classData.properties), LazyScopeMembers.check(owner.classData.typeAliases), new ListSupplier(LazyScopeMembers.createTypeParameters(owner), 0));
        typeProvider.getClass();
        this.context = owner;
        this.typeProvider = typeProvider;
        // Both lazy values share the module's descriptorContainer as storage. getClass null-checks
        // that storage before each LazyValue is built.
        ModuleContext moduleContext = (ModuleContext) owner.functionsScope.module;
        ValueStorage storage = moduleContext.descriptorContainer;
        LazyLambda lazyLambda = new LazyLambda(this, 0);
        storage.getClass();
        this.functionNames = new LazyValue(storage, lazyLambda);
        ValueStorage storage2 = moduleContext.descriptorContainer;
        LazyLambda lazyLambda2 = new LazyLambda(this, 1);
        storage2.getClass();
        this.supertypeScopes = new LazyValue(storage2, lazyLambda2);
    }

    private static ArrayList createTypeParameters(StateViewModel owner) {
        Iterable iterable = (Iterable) LazyScopeMembers.check(owner.classData.typeParameterIds);
        TypeContext typeContext = (TypeContext) owner.functionsScope.typeContext;
        // The initial capacity comes from sizeOrDefault with 10 as its second argument. One type
        // parameter is created per id, in id order, through the owner's typeContext.
        ArrayList arrayList = new ArrayList(ComposeUiHelpersKt.sizeOrDefault(iterable, 10));
        for (Number number : (Iterable<Number>) iterable) {
            arrayList.add(FlowBuilders.createTypeParameter(typeContext, number.intValue()));
        }
        return arrayList;
    }

    @Override
    public final Collection getFunctionsInScope(DescriptorKindFilter descriptorKindFilter, ClickCallback clickCallback) {
        descriptorKindFilter.getClass();
        // The filter is only null-checked. The result does not depend on either argument: the
        // whole collection held by functionNames is returned.
        return (Collection) this.functionNames.invoke();
    }

    @Override
    public final Collection getContributedFunctions(CpfInput cpfInput, LookupLocation lookupLocation) {
        cpfInput.getClass();
        // checkLookup performs only null checks before the base lookup runs.
        checkLookup(cpfInput, lookupLocation);
        return super.getContributedFunctions(cpfInput, lookupLocation);
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(CpfInput cpfInput, LookupLocation lookupLocation) {
        cpfInput.getClass();
        lookupLocation.getClass();
        checkLookup(cpfInput, lookupLocation);
        // The classifier index wins: a descriptor its finder returns is handed back directly. The
        // base lookup runs only when there is no index or the finder returns null.
        ClassifierIndex classifierIndex = this.context.classifierIndex;
        ClassifierDescriptor classifierDescriptor = null;
        if (classifierIndex != null) {
            ClassDescriptor classDescriptor = (ClassDescriptor) ((ClassifierFinder) classifierIndex.finder).invoke(cpfInput);
            if (classDescriptor != null) {
                classifierDescriptor = classDescriptor;
            }
        }
        if (classifierDescriptor != null) {
            return classifierDescriptor;
        }
        return super.getContributedClassifier(cpfInput, lookupLocation);
    }

    @Override
    public final Collection getContributedVariables(CpfInput cpfInput, LookupLocation lookupLocation) {
        cpfInput.getClass();
        checkLookup(cpfInput, lookupLocation);
        return super.getContributedVariables(cpfInput, lookupLocation);
    }

    @Override
    public final void addClassifierNames(ArrayList arrayList, ClickCallback clickCallback) {
        Collection collection;
        // Adds descriptors, not names. Each key of the index's names map is resolved through the
        // finder, keys it cannot resolve are skipped, and map order is kept. With no index,
        // nothing is added.
        ClassifierIndex classifierIndex = this.context.classifierIndex;
        if (classifierIndex != null) {
            Iterable iterable = (Iterable) ((LinkedHashMap) classifierIndex.names).keySet();
            ArrayList arrayList2 = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CpfInput cpfInput = (CpfInput) it.next();
                cpfInput.getClass();
                ClassDescriptor classDescriptor = (ClassDescriptor) ((ClassifierFinder) classifierIndex.finder).invoke(cpfInput);
                if (classDescriptor != null) {
                    arrayList2.add(classDescriptor);
                }
            }
            collection = arrayList2;
        } else {
            collection = null;
        }
        if (collection == null) {
            collection = EmptyList.INSTANCE;
        }
        arrayList.addAll(collection);
    }

    @Override
    public final void addNonDeclaredFunctions(CpfInput cpfInput, ArrayList arrayList) {
        cpfInput.getClass();
        ArrayList arrayList2 = new ArrayList();
        // Functions from each supertype scope are looked up with FOR_ALREADY_TRACKED and collected
        // apart from arrayList, which holds the caller's current members.
        Iterator it = ((Collection) this.supertypeScopes.invoke()).iterator();
        while (it.hasNext()) {
            arrayList2.addAll(((RequestBuilderBase) it.next()).getScope().getFunctions(cpfInput, LookupLocation.FOR_ALREADY_TRACKED));
        }
        ModuleContext moduleContext = (ModuleContext) this.components.module;
        // Non-declared functions are appended to arrayList before the snapshot, so the copy passed
        // to resolve already includes them.
        arrayList.addAll(moduleContext.nonDeclaredProvider.getNonDeclaredFunctions(cpfInput, this.context));
        // The snapshot fixes the list resolve receives as current members, while the ListCollector
        // passed alongside it is built over arrayList itself.
        ArrayList arrayList3 = new ArrayList(arrayList);
        ((OverrideContext) moduleContext.overrideContext).platformToKotlinClassMap.resolve(cpfInput, arrayList2, arrayList3, this.context, new ListCollector(arrayList, 0));
    }

    @Override
    public final void addNonDeclaredVariables(CpfInput cpfInput, ArrayList arrayList) {
        cpfInput.getClass();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = ((Collection) this.supertypeScopes.invoke()).iterator();
        while (it.hasNext()) {
            arrayList2.addAll(((RequestBuilderBase) it.next()).getScope().getVariables(cpfInput, LookupLocation.FOR_ALREADY_TRACKED));
        }
        // Same flow as addNonDeclaredFunctions but without the nonDeclaredProvider step, so the
        // snapshot holds only what the caller already put in arrayList.
        ArrayList arrayList3 = new ArrayList(arrayList);
        ((OverrideContext) ((ModuleContext) this.components.module).overrideContext).platformToKotlinClassMap.resolve(cpfInput, arrayList2, arrayList3, this.context, new ListCollector(arrayList, 0));
    }

    @Override
    public final ClassId getClassId(CpfInput cpfInput) {
        cpfInput.getClass();
        return this.context.classifierResolver.resolve(cpfInput);
    }

    @Override
    public final Set computeClassifierNames() {
        Iterable keys = this.context.providers.getKeys();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Iterable iterable = (Iterable) ((RequestBuilderBase) it.next()).getScope().getClassifierNames();
            // If any provider scope cannot list its classifier names, the whole result is null
            // rather than a partial set. Example: provider A yields X and Y, provider B yields
            // null, and null is returned even though X and Y were already collected.
            if (iterable == null) {
                return null;
            }
            CollectionUtils.addAll(linkedHashSet, iterable);
        }
        return linkedHashSet;
    }

    @Override
    public final Set computeFunctionNames() {
        StateViewModel stateViewModel = this.context;
        Iterable keys = stateViewModel.providers.getKeys();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAll(linkedHashSet, (Iterable) ((RequestBuilderBase) it.next()).getScope().getFunctionNames());
        }
        // Non-declared names are added after all provider scopes, so they appear even when no
        // provider lists them. The LinkedHashSet keeps first-seen order and drops duplicates.
        linkedHashSet.addAll(((ModuleContext) this.components.module).nonDeclaredProvider.getNonDeclaredNames(stateViewModel));
        return linkedHashSet;
    }

    @Override
    public final Set computeVariableNames() {
        Iterable keys = this.context.providers.getKeys();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            CollectionUtils.addAll(linkedHashSet, (Iterable) ((RequestBuilderBase) it.next()).getScope().getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public final boolean isFunctionAvailable(DeserializedFunctionDescriptor deserializedFunctionDescriptor) {
        return ((ModuleContext) this.components.module).accessChecker.checkAccess(this.context, deserializedFunctionDescriptor);
    }

    /**
     * Records nothing. Each step is a null check that throws NullPointerException, covering the
     * name, the location, the module's supertypeProvider and the context.
     */
    public final void checkLookup(CpfInput cpfInput, LookupLocation lookupLocation) {
        cpfInput.getClass();
        lookupLocation.getClass();
        ((ModuleContext) this.components.module).supertypeProvider.getClass();
        this.context.getClass();
    }

    /**
     * Null check that returns its argument unchanged. It guards the classData lists passed to the
     * base constructor.
     */
    private static <T> T check(T t) {
        t.getClass();
        return t;
    }
}
