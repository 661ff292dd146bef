/*
 * Gathers unrelated static helpers: Compose UI functions for several screens and dialogs,
 * one-dimensional focus search over the modifier-node tree, byte, hex and stream utilities, a race
 * between two tasks, a reflective read of a system property and a listing of the app's processes.
 * Every function that takes a composer and a changed mask follows one restart-group pattern: open
 * a group with a fixed key, fold per-parameter change bits into a mask, run or skip the body, then
 * attach an update block to the restart scope. The focus helpers form one recursive cluster:
 * forwardFocusSearch and backwardFocusSearch descend through searchChildrenForward and
 * searchChildrenBackward, and reach siblings through searchAfterChild and focusSearchInParent.
 * State shared across calls lives in the lazily built icon field, the reflection cache in
 * ComposeView's static fields and the constants from the static initializer; formatDate's cache is
 * supplied by the caller.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/**
 * Abstract only because of the six instance hooks declared below; every helper here is static and
 * none of them calls those hooks.
 */
public abstract class ComposeUiHelpers {

    /**
     * Cache for getDesktopMacIcon, null until the first call builds the vector. Nothing
     * synchronizes the check and the assignment, so two first calls on different threads may each
     * build one; both describe the same path.
     */
    public static ImageVector desktopMacIcon;
    public final static ContentSlot composableStub;
    public final static ContentSlot composableStubKeyed;
    public final static DirectExecutor directExecutor;
    /**
     * Five separate NamedSymbol objects, each built from its own name string and the same second
     * argument 5, so they differ by name and by identity.
     */
    public static final NamedSymbol COMPLETING_ALREADY;
    public static final NamedSymbol COMPLETING_WAITING_CHILDREN;
    public static final NamedSymbol COMPLETING_RETRY;
    public static final NamedSymbol TOO_LATE_TO_CANCEL;
    public static final NamedSymbol SEALED;
    /**
     * Two shared EmptyState instances that differ only in the boolean given to the constructor.
     */
    public static final EmptyState EMPTY_INACTIVE;
    public static final EmptyState EMPTY_ACTIVE;
    public static final IndexedToken INDEXED_TOKEN;
    public static final PlainToken PLAIN_TOKEN;

    static {
        // Every final field is assigned exactly once in this block; directExecutor in particular
        // is read by launchRace, and static initialization ensures it is set before any race can
        // start.
        StubLambda stub = new StubLambda(0);
        composableStub = new ContentSlot(1233297031, stub, false);
        KeyedStubLambda keyedStub = new KeyedStubLambda(20);
        composableStubKeyed = new ContentSlot(-1970507674, keyedStub, false);
        directExecutor = new DirectExecutor(1);
        COMPLETING_ALREADY = new NamedSymbol("COMPLETING_ALREADY", 5);
        COMPLETING_WAITING_CHILDREN = new NamedSymbol("COMPLETING_WAITING_CHILDREN", 5);
        COMPLETING_RETRY = new NamedSymbol("COMPLETING_RETRY", 5);
        TOO_LATE_TO_CANCEL = new NamedSymbol("TOO_LATE_TO_CANCEL", 5);
        SEALED = new NamedSymbol("SEALED", 5);
        EMPTY_INACTIVE = new EmptyState(false);
        EMPTY_ACTIVE = new EmptyState(true);
        INDEXED_TOKEN = new IndexedToken(1);
        PLAIN_TOKEN = new PlainToken();
    }

    /**
     * Hooks left to subclasses; none of the static helpers in this class calls them.
     */
    public abstract boolean isSupported(Class type);

    public abstract void onLocationResult(LocationResult result);

    public abstract String[] listMethodNames(Class type);

    public abstract Method findFieldMethod(Class type, Field field);

    public abstract Constructor findConstructor(Class type);

    public abstract String getAppId();

