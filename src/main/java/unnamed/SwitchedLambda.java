/*
 * Each branch casts input and captured to the types that branch expects, so a kind paired with the
 * wrong captured value or input fails with ClassCastException. Most branches run side effects and
 * return Unit.INSTANCE, while kinds 1, 2, 3, 5, 7, 11, 19, 23 and 25 return a computed value. Kind
 * 11 creates further kind-11 instances to walk child nodes. Kind 12 shares the static
 * OnceFlag.started with every other instance. Apart from that flag, the class keeps no state
 * beyond its two final fields.
 */
package unnamed;

import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.MotionEvent;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import java.util.List;
import java.util.Map;
import java.util.Set;

// One-argument function object: kind picks the branch of invoke, captured is the
// value that branch works on.
public final class SwitchedLambda extends AbstractIntTask implements ClickCallback {

    public final int kind;            // selects the branch of invoke
    public final Object captured;     // value the selected branch works on

    public SwitchedLambda(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object input) {
        // Scratch value shared by the branches; case 7 keeps the clamped alpha in it.
        float floatResult = 0;
        switch (this.kind) {
            case 0: { // { NodeState ->
                NodeState nodeState = (NodeState) input;
                Tree tree = (Tree) this.captured;
                // Only a ready node contributes: an enabled config is applied first, then each
                // spec-to-count entry of the config is added to the tree under the node's root.
                if (nodeState.isReady()) {
                    if (nodeState.getConfig().enabled) {
                        nodeState.apply();
                    }
                    for (Map.Entry entry
                            : (Set<Map.Entry>) nodeState.getConfig().entries.entrySet()) {
                        Tree.addEntry(tree, (MotionSpec) entry.getKey(),
                                ((Number) entry.getValue()).intValue(), nodeState.getRoot());
                    }
                    Node parentNode = nodeState.getRoot().parent;
                    // Climbs from the root's parent up to the tree's root node, re-adding every
                    // spec recorded for each ancestor with its current count. parent is
                    // dereferenced without a null check, so the chain must reach that root node.
                    while (!parentNode.equals(tree.root.getRootNode())) {
                        for (MotionSpec motionSpec : (Set<MotionSpec>) tree.childrenOf(parentNode).keySet()) {
                            Tree.addEntry(tree, motionSpec,
                                    tree.countOf(parentNode, motionSpec), parentNode);
                        }
                        parentNode = parentNode.parent;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: { // { ActionEvent ->
                ActionEvent actionEvent = (ActionEvent) input;
                Resolver resolver = (Resolver) this.captured;
                // Returns whatever the captured resolver produces for the event's payload.
                return resolver.resolve(actionEvent.payload);
            }
            case 2: { // { ActionEvent ->
                ActionEvent actionEvent = (ActionEvent) input;
                Resources resources = (Resources) this.captured;
                return ResourceFormatter.format(actionEvent, resources);
            }
            case 3: { // { EventToken ->
                EventToken eventToken = (EventToken) input;
                Controller controller = (Controller) this.captured;
                // Each call builds a new ControllerTask around the captured controller.
                return new ControllerTask(controller, 1);
            }
            case 4: { // { DensityScope ->
                DensityScope density = (DensityScope) input;
                ((Presenter) this.captured).onDensityChanged(density);
                return Unit.INSTANCE;
            }
            case 5: { // { Object ->
                // Returns the equality result of the input against the captured value, so this
                // kind works as a predicate.
                return ComparisonUtils.areEqual(input, this.captured);
            }
            case 6: { // { Scope ->
                Scope scope = (Scope) input;
                ((ScopeAction) this.captured).invoke(scope);
                scope.close();
                return Unit.INSTANCE;
            }
            case 7: { // { LabColor ->
                LabColor labColor = (LabColor) input;
                // Clamps lightness and alpha to 0..1 and the a and b channels to -0.5..0.5 before
                // building the Lab colour. For example, lightness 1.3, a -0.8 and b 0.2 become
                // 1.0, -0.5 and 0.2.
                float lightness = labColor.lightness;
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 1.0f) {
                    lightness = 1.0f;
                }
                float aChannel = labColor.aChannel;
                if (aChannel < -0.5f) {
                    aChannel = -0.5f;
                }
                if (aChannel > 0.5f) {
                    aChannel = 0.5f;
                }
                float bChannel = labColor.bChannel;
                if (bChannel < -0.5f) {
                    bChannel = -0.5f;
                }
                if (bChannel > 0.5f) {
                    bChannel = 0.5f;
                }
                float colorAlpha = labColor.alpha;
                if (colorAlpha < 0.0f) {
                    colorAlpha = 0.0f;
                }
                // NaN passes through unchanged
                if (!(colorAlpha > 1.0f)) {
                    floatResult = colorAlpha;
                } else {
                    floatResult = 1.0f;
                }
                // The clamped Lab colour is converted into the captured ColorSpace and returned
                // boxed in a Color.
                long converted = Color.convert(
                        ColorSpaces.createLab(lightness, aChannel, bChannel, floatResult, ColorConstants.SRGB),
                        (ColorSpace) this.captured);
                return new Color(converted);
            }
            case 8: { // { Throwable ->
                Throwable thrown = (Throwable) input;
                // A null throwable cancels nothing; any non-null one cancels the captured signal.
                if (thrown != null) {
                    ((CancellationSignal) this.captured).cancel();
                }
                return Unit.INSTANCE;
            }
            case 9: { // { Throwable —
                Throwable thrown = (Throwable) input;
                LoaderSession loaderSession = (LoaderSession) this.captured;
                if (thrown != null) {
                    // An error is published only for a non-null throwable, but the resource is
                    // closed on every call whenever resourceState's mode is not UNINITIALIZED.
                    loaderSession.errorState.setValue(new ErrorEvent(thrown));
                }
                if (loaderSession.resourceState.mode != Alignment.UNINITIALIZED) {
                    ((Resource) loaderSession.resourceState.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 10: { // { LogSink ->
                LogSink logSink = (LogSink) input;
                Pair pair = (Pair) this.captured;
                // The first element of the captured pair must be a String.
                TextLogger.log(logSink, (String) pair.first);
                return Unit.INSTANCE;
            }
            case 11: { // { LayoutNode —
                TraversalResult traversalResult = TraversalResult.ContinueTraversal;
                LayoutNode layoutNode = (LayoutNode) input;
                // An inactive node tells the walker to skip its whole subtree, and its child and
                // sibling links are left as they are.
                if (!layoutNode.modifierInfo.active) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                LayoutNode child = layoutNode.child;
                if (child != null) {
                    SearchTarget searchTarget = (SearchTarget) this.captured;
                    // The child is checked by a new kind-11 instance on the same target, and its
                    // subtree is walked with that instance only when the check answers
                    // ContinueTraversal.
                    SwitchedLambda delegate = new SwitchedLambda(searchTarget, 11);
                    if (delegate.invoke(child) == traversalResult) {
                        TreeWalker.walk(child, delegate);
                    }
                }
                // On every active node these links end up null, whatever the child returned, and
                // the branch always answers ContinueTraversal.
                layoutNode.child = null;
                layoutNode.sibling = null;
                return traversalResult;
            }
            case 12: { // { Unit -
                Unit unitResult = Unit.INSTANCE;
                // compareAndSet lets only the caller that flips the flag from false to true open
                // the captured gate; every later call returns Unit without touching it.
                if (OnceFlag.started.compareAndSet(false, true)) {
                    ((Gate) this.captured).open(unitResult);
                    return unitResult;
                }
                return unitResult;
            }
            case 13: { // { TransactionScope ->
                TransactionScope transactionScope = (TransactionScope) input;
                ScreenshotSource screenshotSource = (ScreenshotSource) this.captured;
                PendingTarget pending = screenshotSource.pending;
                // The scoped path needs all three conditions: attached, ready and a pending
                // target. Otherwise capture runs directly on the given scope.
                if (screenshotSource.attached && screenshotSource.ready && pending != null) {
                    Transaction transaction = transactionScope.transaction();
                    // The savepoint id is read before begin so the finally block can roll back to
                    // the point reached before the attach.
                    long savepointId = transaction.savepointId();
                    transaction.connection().begin();
                    try {
                        ((Transaction) ((TransactionHolder) transaction.holder).inner)
                                .connection().attach(pending);
                        screenshotSource.capture(transactionScope);
                    } finally {
                        // Runs even when attach or capture throws, ending the connection before
                        // rolling back.
                        transaction.connection().end();
                        transaction.rollbackTo(savepointId);
                    }
                } else {
                    screenshotSource.capture(transactionScope);
                }
                return Unit.INSTANCE;
            }
            case 14: { // { TransactionScope ->
                TransactionScope transactionScope = (TransactionScope) input;
                Renderer renderer = (Renderer) this.captured;
                WriterConnection writerConnection = transactionScope.transaction().connection();
                ComposeFunction2 composeFunction2 = renderer.onDraw;
                // With no onDraw set nothing is drawn; otherwise onDraw gets the writer connection
                // and the transaction's screenshot, which must be a ScreenshotSource.
                if (composeFunction2 != null) {
                    composeFunction2.invoke(
                            writerConnection,
                            (ScreenshotSource) transactionScope.transaction().screenshot);
                }
                return Unit.INSTANCE;
            }
            case 15: { // { ActionHolder ->
                ActionHolder actionHolder = (ActionHolder) input;
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.captured;
                // The dispatcher sees the holder first, and the optional callback runs afterwards
                // with the same holder.
                actionDispatcher.dispatch(actionHolder);
                ClickCallback callback = actionDispatcher.callback;
                if (callback != null) {
                    callback.invoke(actionHolder);
                }
                return Unit.INSTANCE;
            }
            case 16: { // { Subscriber ->
                Subscriber subscriber = (Subscriber) input;
                Disposable disposable = subscriber.disposable;
                // Any live disposable is unsubscribed and cleared before the listener list is
                // searched.
                if (disposable != null) {
                    subscriber.unsubscribe(disposable);
                    subscriber.disposable = null;
                }
                Registry registry = (Registry) this.captured;
                ListenerList listeners = registry.listeners;
                int removeIndex = -1;
                {
                    Object[] items = listeners.items;
                    int count = listeners.size;
                    // Only the first listener equal to the subscriber is removed: for [a, s, s],
                    // index 1 goes and [a, s] remains.
                    for (int idx = 0; idx < count; idx++) {
                        Listener item = (Listener) items[idx];
                        if (ComparisonUtils.areEqual(item, subscriber)) {
                            removeIndex = idx;
                            break;
                        }
                    }
                }
                if (removeIndex >= 0) {
                    listeners.removeAt(removeIndex);
                }
                // onEmpty fires whenever the list ends up empty, including when nothing was
                // removed because it was already empty.
                if (listeners.size == 0) {
                    registry.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17: { // { LayerScope →
                LayerScope layerScope = (LayerScope) input;
                FloatSupplier floatSupplier = (FloatSupplier) this.captured;
                Float supplied = ((Number) floatSupplier.get()).floatValue();
                float progress = supplied;
                float width = LayerUtils.measureWidth(layerScope, progress);
                float height = LayerUtils.measureHeight(layerScope, progress);
                // Width over height, with 1 when height is zero to avoid an infinite or NaN scale;
                // width 20 and height 10 give 2.0.
                float scaleY = (height != 0.0f) ? (width / height) : 1.0f;
                layerScope.setScaleY(scaleY);
                layerScope.setRotationZ(LayerUtils.DEFAULT_MODE);
                return Unit.INSTANCE;
            }
            case 18: { // { PackedInt ->
                PackedInt packedInt = (PackedInt) input;
                ScrollPosition scrollPosition = (ScrollPosition) this.captured;
                long packedValue = packedInt.packed;
                // Takes the upper 32 bits of the packed long: packed (5L << 32) | 7 gives 5, and
                // the lower half is discarded.
                int upperInt = (int) (packedValue >> 32);
                scrollPosition.setOffset(upperInt);
                return Unit.INSTANCE;
            }
            case 19: { // { Registration ->
                Registration registration = (Registration) input;
                ListenerList listeners = (ListenerList) this.captured;
                listeners.add(registration);
                return Boolean.TRUE;
            }
            case 20: { // { MotionEvent ->
                MotionEvent event = (MotionEvent) input;
                TouchHost touchHost = (TouchHost) this.captured;
                // The host's callback must be a TouchCallback; the event is forwarded to it
                // unchanged.
                TouchCallback touchCallback = (TouchCallback) touchHost.getCallback();
                touchCallback.invoke(event);
                return Unit.INSTANCE;
            }
            case 21: { // { WriterConnection ->
                WriterConnection writerConnection = (WriterConnection) input;
                ((ComposeFunction2) this.captured).invoke(writerConnection, null);
                return Unit.INSTANCE;
            }
            case 22: { // { LogSink ->
                LogSink logSink = (LogSink) input;
                TextHolder textHolder = (TextHolder) this.captured;
                // Logs the captured holder's text through TextLogger's warning path.
                TextLogger.logWarning(logSink, textHolder.text);
                return Unit.INSTANCE;
            }
            case 23: { // { List ->
                List<Float> list = (List<Float>) input;
                FloatProvider floatProvider = (FloatProvider) this.captured;
                // The provider must yield a Float; the list grows by one element and the branch
                // always reports true.
                list.add((Float) floatProvider.invoke());
                return true;
            }
            case 24: { // { LayerScope →
                LayerScope layerScope = (LayerScope) input;
                ShadowGraphicsLayerElement shapeLayer = (ShadowGraphicsLayerElement) this.captured;
                // Elevation is a fixed 3 scaled by display density: density 2.0 gives 6.0.
                float elevation = 3.0f * layerScope.density.getDensity();
                layerScope.setShadowElevation(elevation);
                layerScope.setShape(shapeLayer.a);
                layerScope.setClip(shapeLayer.b);
                layerScope.setAmbientShadowColor(shapeLayer.c);
                layerScope.setSpotShadowColor(shapeLayer.d);
                return Unit.INSTANCE;
            }
            case 25: { // { Number ->
                Number paddingInput = (Number) input;
                DensityScope densityScope = (DensityScope) this.captured;
                floatResult = paddingInput.floatValue();
                float extraSpace = 56.0f;
                return densityScope.toPx(extraSpace);
            }
            case 26: { // { LayerScope →
                LayerScope layerScope = (LayerScope) input;
                LayerProperties properties = (LayerProperties) this.captured;
                layerScope.setScaleX(properties.scaleX);
                layerScope.setScaleY(properties.scaleY);
                layerScope.setAlpha(properties.alpha);
                float translationX = properties.translationX;
                // Translation, rotation X/Y and compositing strategy are written directly and set
                // their own dirtyFlags bit only when the value changes, so reapplying identical
                // properties leaves those bits alone. A NaN value always differs from itself and
                // marks its bit every time.
                if (layerScope.translationX != translationX) {
                    layerScope.dirtyFlags |= 8;
                    layerScope.translationX = translationX;
                }
                float translationY = properties.translationY;
                if (layerScope.translationY != translationY) {
                    layerScope.dirtyFlags |= 16;
                    layerScope.translationY = translationY;
                }
                layerScope.setShadowElevation(properties.shadowElevation);
                float rotationX = properties.rotationX;
                if (layerScope.rotationX != rotationX) {
                    layerScope.dirtyFlags |= 1024;
                    layerScope.rotationX = rotationX;
                }
                float rotationY = properties.rotationY;
                if (layerScope.rotationY != rotationY) {
                    layerScope.dirtyFlags |= 2048;
                    layerScope.rotationY = rotationY;
                }
                layerScope.setRotationZ(properties.rotationZ);
                layerScope.setShape(properties.shape);
                layerScope.setClip(properties.clip);
                layerScope.setAmbientShadowColor(properties.ambientShadowColor);
                layerScope.setSpotShadowColor(properties.spotShadowColor);
                int existingStrategy = layerScope.compositingStrategy;
                int newStrategy = properties.compositingStrategy;
                if (existingStrategy != newStrategy) {
                    layerScope.dirtyFlags |= 524288;
                    layerScope.compositingStrategy = newStrategy;
                }
                return Unit.INSTANCE;
            }
            default: { // { Throwable ->
                Throwable thrown = (Throwable) input;
                ScopeHolder holder = (ScopeHolder) this.captured;
                // The job is cancelled with the incoming throwable, which may be null, and the
                // holder's reference is cleared either way.
                Cancellable cancellable = holder.job;
                if (cancellable != null) {
                    cancellable.cancel(thrown);
                }
                holder.job = null;
                return Unit.INSTANCE;
            }
        }
    }
}
