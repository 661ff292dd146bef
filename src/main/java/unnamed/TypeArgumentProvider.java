/*
 * Deferred callback whose capacity field selects one of five jobs, all keyed by slotId. The jobs
 * are: resolving a Java type argument from a TypeRef, reading a projection from a list or from a
 * holder, starting a status coroutine, or updating a form state and launching follow-up work.
 * source holds the object each job acts on and is cast per case, so a mismatched source fails with
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentProvider implements CollectorCallback {
    public final int capacity;
    public final Object source;
    public final int slotId;

    public TypeArgumentProvider(Object obj, int i2, int i) {
        this.capacity = i;
        this.source = obj;
        this.slotId = i2;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.slotId;
        Object obj = this.source;
        switch (this.capacity) {
            case 0:
                // The source is itself a callback that yields the TypeRef. arguments is wrapped
                // lazily, so its list is built only if the parameterized branch reads it.
                TypeRef typeRef = (TypeRef) ((CollectorCallback) obj).invoke();
                ArgumentsSupplier argumentsSupplier = new ArgumentsSupplier(typeRef, 8);
                LazySerializer arguments = CoroutineScopes.lazy(LazyInitMode.PUBLICATION, argumentsSupplier);
                JavaTypeSupplier javaTypeSupplier = typeRef.javaType;
                Type type = javaTypeSupplier != null ? (Type) javaTypeSupplier.invoke() : null;
                // For a plain Class, whatever the slotId, an array yields its component type and
                // any other class yields Object.
                if (type instanceof Class) {
                    Class clazz = (Class) type;
                    Type type2 = clazz.isArray() ? clazz.getComponentType() : Object.class;
                    type2.getClass();
                    return type2;
                } else if (type instanceof GenericArrayType) {
                    // A generic array has exactly one argument, its component type, so only slotId
                    // 0 is valid.
                    if (i == 0) {
                        Type type3 = ((GenericArrayType) type).getGenericComponentType();

                        return type3;
                    }
                    Assertions.fail(typeRef, "Array type has been queried for a non-0th argument: ");

                } else if (type instanceof ParameterizedType) {
                    Type obj1 = (Type) ((List) arguments.getValue()).get(i);

                    // A wildcard is replaced by its first lower bound or, if it has none, by its
                    // last upper bound. For "? extends Number" that gives Number, and for a bare
                    // "?" it gives Object.
                    if (obj1 instanceof WildcardType) {
                        WildcardType wildcardType = (WildcardType) obj1;
                        Type[] typeArr = wildcardType.getLowerBounds();

                        typeArr.getClass();
                        obj1 = (Type) ArrayHelper.firstOrNull(typeArr);
                        if (obj1 == null) {
                            Type[] typeArr2 = wildcardType.getUpperBounds();
                            typeArr2.getClass();
                            obj1 = (Type) ArrayHelper.lastOrNull(typeArr2);
                        }
                        obj1.getClass();
                    }
                    return obj1;

                } else {
                    Assertions.fail(typeRef, "Non-generic type has been queried for arguments: ");
                }
                return null;
            case 1:
                List list = (List) obj;

                return (TypeProjection) list.get(i);
            case 2:
                TypeArgumentHolder typeArgumentHolder = (TypeArgumentHolder) obj;

                Object obj2 = typeArgumentHolder.getArguments().get(i);

                obj2.getClass();
                return (TypeProjection) obj2;
            case 3:
                StatusListViewModel statusListViewModel = (StatusListViewModel) ((ScreenActions) obj);

                statusListViewModel.getClass();
                // Launches StatusCoroutine for slotId on the view model's scope.
                FlowBuilders.launch(CoroutineUtils.getViewModelScope(statusListViewModel), null, new StatusCoroutine(statusListViewModel, i, null, 4), 3);
                return unit;
            default:
                FormViewModel2 formViewModel2 = (FormViewModel2) obj;

                ObservableState stateFlow = formViewModel2.uiState;
                Object previous;
                // Compare-and-set loop that re-reads uiState and retries until no other update
                // slipped in between, storing slotId in the copied state.
                while (!stateFlow.compareAndSet(previous = stateFlow.getValue(), FormUiState.copy((FormUiState) previous, null, null, false, null, null, false, false, null, null, this.slotId, null, null, null, null, null, null, null, false, 4192255))) {
                }
                Object current;
                // The second loop runs only after the first update has landed. It rebuilds
                // detailOption with the label of the selected option, or null when nothing is
                // selected; a null detailOption stays null.
                while (true) {
                    current = stateFlow.getValue();
                    FormUiState formUiState = (FormUiState) current;
                    DetailOption detailOption = formUiState.detailOption;
                    DetailOption copy;
                    if (detailOption != null) {
                        SelectionInfo selectedOption = formUiState.selectedOption();
                        copy = DetailOption.copy(detailOption, selectedOption != null ? selectedOption.label : null, null, null, null, 8127);
                    } else {
                        copy = null;
                    }
                    if (stateFlow.compareAndSet(current, FormUiState.copy(formUiState, null, null, false, copy, null, false, false, null, null, null, null, null, null, null, null, null, null, false, 4194271))) {
                        break;
                    }
                }
                // The follow-up work starts only after both state updates are in place.
                FlowBuilders.launch(CoroutineUtils.getViewModelScope(formViewModel2), null, new FormLambda(formViewModel2, null, 6), 3);
                return unit;
        }
    }
}
