/*
 * Runs a single-argument function whose behaviour is chosen by caseId. Depending on caseId it sets
 * a flag on a receiver, remeasures a node and adjusts its size animation, runs a callback,
 * converts between value types and 1-, 2- or 4-component vectors, renders a type projection as
 * text, or registers a set of factory definitions in a module. Offset and size types store two
 * 32-bit components in one long, with the first component in the high half. Cases that act by side
 * effect return the shared UnitValue instance, and conversion cases return a new object. The
 * constructor shown always sets caseId to 3.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Chooses the branch in invoke. Negative values and values of 22 and up fall to the default
     * branch.
     */
    public final int caseId;

    public SwitchFunction(TypeDescriptor descriptor) {
        // The descriptor argument is not read, so every instance built here runs the projection
        // case.
        this.caseId = 3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by each side-effect branch: the flag, measure, callback and registration cases.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 0:
                ((PropertyReceiver) obj).set(PropertyKeys.flagKey, unitValue);
                return unitValue;
            case 1:
                TrackedNode node = (TrackedNode) obj;
                // The size is read before and after measuring, so the animation is touched only
                // when measuring changed it.
                long previousSize = node.measuredSize;
                ((NodeMeasurer) MeasureDefaults.MEASURER.getValue()).measure(node, MeasureDefaults.DEFAULT_SPEC, node.measureSpec);
                long newSize = node.measuredSize;
                // A changed size either restarts, retargets or cancels the running animation
                if (previousSize != newSize) {
                    NodeAnimation animation = node.animation;
                    if (animation != null) {
                        // An animation whose threshold is above the new size is cancelled.
                        // Otherwise only its target moves.
                        if (animation.threshold > newSize) {
                            node.cancelAnimation();
                        } else {
                            animation.targetSize = newSize;
                            if (animation.job == null) {
                                // With no job running, the offset is reset from the easing curve
                                // at 0. For example, transform(0) = 0.25 with a measured size of
                                // 200 gives roundToLong(0.75 * 200) = 150.
                                animation.offset = MathUtils.roundToLong((1.0d - animation.easing.transform(0)) * node.measuredSize);
                            }
                        }
                    } else if (newSize != 0) {
                        // Reached only when there is no animation, and then only for a nonzero new
                        // size, so a change down to 0 starts nothing.
                        node.startAnimation();
                    }
                }
                return unitValue;
            case 2:
                ((NullaryFunction) obj).invoke();
                return unitValue;
            case 3:
                // Produces text such as "*" or "out T"; see projectionToString.
                return SwitchFunction.projectionToString((TypeArgument) obj);
            case 4:
                return new Vector1(((Float) obj).floatValue());
            case 5:
                return new Vector1(((Integer) obj).intValue());
            case 6:
                // The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) ((Vector1) obj).value);
            case 7:
                return new Vector1(((Dimension) obj).value);
            case 8:
                float dimensionValue = ((Vector1) obj).value;
                return new Dimension(dimensionValue);
            case 9:
                long dpOffsetBits = ((DimensionOffset) obj).packedValue;
                // The high 32 bits are the raw bits of the first float and the low 32 bits those
                // of the second. Masking with 4294967295L isolates the low half before the int
                // cast.
                return new Vector2(Float.intBitsToFloat((int) (dpOffsetBits >> 32)), Float.intBitsToFloat((int) (dpOffsetBits & 4294967295L)));
            case 10:
                Vector2 dpOffsetVector = (Vector2) obj;
                float dpX = dpOffsetVector.v1;
                float dpY = dpOffsetVector.v2;
                // The second component is masked to 32 bits because a negative int would
                // sign-extend to a long and fill the high half with ones, overwriting the first
                // component after the or.
                long dpOffsetPacked = (((long) Float.floatToRawIntBits(dpX)) << 32) | (Float.floatToRawIntBits(dpY) & 4294967295L);
                return new DimensionOffset(dpOffsetPacked);
            case 11:
                long sizeBits = ((PackedSize) obj).packedValue;
                // Same layout as the offset case: first float in the high half, second in the low
                // half.
                return new Vector2(Float.intBitsToFloat((int) (sizeBits >> 32)), Float.intBitsToFloat((int) (sizeBits & 4294967295L)));
            case 12:
                Vector2 sizeVector = (Vector2) obj;
                float width = sizeVector.v1;
                float height = sizeVector.v2;
                // Packed exactly like case 10, so case 11 unpacks width and height in the same
                // order.
                long sizePacked = (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
                return new PackedSize(sizePacked);
            case 13:
                long scheduleBits = ((ScheduleRef) obj).packedValue;
                // Same two-float layout as the offset and size cases.
                return new Vector2(Float.intBitsToFloat((int) (scheduleBits >> 32)), Float.intBitsToFloat((int) (scheduleBits & 4294967295L)));
            case 14:
                Vector2 scheduleVector = (Vector2) obj;
                float scheduleX = scheduleVector.v1;
                float scheduleY = scheduleVector.v2;
                long schedulePacked = (((long) Float.floatToRawIntBits(scheduleX)) << 32) | (Float.floatToRawIntBits(scheduleY) & 4294967295L);
                return new ScheduleRef(schedulePacked);
            case 15:
                long intOffsetBits = ((PackedIntOffset) obj).packedValue;
                // These halves hold plain ints rather than float bits, so each converts to float
                // by value.
                return new Vector2((int) (intOffsetBits >> 32), (int) (intOffsetBits & 4294967295L));
            case 16:
                Vector2 intOffsetVector = (Vector2) obj;
                // Components are rounded to the nearest int before packing. For example, (2.6,
                // -1.4) rounds to (3, -1) and packs as 3 << 32 | 4294967295L, which case 15
                // unpacks back to (3, -1).
                long intOffsetPacked = (((long) Math.round(intOffsetVector.v1)) << 32) | (Math.round(intOffsetVector.v2) & 4294967295L);
                return new PackedIntOffset(intOffsetPacked);
            case 17:
                long intSizeBits = ((PackedIntSize) obj).packedValue;
                return new Vector2((int) (intSizeBits >> 32), (int) (intSizeBits & 4294967295L));
            case 18:
                Vector2 intSizeVector = (Vector2) obj;
                int roundedWidth = Math.round(intSizeVector.v1);
                // Negative sizes are clamped to 0 after rounding. For example, (-0.6, 4.4) rounds
                // to (-1, 4) and is stored as width 0, height 4.
                if (roundedWidth < 0) {
                    roundedWidth = 0;
                }
                int roundedHeight = Math.round(intSizeVector.v2);
                if (roundedHeight < 0) {
                    roundedHeight = 0;
                }
                // Width goes in the high half and height in the low half, matching how case 17
                // unpacks them.
                return new PackedIntSize((roundedHeight & 4294967295L) | (((long) roundedWidth) << 32));
            case 19:
                Bounds bounds = (Bounds) obj;
                // The order is left, top, right, bottom, and case 20 reads the components back in
                // that same order.
                return new Vector4(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 20:
                Vector4 vector4 = (Vector4) obj;
                return new Bounds(vector4.v1, vector4.v2, vector4.v3, vector4.v4);
            case 21:
                return Float.valueOf(((Vector1) obj).value);
            default:
                // Registers factory definitions in the root scope. Each uses kind Factory, a null
                // qualifier, its own factory object and 0 as the second FactoryEntry argument.
                DefinitionModule module = (DefinitionModule) obj;
                // Throws NullPointerException on a null module before any registration happens.
                module.getClass();
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(AppUpdateViewModel.class), null, new DefinitionFactory(13), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(EventSource.class), null, new DefinitionFactory(24), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(DrawerStateHolder.class), null, new DefinitionFactory(25), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(HomeViewModel.class), null, new DefinitionFactory(26), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ServicesViewModel.class), null, new ParameterizedFactory(1, (byte) 0), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(LoginViewModel.class), null, new DefinitionFactory(27), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ProfileViewModel.class), null, new DefinitionFactory(28), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(SearchViewModel.class), null, new DefinitionFactory(29), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(StateViewModel.class), null, new SecondaryFactory(0), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(FavoritesViewModel.class), null, new SecondaryFactory(1), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ArticleViewModel.class), null, new DefinitionFactory(3), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(NotificationsViewModel.class), null, new DefinitionFactory(4), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(MapViewModel.class), null, new DefinitionFactory(5), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(RegistrationViewModel.class), null, new DefinitionFactory(6), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(AboutViewModel.class), null, new DefinitionFactory(7), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(FeedbackViewModel.class), null, new DefinitionFactory(8), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ResponseViewModel.class), null, new ParameterizedFactory(2, (byte) 0), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(DetailsViewModel.class), null, new DefinitionFactory(9), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(SettingsViewModel.class), null, new DefinitionFactory(10), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(RouteViewModel.class), null, new DefinitionFactory(11), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(TicketViewModel.class), null, new DefinitionFactory(12), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(RequestViewModel.class), null, new DefinitionFactory(14), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(LibrasUrlLoader.class), null, new DefinitionFactory(15), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ResultViewModel.class), null, new DefinitionFactory(16), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(PageViewModel.class), null, new DefinitionFactory(17), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ShareViewModel.class), null, new DefinitionFactory(18), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(FormViewModel.class), null, new DefinitionFactory(19), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(LoanViewModel.class), null, new ParameterizedFactory(3, (byte) 0), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(FormViewModel2.class), null, new DefinitionFactory(20), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(LocationViewModel.class), null, new DefinitionFactory(21), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(AgendamentoViewModel.class), null, new DefinitionFactory(22), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(NumericFieldController.class), null, new DefinitionFactory(23), DefinitionKind.Factory), 0));
                module.register(new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(RespBuilderViewModel.class), null, new ParameterizedFactory(4, (byte) 0), DefinitionKind.Factory), 0));
                // This entry is kept in a local so its definition can be extended after it is
                // registered.
                DefinitionEntry lastEntry = new FactoryEntry(new Definition(ScopeRegistry.ROOT, ClassRefs.FACTORY.classRef(ContentRepositoryImpl.class), null, new DefinitionFactory(2), DefinitionKind.Factory), 0);
                module.register(lastEntry);
                // The last definition is additionally bound to its interface type
                ClassRef boundType = ClassRefs.FACTORY.classRef(ContentRepository.class);
                Definition beanDefinition = lastEntry.definition;
                // Adds the ContentRepository type to the definition's secondary types alongside
                // the primary implementation type.
                beanDefinition.secondaryTypes = CollectionUtils.plus(beanDefinition.secondaryTypes, boundType);
                QualifierKey id = beanDefinition.qualifier;
                QualifierKey scope = beanDefinition.scopeQualifier;
                StringBuilder sb = new StringBuilder();
                // The mapping key combines the interface type, the qualifier's value and the scope
                // qualifier, with ':' passed as the separator.
                StringMasker.appendType(boundType, sb, ':');
                String str;
                // A missing qualifier, or one with a null value, contributes an empty string. The
                // key then depends only on the type and the scope.
                if (id == null || (str = id.getValue()) == null) {
                    str = "";
                }
                String key = StringMasker.appendAndBuild(sb, str, ':', scope);
                // Stores the same entry under the interface key as well, so both the
                // implementation registration and this key lead to one definition.
                module.mappings.put(key, lastEntry);
                return unitValue;
        }
    }

    /**
     * Renders one type argument as text. The rendered type comes from TypeDescriptor.render(true)
     * when it is a descriptor, or from String.valueOf otherwise, which gives "null" for a null
     * type.
     */
    private static final CharSequence projectionToString(TypeArgument argument) {
        String text;
        // Throws NullPointerException for a null argument before any field is read.
        argument.getClass();
        VarianceKind variance = argument.variance;
        if (variance == null) {
            // A null variance stands for a star projection, and no type is rendered.
            text = "*";
        } else {
            TypeRef type = argument.type;
            TypeDescriptor descriptor = type instanceof TypeDescriptor ? (TypeDescriptor) type : null;
            if (descriptor != null) {
                text = descriptor.render(true);
            } else {
                text = String.valueOf(type);
            }
            // Ordinals 0 and 1 leave the text unchanged (1 prepends an empty string), 2 prefixes
            // "out ", and any other ordinal goes to Assertions.unreachable.
            int ordinal = variance.ordinal();
            if (ordinal == 1) {
                text = "".concat(text);
            } else if (ordinal == 2) {
                text = "out ".concat(text);
            } else if (ordinal != 0) {
                Assertions.unreachable();
                text = null;
            }
        }
        return text;
    }
}