    /**
     * Returns the cached icon if one exists; otherwise it builds the vector from two subpaths,
     * stores it and returns it.
     */
    public static final ImageVector getDesktopMacIcon() {
        ImageVector cached = ComposeUiHelpers.desktopMacIcon;
        if (cached != null) {
            return cached;
        }
        // The four 24.0 values give a 24-unit grid; every coordinate in the path below falls
        // between 1 and 23, inside it.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.DesktopMac", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
        SolidColorBrush fill = new SolidColorBrush(ColorValues.DEFAULT_FILL);
        PathBuilder path = new PathBuilder(1, false);
        // First subpath, the outer outline: from (21,2) it runs left along the top, curves to
        // (1,4), goes down to (1,16) and curves to (3,18), then out to (10,18). The stand follows:
        // a diagonal to (8,21), down to (8,22), across 8 units to (16,22), up to (16,21), a
        // diagonal back to (14,18). It then runs along the bottom to (21,18), curves to (23,16),
        // goes up to (23,4) and curves back to the start.
        path.moveTo(21.0F, 2.0F);
        path.lineTo(3.0F, 2.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(7.0F);
        path.lineToRelative(-2.0F, 3.0F);
        path.verticalLineToRelative(1.0F);
        path.horizontalLineToRelative(8.0F);
        path.verticalLineToRelative(-1.0F);
        path.lineToRelative(-2.0F, -3.0F);
        path.horizontalLineToRelative(7.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(23.0F, 4.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        // Second subpath, the rectangle from (3,4) to (21,14): it runs left along its bottom, up,
        // right along its top and down, the opposite turning direction to the outer outline. Under
        // either non-zero or even-odd filling this inner area therefore stays unfilled and the
        // screen looks hollow.
        path.moveTo(21.0F, 14.0F);
        path.lineTo(3.0F, 14.0F);
        path.lineTo(3.0F, 4.0F);
        path.horizontalLineToRelative(18.0F);
        path.verticalLineToRelative(10.0F);
        path.close();
        // The nodes of both subpaths go in as one path filled with the brush built above.
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // The assignment inside the return stores the built icon, so later calls take the early
        // return.
        return ComposeUiHelpers.desktopMacIcon = builder.build();
    }

    // Reads the "debug.layout" system property through reflection; any failure counts as disabled.
    public static boolean isDebugLayoutEnabled() {
        boolean enabled = false;
        try {
            // The class and the Method are cached in static fields of ComposeView, so the
            // reflective lookups are done once; if Class.forName throws, the field stays null and
            // the next call tries again.
            if (ComposeView.systemPropertiesClass == null) {
                ComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method cachedMethod = ComposeView.getBooleanMethod;
            Boolean fallback = null;
            if (cachedMethod == null) {
                Class propertiesClass = ComposeView.systemPropertiesClass;
                ComposeView.getBooleanMethod = propertiesClass != null
                        ? propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class) : null;
            }
            Method getBoolean = ComposeView.getBooleanMethod;
            Object value;
            if (getBoolean != null) {
                // Called with a null receiver because getBoolean is static, and with false as the
                // default, so a property that is not set reads as false.
                value = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                value = null;
            }
            // fallback is always null, so any result that is not a Boolean, including the null
            // from a missing method, compares unequal to TRUE and leaves enabled false.
            enabled = ComparisonUtils.areEqual(value instanceof Boolean ? (Boolean) value : fallback, Boolean.TRUE);
        } catch (Exception e) {}
        return enabled;
    }

    /**
     * Delegates straight to the holder's resolver: a null result comes back as null and any other
     * result unchanged, so the caller sees exactly what resolve returned.
     */
    public static final Object resolveOrNull(ResolverHolder getIfExists, ResolverKey key) {
        Object res = getIfExists.resolver.resolve(key);
        return res == null ? null : res;
    }

    // Finds the slot holding the key with the given hash; returns the complement of the insertion point when absent.
    public static final int indexOf(HashBuckets index, Object key, int hash) {
        // An empty index returns -1, which is ~0: a new key would go into slot 0.
        int size = index.size;
        if (size == 0) {
            return -1;
        }
        int mid;
        try {
            // A binary search over hashes needs them kept in ascending order; it can land on any
            // slot of a run of equal hashes, not necessarily the first one.
            mid = FlowBuilders.binarySearch(size, hash, index.hashes);
        } catch (IndexOutOfBoundsException e) {
            // size was read before the search, so an index error here means the arrays changed
            // underneath it; it is reported as ConcurrentModificationException.
            throw new ConcurrentModificationException();
        }
        // A negative search result is already the encoded insertion point for a hash that is
        // absent and is returned unchanged; a hit whose key also matches is returned directly.
        if (mid < 0 || ComparisonUtils.areEqual(key, index.keys[mid])) {
            return mid;
        }
        int left;
        // Keys that share a hash sit next to each other, so the scan first walks right while the
        // hash still matches; left ends on the first slot past the run.
        for (left = mid + 1; left < size && index.hashes[left] == hash; left++) {
            if (ComparisonUtils.areEqual(key, index.keys[left])) {
                return left;
            }
        }
        mid--;
        // Then the scan walks left from the slot before the hit. Example: hashes [3,5,5,5,9] with
        // the key stored in slot 1, and the search lands on slot 2. The right scan checks slot 3
        // and stops at slot 4; the left scan finds the key in slot 1.
        for (; mid >= 0 && index.hashes[mid] == hash; mid--) {
            if (ComparisonUtils.areEqual(key, index.keys[mid])) {
                return mid;
            }
        }
        // No key in the run matched. ~left points just past the run, so a new entry with this hash
        // joins the end of its run: in the example a missing key gives ~4, which is -5.
        return ~left;
    }

    /**
     * Gathers the nearest focus-target descendants of node, sorts them by placement order and
     * offers them from last to first to backwardFocusSearch, returning true as soon as one call
     * does. Each branch yields at most its first matching link; once a link is collected, the walk
     * does not go below it.
     */
    public static final boolean searchChildrenBackward(FocusTargetNode node, FocusPredicate predicate) {
        // Starts as a 16-slot array and is replaced by a larger Object[] when full; count is the
        // number of live entries.
        Object[] nodes = new FocusTargetNode[16];
        // The attachment check only reports through Preconditions.checkState; the walk below still
        // reads node.head.
        if (!node.head.attached) {
            Preconditions.checkState("visitChildren called on an unattached node");
        }
        // branches is a stack of chains still to visit. If head has no child,
        // TraceUtils.pushChildren fills it from head; otherwise head's child chain is the first
        // entry.
        MutableVector branches = new MutableVector(new NodeLink[16]);
        NodeLink link = node.head;
        NodeLink child = link.child;
        if (child == null) {
            TraceUtils.pushChildren(branches, link);
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            NodeLink cursor = (NodeLink) branches.removeAt(size);
            // When aggregateMask lacks bit 0x400 the links of this chain are not scanned;
            // pushChildren queues what lies below the cursor and the loop moves on.
            if ((cursor.aggregateMask & 0x400) == 0) {
                TraceUtils.pushChildren(branches, cursor);
                continue;
            }
            // Walks down the chain to the first link whose own kindMask has 0x400. The break after
            // handling that link ends this chain, so links further down are not examined.
            for (; cursor != null; cursor = cursor.child) {
                if ((cursor.kindMask & 0x400) != 0) {
                    MutableVector extra = null;
                    while (cursor != null) {
                        // A target is appended and the array grows by doubling when full: a 17th
                        // target turns 16 slots into 32.
                        if (cursor instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) cursor;
                            int newCount = count + 1;
                            if (nodes.length < newCount) {
                                int length = nodes.length;
                                Object[] bigger = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(nodes, 0, bigger, 0, length);
                                nodes = bigger;
                            }
                            nodes[count] = target;
                            count = newCount;
                        } else if ((cursor.kindMask & 0x400) != 0 && cursor instanceof DelegatingNode) {
                            NodeLink delegate = ((DelegatingNode) cursor).delegates;
                            int branches2 = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 0x400) != 0) {
                                    if (++branches2 == 1) {
                                        cursor = delegate;
                                    } else {
                                        if (extra == null) {
                                            extra = new MutableVector(new NodeLink[16]);
                                        }
                                        if (cursor != null) {
                                            extra.add(cursor);
                                            cursor = null;
                                        }
                                        extra.add(delegate);
                                    }
                                }
                            }
                            if (branches2 == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending delegate from extra; the inner loop runs until
                        // this yields null.
                        cursor = TraceUtils.popNode(extra);
                    }
                    break;
                }
            }
        }
        // Only the first count entries are sorted; PLACEMENT_ORDER fixes the order in which the
        // targets are tried.
        Arrays.sort(nodes, 0, count, FocusComparators.PLACEMENT_ORDER);
        int i = count - 1;
        if (i < nodes.length) {
            // Walks from the last target in placement order back to the first, passing over
            // targets that FocusUtils.isAttachedFocusable rejects.
            for (; i >= 0; i--) {
                FocusTargetNode target = (FocusTargetNode) nodes[i];
                if (FocusUtils.isAttachedFocusable(target) && backwardFocusSearch(target, predicate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gathers targets exactly as searchChildrenBackward does; only the final pass differs, trying
     * targets in ascending placement order with forwardFocusSearch.
     */
    public static final boolean searchChildrenForward(FocusTargetNode node, FocusPredicate predicate) {
        Object[] nodes = new FocusTargetNode[16];
        if (!node.head.attached) {
            Preconditions.checkState("visitChildren called on an unattached node");
        }
        MutableVector branches = new MutableVector(new NodeLink[16]);
        NodeLink link = node.head;
        NodeLink child = link.child;
        if (child == null) {
            TraceUtils.pushChildren(branches, link);
        } else {
            branches.add(child);
        }
        int count = 0;
        while (true) {
            int size = branches.size;
            if (size == 0) {
                break;
            }
            size--;
            NodeLink cursor = (NodeLink) branches.removeAt(size);
            if ((cursor.aggregateMask & 0x400) == 0) {
                TraceUtils.pushChildren(branches, cursor);
                continue;
            }
            for (; cursor != null; cursor = cursor.child) {
                if ((cursor.kindMask & 0x400) != 0) {
                    MutableVector extra = null;
                    while (cursor != null) {
                        if (cursor instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) cursor;
                            int newCount = count + 1;
                            if (nodes.length < newCount) {
                                int length = nodes.length;
                                Object[] bigger = new Object[Math.max(newCount, length * 2)];
                                System.arraycopy(nodes, 0, bigger, 0, length);
                                nodes = bigger;
                            }
                            nodes[count] = target;
                            count = newCount;
                        } else if ((cursor.kindMask & 0x400) != 0 && cursor instanceof DelegatingNode) {
                            NodeLink delegate = ((DelegatingNode) cursor).delegates;
                            int branches2 = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 0x400) != 0) {
                                    if (++branches2 == 1) {
                                        cursor = delegate;
                                    } else {
                                        if (extra == null) {
                                            extra = new MutableVector(new NodeLink[16]);
                                        }
                                        if (cursor != null) {
                                            extra.add(cursor);
                                            cursor = null;
                                        }
                                        extra.add(delegate);
                                    }
                                }
                            }
                            if (branches2 == 1) {
                                continue;
                            }
                        }
                        cursor = TraceUtils.popNode(extra);
                    }
                    break;
                }
            }
        }
        Arrays.sort(nodes, 0, count, FocusComparators.PLACEMENT_ORDER);
        // The first target whose forward search succeeds ends the loop; when no target was
        // gathered, false is returned and onFound is never invoked.
        for (int i = 0; i < count; i++) {
            FocusTargetNode target = (FocusTargetNode) nodes[i];
            if (FocusUtils.isAttachedFocusable(target) && forwardFocusSearch(target, predicate)) {
                return true;
            }
        }
        return false;
    }

    // Completes with whichever of the two tasks finishes first.
    public static Task launchRace(Task task1, Task task2) {
        CancellationTokenSource source = new CancellationTokenSource();
        // The completion source is bound to the token of source, and the same source is also
        // handed to the listener.
        TaskCompletionSource completionSource = new TaskCompletionSource<>(source.getToken());
        AtomicBoolean winnerPicked = new AtomicBoolean(false);
        RaceListener onWin = new RaceListener(completionSource, winnerPicked, source, 0);
        DirectExecutor executor = ComposeUiHelpers.directExecutor;
        // The same listener instance, with the same winnerPicked flag, is attached to both tasks,
        // and both continuations run on ComposeUiHelpers.directExecutor.
        task1.continueWithTask(executor, onWin);
        task2.continueWithTask(executor, onWin);
        return completionSource.getTask();
    }

    /**
     * Reads a big-endian count n, then n big-endian ints, and wraps them. Example: the bytes 00 00
     * 00 02 00 00 00 05 00 00 00 07 give [5, 7]. A count of zero or less gives an empty array, and
     * a stream that ends early makes readInt throw EOFException.
     */
    public static IntArrayWrapper readIntArrayWrapper(InputStream sourceStream) throws IOException {
        DataInputStream dataInput = new DataInputStream(sourceStream);
        // The range from 1 to n with step 1 only drives the loop; its values are read and thrown
        // away.
        IntProgression range = new SteppedIntRange(1, dataInput.readInt(), 1);
        ArrayList destination = new ArrayList<>(ComposeUiHelpersKt.sizeOrDefault(range, 10));
        Iterator index = range.iterator();
        while (((IteratorState) index).hasNext) {
            ((IntIterator) index).nextInt();
            destination.add(Integer.valueOf(dataInput.readInt()));
        }
        int[] inInt = CollectionsKt.toIntArray(destination);
        // The array is copied twice before wrapping, so the wrapper does not hold the array that
        // toIntArray returned.
        int[] copy = Arrays.copyOf(inInt, inInt.length);
        return new IntArrayWrapper(Arrays.copyOf(copy, copy.length));
    }

    /**
     * Returns a saveable StateHolder remembered inside a replace group, then points its owner at
     * the current StateOwnerLocals value. The initializer is remembered once, with EMPTY marking
     * the first composition, and the empty inputs array means no key change ever resets the saved
     * state.
     */
    public static final StateHolder rememberStateHolder(ComposeContext composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1967008021);
        Object[] inputs = new Object[0];
        Object init = impl.rememberedValue();
        if (init == EmptyHolder.EMPTY) {
            init = new IntProgressionHolder(26);
            impl.updateRememberedValue(init);
        }
        CollectorCallback initializer = (CollectorCallback) init;
        StateHolder newState = (StateHolder) FormTextField.rememberSaveableState(inputs, StateHolder.SAVER,
                initializer, impl, 384);
        // owner is reassigned on every call, so the holder follows whichever owner the composition
        // provides at the moment.
        newState.owner = (StateOwner) impl.consume(StateOwnerLocals.LOCAL);
        impl.endGroup(false);
        return newState;
    }

    // Reverses the byte order of an int.
    public static final int reverseBytes(int integer) {
        // Masks 0xFF000000, 0x00FF0000 and 0xFF pick out three bytes; >>> keeps the top byte free
        // of sign extension. Example: 0x12345678 gives 0x12, 0x3400 and 0x78000000 here.
        int value = ((-16777216 & integer) >>> 24) | ((16711680 & integer) >>> 8) | ((integer & 255) << 24);
        // Adds the remaining byte, 0x5600 moved to 0x560000, completing 0x78563412 in the example.
        value = value | ((65280 & integer) << 8);
        return value;
    }

    /**
     * Looks for the next focus candidate among sourceNode's direct focus-target children, past
     * focusedChild in the given direction: 1 is forward and 2 backward. After a backward miss it
     * may offer sourceNode itself. sourceNode must be in the ActiveParent state; otherwise an
     * error is reported and false returned.
     */
    public static final boolean focusSearchInParent(FocusTargetNode sourceNode, FocusTargetNode focusedChild,
                                                    int direction, FocusPredicate onFound) {
        if (sourceNode.getFocusState() == FocusState.ActiveParent) {
            // Children are gathered and sorted exactly as in searchChildrenForward, so sibling
            // order here matches the order used when descending.
            Object[] obj = new FocusTargetNode[16];
            if (!sourceNode.head.attached) {
                Preconditions.checkState("visitChildren called on an unattached node");
            }
            MutableVector vector = new MutableVector(new NodeLink[16]);
            NodeLink link = sourceNode.head;
            NodeLink nodeLink = link.child;
            if (nodeLink == null) {
                TraceUtils.pushChildren(vector, link);
            } else {
                vector.add(nodeLink);
            }
            int count = 0;
            NodeLink found;
            while (true) {
                int size = vector.size;
                found = null;
                if (size == 0) {
                    break;
                }
                size--;
                NodeLink cursor = (NodeLink) vector.removeAt(size);
                if ((cursor.aggregateMask & 0x400) == 0) {
                    TraceUtils.pushChildren(vector, cursor);
                    continue;
                }
                for (; cursor != null; cursor = cursor.child) {
                    if ((cursor.kindMask & 0x400) != 0) {
                        MutableVector extra = null;
                        while (cursor != null) {
                            if (cursor instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) cursor;
                                int newCount = count + 1;
                                if (obj.length < newCount) {
                                    int length = obj.length;
                                    Object[] bigger = new Object[Math.max(newCount, length * 2)];
                                    System.arraycopy(obj, 0, bigger, 0, length);
                                    obj = bigger;
                                }
                                obj[count] = target;
                                count = newCount;
                            } else if ((cursor.kindMask & 0x400) != 0 && cursor instanceof DelegatingNode) {
                                NodeLink delegate = ((DelegatingNode) cursor).delegates;
                                int branches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 0x400) != 0) {
                                        if (++branches == 1) {
                                            cursor = delegate;
                                        } else {
                                            if (extra == null) {
                                                extra = new MutableVector(new NodeLink[16]);
                                            }
                                            if (cursor != null) {
                                                extra.add(cursor);
                                                cursor = null;
                                            }
                                            extra.add(delegate);
                                        }
                                    }
                                }
                                if (branches == 1) {
                                    continue;
                                }
                            }
                            cursor = TraceUtils.popNode(extra);
                        }
                        break;
                    }
                }
            }
            Arrays.sort(obj, 0, count, FocusComparators.PLACEMENT_ORDER);
            // Only directions 1 and 2 are handled; any other value is reported as an error before
            // any child is tried.
            if (direction != 1) {
                if (direction != 2) {
                    CoroutineErrors.reportError("This function should only be used for 1-D focus search");
                    return false;
                }
                // Backward: indices run from the range's last to its first. focusCleared is set
                // after the comparison, so the focused child itself is skipped and only the
                // entries before it are tried. With sorted [A, B, C] and focusedChild C, B is
                // tried and then A.
                IntProgression range = RowLayout.range(0, count);
                int start = range.first;
                int end = range.last;
                if (start <= end) {
                    boolean focusCleared = false;
                    while (true) {
                        if (focusCleared) {
                            FocusTargetNode node = (FocusTargetNode) obj[end];
                            if (FocusUtils.isAttachedFocusable(node) && backwardFocusSearch(node, onFound)) {
                                return true;
                            }
                        }
                        if (ComparisonUtils.areEqual(obj[end], focusedChild)) {
                            focusCleared = true;
                        }
                        if (end == start) {
                            break;
                        }
                        end--;
                    }
                }
            } else {
                // Forward mirror: with sorted [A, B, C, D] and focusedChild B, A is passed over, B
                // only sets the flag, and C and then D are tried. If focusedChild is not in the
                // list, nothing is tried.
                IntProgression range = RowLayout.range(0, count);
                int start = range.first;
                int end = range.last;
                if (start <= end) {
                    boolean focusCleared = false;
                    while (true) {
                        if (focusCleared) {
                            FocusTargetNode node = (FocusTargetNode) obj[start];
                            if (FocusUtils.isAttachedFocusable(node) && forwardFocusSearch(node, onFound)) {
                                return true;
                            }
                        }
                        if (ComparisonUtils.areEqual(obj[start], focusedChild)) {
                            focusCleared = true;
                        }
                        if (start == end) {
                            break;
                        }
                        start++;
                    }
                }
            }
            // When no sibling accepted, a backward search offers the parent itself if it can take
            // focus and some focus-target ancestor exists above it; a forward miss falls through
            // to false.
            if (direction != 1 && sourceNode.getFocusProperties().canFocus) {
                if (!sourceNode.head.attached) {
                    Preconditions.checkState("visitAncestors called on an unattached node");
                }
                // Ancestor walk: first the links above sourceNode.head within its own layout node,
                // then each parent layout node in turn, starting from that node's parentNode link.
                NodeLink jLink = sourceNode.head.parent;
                LayoutNode multiChild = TraceUtils.requireLayoutNode(sourceNode);
                ancestors:
                while (multiChild != null) {
                    // A layout node whose head aggregateMask lacks 0x400 is passed over without
                    // scanning its links.
                    if ((((NodeLink) multiChild.modifierHolder.headNode).aggregateMask & 0x400) != 0) {
                        for (; jLink != null; jLink = jLink.parent) {
                            if ((jLink.kindMask & 0x400) != 0) {
                                NodeLink branch = jLink;
                                MutableVector extra = null;
                                while (branch != null) {
                                    if (branch instanceof FocusTargetNode) {
                                        // The first ancestor that is a FocusTargetNode, either
                                        // directly or through a delegate, ends the whole walk;
                                        // delegates are unpacked as in the child walk.
                                        found = branch;
                                        break ancestors;
                                    }
                                    if ((branch.kindMask & 0x400) != 0 && branch instanceof DelegatingNode) {
                                        NodeLink delegate = ((DelegatingNode) branch).delegates;
                                        int branches = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindMask & 0x400) != 0) {
                                                if (++branches == 1) {
                                                    branch = delegate;
                                                } else {
                                                    if (extra == null) {
                                                        extra = new MutableVector(new NodeLink[16]);
                                                    }
                                                    if (branch != null) {
                                                        extra.add(branch);
                                                        branch = null;
                                                    }
                                                    extra.add(delegate);
                                                }
                                            }
                                        }
                                        if (branches == 1) {
                                            continue;
                                        }
                                    }
                                    branch = TraceUtils.popNode(extra);
                                }
                            }
                        }
                    }
                    multiChild = multiChild.getParentLayout();
                    if (multiChild != null) {
                        CoordinatorHolder nodeCoord = multiChild.modifierHolder;
                        if (nodeCoord != null) {
                            jLink = (TailNode) nodeCoord.parentNode;
                            continue;
                        }
                    }
                    jLink = null;
                }
                if (found == null) {
                    return false;
                }
                // onFound receives sourceNode, not the ancestor found; the ancestor only has to
                // exist.
                return (Boolean) onFound.invoke(sourceNode);
            }
            return false;
        }
        CoroutineErrors.reportError("This function should only be used within a parent that has focus.");
        return false;
    }

    /**
     * Keeps the drawable state's stored parent elevation equal to the sum of getElevation() over
     * every View ancestor of w, and asks for a shadow update only when that sum changes. Nothing
     * happens unless an overlay is present and enabled.
     */
    public static void updateElevation(View w, ComposeLayoutHolder outMeasurements) {
        LayoutHolder backgroundProps = outMeasurements.drawableState.overlay;
        if (backgroundProps != null && backgroundProps.enabled) {
            ViewParent parent = w.getParent();
            float parentElevation = 0.0F;
            // Stops at the first parent that is not a View. Example: ancestors at elevations 4 and
            // 2 give 6.
            for (; parent instanceof View; parent = parent.getParent()) {
                parentElevation += ((View) parent).getElevation();
            }
            DrawableState state = outMeasurements.drawableState;
            // Exact float comparison: any change in the sum triggers updateElevationShadow, while
            // an unchanged sum skips it.
            if (state.parentElevation != parentElevation) {
                state.parentElevation = parentElevation;
                outMeasurements.updateElevationShadow();
            }
        }
    }

    /**
     * Two characters from HexUtils.hexDigits: the entry for the high nibble, then the entry for
     * the low nibble.
     */
    public static final String byteToHex(byte value) {
        char[] hexDigits = HexUtils.hexDigits;
        // The shift sign-extends value, but & 0xf keeps four bits, so negative bytes still give
        // indices from 0 to 15: -1 gives 15 and 15, and 0x3C gives 3 and 12.
        char[] res = {hexDigits[value >> 4 & 0xf], hexDigits[value & 0xf]};
        return new String(res);
    }

    // Hex form of an int without leading zeros.
    public static final String intToHex(int value) {
        String str = "0";
        if (value != 0) {
            // Nibbles from most to least significant; >> is arithmetic, but each nibble is masked
            // into 0 to 15. A negative int has a nonzero top nibble, so all eight digits are kept.
            int p1 = (value >> 28) & 0xf;
            int p2 = (value >> 24) & 0xf;
            int p3 = (value >> 20) & 0xf;
            int p4 = (value >> 16) & 0xf;
            int p5 = (value >> 12) & 0xf;
            int p6 = (value >> 8) & 0xf;
            int p7 = (value >> 4) & 0xf;
            int p8 = value & 0xf;
            char[] chars = new char[8];
            chars[0] = HexUtils.hexDigits[p1];
            chars[1] = HexUtils.hexDigits[p2];
            chars[2] = HexUtils.hexDigits[p3];
            chars[3] = HexUtils.hexDigits[p4];
            chars[4] = HexUtils.hexDigits[p5];
            chars[5] = HexUtils.hexDigits[p6];
            chars[6] = HexUtils.hexDigits[p7];
            chars[7] = HexUtils.hexDigits[p8];
            // Skips leading entries equal to '0'. Example: 0xA1 has nibbles 0,0,0,0,0,0,10,1, so
            // start stops at 6 and two characters are returned.
            int start = 0;
            while (start < 8 && chars[start] == '0') {
                start++;
            }
            return StringBuilderUtils.fromRange(chars, start, 8);
        }
        // Zero is handled apart because trimming would consume all eight digits and leave an empty
        // range.
        return str;
    }

    /**
     * Decodes the dialog's arguments into an object of the requested type with
     * kotlinx.serialization, using the destination's declared argument types to read bundle
     * entries.
     */
    public static final Object restoreDialogState(DialogState dialogState, TypeRef type) {
        Bundle bundle = dialogState.argumentSource.getArguments();
        // Missing arguments become an empty bundle, so decoding runs against no entries rather
        // than on null.
        if (bundle == null) {
            bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        }
        Map snapshot = dialogState.destination.argumentMap();
        // Maps each argument name to its SavedValue's type in the destination map's iteration
        // order; mapCapacity derives the initial capacity from the entry count.
        LinkedHashMap state = new LinkedHashMap<>(ComposeModifierKt.mapCapacity(snapshot.size()));
        for (Map.Entry next : (Set<Map.Entry>) snapshot.entrySet()) {
            state.put(next.getKey(), ((SavedValue) next.getValue()).type);
        }
        KSerializer strategy = SerializersKt.serializer(type);
        return new BundleDecoder(bundle, state).decodeSerializableValue((DeserializationStrategy) strategy);
    }

    /**
     * Returns the tag of a Tagged value that has one; a Tagged with a null tag, any other object
     * and null itself are returned unchanged.
     */
    public static final Object unwrapValue(Object value) {
        Tagged tagged = value instanceof Tagged ? (Tagged) value : null;
        if (tagged != null) {
            Tag tag = tagged.tag;
            if (tag != null) {
                return tag;
            }
        }
        return value;
    }

    // True when at least one value of the map is true.
    public static final boolean anyTrue(Map items) {
        // Every value is unboxed, even after a true has been seen, so a null value anywhere throws
        // NullPointerException and a non-Boolean throws ClassCastException; an empty map gives
        // false.
        boolean result = false;
        for (Object item : items.values()) {
            boolean flag = (Boolean) item;
            if (result || flag) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Draws a card with 12-unit rounded corners in the theme's card color, whose content lambda
     * captures title and onDismiss. The modifier argument is not applied: when the body runs it
     * uses ModifierRoot.INSTANCE, and that instance, not the caller's, goes to the restart block.
     */
    public static final void showInfoIcon(LoadingState title, ModifierChain modifier, ClickCallback onDismiss,
                                          ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(874327015);
        // Each parameter owns a bit group: 4 or 2 for title and 256 or 128 for onDismiss, while
        // 0x30 is always set for the modifier's group whatever its value.
        int changed2 = changed | (composer2.changed(title) ? 4 : 2) | 0x30
                | (composer2.changedInstance(onDismiss) ? 256 : 128);
        ModifierChain composer3;
        // The body is skipped only when bit 1 is clear and the masked bits equal 146, that is 2 +
        // 16 + 128: title and onDismiss unchanged. 0x30 includes 16, so the modifier never
        // prevents skipping.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            RoundedShape shape = RoundedCornerShapeKt.getRoundedCornerShape(12.0F);
            long color = ((ThemeColors) composer2.consume(ThemeColorsLocal.LOCAL)).cardColor;
            ContentSlot content = ComposableLambdaKt.composableLambda(1885337730,
                    new InfoCardContent(13, title, onDismiss), composer2);
            ModifierRoot root = ModifierRoot.INSTANCE;
            ScaffoldCompose.scaffold(root, shape, color, 0L, 0.0F, 0.0F, null, content, composer2, 12582918, 120);
            composer3 = root;
        } else {
            composer2.skipToGroupEnd();
            composer3 = modifier;
        }
        // When a restart scope comes back, its update block is built from the same arguments, with
        // the original changed value rather than changed2.
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            itemUpdateScope.updateBlock = new ComposeLambdaWrapper(changed, 3, title, composer3, onDismiss);
        }
    }

    /**
     * Renders an expandable section with a title from resources, callbacks built as references to
     * parentSheet's onClickVoltar and dismissFeedback (the latter twice), three fixed stub
     * callbacks, and content built from state and parentSheet.
     */
    public static final void showFeedbackDialog(ResourceStrings state, ButtonStyle parentSheet,
                                                ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1341567440);
        int changed2;
        // If the caller left state's group (6) empty, the composer decides: bit 8 set means
        // comparing by instance and clear means by equality, and the result is 4 when changed or 2
        // when the same. A caller that already filled the group keeps its answer.
        if ((changed & 6) == 0) {
            changed2 = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            changed2 = changed;
        }
        // parentSheet's group 0x30 is filled the same way but always by instance, giving 32 or 16.
        if ((changed & 0x30) == 0) {
            changed2 |= composer2.changedInstance(parentSheet) ? 32 : 16;
        }
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            String title = StringResources.stringResource(composer2, 2131886308);
            int sheetDirty = changed2 & 0x70;
            // sheetDirty equal to 32 means parentSheet is already known to have changed; otherwise
            // the instance is checked again. A change, or the EMPTY marker on first composition,
            // makes a new reference.
            int backChanged = sheetDirty != 32 && !composer2.changedInstance(parentSheet) ? 0 : 1;
            // rememberedValue reads slots in call order, so adding, removing or reordering any of
            // the six remembers below shifts every later slot between compositions.
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (backChanged != 0 || rememberedValue == empty) {
                ClickRef reference = new ClickRef(0, parentSheet, ButtonStyle.class, "onClickVoltar",
                        "onClickVoltar()V", 0, 27);
                composer2.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            ClickFunction onBack = (ClickFunction) rememberedValue;
            FeedbackInfo feedback = state.l;
            int dismissChanged = sheetDirty != 32 && !composer2.changedInstance(parentSheet) ? 0 : 1;
            Object rememberedValue1 = composer2.rememberedValue();
            if (dismissChanged != 0 || rememberedValue1 == empty) {
                ClickRef reference = new ClickRef(0, parentSheet, ButtonStyle.class, "dismissFeedback",
                        "dismissFeedback()V", 0, 28);
                composer2.updateRememberedValue(reference);
                rememberedValue1 = reference;
            }
            ClickFunction dismissFeedback = (ClickFunction) rememberedValue1;
            int secondDismissChanged = sheetDirty != 32 && !composer2.changedInstance(parentSheet) ? 0 : 1;
            Object rememberedValue2 = composer2.rememberedValue();
            if (secondDismissChanged != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickRef(0, parentSheet, ButtonStyle.class, "dismissFeedback",
                        "dismissFeedback()V", 0, 29);
                composer2.updateRememberedValue(rememberedValue2);
            }
            ClickFunction onDismiss = (ClickFunction) rememberedValue2;
            CollectorCallback onVoltarAction = (CollectorCallback) onBack;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                // These three stubs are created once, each with argument 13, and never rebuilt,
                // since nothing is checked for them.
                rememberedValue3 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue3);
            }
            CollectorCallback onVoltar = (CollectorCallback) rememberedValue3;
            CollectorCallback dismissAction = (CollectorCallback) dismissFeedback;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue4);
            }
            CollectorCallback onVoltar_0 = (CollectorCallback) rememberedValue4;
            CollectorCallback secondDismissAction = (CollectorCallback) onDismiss;
            Object rememberedValue5 = composer2.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue5);
            }
            CollectorCallback expanded = (CollectorCallback) rememberedValue5;
            ContentSlot content = ComposableLambdaKt.composableLambda(262810915,
                    new ContactSectionContent(state, parentSheet, 2), composer2);
            FeedbackInfoCompanion companion = FeedbackInfo.Companion;
            ComposeUiHelpersKt.expandableSection(title, onVoltarAction, feedback, onVoltar, dismissAction, onVoltar_0,
                    secondDismissAction, expanded, null, null, null, null, false, 0L, null, content, composer2,
                    12783104, 1572864, 65280);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            itemUpdateScope.updateBlock = new ContentSlotUpdate(state, parentSheet, changed, 1);
        }
    }

    /**
     * Collects store.uiState as Compose state, installs two keyed side effects whose handlers hold
     * navController, then renders the current state with the store.
     */
    public static final void canalScreen(NavController navController, CanalUiState store, ComposeContext composer,
                                         int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1251217255);
        // Both groups are always computed by instance here: 4 or 2 for navController and 32 or 16
        // for store, ORed with the caller's bits.
        int dirty = (composer2.changedInstance(navController) ? 4 : 2) | changed
                | (composer2.changedInstance(store) ? 32 : 16);
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ObservableState uiState = StateUtils.collectAsState(store.uiState, composer2);
            ActionFlow canalActions = store.canalActions;
            ActionFlow criarSenhaActions = store.criarSenhaActions;
            boolean navChanged = composer2.changedInstance(navController);
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // Each handler is rebuilt when navController is a different instance, so a handler
            // never keeps an earlier controller; EMPTY covers the first composition.
            if (navChanged || rememberedValue == empty) {
                rememberedValue = new NavigationEffectHandler(navController, 14);
                composer2.updateRememberedValue(rememberedValue);
            }
            ComposableLambdaKt.effect("CANAL_SCREEN_ACTION_SIDE_EFFECT", canalActions,
                    (ClickCallback) rememberedValue, composer2, 6);
            boolean navChanged1 = composer2.changedInstance(navController);
            Object rememberedValue_0 = composer2.rememberedValue();
            if (navChanged1 || rememberedValue_0 == empty) {
                rememberedValue_0 = new NavigationEffectHandler(navController, 15);
                composer2.updateRememberedValue(rememberedValue_0);
            }
            ComposableLambdaKt.effect("CRIAR_SENHA_SCREEN_ACTION_SIDE_EFFECT", criarSenhaActions,
                    (ClickCallback) rememberedValue_0, composer2, 6);
            // dirty & 0x70 passes store's group on to the renderer, together with
            // ResourceStrings.STABILITY and 0x40.
            ComposableLambdaKt.canalScreenState((ResourceStrings) uiState.getValue(), store, composer2,
                    dirty & 0x70 | (ResourceStrings.STABILITY | 0x40));
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            itemUpdateScope.updateBlock = new DirectExecutorUpdate(navController, store, changed, 2);
        }
    }

    /**
     * Shows the settings content inside a sheet scaffold with the shared top bar, the default
     * validation value and the current content insets. Four callbacks are fixed stubs, and only
     * SettingsClickHandler depends on navController.
     */
    public static final void settingsSheet(SettingsUiState ui, SettingsCallbacks navController,
                                           ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-33313301);
        int changed2;
        // Groups are resolved as in showFeedbackDialog: when the caller left a group empty, bit 8
        // for ui and bit 0x40 for navController choose instance rather than equality comparison.
        if ((changed & 6) == 0) {
            changed2 = (((changed & 8) == 0 ? composer2.changed(ui) : composer2.changedInstance(ui)) ? 4 : 2)
                    | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ((changed & 0x40) == 0 ? composer2.changed(navController)
                    : composer2.changedInstance(navController)) ? 32 : 16;
        }
        int changedFlag = 1;
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            ContentSlot tabContent = FocusUtils.SHEET_TOP_BAR;
            ValidationOk viewModel = ValidationOk.DEFAULT;
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue);
            }
            CollectorCallback onVoltar = (CollectorCallback) rememberedValue;
            Object rememberedValue1 = composer2.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue1);
            }
            CollectorCallback doDefineSlot = (CollectorCallback) rememberedValue1;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue2);
            }
            CollectorCallback doProvideData_0 = (CollectorCallback) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new CollectorCallbackStub(13);
                composer2.updateRememberedValue(rememberedValue3);
            }
            CollectorCallback onVoltar1 = (CollectorCallback) rememberedValue3;
            // dirty is 1 when navController's group reads 32, or when bit 0x40 is set and
            // changedInstance reports a new instance; SettingsClickHandler is then rebuilt.
            int dirty = (changed2 & 0x70) != 32
                    && ((changed2 & 0x40) == 0 || !composer2.changedInstance(navController)) ? 0 : changedFlag;
            Object rememberedValue_0 = composer2.rememberedValue();
            if (dirty != 0 || rememberedValue_0 == empty) {
                rememberedValue_0 = new SettingsClickHandler(navController, 0);
                composer2.updateRememberedValue(rememberedValue_0);
            }
            CollectorCallback doProvideData_1 = (CollectorCallback) rememberedValue_0;
            WeakHashMap insets = InsetsHolder.INSTANCES;
            ComposeUiHelpersKt.sheetScaffold(tabContent, viewModel, null, onVoltar, doDefineSlot, doProvideData_0,
                    onVoltar1, doProvideData_1, null, false, 0L, InsetsProvider.current(composer2).contentInsets,
                    ComposableLambdaKt.composableLambda(-1621509604, new SettingsContentSection(ui, navController, 0),
                            composer2),
                    composer2, 1797174, 384, 1796);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_0 = composer2.endRestartGroup();
        if (itemUpdateScope_0 != null) {
            itemUpdateScope_0.updateBlock = new ClickCallbackUpdate(ui, navController, changed, 11);
        }
    }

    /**
     * Alert dialog whose title, confirm and dismiss texts come from resources and whose message is
     * fragment; confirm runs a PermissionAction built from context and navController, and the
     * dismiss action wraps navController.
     */
    public static final void settingsPermissionDialog(Context context, String fragment, CollectorCallback navController,
                                                      ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1850014930);
        // navController adds no bits, so a new navController alone never makes the body run.
        // Callers pass 384, bits 256 and 128; with context and fragment unchanged the masked value
        // is 2 + 16 + 128 = 146 and the body is skipped.
        int changed2 = changed | (composer2.changedInstance(context) ? 4 : 2) | (composer2.changed(fragment) ? 32 : 16);
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            String title = StringResources.stringResource(composer2, 2131886597);
            String confirmText = StringResources.stringResource(composer2, 2131886126);
            String dismissText = StringResources.stringResource(composer2, 2131886628);
            boolean contextChanged = composer2.changedInstance(context);
            Object rememberedValue_0 = composer2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            // Rebuilt only when context is a different instance; a different navController on a
            // later call does not replace the remembered action.
            if (contextChanged || rememberedValue_0 == empty) {
                rememberedValue_0 = new PermissionAction(context, navController, 0);
                composer2.updateRememberedValue(rememberedValue_0);
            }
            CollectorCallback onConfirm = (CollectorCallback) rememberedValue_0;
            Object rememberedValue_1 = composer2.rememberedValue();
            if (rememberedValue_1 == empty) {
                // Created on first composition and kept from then on.
                rememberedValue_1 = new ContentSlotRef(20, navController);
                composer2.updateRememberedValue(rememberedValue_1);
            }
            // changed2 << 3 & 0x380 moves fragment's 32 or 16 to 256 or 128, the group of
            // AlertDialog's third argument, where fragment is passed.
            FormTextField.AlertDialog(null, title, fragment, confirmText, dismissText, onConfirm,
                    (CollectorCallback) rememberedValue_1, null, null, null, composer2, changed2 << 3 & 0x380, 897);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_1 = composer2.endRestartGroup();
        if (itemUpdateScope_1 != null) {
            itemUpdateScope_1.updateBlock = new PermissionDialogUpdate(context, fragment, navController, changed, 0);
        }
    }

    /**
     * Alert dialog that asks for a permission: fragment is the message, confirm runs an action
     * built from onRequest and navController, and two more callbacks wrap navController.
     */
    public static final void permissionDialog(String fragment, CollectorCallback navController,
                                              CollectorCallback onRequest, ComposeContext format, int changed) {
        ComposerImpl format2 = (ComposerImpl) format;
        format2.startRestartGroup(1814847684);
        // navController adds no bits. Callers pass 48, bits 32 and 16, so with fragment and
        // onRequest unchanged the masked value is 2 + 16 + 128 = 146 and the body is skipped.
        int changed2 = changed | (format2.changed(fragment) ? 4 : 2) | (format2.changedInstance(onRequest) ? 256 : 128);
        int changedFlag = 1;
        if (format2.shouldExecute(changed2 & 1, (changed2 & 0x93) != 146)) {
            String title = StringResources.stringResource(format2, 2131886597);
            String confirmText = StringResources.stringResource(format2, 2131886126);
            String dismissText = StringResources.stringResource(format2, 2131886628);
            // requestChanged is 1 only when onRequest's group reads 256, that is, a different
            // instance; then the confirm action is rebuilt, while 128 keeps the remembered one.
            int requestChanged = (changed2 & 0x380) != 256 ? 0 : changedFlag;
            Object rememberedValue_0 = format2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (requestChanged != 0 || rememberedValue_0 == empty) {
                rememberedValue_0 = new AnimationMarker(onRequest, navController, 2);
                format2.updateRememberedValue(rememberedValue_0);
            }
            CollectorCallback onConfirm = (CollectorCallback) rememberedValue_0;
            Object rememberedValue_1 = format2.rememberedValue();
            if (rememberedValue_1 == empty) {
                rememberedValue_1 = new ContentSlotRef(21, navController);
                format2.updateRememberedValue(rememberedValue_1);
            }
            CollectorCallback composer2 = (CollectorCallback) rememberedValue_1;
            Object rememberedValue_2 = format2.rememberedValue();
            if (rememberedValue_2 == empty) {
                rememberedValue_2 = new ContentSlotRef(22, navController);
                format2.updateRememberedValue(rememberedValue_2);
            }
            // changed2 << 6 & 0x380 moves fragment's 4 or 2 to 256 or 128, AlertDialog's
            // third-argument group.
            FormTextField.AlertDialog(null, title, fragment, confirmText, dismissText, onConfirm, composer2,
                    (CollectorCallback) rememberedValue_2, null, null, format2, changed2 << 6 & 0x380, 769);
        } else {
            format2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_2 = format2.endRestartGroup();
        if (itemUpdateScope_2 != null) {
            itemUpdateScope_2.updateBlock = new NotificationDialogUpdate(fragment, navController, onRequest, changed, 0);
        }
    }

    /**
     * Obtains a MapViewModel or uses the one given, renders its state, and sends its action flow
     * to a handler that holds navController and the location launcher. Four boolean flags choose
     * which permission dialog, if any, is shown.
     */
    public static final void filaAtendimentoScreen(MapViewModel viewModel, NavController navController,
                                                   ComposeContext composer, int changed) {
        // getClass() throws NullPointerException for a null navController before any composition
        // work starts.
        navController.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1637198224);
        // viewModel's group is forced to 2 (same); navController gives 32 or 16.
        int dirty = changed | 2 | (composer2.changedInstance(navController) ? 32 : 16);
        MapViewModel resolvedViewModel;
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer2.startDefaults();
            // Defaults block: when the caller set bit 1 and the composer's defaults are still
            // valid, the passed viewModel is kept; otherwise one is created or fetched through the
            // current ViewModelStoreOwner's store.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer2.startReplaceGroup(-1614864554);
                ViewModelStoreOwner outExcludes = ViewModelOwners.current(composer2);
                if (outExcludes == null) {
                    // Without an owner the error is reported and the function returns at once.
                    CoroutineErrors.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider provider = FlowBuilders.providerFor(outExcludes);
                SavedStateOwner host = SavedStateOwnerHolder.current(composer2);
                ViewModel vm = StateFlowFactory.createViewModel(
                        ReflectionFactoryHolder.factory.kotlinClassOf(MapViewModel.class),
                        outExcludes.getViewModelStore(), provider, host, null);
                composer2.endGroup(false);
                resolvedViewModel = (MapViewModel) vm;
            }
            composer2.endDefaults();
            ObservableState uiState = StateUtils.collectAsState(resolvedViewModel.state, composer2);
            ActionFlow actions = resolvedViewModel.actions;
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            Object rememberedValue = composer2.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (rememberedValue == empty) {
                // Four independent flags, each false on first composition and kept across
                // recompositions; they are passed to the permission handlers and to the dismiss
                // actions below.
                rememberedValue = StateUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue);
            }
            MutableFlag showNotificationRationale = (MutableFlag) rememberedValue;
            Object rememberedValue1 = composer2.rememberedValue();
            if (rememberedValue1 == empty) {
                rememberedValue1 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue1);
            }
            MutableFlag showLocationRationale = (MutableFlag) rememberedValue1;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableFlag showLocationSettings = (MutableFlag) rememberedValue2;
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateUtils.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableFlag showNotificationSettings = (MutableFlag) rememberedValue3;
            // Both location permissions travel together as one array, which the screen handler and
            // the location rationale action both receive.
            String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"};
            PermissionContract multipleContract = new PermissionContract(1);
            boolean locationHandlerChanged = composer2.changedInstance(resolvedViewModel)
                    | composer2.changedInstance(context);
            Object locationHandler = composer2.rememberedValue();
            if (locationHandlerChanged || locationHandler == empty) {
                locationHandler = new PermissionResultHandler(resolvedViewModel, context, showLocationRationale,
                        showLocationSettings, 2);
                composer2.updateRememberedValue(locationHandler);
            }
            PermissionLauncher locationLauncher = ComposeExtensions.rememberLauncher(multipleContract,
                    (ClickCallback) locationHandler, composer2);
            PermissionContract singleContract = new PermissionContract(2);
            boolean contextChanged = composer2.changedInstance(context);
            Object notificationHandler = composer2.rememberedValue();
            if (contextChanged || notificationHandler == empty) {
                notificationHandler = new NotificationPermissionHandler(context, showNotificationRationale,
                        showNotificationSettings, 11);
                composer2.updateRememberedValue(notificationHandler);
            }
            PermissionLauncher notificationLauncher = ComposeExtensions.rememberLauncher(singleContract,
                    (ClickCallback) notificationHandler, composer2);
            int sdkInt = Build.VERSION.SDK_INT;
            // On SDK 33 and above, an effect built around the notification launcher is launched;
            // lower versions open an empty group with a different key, so the two branches keep
            // separate group structure.
            if (sdkInt >= 33) {
                composer2.startReplaceGroup(125550706);
                boolean launcherChanged = composer2.changedInstance(notificationLauncher);
                Object effect = composer2.rememberedValue();
                if (launcherChanged || effect == empty) {
                    effect = new NotificationPermissionEffect(notificationLauncher, null, 0);
                    composer2.updateRememberedValue(effect);
                }
                RowLayout.launchedEffect(composer2, (SuspendCallback) effect, "PERMISSAO_NOTIFICACAO_EFFECT");
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(125704466);
                composer2.endGroup(false);
            }
            // The screen action handler is rebuilt whenever navController, the location launcher,
            // the permission array or context is a different instance.
            boolean screenHandlerChanged = composer2.changedInstance(navController)
                    | composer2.changedInstance(locationLauncher) | composer2.changedInstance(locationPermissions)
                    | composer2.changedInstance(context);
            Object screenHandler = composer2.rememberedValue();
            if (screenHandlerChanged || screenHandler == empty) {
                screenHandler = new PermissionResultHandler(navController, locationLauncher, locationPermissions,
                        context, 3);
                composer2.updateRememberedValue(screenHandler);
            }
            ComposableLambdaKt.effect("FILA_ATENDIMENTO_SCREEN_ACTION_SIDE_EFFECT", actions,
                    (ClickCallback) screenHandler, composer2, 6);
            ComposableLambdaKt.filaAtendimentoState((FilaAtendimentoState) uiState.getValue(), resolvedViewModel,
                    composer2, FilaAtendimentoState.STABILITY | 0x40);
            // At most one dialog is shown per composition, in this priority: notification
            // rationale, location rationale, location settings, notification settings. While a
            // flag higher in that order is true, the lower dialogs are not shown even if their
            // flags are set. Each branch has its own replace-group key.
            if ((Boolean) showNotificationRationale.getValue()) {
                composer2.startReplaceGroup(1389567858);
                // Below SDK 33 a true notification-rationale flag shows nothing but still takes
                // this branch, so the other dialogs stay hidden until it is cleared.
                if (sdkInt >= 33) {
                    composer2.startReplaceGroup(126987339);
                    String message = StringResources.stringResource(composer2, 2131886162);
                    Object dismiss = composer2.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new DismissDialogAction(showNotificationRationale, 7);
                        composer2.updateRememberedValue(dismiss);
                    }
                    CollectorCallback onDismiss = (CollectorCallback) dismiss;
                    boolean launcherChanged = composer2.changedInstance(notificationLauncher);
                    Object request = composer2.rememberedValue();
                    if (launcherChanged || request == empty) {
                        request = new LaunchPermissionAction(notificationLauncher, 19);
                        composer2.updateRememberedValue(request);
                    }
                    // 48 sets bits 32 and 16, the group that permissionDialog never computes
                    // itself.
                    permissionDialog(message, onDismiss, (CollectorCallback) request, composer2, 48);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(127393842);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            } else if ((Boolean) showLocationRationale.getValue()) {
                composer2.startReplaceGroup(1389585146);
                String message = StringResources.stringResource(composer2, 2131886156);
                Object dismiss = composer2.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissDialogAction(showLocationRationale, 8);
                    composer2.updateRememberedValue(dismiss);
                }
                CollectorCallback onDismiss = (CollectorCallback) dismiss;
                boolean requestChanged = composer2.changedInstance(locationLauncher)
                        | composer2.changedInstance(locationPermissions);
                Object request = composer2.rememberedValue();
                if (requestChanged || request == empty) {
                    request = new LaunchPermissionsAction(locationLauncher, locationPermissions, 0);
                    composer2.updateRememberedValue(request);
                }
                permissionDialog(message, onDismiss, (CollectorCallback) request, composer2, 48);
                composer2.endGroup(false);
            } else if ((Boolean) showLocationSettings.getValue()) {
                composer2.startReplaceGroup(1389596588);
                String message = StringResources.stringResource(composer2, 2131886157);
                Object dismiss = composer2.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissDialogAction(showLocationSettings, 9);
                    composer2.updateRememberedValue(dismiss);
                }
                // 384 sets bits 256 and 128 for the callback group that settingsPermissionDialog
                // leaves to its caller.
                settingsPermissionDialog(context, message, (CollectorCallback) dismiss, composer2, 384);
                composer2.endGroup(false);
            } else if ((Boolean) showNotificationSettings.getValue()) {
                composer2.startReplaceGroup(1389605640);
                String message = StringResources.stringResource(composer2, 2131886163);
                Object dismiss = composer2.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DismissDialogAction(showNotificationSettings, 10);
                    composer2.updateRememberedValue(dismiss);
                }
                settingsPermissionDialog(context, message, (CollectorCallback) dismiss, composer2, 384);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(128315410);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            // The restart block is built from the resolved view model rather than the original
            // parameter.
            itemUpdateScope.updateBlock = new LocationPermissionUpdate(resolvedViewModel, navController, changed);
        }
    }

    /**
     * One form step: an emphasized title, a secondary text from description, an outlined field for
     * value with label and onValueChange, and a full-width button that calls onContinue, separated
     * by 16-unit spacers.
     */
    public static final void textInputStep(CollectorCallback description, CollectorCallback value,
                                           CollectorCallback label, ClickCallback onValueChange,
                                           CollectorCallback onContinue, ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-702066582);
        // Five bit groups, one per callback: 4 or 2, 32 or 16, 256 or 128, 2048 or 1024, and 16384
        // or 8192.
        int changed2 = changed | (composer2.changedInstance(description) ? 4 : 2)
                | (composer2.changedInstance(value) ? 32 : 16) | (composer2.changedInstance(label) ? 256 : 128)
                | (composer2.changedInstance(onValueChange) ? 2048 : 1024)
                | (composer2.changedInstance(onContinue) ? 16384 : 8192);
        // Skipped only when bit 1 is clear and all five groups report unchanged: 2 + 16 + 128 +
        // 1024 + 8192 = 9362.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            String title = StringResources.stringResource(composer2, 2131886257);
            CompositionLocalKey colorsLocal = ThemeColorsLocal.LOCAL;
            TextCompose.text(title, null, ColorConverter.emphasisColor((ThemeColors) composer2.consume(colorsLocal)),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.titleTextStyle(), composer2, 0, 0,
                    65530);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            // description is invoked on every run of the body, so its text is read fresh each
            // time.
            TextCompose.text((String) description.invoke(), null,
                    ColorConverter.secondaryColor((ThemeColors) composer2.consume(colorsLocal)), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ColorSchemes.bodyTextStyle(), composer2, 0, 0, 65530);
            // Field flags: value's group 0x70 stays in place, onValueChange's 0x1c00 stays in
            // place, and label's 0x380 moves by << 6 into 0xe000, matching where those arguments
            // are passed. Example: a changed label, 256, becomes 16384.
            OutlinedTextFieldCompose.outlinedTextField(
                    LayoutHelpers.spaceAndLoadString(modifier, 8.0F, composer2, 2131886246, composer2), value, null,
                    onValueChange, label, null, new GetTitleByIndex(6, 0, 123), null, null, false, null, 0, null,
                    false, null, false, 0, 0, null, null, null, null, composer2,
                    changed2 & 0x70 | 0x180000 | changed2 & 0x1c00 | changed2 << 6 & 0xe000, 0, 0, 4194212);
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            // onContinue's group 0xe000 moves down by 12 into 0xe, the button's first-argument
            // group: 16384 becomes 4.
            StateFlowFactory.iconButton(onContinue, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false,
                    null, null, null, null, null, PixelColors.TEXT_STEP_BUTTON_CONTENT, composer2,
                    changed2 >> 12 & 0xe | 0x30000030, 508);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_5 = composer2.endRestartGroup();
        if (itemUpdateScope_5 != null) {
            // The three input steps share PhoneInputUpdate and differ in the last argument: 2
            // here, 0 and 1 in the two phone steps.
            itemUpdateScope_5.updateBlock = new PhoneInputUpdate(description, value, label, onValueChange, onContinue,
                    changed, 2);
        }
    }

    /**
     * Same layout and bit handling as textInputStep, with its own title, label and button content;
     * the field also gets a PhoneMaskTransformation built from the pattern (##) #####-####.
     */
    public static final void phoneInputStep(CollectorCallback currentInputMode, CollectorCallback phoneInputText,
                                            CollectorCallback viewHelper, ClickCallback phoneInputChange,
                                            CollectorCallback onPhoneValidate, ComposeContext composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1497775693);
        int changed2 = changed | (composer2.changedInstance(currentInputMode) ? 4 : 2)
                | (composer2.changedInstance(phoneInputText) ? 32 : 16)
                | (composer2.changedInstance(viewHelper) ? 256 : 128)
                | (composer2.changedInstance(phoneInputChange) ? 2048 : 1024)
                | (composer2.changedInstance(onPhoneValidate) ? 16384 : 8192);
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            String title = StringResources.stringResource(composer2, 2131886255);
            CompositionLocalKey colorsLocal = ThemeColorsLocal.LOCAL;
            TextCompose.text(title, null, ColorConverter.emphasisColor((ThemeColors) composer2.consume(colorsLocal)),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.titleTextStyle(), composer2, 0, 0,
                    65530);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            TextCompose.text((String) currentInputMode.invoke(), null,
                    ColorConverter.secondaryColor((ThemeColors) composer2.consume(colorsLocal)), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ColorSchemes.bodyTextStyle(), composer2, 0, 0, 65530);
            // The field's last mask is 4193956 instead of 4194212: the difference, 256, is
            // argument index 8, where the transformation is now supplied rather than left at its
            // default.
            OutlinedTextFieldCompose.outlinedTextField(
                    LayoutHelpers.spaceAndLoadString(modifier, 8.0F, composer2, 2131886258, composer2),
                    phoneInputText, null, phoneInputChange, viewHelper, null, new GetTitleByIndex(8, 0, 123), null,
                    new PhoneMaskTransformation("(##) #####-####"), false, null, 0, null, false, null, false, 0, 0,
                    null, null, null, null, composer2,
                    changed2 & 0x70 | 0x180000 | changed2 & 0x1c00 | 0xe000 & changed2 << 6, 0, 0, 4193956);
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            StateFlowFactory.iconButton(onPhoneValidate, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false,
                    null, null, null, null, null, PixelColors.PHONE_STEP_BUTTON_CONTENT, composer2,
                    changed2 >> 12 & 0xe | 0x30000030, 508);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_0 = composer2.endRestartGroup();
        if (itemUpdateScope_0 != null) {
            itemUpdateScope_0.updateBlock = new PhoneInputUpdate(currentInputMode, phoneInputText, viewHelper,
                    phoneInputChange, onPhoneValidate, changed, 0);
        }
    }

    /**
     * Same as phoneInputStep apart from the group key, the title and label resources, the button
     * content and update tag 1.
     */
    public static final void secondPhoneInputStep(CollectorCallback currentInputMode, CollectorCallback phoneInputText,
                                                  CollectorCallback viewHelper, ClickCallback phoneInputChange,
                                                  CollectorCallback onPhoneValidate, ComposeContext composer,
                                                  int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1387587792);
        int changed2 = changed | (composer2.changedInstance(currentInputMode) ? 4 : 2)
                | (composer2.changedInstance(phoneInputText) ? 32 : 16)
                | (composer2.changedInstance(viewHelper) ? 256 : 128)
                | (composer2.changedInstance(phoneInputChange) ? 2048 : 1024)
                | (composer2.changedInstance(onPhoneValidate) ? 16384 : 8192);
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 0x2493) != 9362)) {
            String title = StringResources.stringResource(composer2, 2131886256);
            CompositionLocalKey colorsLocal = ThemeColorsLocal.LOCAL;
            TextCompose.text(title, null, ColorConverter.emphasisColor((ThemeColors) composer2.consume(colorsLocal)),
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ColorSchemes.titleTextStyle(), composer2, 0, 0,
                    65530);
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            TextCompose.text((String) currentInputMode.invoke(), null,
                    ColorConverter.secondaryColor((ThemeColors) composer2.consume(colorsLocal)), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, ColorSchemes.bodyTextStyle(), composer2, 0, 0, 65530);
            OutlinedTextFieldCompose.outlinedTextField(
                    LayoutHelpers.spaceAndLoadString(modifier, 8.0F, composer2, 2131886259, composer2),
                    phoneInputText, null, phoneInputChange, viewHelper, null, new GetTitleByIndex(8, 0, 123), null,
                    new PhoneMaskTransformation("(##) #####-####"), false, null, 0, null, false, null, false, 0, 0,
                    null, null, null, null, composer2,
                    changed2 & 0x70 | 0x180000 | changed2 & 0x1c00 | 0xe000 & changed2 << 6, 0, 0, 4193956);
            SpacerCompose.spacer(composer2, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
            StateFlowFactory.iconButton(onPhoneValidate, androidx.compose.foundation.layout.c.c(modifier, 1.0F), false,
                    null, null, null, null, null, PixelColors.SECOND_PHONE_STEP_BUTTON_CONTENT, composer2,
                    changed2 >> 12 & 0xe | 0x30000030, 508);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope_0 = composer2.endRestartGroup();
        if (itemUpdateScope_0 != null) {
            itemUpdateScope_0.updateBlock = new PhoneInputUpdate(currentInputMode, phoneInputText, viewHelper,
                    phoneInputChange, onPhoneValidate, changed, 1);
        }
    }

    /**
     * Emits a full-size layout node measured by a Box measure policy with the given alignment,
     * holding a linear progress indicator. Bit 2 of defaults means the alignment was omitted, and
     * BOX_DEFAULT is used instead.
     */
    public static final void loadingIndicator(BoxAlignment thirdBoxColor, ComposeContext composer, int changed,
                                              int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(536515868);
        // dirty always carries 6 for the first group; when the alignment is defaulted, 0x36 also
        // marks its group as 0x30, so it never prevents skipping.
        int dirty = changed | 6;
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(thirdBoxColor) ? 32 : 16;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (alignmentDefault != 0) {
                thirdBoxColor = AlignmentBias.BOX_DEFAULT;
            }
            FillElement fillHeight = androidx.compose.foundation.layout.c.c;
            MeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(thirdBoxColor, false);
            long keyHash = composer2.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by xoring its halves:
            // 0x0000000100000002 gives 2 ^ 1 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ModifierChain modifier = ComposeModifierKt.resolveModifier(composer2, fillHeight);
            NodeFactory factory = ComposeNodeFactories.CONSTRUCTOR;
            // Node emission keeps this order: start the node, create it when inserting or reuse
            // the existing one, apply measure policy, locals, key hash and modifier, emit the
            // child, then close the node with endGroup(true).
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeSlotWriter.update(composer2, ComposeNodeFactories.SET_MEASURE_POLICY, measurePolicy);
            ComposeSlotWriter.update(composer2, ComposeNodeFactories.SET_LOCALS, localMap);
            JumboContainer setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            // The key hash is written only when inserting or when the stored value differs, which
            // avoids a redundant update on recomposition.
            if (composer2.inserting || !ComparisonUtils.areEqual(composer2.rememberedValue(), hash)) {
                LayoutHelpers.updateCompositeKeyHash(hash, composer2, hash, setKeyHash);
            }
            ComposeSlotWriter.update(composer2, ComposeNodeFactories.SET_MODIFIER, modifier);
            LinearProgressIndicatorKt.linearProgressIndicator(
                    androidx.compose.ui.platform.a.a(ModifierRoot.INSTANCE, ""), 0L, 0.0F, 0L, 0, composer2, 0, 30);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            // The block receives thirdBoxColor after any default was applied, along with the
            // original defaults bits.
            itemUpdateScope.updateBlock = new ButtonBoxLambda(changed, defaults, 1, thirdBoxColor);
        }
    }

    /**
     * Shows a surface with 30-unit rounded corners in ColorPalette.CHIP_COLOR whose content lambda
     * captures thirdBoxColor and parentSheet.
     */
    public static final void titleChip(String parentSheet, LabelState thirdBoxColor, ComposeContext composer,
                                       int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-813039339);
        // parentSheet is compared by equality (4 or 2), thirdBoxColor by instance (32 or 16).
        int dirty = (composer2.changed(parentSheet) ? 4 : 2) | changed
                | (composer2.changedInstance(thirdBoxColor) ? 32 : 16);
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RoundedShape shape = RoundedCornerShapeKt.getRoundedCornerShape(30.0F);
            ThemeColors colors = (ThemeColors) composer2.consume(ThemeColorsLocal.LOCAL);
            ThemeColors defaultColors = ColorConverter.DEFAULT_COLORS;
            // resolveSurface is called on the consumed colors, but the color passed on is always
            // ColorPalette.CHIP_COLOR.
            ColorConverter.resolveSurface(colors);
            ScaffoldCompose.scaffold(null, shape, ColorPalette.CHIP_COLOR, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(-178954192,
                            new LocationPermissionUpdate(19, thirdBoxColor, parentSheet), composer2),
                    composer2, 12582912, 121);
        } else {
            composer2.skipToGroupEnd();
        }
        RestartScope itemUpdateScope = composer2.endRestartGroup();
        if (itemUpdateScope != null) {
            itemUpdateScope.updateBlock = new ClickCallbackUpdate(parentSheet, thirdBoxColor, changed, 26);
        }
    }

    /**
     * Copies the first plane into an int array of width × height pixels, rebuilds each pixel
     * through PixelColors and makes an ARGB_8888 bitmap. The plane's buffer must hold at least
     * that many ints from its position, or the bulk get throws BufferUnderflowException.
     */
    public static final Bitmap imageToBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        Image.Plane plane = planes[0];
        int width = image.getWidth();
        // size is height × width: a 640 by 480 image gives 307200 ints.
        int size = image.getHeight() * width;
        int[] array = new int[size];
        plane.getBuffer().asIntBuffer().get(array);
        for (int index = 0; index < size; index++) {
            int pixel = array[index];
            // Each int is split into bytes from lowest to highest, and the four bytes go to argb
            // in that order: 0x11223344 yields the arguments 0x44, 0x33, 0x22 and 0x11.
            array[index] = PixelColors.toInt(PixelColors.argb(
                    pixel & 0xFF,
                    pixel >> 8 & 0xFF,
                    pixel >> 16 & 0xFF,
                    pixel >> 24 & 0xFF));
        }
        return Bitmap.createBitmap(array, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Compares size bytes of a starting at offset with b starting at aOffset. Example: offset 2,
     * aOffset 0 and size 3 compare a[2..4] with b[0..2]. A size of zero or less returns true; a
     * range past either array throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int offset, byte[] a, int aOffset, byte[] b, int size) {
        for (int i = 0; i < size; i++) {
            if (a[i + offset] != b[i + aOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Backward counterpart of forwardFocusSearch, dispatching on the ordinal of the node's focus
     * state; ordinal 1 is the state that needs a focused child. When focus lies deeper, the
     * deepest path is tried first, then the siblings before it, then the focused child itself.
     */
    public static final boolean backwardFocusSearch(FocusTargetNode focusableNode, FocusPredicate onFound) {
        int ordinal = focusableNode.getFocusState().ordinal();
        // Ordinals 0 and 2 both end at the last line, a backward search of the children.
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode focusedChild = FocusUtils.getFocusedChild(focusableNode);
                if (focusedChild != null) {
                    int childOrdinal = focusedChild.getFocusState().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            // The focused child is itself an active parent: recurse into it, then
                            // try the siblings before it in this parent, and finally offer the
                            // child itself if it can take focus.
                            return backwardFocusSearch(focusedChild, onFound)
                                    || searchAfterChild(focusableNode, focusedChild, 2, onFound)
                                    || focusedChild.getFocusProperties().canFocus
                                    && (Boolean) onFound.invoke(focusedChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                WhenErrors.noBranchMatched();
                                return false;
                            }
                            CoroutineErrors.reportError("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // Child ordinal 0 or 2: go straight to the siblings before it.
                    return searchAfterChild(focusableNode, focusedChild, 2, onFound);
                }
                CoroutineErrors.reportError("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    WhenErrors.noBranchMatched();
                    return false;
                }
                // Ordinal 3: in backward order descendants come before the node, so children are
                // searched first and the node is offered only if none accepts and it can focus.
                return searchChildrenBackward(focusableNode, onFound)
                        || (focusableNode.getFocusProperties().canFocus
                        ? ((Boolean) onFound.invoke(focusableNode)).booleanValue() : false);
            }
        }
        return searchChildrenBackward(focusableNode, onFound);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException unless offset and byteCount fit inside size. The OR of
     * offset and byteCount is negative exactly when either has its sign bit set, so one test
     * rejects both negatives; size - offset < byteCount avoids computing offset + byteCount, which
     * could overflow. Example: size 10, offset 4 and byteCount 7 fail because 6 < 7, while
     * byteCount 6 passes.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(MessageBuilders.labeled(size, "size=", " offset=")
                    .append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    /**
     * Builds an abstract invoke descriptor for classId: value parameters come from the leading
     * type parameters with IN variance, the return type is the last type parameter's default type,
     * the dispatch receiver is the class's this-receiver, and parameter names are marked stable.
     */
    public static FunctionDescriptorImpl createInvokeDescriptor(FunctionBuilder classId, boolean isSuspend) {
        List typeParameters = classId.typeParameters;
        FunctionDescriptorImpl descriptor = new FunctionDescriptorImpl(classId, null, 1, isSuspend);
        ReceiverParameterDescriptor receiver = classId.getThisReceiver();
        ArrayList leadingParameters = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        // Stops at the first type parameter whose variance is not IN, so later IN parameters are
        // ignored. Example: [in A, in B, out R] gives parameters for A and B returning R.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((TypeParameterRef) next).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            leadingParameters.add(next);
        }
        IndexingIterable indexed = CollectionsKt.withIndex(leadingParameters);
        ArrayList valueParameters = new ArrayList<>(ComposeUiHelpersKt.sizeOrDefault(indexed, 10));
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IndexingIterator cursor = (IndexingIterator) indexedIterator;
            if (!cursor.iterator.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) cursor.next();
            int index = entry.index;
            TypeParameterRef typeParameter = (TypeParameterRef) entry.value;
            String typeName = typeParameter.getName().asString();
            String parameterName;
            // T becomes instance, E becomes receiver, and any other name its lowercase form under
            // Locale.ROOT, so A becomes a whatever the device locale.
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
            }
            // index is the position among the leading parameters, counted from 0.
            valueParameters.add(new ReceiverParameterDescriptorImpl(descriptor, null, index, Annotations.EMPTY,
                    Name.identifier(parameterName), Objects.requireNonNull(typeParameter.getDefaultType()), false,
                    false, false, null, SourceElement.NO_SOURCE));
        }
        SimpleType returnType = ((TypeParameterRef) CollectionsKt.last(typeParameters)).getDefaultType();
        Modality modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.DEFAULT;
        EmptyList none;
        descriptor.initialize(null, receiver, none = EmptyList.INSTANCE, none, valueParameters, returnType, modality,
                visibility);
        descriptor.stableParameterNames = true;
        return descriptor;
    }

    /**
     * Bit 4 of defaults replaces alignment with POPUP_DEFAULT and bit 8 replaces positionMode with
     * PositionMode.DEFAULT; defaults 12 ignores both arguments. The two middle flags are always
     * true and the policy is always DEFAULT.
     */
    public static PopupConfig createPopupConfig(boolean focusable, AlignmentBias alignment, PositionMode positionMode,
                                                int defaults) {
        PopupPolicy policy = PopupPolicy.DEFAULT;
        AlignmentBias resolvedAlignment = (defaults & 4) != 0 ? AlignmentBias.POPUP_DEFAULT : alignment;
        PositionMode resolvedMode = (defaults & 8) != 0 ? PositionMode.DEFAULT : positionMode;
        return new PopupConfig(focusable, true, true, resolvedAlignment, resolvedMode, policy);
    }

    /**
     * Only mode 1 gives AlternateLayoutStrategy; 0 and every other value give
     * DefaultLayoutStrategy, and each call returns a new instance.
     */
    public static LayoutStrategy strategyFor(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                return new DefaultLayoutStrategy();
            }
            return new AlternateLayoutStrategy();
        }
        return new DefaultLayoutStrategy();
    }

    // Formats the time with a formatter cached per pattern and locale.
    public static String formatDate(long millis, String pattern, Locale locale, Map cache) {
        // The cache key is the pattern followed directly by the locale's language tag: dd/MM with
        // en-US gives dd/MMen-US.
        String key = TextBuilders.builderOf(pattern).append(locale.toLanguageTag()).toString();
        Object cached = cache.get(key);
        if (cached == null) {
            SimpleDateFormat created = new SimpleDateFormat(pattern, locale);
            cached = created;
            // The formatter's time zone is set once, when it is created and cached.
            created.setTimeZone(TimeZoneHolder.DEFAULT_TIME_ZONE);
            cache.put(key, cached);
        }
        Format format = (SimpleDateFormat) cached;
        // The Calendar round trip gives back the same millis, so the instant formatted is millis
        // itself, shown in the formatter's zone.
        Calendar calendar = Calendar.getInstance(TimeZoneHolder.DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(millis);
        return format.format(Long.valueOf(calendar.getTimeInMillis()));
    }

    /**
     * Forward search from focusableNode by focus-state ordinal: 0 and 2 search children in
     * placement order; 1 follows the focused child first and then the siblings after it; 3 returns
     * onFound's answer for the node itself when it can focus, without falling back to children,
     * and searches children only when it cannot.
     */
    public static final boolean forwardFocusSearch(FocusTargetNode focusableNode, FocusPredicate onFound) {
        int ordinal = focusableNode.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode focusedChild = FocusUtils.getFocusedChild(focusableNode);
                if (focusedChild != null) {
                    return forwardFocusSearch(focusedChild, onFound)
                            || searchAfterChild(focusableNode, focusedChild, 1, onFound);
                }
                CoroutineErrors.reportError("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (focusableNode.getFocusProperties().canFocus) {
                        return (Boolean) onFound.invoke(focusableNode);
                    }
                    return searchChildrenForward(focusableNode, onFound);
                }
                WhenErrors.noBranchMatched();
                return false;
            }
        }
        return searchChildrenForward(focusableNode, onFound);
    }

    /**
     * Tries the siblings past expanded inside parentSheet first; if none accepts, it asks
     * ComposeExtensions.searchBeyondBounds in the same direction, with a BeyondBoundsSearch built
     * from the root focus node, and reads a null answer as false.
     */
    public static final boolean searchAfterChild(FocusTargetNode parentSheet, FocusTargetNode expanded, int direction,
                                                 FocusPredicate onFound) {
        if (focusSearchInParent(parentSheet, expanded, direction, onFound)) {
            return true;
        }
        // The owner is cast to ComposeView and its focus owner to FocusOwnerImpl to reach the root
        // focus node.
        FocusTargetNode rootFocusNode = ((FocusOwnerImpl) ((ComposeView) TraceUtils.requireOwner(parentSheet))
                .getFocusOwner()).rootFocusNode;
        Boolean result = (Boolean) ComposeExtensions.searchBeyondBounds(parentSheet, direction,
                new BeyondBoundsSearch(rootFocusNode, parentSheet, expanded, direction, onFound, 1));
        if (result != null) {
            return result;
        }
        return false;
    }

    /**
     * Lists the processes whose uid matches the app's as ProcessDetails holding pid, importance,
     * name, and whether the name equals the application's processName. A missing ActivityManager
     * or a null process list gives an empty list.
     */
    public static ArrayList runningProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        boolean isActivityManager = systemService instanceof ActivityManager;
        List<ActivityManager.RunningAppProcessInfo> processes = null;
        ActivityManager manager;
        if (isActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            processes = manager.getRunningAppProcesses();
        }
        // A null list from getRunningAppProcesses becomes the empty list, so the filters below
        // always have something to iterate.
        ArrayList all = CollectionsKt.toArrayList(processes == null ? EmptyList.INSTANCE : processes);
        ArrayList sameUid = new ArrayList<>();
        for (Object item : all) {
            if (((ActivityManager.RunningAppProcessInfo) item).uid == uid) {
                sameUid.add(item);
            }
        }
        int capacity = ComposeUiHelpersKt.sizeOrDefault(sameUid, 10);
        ArrayList result = new ArrayList<>(capacity);
        for (ActivityManager.RunningAppProcessInfo info : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUid) {
            String name = info.processName;
            int pid = info.pid;
            int importance = info.importance;
            // Example: with processName app, a process named app:worker under the same uid is
            // included with isCurrent false.
            boolean isCurrent = ComparisonUtils.areEqual(info.processName, processName);
            result.add(new ProcessDetails(pid, importance, name, isCurrent));
        }
        return result;
    }
}
