/*
 * Dispatches one three-argument function over ten behaviours chosen by kind, casting the captured
 * state and owner differently in each case. Most cases are composable bodies: they read change
 * flags from the third argument and skip to the group end when nothing changed. Otherwise they
 * emit UI and cache each callback lambda in the composer's remembered slots. Case 1 handles a
 * scroll step, case 6 picks a pager snap bound, case 7 places a serialized argument into a request
 * path or query, and the default case sets a font span. Case 6 returns a float, case 7 returns
 * null on its unmatched branch, and the other paths return the Unit value.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class ComposeLambda implements Function3 {
    /**
     * Selects the branch in invoke; values 0 to 8 have their own case and any other value takes
     * the font-span default.
     */
    public final int kind;
    /**
     * First captured value, whose type depends on kind, for example a Function0 for kind 0 or a
     * Map for kind 7.
     */
    public final Object state;
    /**
     * Second captured value, for example a ScreenListener for kind 0 or a RequestBuilder for kind
     * 7.
     */
    public final Object owner;

    public ComposeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.owner = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyValueMarker emptyValueMarker = ComposerEmpty.EMPTY;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Zero serves as the font style in the default case when the span style gives none.
        int i = 0;
        switch (this.kind) {
            case 0: {
                Function0 content = (Function0) this.state;
                ScreenListener listener = (ScreenListener) this.owner;
                WidthScope widthScope = (WidthScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                widthScope.getClass();
                // When the caller left the widthScope bits (mask 6) clear, the composer is asked,
                // and 4 (changed) or 2 (same) is merged in.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composeScope).changed(widthScope) ? 4 : 2;
                }
                // Any value other than exactly 18 under mask 19 counts as changed; shouldExecute
                // also weighs the low force bit before the body runs.
                boolean changed = (flags & 19) != 18;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(flags & 1, changed)) {
                    StaticLocal densityLocal = Locals.LocalDensity;
                    DensityScope densityScope = (DensityScope) composer.consume(densityLocal);
                    DynamicLocal configurationLocal = AndroidCompositionLocals_androidKt.LocalConfiguration;
                    Configuration current = (Configuration) composer.consume(configurationLocal);
                    // The configuration is copied before screenWidthDp is overwritten, so the
                    // instance held by LocalConfiguration is not mutated.
                    Configuration configuration = new Configuration(current);
                    configuration.screenWidthDp = (int) widthScope.maxWidth();
                    // Narrower than 360dp: scale the density down proportionally
                    float density;
                    if (widthScope.maxWidth() < 360.0f) {
                        float baseDensity = densityScope.getDensity();
                        // For example, a 300dp max width with base density 3.0 gives 300 / 360 *
                        // 3.0 = 2.5.
                        density = widthScope.maxWidth() / 360.0f * baseDensity;
                    } else {
                        density = densityScope.getDensity();
                    }
                    // Both overrides are provided together around a composable lambda wrapping
                    // content and listener. Everything inside measures against the narrowed width
                    // and density, with 1.0 as the second FixedDensity value.
                    ListUtils.provideLocals(
                            new ProvidedValue[]{configurationLocal.provides(configuration),
                                    densityLocal.provides(new FixedDensity(density, 1.0f))},
                            ComposableLambdaFactory.composableLambda(865159936,
                                    new ComposeLambda2(22, content, listener), composer),
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                ScrollNode scrollNode = (ScrollNode) this.state;
                ScrollTarget scrollTarget = (ScrollTarget) this.owner;
                DownloadHandle downloadHandle = (DownloadHandle) p1;
                DownloadHandle downloadHandle2 = (DownloadHandle) p2;
                ScheduleRef scheduleRef = (ScheduleRef) p3;
                // The offset is reset to zero at the start of every step, whether or not the
                // predicate accepts the handle.
                scrollNode.offset = 0L;
                // Only handles accepted by the node's predicate drive scrolling; rejected ones
                // just return Unit.
                if ((Boolean) scrollNode.predicate.invoke(downloadHandle)) {
                    if (!scrollNode.isScrolling) {
                        // The channel is created once and kept across steps. The scroll coroutine
                        // is launched only while isScrolling is false, and the flag is set before
                        // the launch so later steps do not launch it again.
                        if (scrollNode.channel == null) {
                            scrollNode.channel = IconPainter.create(Integer.MAX_VALUE, 6, null);
                        }
                        scrollNode.isScrolling = true;
                        CoroutineLauncher.launch(scrollNode.getCoroutineScope(), null,
                                new ScrollLaunchBlock(scrollNode, null), 3);
                    }
                    ScrollUtils.applyScroll(scrollTarget, downloadHandle, 0L);
                    // The delta is the second handle's position minus the schedule reference
                    // value. It is sent to the running coroutine through the channel.
                    long delta = ScheduleRef.minus(downloadHandle2.position, scheduleRef.value);
                    CollectorDelegate channel = scrollNode.channel;
                    if (channel != null) {
                        channel.send(new ScrollDelta(delta));
                    }
                }
                return unitValue;
            }
            case 2: {
                ProfileHeaderState profileHeaderState = (ProfileHeaderState) this.state;
                ProfileCallbacks profileCallbacks = (ProfileCallbacks) this.owner;
                LayoutScope layoutScope = (LayoutScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                layoutScope.getClass();
                // Exactly 16 under mask 17 means unchanged and not forced, which lets
                // shouldExecute skip the body.
                boolean changed = (flags & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // Each callback is rebuilt only when its captured object changed by instance
                    // or the slot is still empty. The remembered slots are read in a fixed order,
                    // so adding, removing or reordering these blocks shifts which slot each one
                    // reads.
                    boolean stateChanged = composer.changedInstance(profileHeaderState);
                    Object profileAction1 = composer.rememberedValue();
                    if (stateChanged || profileAction1 == emptyValueMarker) {
                        profileAction1 = new ProfileLambda(profileHeaderState, 1);
                        composer.updateRememberedValue(profileAction1);
                    }
                    Function0 onProfileAction1 = (Function0) profileAction1;
                    boolean callbacksChanged5 = composer.changedInstance(profileCallbacks);
                    Object callbackAction5 = composer.rememberedValue();
                    if (callbacksChanged5 || callbackAction5 == emptyValueMarker) {
                        callbackAction5 = new CallbackLambda(profileCallbacks, 5);
                        composer.updateRememberedValue(callbackAction5);
                    }
                    Function0 onCallback5 = (Function0) callbackAction5;
                    boolean callbacksChanged1 = composer.changedInstance(profileCallbacks);
                    Object callbackAction1 = composer.rememberedValue();
                    if (callbacksChanged1 || callbackAction1 == emptyValueMarker) {
                        callbackAction1 = new CallbackLambda(profileCallbacks, 1);
                        composer.updateRememberedValue(callbackAction1);
                    }
                    Function0 onCallback1 = (Function0) callbackAction1;
                    boolean callbacksChanged2 = composer.changedInstance(profileCallbacks);
                    Object callbackAction2 = composer.rememberedValue();
                    if (callbacksChanged2 || callbackAction2 == emptyValueMarker) {
                        callbackAction2 = new CallbackLambda(profileCallbacks, 2);
                        composer.updateRememberedValue(callbackAction2);
                    }
                    Function0 onCallback2 = (Function0) callbackAction2;
                    boolean stateChanged0 = composer.changedInstance(profileHeaderState);
                    Object profileAction0 = composer.rememberedValue();
                    if (stateChanged0 || profileAction0 == emptyValueMarker) {
                        profileAction0 = new ProfileLambda(profileHeaderState, 0);
                        composer.updateRememberedValue(profileAction0);
                    }
                    Function0 onProfileAction0 = (Function0) profileAction0;
                    boolean callbacksChanged17 = composer.changedInstance(profileCallbacks);
                    Object validatorAction = composer.rememberedValue();
                    if (callbacksChanged17 || validatorAction == emptyValueMarker) {
                        validatorAction = new ValidatorRefE(profileCallbacks, 17);
                        composer.updateRememberedValue(validatorAction);
                    }
                    Function1 onValidate = (Function1) validatorAction;
                    boolean callbacksChanged3 = composer.changedInstance(profileCallbacks);
                    Object callbackAction3 = composer.rememberedValue();
                    if (callbacksChanged3 || callbackAction3 == emptyValueMarker) {
                        callbackAction3 = new CallbackLambda(profileCallbacks, 3);
                        composer.updateRememberedValue(callbackAction3);
                    }
                    Function0 onCallback3 = (Function0) callbackAction3;
                    ProfileImage profileImage = profileHeaderState.image;
                    AccountAuthentication authentication;
                    AuthLevel level;
                    // The authentication level falls back to SemNivel when there is no image or
                    // the image carries no auth.
                    if (profileImage != null && (authentication = profileImage.auth) != null) {
                        level = authentication.level;
                    } else {
                        level = AuthLevel.SemNivel;
                    }
                    // The default mask 258 is 2 + 256, setting bits 1 and 8, which line up with
                    // the two null arguments at positions 1 and 8.
                    ProfileCard.render(onProfileAction1, null, onCallback5, onCallback1, onCallback2, onProfileAction0,
                            onValidate, onCallback3, null, level, composer, 0, 258);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                SurfaceData surfaceData = (SurfaceData) this.state;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.owner;
                LayoutScope layoutScope = (LayoutScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                layoutScope.getClass();
                boolean changed = (flags & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(1 & flags, changed)) {
                    // The surface content is a separate composable lambda that captures
                    // surfaceData and surfaceCallback, so it recomposes under its own group key.
                    SurfaceUi.render(null, null, 0L, 0L,
                            ComposableLambdaFactory.composableLambda(-1544804482,
                                    new SurfaceLambda(surfaceData, surfaceCallback, 0), composer),
                            composer, 12582912);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 4: {
                String str = (String) this.state;
                CallbackHolder callbackHolder = (CallbackHolder) this.owner;
                LabelScope labelScope = (LabelScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                labelScope.getClass();
                boolean changed = (flags & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(1 & flags, changed)) {
                    // The label scope is only null-checked; the text and callback holder come from
                    // the captured values.
                    TextUi.render(str, callbackHolder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                FormState formState = (FormState) this.state;
                FormViewModel2 formViewModel2 = (FormViewModel2) this.owner;
                LayoutScope layoutScope = (LayoutScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                layoutScope.getClass();
                boolean changed = (flags & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(flags & 1, changed)) {
                    int groupKey;
                    int labelRes;
                    // Editing and non-editing states use different group keys and string
                    // resources, so the composer tracks each branch separately.
                    if (formState.isEditing) {
                        groupKey = 649919279;
                        labelRes = 2131886623;
                    } else {
                        groupKey = 649922413;
                        labelRes = 2131886109;
                    }
                    // The chosen label is formatted into the outer title resource as its single
                    // argument.
                    String title = StringResources.getString(2131886250,
                            new Object[]{StringFormat.format(composer, groupKey, labelRes, composer, false)}, composer);
                    long fontSize = TextUnits.sp(18);
                    SystemFontFamily fontFamily = FontFamilies.DEFAULT;
                    FontWeightValue fontWeight = FontWeightValue.BOLD;
                    long lineHeight = TextUnits.sp(30);
                    // A bold 18sp style with a 30sp line height is merged with a second spec
                    // carrying a 22sp value, and the result styles the title.
                    TextStyleSpec textStyle = TextStyleSpec.merge(
                            new TextStyleSpec(0L, fontSize, fontWeight, fontFamily, 0L, 0, lineHeight, 16646105),
                            0L, 0L, null, null, 0L, 0, TextUnits.sp(22), null, 16646143);
                    StaticLocal colorsLocal = ContentColorLocals.LocalColors;
                    TextComposable.text(title, null, ColorSchemeUtils.onBackgroundColor((ThemeColors) composer.consume(colorsLocal)),
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 16.0f));
                    Modifier2 fullWidth = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                    ThemeColors colors = (ThemeColors) composer.consume(colorsLocal);
                    colors.getClass();
                    // The border color follows the theme: DARK_BORDER for dark themes,
                    // LIGHT_BORDER otherwise, drawn 1.0 wide on a full-width modifier.
                    Modifier2 bordered = androidx.compose.foundation.layout.b.h(AnnotationUtils.border(fullWidth, 1.0f,
                            ColorSchemeUtils.isDarkTheme(colors) ? Palette.DARK_BORDER : Palette.LIGHT_BORDER,
                            IconPainter.DEFAULT_SHAPE), 8.0f);
                    LayoutPolicy layoutPolicy = BoxMeasure.boxMeasurePolicy(SharedConstants.DEFAULT_BOX_ALIGNMENT, false);
                    long keyHash = composer.compositeKeyHashCode;
                    // The 64-bit composite key is folded to an int by XOR of its two halves; for
                    // example, 0x0000000100000002 gives 3.
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    LocalMapState localMap = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierAdapter.materialize(composer, bordered);
                    UiNodeFactory.COMPANION.getClass();
                    ComposeNodeApplier constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Emits the box layout node inline
                    composer.startNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, layoutPolicy);
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
                    UpdateBlock setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value, which avoids redundant updates.
                    if (composer.inserting || !ListUtils.equal(composer.rememberedValue(), hash)) {
                        StringBuilderUtils.updateInt(hash, composer, hash, setKeyHash);
                    }
                    ComposeNodeSetter.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
                    boolean enabled = formState.isEnabled;
                    boolean toggleChanged = composer.changedInstance(formViewModel2);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == emptyValueMarker) {
                        toggleAction = new ToggleLambda(formViewModel2, 2);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The toggle reflects isEnabled and reports changes through a remembered
                    // ToggleLambda bound to the view model.
                    ModifierAdapter.Toggle(enabled, (Function1) toggleAction, null, false, null, FormDefaults.Colors,
                            composer, 1572864);
                    SharedHelpers.applyPaddingModifier(composer, true, modifierCompanion, 16.0f, composer);
                    boolean buttonEnabled = formState.isEnabled;
                    Modifier2 buttonModifier = androidx.compose.foundation.layout.c.c(modifierCompanion, 1.0f);
                    // The button shares the toggle's isEnabled flag. Its click lambda is cached
                    // against the same view model instance.
                    boolean buttonChanged = composer.changedInstance(formViewModel2);
                    Object buttonAction = composer.rememberedValue();
                    if (buttonChanged || buttonAction == emptyValueMarker) {
                        buttonAction = new ButtonLambda(formViewModel2, 9);
                        composer.updateRememberedValue(buttonAction);
                    }
                    IconButtonCompose.render((Function0) buttonAction, buttonModifier, buttonEnabled, null, null, null,
                            null, null, FormDefaults.Shape, composer, 805306416, 504);
                    SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 32.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                ProgressRequest pagerState = (ProgressRequest) this.state;
                LayoutDirectionEnum layoutDirection = (LayoutDirectionEnum) this.owner;
                // The three float arguments are the fling velocity and the two candidate snap
                // bounds; the result is one of the bounds or zero.
                float velocity = (Float) p1;
                float lowerBound = (Float) p2;
                float upperBound = (Float) p3;
                // Picks the snap bound from the fling velocity and the current page offset
                boolean forward = CoroutineScopes.canFling(pagerState, velocity);
                // In horizontal layouts that are not left-to-right, forward is inverted so it
                // follows the visual order.
                if (pagerState.config().orientation != ScrollOrientation.Vertical
                        && layoutDirection != LayoutDirectionEnum.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                int pageSize = pagerState.config().pageSize;
                float pageOffset;
                // A zero page size gives offset 0 instead of dividing by zero.
                if (pageSize == 0) {
                    pageOffset = 0.0f;
                } else {
                    pageOffset = CoroutineScopes.totalOffset(pagerState) / pageSize;
                }
                // fraction is the part past the whole page: pageOffset 2.7 gives 0.7, and -1.3
                // gives -0.3 because the int cast truncates toward zero.
                float fraction = pageOffset - (int) pageOffset;
                DensityScope density = pagerState.density;
                int flingDirection;
                // Velocities below 400dp converted to pixels count as no fling (0). Faster ones
                // are 1 when positive and 2 when negative.
                if (Math.abs(velocity) < density.toPx(400.0f)) {
                    flingDirection = 0;
                } else if (velocity > 0.0f) {
                    flingDirection = 1;
                } else {
                    flingDirection = 2;
                }
                if (flingDirection == 0) {
                    // With no fling, being more than half a page past the boundary snaps to
                    // upperBound when moving forward and keeps lowerBound otherwise.
                    if (Math.abs(fraction) > 0.5f) {
                        if (forward) {
                            lowerBound = upperBound;
                        }
                    } else {
                        // Otherwise the threshold is the smaller of 56dp and half the page, as a
                        // fraction of the page. For example, 112px against 1000px gives 0.112. At
                        // or beyond it the direction decides; below it, the bound nearer zero
                        // wins, with ties going to upperBound.
                        float absOffset = Math.abs(pageOffset);
                        DensityScope thresholdDensity = pagerState.density;
                        SnapThreshold snapThreshold = SnapDefaults.THRESHOLD;
                        if (absOffset >= Math.abs(Math.min(thresholdDensity.toPx(56.0f),
                                pagerState.pageSizeWithSpacing() / 2.0f) / pagerState.pageSizeWithSpacing()) ? !forward
                                : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                            lowerBound = upperBound;
                        }
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f;
                    }
                } else {
                    lowerBound = upperBound;
                }
                return lowerBound;
            }
            case 7: {
                Map map = (Map) this.state;
                RequestBuilder requestBuilder = (RequestBuilder) this.owner;
                // The arguments are the element index, its name and its descriptor; map holds the
                // list of string values for each name.
                int index = (Integer) p1;
                String name = (String) p2;
                Descriptor descriptor = (Descriptor) p3;
                name.getClass();
                descriptor.getClass();
                // A name with no entry in the map throws NullPointerException at getClass.
                Object values = map.get(name);
                values.getClass();
                List list = (List) values;
                // Required non-nullable arguments go into the path, the rest into the query
                int ordinal = (!(descriptor instanceof NullableMarker)
                        && !((KSerializer) requestBuilder.serializer).getDescriptor().isElementOptional(index)
                        ? ParameterType.PATH : ParameterType.QUERY).ordinal();
                // Ordinal 0 appends to the path, ordinal 1 adds query parameters, and any other
                // ordinal leaves the result null.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Each value becomes its own query parameter under the same name, so a
                        // list of three values adds three entries.
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            requestBuilder.addParam(name, (String) iterator.next());
                        }
                    } else {
                        WhenBranches.noMatch();
                        unitValue = null;
                    }
                } else {
                    // A path argument must have exactly one value; zero values or several throw
                    // IllegalArgumentException naming the argument.
                    if (list.size() != 1) {
                        String message = StringBuilderUtils.start("Expected one value for argument ", name, ", found ")
                                .append(list.size()).append("values instead.").toString().toString();
                        throw new IllegalArgumentException(message);
                    }
                    String value = (String) CollectionUtils.first(list);
                    // The value is appended after a slash; for example, path users with value 42
                    // becomes users/42.
                    requestBuilder.path = (String) requestBuilder.path + "/" + value;
                }
                return unitValue;
            }
            case 8: {
                ServicoFeatureUiState servicoFeatureUiState = (ServicoFeatureUiState) this.state;
                AttachmentActions attachmentActions = (AttachmentActions) this.owner;
                RowLayoutScope rowScope = (RowLayoutScope) p1;
                ComposeScope composeScope = (ComposeScope) p2;
                int flags = (Integer) p3;
                rowScope.getClass();
                // As in kind 0, the row scope's change bits are filled in when the caller left
                // them unset.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composeScope).changed(rowScope) ? 4 : 2;
                }
                boolean changed = (flags & 19) != 18;
                ComposerImpl composer = (ComposerImpl) composeScope;
                if (composer.shouldExecute(flags & 1, changed)) {
                    AttachmentSpec attachmentSpec = servicoFeatureUiState.servico;
                    AttachmentDetails attachmentDetails;
                    Iterable items;
                    // Items come from servico.details; a missing servico or missing details leaves
                    // items null, and only an empty group is emitted.
                    if (attachmentSpec != null && (attachmentDetails = attachmentSpec.details) != null) {
                        items = attachmentDetails.items;
                    } else {
                        items = null;
                    }
                    if (items == null) {
                        // The null and non-null branches use different group keys, so switching
                        // between them replaces the slots rather than reusing them.
                        composer.startReplaceableGroup(2113202658);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(2113202659);
                        int position = 0;
                        for (Object item : items) {
                            int next = position + 1;
                            // The position counter is checked for int overflow, which throws
                            // before any negative index is used.
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ScheduleEvent scheduleEvent = (ScheduleEvent) item;
                            Modifier2 padded = androidx.compose.foundation.layout.b.h(modifierCompanion, 4.0f);
                            // Leading items span the full row so the rest pair up two per row
                            boolean fullWidth = servicoFeatureUiState.servico.details.items.size() % 2 == 0
                                    ? position < 2 : position < 1;
                            boolean isFirst = position == 0;
                            // For example, four items give full width to positions 0 and 1, and
                            // positions 2 and 3 share a row at weight 0.5 each. Five items give
                            // full width only to position 0.
                            Modifier2 itemModifier = fullWidth ? androidx.compose.foundation.layout.c.c(padded, 1.0f)
                                    : androidx.compose.foundation.layout.b.l(rowScope.weight(padded, 0.5f), 0.0f, 4.0f,
                                    0.0f, 0.0f, 13);
                            // The import action is keyed on both the actions instance and the
                            // position, because each item's lambda captures its own index.
                            boolean itemChanged = composer.changedInstance(attachmentActions) | composer.changed(position);
                            Object importAction = composer.rememberedValue();
                            if (itemChanged || importAction == emptyValueMarker) {
                                importAction = new CertificateImportAction(attachmentActions, position, 0);
                                composer.updateRememberedValue(importAction);
                            }
                            AttachmentCards.render(scheduleEvent, (Function1) importAction, itemModifier, isFirst, composer, 8);
                            position = next;
                        }
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Spannable spannable = (Spannable) this.state;
                SpanState spanState = (SpanState) this.owner;
                TextSpanStyle spanStyle = (TextSpanStyle) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                FontFamilyRef fontFamily = spanStyle.fontFamily;
                FontWeightValue weight = spanStyle.weight;
                // Missing weight, style or synthesis fall back to the default weight, 0 and 65535
                // before resolving.
                FontWeightValue fontWeight = weight == null ? FontWeightValue.DEFAULT : weight;
                FontStyleValue style = spanStyle.style;
                int fontStyle = style != null ? style.value : i;
                FontSynthesisValue synthesis = spanStyle.synthesis;
                int fontSynthesis = synthesis != null ? synthesis.value : 65535;
                TypefaceCache typefaceCache = (TypefaceCache) spanState.typefaceState;
                TypefaceResult result = ((FontFamilyResolver) typefaceCache.fontResolver)
                        .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // A result that is not already a ResolvedTypeface becomes the new head of the
                // cache's linked entries, and that entry's value is used as the typeface.
                if (!(result instanceof ResolvedTypeface)) {
                    TypefaceCacheEntry previous = typefaceCache.latest;
                    Object resolved = (typefaceCache.latest = new TypefaceCacheEntry(result, previous)).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    Object resolved = ((ResolvedTypeface) result).value;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                // The span covers start inclusive to end exclusive in the Spannable.
                spannable.setSpan(new FontSpan(typeface, 1), start, end, 33);
                return unitValue;
            }
        }
    }
}
