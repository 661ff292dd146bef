/*
 * Packs many small callbacks into one ClickCallback. caseId picks the body that invoke runs, and
 * capturedFirst and capturedSecond hold that body's two captured values, cast to whatever types
 * the case expects. The general constructor sets all three fields, while the text-link constructor
 * fixes the case at 17. The bodies cover list building, function and step composition, layout
 * placement, controller shutdown, location and image upload for RespBuilderViewModel, link styling
 * and clipping, transition bookkeeping, scroll deltas, WebView loading and window-insets
 * registration. If a caseId is paired with captures of other types, the first cast fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.location.Location;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

public final class MultiplexedLambda implements ClickCallback {
    /**
     * Values 0 to 26 each have their own branch in invoke, and any other value, negatives
     * included, runs the window-insets default branch.
     */
    public final int caseId;
    public final Object capturedFirst;
    public final Object capturedSecond;

    /**
     * Builds a case 17 callback. linkScope is accepted but not stored, so only the range and the
     * link state reach invoke.
     */
    public MultiplexedLambda(TextLinkScope linkScope, AnnotatedRange range, TextLinkState linkState) {
        this.caseId = 17;
        this.capturedFirst = range;
        this.capturedSecond = linkState;
    }

    // Adds the entry to the registry while it is active and removes it otherwise.
    private final Object runSynchronized(Object entryObject) {
        LockedRegistry registry = (LockedRegistry) this.capturedFirst;
        RegistryKey key = (RegistryKey) this.capturedSecond;
        RegistryEntry entry = (RegistryEntry) entryObject;
        SyncLock lock = (SyncLock) registry.lock;
        // Holding registry.lock makes the isActive check and the put or remove a single step, so a
        // concurrent call cannot update entries between this call's read and its write.
        synchronized (lock) {
            boolean active = entry.isActive();
            EntryMap entries = (EntryMap) registry.entries;
            if (active) {
                entries.putEntry(key, entry);
            } else {
                entries.removeEntry(key);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the body chosen by caseId on the single argument. Cases 1 to 4 return a computed value.
     * Cases 15, 20 to 23 and the default return a DisposeHandle or SimpleDisposable. Every other
     * case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object interactionSource) {
        switch (this.caseId) {
            case 0:
                ItemsUiState itemsState = (ItemsUiState) this.capturedFirst;
                ItemsListCallbacks itemsCallbacks = (ItemsListCallbacks) this.capturedSecond;
                LazyListBuilder listBuilder = (LazyListBuilder) interactionSource;
                List itemList = itemsState.items;
                // Adds one list item per entry, with a content-type lambda and a content slot that
                // both read itemList. The count is taken once here, so the builder sees the list's
                // size at this moment. The key argument is null.
                listBuilder.addItems(itemList.size(), null, new ListContentTypeLambda(13, itemList), new ContentSlot(802480018, new ListItemContentLambda(itemList, itemsCallbacks, 4), true));
                return Unit.INSTANCE;
            case 1:
                // Composes two stages, capturedSecond first and capturedFirst second. For example,
                // if second is x+1 and first is x*2, an input of 3 becomes 4 and then 8.
                Object intermediate = ((MappingStage) this.capturedSecond).transform.invoke(interactionSource);
                return ((MappingStage) ((FunctionStage) this.capturedFirst)).transform.invoke(intermediate);
            case 2:
                StepFunction firstStep = (StepFunction) this.capturedFirst;
                StepFunction secondStep = (StepFunction) this.capturedSecond;
                // If the first step continues, its value feeds the second step. A StepDone from
                // the second step is completed by the first step against the original input, and a
                // StepContinue from it is rewrapped. A StepDone from the first step is returned as
                // is. Any other result type goes to Assertions.unexpectedType, followed by a null
                // return.
                FlowBuilders firstResult = firstStep.step(interactionSource);
                if (firstResult instanceof StepContinue) {
                    FlowBuilders secondResult = secondStep.step(((StepContinue) firstResult).value);
                    if (secondResult instanceof StepDone) {
                        return new StepDone(firstStep.complete(interactionSource, ((StepDone) secondResult).value));
                    }
                    if (secondResult instanceof StepContinue) {
                        return new StepContinue(((StepContinue) secondResult).value);
                    }
                    Assertions.unexpectedType();
                    return null;
                } else if (firstResult instanceof StepDone) {
                    return firstResult;
                } else {
                    Assertions.unexpectedType();
                    return null;
                }
            case 3:
                // Completes the captured step with the argument and the stored second value.
                return ((StepFunction) this.capturedFirst).complete(interactionSource, this.capturedSecond);
            case 4:
                // Delegates to applyWith with the captured callback and the argument, returning
                // whatever it yields.
                return ((FunctionApplier) this.capturedFirst).applyWith((ClickCallback) this.capturedSecond, interactionSource);
            case 5:
                OffsetNode offsetNode = (OffsetNode) this.capturedFirst;
                PlaceableItem placeable = (PlaceableItem) this.capturedSecond;
                PlacementContext placementContext = (PlacementContext) interactionSource;
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.offsetX;
                // Both offsets are rounded through StringMasker.roundToPx first. rtlAware chooses
                // placeRelativeAt, and placeAt is used otherwise.
                if (rtlAware) {
                    PlacementContext.placeRelativeAt(placementContext, placeable, StringMasker.roundToPx(placementContext, offsetX), StringMasker.roundToPx(placementContext, offsetNode.offsetY));
                    return Unit.INSTANCE;
                }
                PlacementContext.placeAt(placementContext, placeable, StringMasker.roundToPx(placementContext, offsetX), StringMasker.roundToPx(placementContext, offsetNode.offsetY));
                return Unit.INSTANCE;
            case 6:
                StateFlowHolder placementState = (UiStateHolder) this.capturedFirst;
                ArrayList placeables = (ArrayList) this.capturedSecond;
                PlacementContext placementContext2 = (PlacementContext) interactionSource;
                ListPlacementLambda placementLambda = new ListPlacementLambda(placeables, 1);
                // placingChildren is true only while the ListPlacementLambda places the children
                // and is cleared right after, and only then is placementState read.
                placementContext2.placingChildren = true;
                placementLambda.invoke(placementContext2);
                placementContext2.placingChildren = false;
                placementState.getValue();
                return Unit.INSTANCE;
            case 7:
                PreferenciasUiState preferenciasUiState = (PreferenciasUiState) this.capturedFirst;
                PreferenciasCallbacks preferenciasCallbacks = (PreferenciasCallbacks) this.capturedSecond;
                LazyListBuilder listBuilder2 = (LazyListBuilder) interactionSource;
                listBuilder2.getClass();
                // Schedules content with AppUtils.fastExitSpec before adding the items. The items
                // follow the same shape as case 0, but with content-type variant 14 and item
                // lambda variant 5.
                SharedHelpers.scheduleContent(listBuilder2, AppUtils.fastExitSpec);
                List preferencias = preferenciasUiState.preferencias;
                listBuilder2.addItems(preferencias.size(), null, new ListContentTypeLambda(14, preferencias), new ContentSlot(802480018, new ListItemContentLambda(preferencias, preferenciasCallbacks, 5), true));
                return Unit.INSTANCE;
            case 8:
                ValueCollector valueCollector = (ValueCollector) this.capturedFirst;
                ValueListener valueListener = (ValueListener) this.capturedSecond;
                // The collector always receives the value. The optional listener is called second,
                // and only when it is non-null.
                valueCollector.emitValue(interactionSource);
                if (valueListener != null) {
                    valueListener.onValue(interactionSource);
                }
                return Unit.INSTANCE;
            case 9:
                ShutdownController controller = (ShutdownController) this.capturedFirst;
                Throwable cause = (Throwable) this.capturedSecond;
                Throwable failure = (Throwable) interactionSource;
                // Recording closeCause and moving the state to ShutDown happen under one hold of
                // stateLock. A non-null failure that is not a CancellationException is attached to
                // cause as suppressed, and a cancellation is dropped. With no cause, closeCause
                // becomes null whatever the failure is.
                synchronized (controller.stateLock) {
                    if (cause != null) {
                        if (failure != null) {
                            Throwable suppressed = failure instanceof CancellationException ? null : failure;
                            if (suppressed != null) {
                                ExceptionHelpers.addSuppressedTo(cause, suppressed);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    controller.closeCause = cause;
                    MutableStateFlow stateFlow = controller.state;
                    ControllerState shutDown = ControllerState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.updateState(null, shutDown);
                }
                return Unit.INSTANCE;
            case 10:
                RespBuilderViewModel respBuilderViewModel = (RespBuilderViewModel) this.capturedFirst;
                LocationClient locationClient = (LocationClient) this.capturedSecond;
                Location location = (Location) interactionSource;
                // A known location goes straight to prosseguirComRastreamento with its latitude
                // and longitude. When it is null, a fresh getCurrentLocation request is made
                // instead. Success of that request goes through ViewModelCallback variant 19 and
                // failure through FailureListenerAdapter variant 1.
                if (location != null) {
                    respBuilderViewModel.prosseguirComRastreamento(location.getLatitude(), location.getLongitude());
                    return Unit.INSTANCE;
                }
                Task currentLocationTask = locationClient.getCurrentLocation(new CancellationTokenSource().getToken());
                ViewModelCallback successCallback = new ViewModelCallback(respBuilderViewModel, 19);
                currentLocationTask.addOnSuccessListener(new SuccessListenerAdapter(successCallback, 25)).addOnFailureListener(new FailureListenerAdapter(respBuilderViewModel, 1));
                return Unit.INSTANCE;
            case 11:
                RespBuilderViewModel respBuilderViewModel2 = (RespBuilderViewModel) this.capturedFirst;
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.capturedSecond;
                Bitmap bitmap = (Bitmap) interactionSource;
                if (bitmap != null) {
                    // The target component is found from the screen state's current
                    // indexViewInteracao and indexComponenteInteracao. The state is read again on
                    // each getValue, so these indexes must point to an UploadComponentUI inside
                    // the current views.
                    UploadComponentUI uploadComponent = (UploadComponentUI) ((RespBuilderViewUI) ((RespBuilderScreenUIState) stateFlowHolder.getValue()).getRespBuilderViews().get(((RespBuilderScreenUIState) stateFlowHolder.getValue()).getIndexViewInteracao())).componentes.get(((RespBuilderScreenUIState) stateFlowHolder.getValue()).getIndexComponenteInteracao());
                    UploadComponentConfig uploadConfig = uploadComponent.config;
                    int maxArquivos = uploadConfig.limits.maxArquivos;
                    // The file-count check comes first. For example, with maxArquivos 3 and three
                    // files already attached, the capture is rejected before its size is looked
                    // at.
                    if (uploadComponent.arquivos.size() >= maxArquivos) {
                        respBuilderViewModel2.limiteArquivosExcedido(maxArquivos);
                        return Unit.INSTANCE;
                    }
                    // The bitmap's in-memory allocation is integer-divided by 1000, not the JPEG
                    // size produced below. For example, with tamanhoMaximo 500, 500,999 bytes
                    // gives 500 and passes, while 501,000 bytes gives 501 and is rejected.
                    int tamanhoMaximo = uploadConfig.limits.tamanhoMaximo;
                    // Size limit is compared in kilobytes
                    if (bitmap.getAllocationByteCount() / 1000 > tamanhoMaximo) {
                        respBuilderViewModel2.limiteTamanhoArquivoExcedido(tamanhoMaximo);
                        return Unit.INSTANCE;
                    } else {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Accepted bitmaps are compressed to JPEG at quality 80, and the bytes are
                        // kept both as a byte list and as Base64.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // Base64 flag 0 is DEFAULT, which breaks the output into lines, so newline
                        // and carriage-return characters are stripped to give one unbroken string.
                        String encoded = StringUtils.replaceAll(StringUtils.replaceAll(Base64.encodeToString(byteArray, 0), "\n", ""), "\r", "");
                        List byteList = ArrayHelper.toByteList(byteArray);
                        // Each name calls System.currentTimeMillis on its own, so nomeArquivo and
                        // nomeOriginal can differ if the clock ticks between the two calls.
                        String nomeArquivo = "captura_imagem_" + System.currentTimeMillis() + ".jpeg";
                        String nomeOriginal = "captura_imagem_" + System.currentTimeMillis() + ".jpeg";
                        respBuilderViewModel2.anexarArquivo(((RespBuilderScreenUIState) stateFlowHolder.getValue()).getIndexViewInteracao(), ((RespBuilderScreenUIState) stateFlowHolder.getValue()).getIndexComponenteInteracao(), new ItemUploadUI(byteList, encoded, 1, nomeArquivo, "2", "image/jpeg", nomeOriginal, encoded));
                        return Unit.INSTANCE;
                    }
                }
                // A null bitmap changes nothing.
                return Unit.INSTANCE;
            case 12:
                SliderConfig sliderConfig = (SliderConfig) this.capturedFirst;
                InputProcessor inputProcessor = (InputProcessor) this.capturedSecond;
                long packedOffset = ((OffsetValue) interactionSource).packedValue;
                // A horizontal processor projects the packed offset with axis selector 1, and any
                // other orientation uses selector 2. The projection is passed to
                // sliderConfig.update.
                sliderConfig.update(1, inputProcessor.orientation == LayoutOrientation.Horizontal ? RangeExtensions.projectOnAxis(0.0F, 1, packedOffset) : RangeExtensions.projectOnAxis(0.0F, 2, packedOffset));
                return Unit.INSTANCE;
            case 13:
                FilePickerLauncher filePickerLauncher = (FilePickerLauncher) this.capturedFirst;
                IntStateHolder selectedState = (IntStateHolder) this.capturedSecond;
                Integer selected = (Integer) interactionSource;
                // The selected index is stored before the picker is launched, and the picker is
                // limited to the PKCS#12 MIME type application/x-pkcs12.
                selectedState.setValue(selected);
                filePickerLauncher.launch("application/x-pkcs12");
                return Unit.INSTANCE;
            case 14:
                StateViewModel stateViewModel = (StateViewModel) this.capturedFirst;
                AttachmentSpec attachmentSpec = (AttachmentSpec) this.capturedSecond;
                ((Long) interactionSource).getClass();
                // The Long argument is only null-checked through getClass. The work runs as
                // ViewModelCoroutine variant 28, launched in the view model's scope.
                FlowBuilders.launchCoroutine(CoroutineUtils.scopeOf(stateViewModel), null, new ViewModelCoroutine(stateViewModel, attachmentSpec, null, 28), 3);
                return Unit.INSTANCE;
            case 15:
                UiStateHolder uiStateHolder2 = (UiStateHolder) this.capturedFirst;
                SessionUseCase sessionUseCase = (SessionUseCase) this.capturedSecond;
                EffectScope disposableEffectScope = (EffectScope) interactionSource;
                // Returns DisposeHandle variant 7 holding the state holder and the session use
                // case. The effect scope is not read.
                return new DisposeHandle(7, uiStateHolder2, sessionUseCase);
            case 16:
                CollectorCallback beforeClose = (CollectorCallback) this.capturedFirst;
                CollectorCallback closeCondition = (CollectorCallback) this.capturedSecond;
                ClosableResource resource = (ClosableResource) interactionSource;
                // beforeClose always runs first. The resource is then closed when closeCondition
                // is null or returns true, and stays open when it returns false.
                beforeClose.invoke();
                if (closeCondition != null ? ((Boolean) closeCondition.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return Unit.INSTANCE;
            case 17:
                AnnotatedRange linkRange = (AnnotatedRange) this.capturedFirst;
                IntStateHolder interactionState = ((TextLinkState) this.capturedSecond).interactionState;
                StyledTextHolder textHolder = (StyledTextHolder) interactionSource;
                // getStyles may return null, and in that case the base, focused and hovered styles
                // are all null.
                LinkAnnotationItem link = (LinkAnnotationItem) linkRange.item;
                LinkStyles styles = link.getStyles();
                SpanStyleValue baseStyle = styles != null ? styles.style : null;
                // Merge the base style with the focused, hovered and pressed styles that currently apply
                SpanStyleValue focusedStyle;
                LinkStyles focusedStyles;
                // Bits 1, 2 and 4 of interactionState select the focused, hovered and pressed
                // styles. For example, state 5 gives base merged with focused and then with
                // pressed, and the hovered style is skipped.
                if ((1 & interactionState.getIntValue()) != 0 && (focusedStyles = link.getStyles()) != null) {
                    focusedStyle = focusedStyles.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                SpanStyleValue hoveredStyle;
                LinkStyles hoveredStyles;
                if ((2 & interactionState.getIntValue()) != 0 && (hoveredStyles = link.getStyles()) != null) {
                    hoveredStyle = hoveredStyles.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                SpanStyleValue pressedStyle = null;
                if ((interactionState.getIntValue() & 4) != 0) {
                    LinkStyles pressedStyles = link.getStyles();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.pressedStyle;
                    }
                }
                // When the base, focused and hovered styles are all null, the pressed style alone,
                // possibly null, becomes mergedStyle.
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                RefHolder ref = new RefHolder();
                StyledText originalText = textHolder.original;
                RangeMapperLambda rangeMapper = new RangeMapperLambda(ref, linkRange, mergedStyle, 15);
                originalText.getClass();
                StyledTextBuilder textBuilder = new StyledTextBuilder(originalText);
                ArrayList ranges = textBuilder.ranges;
                int rangeCount = ranges.size();
                // Each range of a builder seeded from the original text is replaced by
                // rangeMapper's result, which has the link range and merged style. The rebuilt
                // text goes to textHolder.styled, and textHolder.original is not reassigned.
                for (int rangeIndex = 0; rangeIndex < rangeCount; rangeIndex++) {
                    AnnotatedRange mapped = (AnnotatedRange) rangeMapper.invoke(((MutableRange) ranges.get(rangeIndex)).toRange(Integer.MIN_VALUE));
                    ranges.set(rangeIndex, new MutableRange(mapped.start, mapped.end, mapped.item, mapped.tag));
                }
                textHolder.styled = textBuilder.build();
                return Unit.INSTANCE;
            case 18:
                TextLinkScope linkScope = (TextLinkScope) this.capturedFirst;
                AnnotatedRange clipRange = (AnnotatedRange) this.capturedSecond;
                LayerProperties layer = (LayerProperties) interactionSource;
                StyledText scopeText = linkScope.text;
                ObservableState layoutState = linkScope.layoutResultState;
                TextLayoutData layoutData = (TextLayoutData) layoutState.getValue();
                StyledText layoutText;
                TextLayoutSource layoutSource;
                if (layoutData != null && (layoutSource = layoutData.layoutInput) != null) {
                    layoutText = layoutSource.text;
                } else {
                    layoutText = null;
                }
                AndroidPathShape pathShape;
                // A clip shape is built only when the current layout result was produced for the
                // scope's own text. A missing or different layout, or a range with no visible
                // part, leaves the layer untouched.
                if (ObjectUtils.areEqual(scopeText, layoutText)) {
                    TextLayoutData currentLayout = (TextLayoutData) layoutState.getValue();
                    if (currentLayout != null) {
                        ParagraphLayout paragraphs = currentLayout.multiParagraph;
                        AnnotatedRange visibleRange = TextLinkScope.resolveVisibleRange(clipRange, currentLayout);
                        if (visibleRange != null) {
                            int end = visibleRange.end;
                            int start = visibleRange.start;
                            pathShape = currentLayout.getPathForRange(start, end);
                            BoundingRect startBox = currentLayout.getBoundingBox(start);
                            int lastIndex = end - 1;
                            BoundingRect lastBox = currentLayout.getBoundingBox(lastIndex);
                            // On a single line, left is the smaller left edge of the first and
                            // last character boxes. For example, boxes at 90 and 40 give 40. A
                            // range spanning lines uses 0, so only its top is shifted.
                            float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(lastIndex) ? Math.min(lastBox.left, startBox.left) : 0.0F;
                            float top = startBox.top;
                            // Packs (left, top) into one long and negates both halves
                            long translation = ((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L;
                            Matrix matrix = pathShape.transformMatrix;
                            // The path's matrix is created on first use and reset on later calls,
                            // so no earlier translation accumulates.
                            if (matrix == null) {
                                pathShape.transformMatrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix matrix2 = pathShape.transformMatrix;
                            matrix2.getClass();
                            // For example, left 40 and top 12 give a translation of (-40, -12),
                            // which moves the path so the link's top-left corner sits at the layer
                            // origin.
                            matrix2.setTranslate(Float.intBitsToFloat((int) (translation >> 32)), Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                            Path linkPath = pathShape.path;
                            Matrix matrix3 = pathShape.transformMatrix;
                            matrix3.getClass();
                            linkPath.transform(matrix3);
                        } else {
                            pathShape = null;
                        }
                    } else {
                        pathShape = null;
                    }
                } else {
                    pathShape = null;
                }
                // Clipping is turned on only together with a shape.
                if (pathShape != null) {
                    layer.setShape(new LinkShapeOutline(pathShape));
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            case 19:
                List placements = (List) this.capturedFirst;
                List lazyPlacements = (List) this.capturedSecond;
                PlacementContext placementContext3 = (PlacementContext) interactionSource;
                // Either list may be null and is then skipped. The first list holds fixed packed
                // offsets. The second list's offsets are computed now by each provider, and a null
                // provider places at packed offset 0.
                if (placements != null) {
                    int size = placements.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        Pair pair = (Pair) placements.get(i4);
                        PlacementContext.placeAtOffset(placementContext3, (PlaceableItem) pair.first, ((IntOffsetValue) pair.second).packedValue);
                    }
                }
                if (lazyPlacements != null) {
                    int size2 = lazyPlacements.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        Pair pair2 = (Pair) lazyPlacements.get(i5);
                        PlaceableItem placeable2 = (PlaceableItem) pair2.first;
                        CollectorCallback offsetProvider = (CollectorCallback) pair2.second;
                        PlacementContext.placeAtOffset(placementContext3, placeable2, offsetProvider != null ? ((IntOffsetValue) offsetProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            case 20:
                // Launches a TransitionCoroutine for the node in the captured scope, then returns
                // SimpleDisposable variant 3.
                FlowBuilders.launchCoroutine((CoroutineScope) this.capturedFirst, null, new TransitionCoroutine((TransitionNode) this.capturedSecond, null), 1);
                return new SimpleDisposable(3);
            case 21:
                return new DisposeHandle(10, (TransitionNode) this.capturedFirst, (DeferredAnimation) this.capturedSecond);
            case 22:
                TransitionNode transitionNode = (TransitionNode) this.capturedFirst;
                // Registration happens at once, and the returned handle keeps both the parent node
                // and the added child.
                transitionNode.childTransitions.add((TransitionNode) this.capturedSecond);
                return new DisposeHandle(9, transitionNode, (TransitionNode) this.capturedSecond);
            case 23:
                TransitionNode transitionNode2 = (TransitionNode) this.capturedFirst;
                transitionNode2.animations.add((AnimationState) this.capturedSecond);
                return new DisposeHandle(11, transitionNode2, (AnimationState) this.capturedSecond);
            case 24:
                // runSynchronized reads capturedFirst as a LockedRegistry and capturedSecond as a
                // RegistryKey.
                return runSynchronized(interactionSource);
            case 25:
                ScrollDeltaAccumulator deltaAccumulator = (ScrollDeltaAccumulator) this.capturedFirst;
                ClickCallback clickCallback = (ClickCallback) this.capturedSecond;
                ((Long) interactionSource).getClass();
                // The pending delta is read and zeroed before the callback runs, so each
                // accumulated amount is passed on only once. For example, 3.5 pending gives the
                // callback 3.5 and leaves 0.
                float delta = deltaAccumulator.pendingDelta;
                deltaAccumulator.pendingDelta = 0.0f;
                clickCallback.invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
            case 26:
                WebViewState webViewState = (WebViewState) this.capturedFirst;
                UiStateHolder uiStateHolder3 = (UiStateHolder) this.capturedSecond;
                WebView webView = (WebView) interactionSource;
                webView.getClass();
                // The captured URL is loaded on every call. When the holder is true, the page is
                // also reloaded and the holder set to false, so one true value causes exactly one
                // reload.
                webView.loadUrl(webViewState.url);
                if (((Boolean) uiStateHolder3.getValue()).booleanValue()) {
                    webView.reload();
                    uiStateHolder3.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.capturedFirst;
                View view = (View) this.capturedSecond;
                EffectScope disposableEffectScope2 = (EffectScope) interactionSource;
                InsetsAttachListener insetsListener = insetsHolder.insetsListener;
                // Only the first access, when accessCount is 0, installs insetsListener as the
                // insets callback and as an attach-state listener, and requests insets if the view
                // is already attached. Later accesses only increment the count. The returned
                // DisposeHandle variant 12 holds the holder and the view.
                if (insetsHolder.accessCount == 0) {
                    WeakHashMap viewMap = ViewCompatHelpers.viewMap;
                    InsetsCallbackCompat.setCallback(view, insetsListener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    ViewCompatHelpers.setInsetsListener(view, insetsListener);
                }
                insetsHolder.accessCount++;
                return new DisposeHandle(12, insetsHolder, view);
        }
    }

    public MultiplexedLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }
}
