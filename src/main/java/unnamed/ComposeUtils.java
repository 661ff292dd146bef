/*
 * Gathers static helpers for an Android Compose app: extension-field accessors, bit and float
 * packing helpers, stream and array utilities, a lazily built vector icon, bitmap-config mapping,
 * save-ability checks, outline drawing, and a set of composable screens and wrappers. Each
 * composable opens a restart group and folds its tracked parameters into dirty bitmasks of
 * three-bit slots. Its body runs only when shouldExecute agrees, and at the end the composer gets
 * a binding object that replays the same call. Objects that must outlive a recomposition are kept
 * with rememberedValue and rebuilt when an input they depend on changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Abstract only because of transform; every other member is static, so the helpers are called
 * without an instance.
 */
public abstract class ComposeUtils {
    public static VectorIcon cachedIcon;
    /**
     * Cache for getScheduleIcon: null until the first call builds the icon, then returned as is by
     * later calls.
     */
    public static VectorIcon scheduleIcon;
    public static final ContentSlot boundedPoolSlot;
    public static final ContentSlot setPoolSlot;
    /**
     * Read by canBeSaved, which tests a value with Class.isInstance against these entries, so
     * subclasses and implementers of the listed types are accepted as well.
     */
    public static final Class[] parcelableTypes;
    public static final OwnerMarker noOwnerMarker;
    public static final ObjectFactory sharedPool;

    static {
        // Runs once when the class loads, so the slots, type table, marker and pool exist before
        // any static method here is used; the numeric arguments go unchanged to those
        // constructors.
        BoundedPool boundedPool = new BoundedPool(10);
        boundedPoolSlot = new ContentSlot(809005674, boundedPool, false);
        ArrayCache arrayCache = new ArrayCache(16);
        new ContentSlot(-1727127367, arrayCache, false);
        SetPool setPool = new SetPool(3);
        setPoolSlot = new ContentSlot(-587837376, setPool, false);
        // canBeSaved loops over exactly seven indices, so this array's length and that loop bound
        // have to change together.
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class,
                Size.class, SizeF.class};
        noOwnerMarker = new OwnerMarker("NO_OWNER", 5);
        sharedPool = new ObjectFactory(9);
    }

    /**
     * Returns the element at index of a repeated extension, converted with fromFieldSetType, or
     * null when index is at or past the end of the stored list. A non-repeated extension goes to
     * CoroutineErrors.fail with the getRepeatedField message. Example: with three stored values,
     * index 1 gives the converted second value and index 3 gives null; a negative index passes the
     * size test and makes List.get throw.
     */
    public static final Object getRepeatedExtension(ExtensionHolder message, ExtensionField extension, int index) {
        message.verifyExtension(extension);
        ExtensionFieldSet extensions = message.extensions;
        ExtensionInfo descriptor = extension.descriptor;
        SortedFieldMap fields = extensions.fields;
        if (descriptor.isRepeated) {
            Object values = fields.get(descriptor);
            // A missing entry counts as size zero, so any non-negative index returns null instead
            // of throwing when nothing is stored yet.
            if (index < (values == null ? 0 : ((List) values).size())) {
                // The extension is verified and the field map read a second time before the
                // element is fetched, so the element comes from a fresh lookup rather than the
                // list used for the size test.
                message.verifyExtension(extension);
                if (descriptor.isRepeated) {
                    Object repeated = fields.get(descriptor);
                    if (repeated == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return extension.fromFieldSetType(((List) repeated).get(index));
                }
                CoroutineErrors.fail("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        CoroutineErrors.fail("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    /**
     * Builds the filled schedule icon on first use and stores it in scheduleIcon, so a call that
     * finds the field set returns that instance without building. Two paths with solid black fill
     * are added in order: a pair of circles, then an L-shaped polygon drawn over them.
     */
    public static final VectorIcon getScheduleIcon() {
        VectorIcon icon = ComposeUtils.scheduleIcon;
        if (icon != null) {
            return icon;
        }
        // All coordinates below lie in a 24 by 24 space, matching the four 24 values given here.
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        long black;
        SolidBrush brush = new SolidBrush(black = Colors.black);
        PathBuilder path = new PathBuilder(1, false);
        // Outer circle of radius about 10 around (12,12): from (11.99,2) a cubic goes to (2,12),
        // the reflected relative curve adds (9.99,10) to reach (11.99,22), and the last two curves
        // return through (22,12) to the start.
        path.moveTo(11.99F, 2.0F);
        path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        // Reflective commands mirror the previous control point, so each quarter joins the one
        // before it without a corner.
        path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
        path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
        path.close();
        // Inner circle of radius 8: starting at (12,20), the four relative curves step to (4,12),
        // (12,4), (20,12) and back, each moving 8 on both axes.
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        path.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        path.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
        path.close();
        // The circles are added before the hands, so the hands are drawn on top of them.
        VectorIconBuilder.addPath(builder, path.nodes, brush);
        SolidBrush handsBrush = new SolidBrush(black);
        // The hands are built as raw nodes. Traced from (12.5,7): left to (11,7), down 6 to
        // (11,13), relative lines to (16.25,16.15), (17,14.92) and (12.5,12.25), then the close
        // node returns to (12.5,7).
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new MoveToNode(12.5F, 7.0F));
        nodes.add(new HorizontalToNode(11.0F));
        nodes.add(new RelativeVerticalToNode(6.0F));
        nodes.add(new RelativeLineToNode(5.25F, 3.15F));
        nodes.add(new RelativeLineToNode(0.75F, -1.23F));
        nodes.add(new RelativeLineToNode(-4.5F, -2.67F));
        nodes.add(CloseNode.INSTANCE);
        VectorIconBuilder.addPath(builder, nodes, handsBrush);
        // Assigns and returns in one step; later calls then find the field non-null and return it.
        return ComposeUtils.scheduleIcon = builder.build();
    }

    // The packed value keeps its flags in the low bits.
    public static final boolean hasSecondFlag(long packed) {
        // Bit 1 of the packed value; the float read by unpackFloat sits in the upper 32 bits, so
        // these flags do not disturb it. compareEntries uses this bit only when both floats are
        // non-negative.
        return (packed & 2L) != 0L;
    }

    /**
     * Bit 0; compareEntries places entries with this bit before those without, ahead of any other
     * test.
     */
    public static final boolean hasFirstFlag(long packed) {
        return (packed & 1L) != 0L;
    }

    /**
     * NaN test on the raw IEEE 754 bits: with the sign bit cleared, only patterns above positive
     * infinity remain, which are the all-ones exponents with a non-zero fraction. Example:
     * Float.NaN gives 0x7fc00000, which is larger, while infinity itself is equal and so returns
     * false.
     */
    public static final boolean isNaN(float value) {
        return (Float.floatToRawIntBits(value) & 0x7fffffff) > 2139095040;
    }

    /**
     * Reads the stream to its end into a byte array. The buffer starts at the larger of 8192 and
     * available(), which is only an estimate, so it may still grow. The stream is not closed here;
     * the caller keeps that duty.
     */
    public static final byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copy(input, output);
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    /**
     * Clears the half-open range [from, to); when from is not below to nothing changes, and an
     * index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void fillNull(Object[] array, int from, int to) {
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Maps an integer code to a Bitmap.Config. Codes 0 to 2 work on any API level; 3 and 4 are
     * honored only from API 26, where RGBA_F16 and HARDWARE exist. Any other code, or 3 or 4 on an
     * older device, falls back to ARGB_8888, so code 4 on API 24 yields ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int code) {
        if (code == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (code == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (code == 2) {
            return Bitmap.Config.RGB_565;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && code == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (sdk >= 26 && code == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Builds an ExtractedText holding the whole editor text, with the selection bounds unpacked
     * from the packed long by TextRanges.
     */
    public static final ExtractedText toExtractedText(EditorValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotatedText.text;
        text.text = content;
        text.startOffset = 0;
        // A partialStartOffset of -1 marks the report as the full text rather than a partial
        // change, and startOffset 0 places it at the start of the document.
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // Single-line flag when the text has no line break
        text.flags = !StringSearch.contains(value.annotatedText.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Runs block with the platform MotionEvent moved into local coordinates, then undoes the
     * changes so the shared event is left as it was. The offset packs x in the upper 32 bits and y
     * in the lower 32 as float bits; for x 10 and y 5 the event is shifted by (-10,-5) before
     * block and by (10,5) after. With cancel set, the action becomes ACTION_CANCEL for the call
     * and is restored afterward.
     */
    public static final void withOffsetMotionEvent(PointerEventData event, long offset, ClickCallback block, boolean cancel) {
        PointerInputSnapshot snapshot = event.internalEvent;
        MotionEvent motionEvent;
        if (snapshot != null) {
            motionEvent = (MotionEvent) ((MotionEventHolder) snapshot.motionEventHolder).motionEvent;
        } else {
            motionEvent = null;
        }
        // Without an underlying MotionEvent there is nothing to hand to block, so the method ends
        // in CoroutineErrors.fail.
        if (motionEvent != null) {
            // The original action is saved first because setAction below overwrites it and the
            // restore at the end needs it.
            int action = motionEvent.getAction();
            if (cancel) {
                // ACTION_CANCEL
                motionEvent.setAction(3);
            }
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            // Masking with 0xffffffffL keeps only the low half, which holds y's float bits.
            int yBits = (int) (offset & 0xffffffffL);
            motionEvent.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            block.invoke(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            motionEvent.setAction(action);
            return;
        }
        CoroutineErrors.fail("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Screen composable: obtains a FavoritesViewModel, collects its UI state, forwards its events
     * to a navigation handler, and shows a surface whose content reads the view model and the
     * state. Only navController is compared for change; the view-model slot is fixed as unchanged.
     */
    public static final void AutenticacaoScreen(NavController navController, FavoritesViewModel favoritesViewModel, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-858405334);
        // Slot 0 gets 4 if navController changed and 2 if not; 0x10 writes the unchanged code into
        // slot 1 for the view model. Example: unchanged navController and changed 0 give 18, so
        // the test below is false and the composer may skip.
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed | 0x10;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults section is skipped
            // and the passed view model is kept; otherwise a view model is fetched through the
            // current ViewModelStoreOwner and replaces the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = ViewModelLocals.currentViewModelStoreOwner(composer);
                // With no owner there is no store to hold the view model, so composition stops
                // through failWith.
                if (owner == null) {
                    CoroutineErrors.failWith("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = FlowBuilders.creationExtras(owner);
                DependencyScope dependencyScope = ViewModelFactoryHelper.defaultFactory(composer);
                // The lookup uses the owner's own store and creation extras together with the
                // default factory obtained from the composer.
                ViewModel created = StateFlowFactory.createViewModel(ReflectionFactoryHolder.factory.getEmptyTypeAdapter(FavoritesViewModel.class), owner.getViewModelStore(), extras, dependencyScope, null);
                composer.endReplaceableGroup(false);
                favoritesViewModel = (FavoritesViewModel) created;
            }
            composer.endDefaults();
            UiStateHolder uiState = StateUtils.collectAsState(favoritesViewModel.uiStateFlow, composer);
            EventFlowWrapper events = favoritesViewModel.events;
            boolean navChanged = composer.changedInstance(navController);
            // The NavigationEffectHandler is cached across recompositions and rebuilt only when
            // navController changes, so the side effect keeps one handler per controller.
            Object handler = composer.rememberedValue();
            if (navChanged || handler == ComposerEmpty.EMPTY) {
                handler = new NavigationEffectHandler(navController, 3);
                composer.updateRememberedValue(handler);
            }
            // Events from the view model are delivered to the handler; the string is the effect's
            // key.
            ComposableLambdaFactory.sideEffect("AUTENTICACAO_SCREEN_ACTION_SIDE_EFFECT", events, (ClickCallback) handler, composer, 6);
            SurfaceHelper.surface(false, false, ComposableLambdaFactory.rememberComposableLambda(-1824717181, new ComposeLambda2(5, favoritesViewModel, uiState), composer), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the block replays this
        // call with the same navController, view model and changed bits.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambda2(navController, favoritesViewModel, changed, 6);
        }
    }

    /**
     * The parameter is already typed ImageHolder, so the instanceof test fails only for null,
     * which goes to ValidationScreenContent.fail.
     */
    public static final Bitmap unwrapBitmap(ImageHolder image) {
        if (image instanceof ImageHolder) {
            return image.bitmap;
        }
        ValidationScreenContent.fail("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Decides whether a value can be stored by the save mechanism. A plain value passes when it is
     * an instance of one of the parcelableTypes, except Serializable objects that are also
     * LambdaMarker. A SnapshotState passes only with one of the three listed policies and then
     * only if its current value passes too; a null value passes. Example: a structural-equality
     * state holding a String is accepted, the same state with any other policy is not.
     */
    public static final boolean canBeSaved(Object value) {
        if (!(value instanceof SnapshotState)) {
            // Serializable lambdas are turned away before the type loop, which would otherwise
            // accept them through Serializable.
            if (value instanceof LambdaMarker && value instanceof Serializable) {
                return false;
            }
            for (int index = 0; index < 7; index++) {
                if (parcelableTypes[index].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotState state = (SnapshotState) value;
        if (state.getPolicy() != Policies.NEVER_EQUAL && state.getPolicy() != SnapshotPolicies.STRUCTURAL_EQUALITY
                && state.getPolicy() != SnapshotPolicies.REFERENTIAL_EQUALITY) {
            return false;
        }
        // Nested states are unwrapped one level per call, so a state holding a state holding a
        // String is accepted when both policies qualify.
        Object inner = state.getValue();
        if (inner != null) {
            return canBeSaved(inner);
        }
        return true;
    }

    /**
     * Closes closeable the way try-with-resources would. With no prior failure, a close exception
     * propagates unchanged through sneakyThrow; with a cause, a close exception is attached to the
     * cause as suppressed and swallowed, so the original failure stays the one reported. A null
     * closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeFailure) {
                    ExceptionUtils.addSuppressed(cause, closeFailure);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Orders two packed entries. Entries with bit 0 set come first. Otherwise the floats in the
     * upper 32 bits decide, unless both are non-negative and only one has bit 1, in which case
     * that one comes first regardless of the floats. Example: 3.0 with bit 1 against 1.0 without
     * gives -1, while 1.0 with bit 1 against -3.0 without gives 1 because a negative float lets
     * the float order win.
     */
    public static final int compareEntries(long first, long second) {
        boolean firstFlag = hasFirstFlag(first);
        if (firstFlag != hasFirstFlag(second)) {
            if (firstFlag) {
                return -1;
            }
            return 1;
        }
        // Math.signum yields -1, 0 or 1 for ordinary floats; a NaN difference gives NaN, which the
        // int cast turns into 0.
        int order = (int) Math.signum(unpackFloat(first) - unpackFloat(second));
        if (Math.min(unpackFloat(first), unpackFloat(second)) < 0.0F || hasSecondFlag(first) == hasSecondFlag(second)) {
            return order;
        }
        if (hasSecondFlag(first)) {
            return -1;
        }
        return 1;
    }

    /**
     * Copies through an 8192-byte buffer until read returns -1; a zero-length read just loops
     * again. Neither stream is closed.
     */
    public static void copy(InputStream input, ByteArrayOutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Maps each parameter of the type constructor to the argument at the same position in
     * engineParams and wraps the map in a TypeHolder; with no parameters the shared
     * TypeHolder.EMPTY is returned. The cast means engineParams has to be a KotlinClass as well,
     * or a ClassCastException is thrown.
     */
    public static TypeHolder buildTypeList(ReadRequest engineParams) {
        ObjectFactoryHelper helper = ObjectFactoryHelper.INSTANCE;
        ObjectRef elements = helper.typeConstructor((KotlinClass) engineParams);
        int count = helper.parameterCount(elements);
        // Sized to the parameter count, so the loop does not have to grow the list.
        ArrayList list = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list.add((ArgumentRef) helper.parameterAt(elements, index));
        }
        if (!list.isEmpty()) {
            return new TypeHolder(ComposeModifierKt.toMap(CollectionUtils.zip(list, engineParams.getArguments())));
        }
        return TypeHolder.EMPTY;
    }

    /**
     * Creates a NavController for context and registers three navigators on its registry. A null
     * context throws NullPointerException from requireNonNull before anything is built.
     */
    public static final NavController createNavController(Context context) {
        NavController navController = new NavController(Objects.requireNonNull(context));
        NavControllerState state = navController.state;
        NavigatorRegistry registry = state.navigatorRegistry;
        // ScreenNavigator is given the very registry it is added to.
        registry.addNavigator(new ScreenNavigator(registry));
        NavigatorRegistry currentRegistry = state.navigatorRegistry;
        currentRegistry.addNavigator(new DialogNavigator());
        currentRegistry.addNavigator(new SheetNavigator());
        return navController;
    }

    /**
     * Fills an outline with color, choosing the draw call by outline type: a plain rectangle goes
     * to drawRect, a rounded outline to its own path when it has one or else to drawRoundRect, and
     * a generic outline to drawPath. Any other type reaches WhenErrors.noBranch.
     */
    public static void drawOutline(DrawTarget drawScope, OutlineStyle outline, long color) {
        if (outline instanceof RectOutline) {
            RectBounds rect = ((RectOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            // Two floats packed into one long: x in the high bits, y in the low bits
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            // Size is packed like the corner, width high and height low. Example: left 2, right
            // 10, top 3, bottom 7 give width 8 and height 4.
            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;
            drawScope.drawRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | 0xffffffffL & Float.floatToRawIntBits(height), 1.0F,
                    null, 3);
            return;
        }
        boolean isRounded = outline instanceof RoundedOutline;
        FillStyle fill = FillStyle.INSTANCE;
        if (isRounded) {
            RoundedOutline rounded = (RoundedOutline) outline;
            PathShape path = rounded.path;
            if (path != null) {
                drawScope.drawPath(path, color, fill);
                return;
            }
            RoundRectBounds roundRect = rounded.roundRect;
            // Only the x part of the top-left corner radius is read; it is packed as both the x
            // and the y radius passed to drawRoundRect.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            float left = roundRect.left;
            float top = roundRect.top;
            // The 0xffffffffL mask matters for negative coordinates: a negative float has its sign
            // bit set, so its int bits are negative and would otherwise sign-extend over the high
            // half holding left.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.getWidth();
            float height = roundRect.getHeight();
            drawScope.drawRoundRect(color, topLeft, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius), fill);
            return;
        }
        if (outline instanceof GenericOutline) {
            drawScope.drawPath(((GenericOutline) outline).path, color, fill);
            return;
        }
        WhenErrors.noBranch();
    }

    /**
     * Builds the union of every source's names. One source returning null makes the whole result
     * null, even if others had names; an empty iterable gives an empty set.
     */
    public static final HashSet collectAllNames(Iterable scopes) {
        HashSet set = new HashSet<>();
        for (ScopeSource source : (Iterable<ScopeSource>) scopes) {
            Iterable names = (Iterable) source.getNames();
            if (names == null) {
                return null;
            }
            SetUtils.addAll(set, names);
        }
        return set;
    }

    /**
     * Bit 0 of defaults means filter was omitted, and KindFilter.ALL takes its place; the name
     * filter is ACCEPT_ALL in both cases.
     */
    public static Collection getContributed(ScopeSource scope, KindFilter filter, int defaults) {
        KindFilter kindFilter = (defaults & 1) != 0 ? KindFilter.ALL : filter;
        return scope.getContributedDescriptors(kindFilter, NameFilters.ACCEPT_ALL);
    }

    /**
     * Reads the float kept in the upper 32 bits; the shift drops the low half, including the flags
     * tested above. Example: a value packed as left and top in drawOutline returns left.
     */
    public static final float unpackFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Checks hasExtension first, so an absent extension yields null without calling getExtension.
     */
    public static final Object getExtensionOrNull(ExtensionHolder message, ExtensionField extension) {
        if (message.hasExtension(extension)) {
            return message.getExtension(extension);
        }
        return null;
    }

    /**
     * Form composable with six text fields in order: postal code, state, city, street, number and
     * complement, followed by a 16-unit spacer. Its nineteen parameters are tracked in two dirty
     * words, ten in dirty and nine in dirtyExtra. The five change callbacks are each wrapped in an
     * ArgumentBinding with its own tag, and onDone in a CallbackBinding, each cached until its own
     * slot reports a change.
     */
    public static final void CadastroFormFields(CollectorCallback postalCode, ClickCallback onPostalCodeChange, CollectorCallback postalCodeError,
            CollectorCallback state, CollectorCallback stateError, CollectorCallback city, CollectorCallback cityEnabled, ClickCallback onCityChange,
            CollectorCallback cityError, CollectorCallback street, CollectorCallback streetEnabled, ClickCallback onStreetChange,
            CollectorCallback streetError, CollectorCallback number, CollectorCallback numberError, ClickCallback onNumberChange,
            CollectorCallback complement, ClickCallback onComplementChange, CollectorCallback onDone, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(20349110);
        // Slot i of dirty covers bits 3i+1 to 3i+3; a changed parameter writes the upper code (4,
        // 32, 256 and so on) and an unchanged one the lower code (2, 16, 128). The caller's
        // changed bits are ORed in as they are.
        int dirty = changed | (composer.changedInstance(postalCode) ? 4 : 2) | (composer.changedInstance(onPostalCodeChange) ? 32 : 16) | (composer.changedInstance(postalCodeError) ? 256 : 128) | (composer.changedInstance(state) ? 2048 : 1024) | (composer.changedInstance(stateError) ? 16384 : 8192) | (composer.changedInstance(city) ? 131072 : 65536) | (composer.changedInstance(cityEnabled) ? 1048576 : 524288) | (composer.changedInstance(onCityChange) ? 8388608 : 4194304) | (composer.changedInstance(cityError) ? 67108864 : 33554432) | (composer.changedInstance(street) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changedInstance(streetEnabled) ? 4 : 2) | (composer.changedInstance(onStreetChange) ? 32 : 16) | (!composer.changedInstance(streetError) ? 128 : 256) | (composer.changedInstance(number) ? 2048 : 1024) | (composer.changedInstance(numberError) ? 16384 : 8192) | (composer.changedInstance(onNumberChange) ? 131072 : 65536) | (composer.changedInstance(complement) ? 1048576 : 524288) | (composer.changedInstance(onComplementChange) ? 8388608 : 4194304) | (composer.changedInstance(onDone) ? 67108864 : 33554432);
        int trueFlag = 1;
        // The masks pick bit 0 and the low bit of each slot; the skip branch is taken only when
        // every low bit is set and bit 0 is clear, that is when all nineteen parameters report
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2492493) != 38347922)) {
            String postalCodeLabel = StringMasker.mask(StringResources.stringResource(composer, 2131886201), "*");
            PhoneMaskTransformation postalCodeMask = new PhoneMaskTransformation("#####-###");
            KeyboardOptions numericKeyboard = new KeyboardOptions(3, 0, 123);
            // Slot 1 of dirty belongs to onPostalCodeChange; the value 32 means it changed, which
            // forces a new ArgumentBinding in place of the cached one.
            boolean postalCodeChangeChanged = (dirty & 0x70) == 32;
            Object postalCodeHandler = composer.rememberedValue();
            SharedMarker empty = ComposerEmpty.EMPTY;
            if (postalCodeChangeChanged || postalCodeHandler == empty) {
                postalCodeHandler = new ArgumentBinding(onPostalCodeChange, 12);
                composer.updateRememberedValue(postalCodeHandler);
            }
            // The flags shift this composable's slots into the text field's layout. Example:
            // postalCode sits in slot 0 of dirty; shifted left by 3 and masked with 0x70 it lands
            // in slot 1 of the callee, so a changed postalCode (4) arrives as 32.
            OutlinedTextField.OutlinedTextField(postalCodeLabel, postalCode, null, (ClickCallback) postalCodeHandler, postalCodeError, null, numericKeyboard, null, postalCodeMask, false, null, 0, null, false, null, false, 0, 0, null,
                    null, null, null, composer, dirty << 3 & 0x70 | 0x180000 | dirty << 6 & 0xe000, 0, 0, 4193956);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            String stateLabel = StringMasker.mask(StringBuilderUtils.spacedStringResource(modifier, 16.0F, composer, 2131886550, composer), "*");
            Object stateEnabled = composer.rememberedValue();
            // This provider has no inputs, so it is created on first composition and reused from
            // then on.
            if (stateEnabled == empty) {
                stateEnabled = new DefaultValueProvider(6);
                composer.updateRememberedValue(stateEnabled);
            }
            OutlinedTextField.OutlinedTextField(stateLabel, state, null, null, stateError, (CollectorCallback) stateEnabled, null, null, null, false, null, 0, null, false, null, false, 0, 0,
                    null, null, null, null, composer, dirty >> 6 & 0x70 | 0x30000 | dirty & 0xe000, 0, 0, 4194252);
            String cityLabel = StringMasker.mask(StringBuilderUtils.spacedStringResource(modifier, 16.0F, composer, 2131886169, composer), "*");
            // 0x1c00000 is slot 7, onCityChange; only the changed code 8388608 rebuilds its
            // binding.
            boolean cityChangeChanged = (dirty & 0x1c00000) == 8388608;
            Object cityHandler = composer.rememberedValue();
            if (cityChangeChanged || cityHandler == empty) {
                cityHandler = new ArgumentBinding(onCityChange, 13);
                composer.updateRememberedValue(cityHandler);
            }
            OutlinedTextField.OutlinedTextField(cityLabel, city, null, (ClickCallback) cityHandler, cityError, cityEnabled, null, null, null, false, null, 50, null, false, null, false, 0, 0,
                    null, null, null, null, composer, dirty >> 12 & 0xe070 | dirty >> 3 & 0x70000, 48, 0, 4192196);
            String streetLabel = StringMasker.mask(StringBuilderUtils.spacedStringResource(modifier, 16.0F, composer, 2131886376, composer), "*");
            // Slot 1 of dirtyExtra holds onStreetChange.
            boolean streetChangeChanged = (dirtyExtra & 0x70) == 32;
            Object streetHandler = composer.rememberedValue();
            if (streetChangeChanged || streetHandler == empty) {
                streetHandler = new ArgumentBinding(onStreetChange, 14);
                composer.updateRememberedValue(streetHandler);
            }
            OutlinedTextField.OutlinedTextField(streetLabel, street, null, (ClickCallback) streetHandler, streetError, streetEnabled, null, null, null, false, null, 100, null, false, null, false, 0, 0,
                    null, null, null, null, composer, dirty >> 24 & 0x70 | dirtyExtra << 6 & 0xe000 | dirtyExtra << 15 & 0x70000, 48, 0,
                    4192196);
            String numberLabel = StringMasker.mask(StringBuilderUtils.spacedStringResource(modifier, 16.0F, composer, 2131886580, composer), "*");
            // Slot 5 of dirtyExtra holds onNumberChange.
            boolean numberChangeChanged = (dirtyExtra & 0x70000) == 131072;
            Object numberHandler = composer.rememberedValue();
            if (numberChangeChanged || numberHandler == empty) {
                numberHandler = new ArgumentBinding(onNumberChange, 15);
                composer.updateRememberedValue(numberHandler);
            }
            OutlinedTextField.OutlinedTextField(numberLabel, number, null, (ClickCallback) numberHandler, numberError, null, null, null, null, false, null, 10, null, false, null, false, 0, 0,
                    null, null, null, null, composer, dirtyExtra >> 6 & 0x70 | dirtyExtra & 0xe000, 48, 0, 4192228);
            String complementLabel = StringBuilderUtils.spacedStringResource(modifier, 16.0F, composer, 2131886237, composer);
            // Slot 7 of dirtyExtra holds onComplementChange and slot 8 onDone; onDone reaches the
            // field through KeyboardActions rather than as a change handler.
            boolean complementChangeChanged = (dirtyExtra & 0x1c00000) == 8388608;
            Object complementValue = composer.rememberedValue();
            if (complementChangeChanged || complementValue == empty) {
                complementValue = new ArgumentBinding(onComplementChange, 16);
                composer.updateRememberedValue(complementValue);
            }
            ClickCallback complementHandler = (ClickCallback) complementValue;
            KeyboardOptions doneKeyboard = new KeyboardOptions(0, 7, 119);
            // doneChanged is an int flag, set to 1 only when onDone's slot holds the changed code
            // 67108864.
            int doneChanged = (dirtyExtra & 0xe000000) != 67108864 ? 0 : trueFlag;
            Object doneValue = composer.rememberedValue();
            if (doneChanged != 0 || doneValue == empty) {
                doneValue = new CallbackBinding(2, onDone);
                composer.updateRememberedValue(doneValue);
            }
            ClickCallback doneAction = (ClickCallback) doneValue;
            OutlinedTextField.OutlinedTextField(complementLabel, complement, null, complementHandler, null, null, doneKeyboard, new KeyboardActions(doneAction, 62), null, false, null, 100, null, false, null, false,
                    0, 0, null, null, null, null, composer, dirtyExtra >> 15 & 0x70 | 0x180000, 48, 0, 4192052);
            SpacerCompose.Spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The replay binding captures the original changed bits, not the computed dirty words,
            // so a restart computes them again.
            restartScope.block = new ComposeFunction2Bind(postalCode, onPostalCodeChange, postalCodeError, state, stateError, city, cityEnabled, onCityChange, cityError, street, streetEnabled, onStreetChange, streetError, number, numberError, onNumberChange, complement, onComplementChange, onDone, changed);
        }
    }

    /**
     * Shows a card pager over list with a page badge and an optional footer. An empty list emits
     * nothing. With infinite set the pager reports Integer.MAX_VALUE pages and starts at
     * list.size()*1000. With autoScroll and more than one item, an effect built from the scope,
     * pager, list and interval is launched and relaunched whenever the current page changes.
     */
    public static final void PagedListView(List list, PagedListStyle pagedListStyle, ModifierChain modifierChain, boolean infinite, boolean autoScroll, int interval, String title, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(2075866548);
        int dirtyBase = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInt(pagedListStyle.ordinal()) ? 32 : 16) | (composer.changed(infinite) ? 2048 : 1024)
                | (composer.changed(autoScroll) ? 16384 : 8192) | (composer.changedInt(interval) ? 131072 : 65536);
        int dirty = (composer.changed(title) ? 1048576 : 524288) | dirtyBase;
        RestartScope restartScope;
        PagedListScope pagedListScope;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The empty case closes the restart group itself and registers the replay block with
            // tag 0, so no content is emitted and the badge's modulo by list.size() is not
            // reached.
            if (list.isEmpty()) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    pagedListScope = new PagedListScope(list, pagedListStyle, modifierChain, infinite, autoScroll, interval, title, changed, 0);
                    restartScope.block = pagedListScope;
                    return;
                }
                return;
            }
            Object[] inputs = new Object[0];
            Object visibleInit = composer.rememberedValue();
            SharedMarker empty = ComposerEmpty.EMPTY;
            if (visibleInit == empty) {
                visibleInit = new DefaultValueProvider(3);
                composer.updateRememberedValue(visibleInit);
            }
            // The footer flag is remembered through rememberSaveable with its initial value from
            // DefaultValueProvider(3).
            UiStateHolder footerVisible = (UiStateHolder) ComposeFactorySpec.rememberSaveable(inputs, (CollectorCallback) visibleInit, composer);
            Object counterValue = composer.rememberedValue();
            if (counterValue == empty) {
                counterValue = new PageCounter(0);
                composer.updateRememberedValue(counterValue);
            }
            PageCounter counter = (PageCounter) counterValue;
            int pageCount;
            if (infinite) {
                pageCount = Integer.MAX_VALUE;
            } else {
                pageCount = list.size();
            }
            // Infinite paging starts far from zero so it can also scroll backwards
            int initialPage = infinite ? list.size() * 1000 : 0;
            // The page-count provider is rebuilt when pageCount changes, for example when the list
            // size changes in finite mode or infinite is toggled.
            boolean pageCountChanged = composer.changedInt(pageCount);
            Object pageCountValue = composer.rememberedValue();
            if (pageCountChanged || pageCountValue == empty) {
                pageCountValue = new PageCountProvider(pageCount, 0);
                composer.updateRememberedValue(pageCountValue);
            }
            // Example: five items in infinite mode give initial page 5000, and 5000 % 5 is 0, so
            // the badge starts at 1/5.
            PagerState pagerStateRememberPagerState = ListStateFactory.rememberPagerState(initialPage, (CollectorCallback) pageCountValue, composer, 0);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RowLayout.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            PagerStateBase pager;
            // Auto-scroll needs at least two items; otherwise an empty group with a different key
            // keeps the group structure balanced.
            if (autoScroll && list.size() > 1) {
                composer.startReplaceableGroup(-1093004475);
                Integer currentPage = pagerStateRememberPagerState.getCurrentPage();
                // The effect is rebuilt when the list, infinite or interval slot reports a change,
                // or when the scope or pager instance changes.
                boolean effectChanged = (dirty & 0xe) == 4 | (composer.changedInstance(coroutineScope) | (0x70000 & dirty) == 131072 | composer.changed(pagerStateRememberPagerState) | (dirty & 0x1c00) == 2048);
                Object effect = composer.rememberedValue();
                if (!effectChanged && effect != empty) {
                    pager = pagerStateRememberPagerState;
                } else {
                    PagedListEffectBlock effectBlock = new PagedListEffectBlock(coroutineScope, pagerStateRememberPagerState, infinite, list, interval, null);
                    pager = pagerStateRememberPagerState;
                    composer.updateRememberedValue(effectBlock);
                    effect = effectBlock;
                }
                // currentPage is the effect's key, so each page change relaunches it.
                RowLayout.LaunchedEffect(composer, (ComposeFunction2) effect, currentPage);
                composer.endReplaceableGroup(false);
            } else {
                pager = pagerStateRememberPagerState;
                composer.startReplaceableGroup(-1092565298);
                composer.endReplaceableGroup(false);
            }
            ModifierChain fillModifier = androidx.compose.foundation.layout.c.c(modifierChain, 1.0F);
            BoxAlignment top = Alignment.TOP;
            MeasurePolicy boxPolicy = LayoutRowKt.rowMeasurePolicy(top, false);
            long keyHash = composer.compoundKeyHash;
            // The 64-bit compound key hash is folded into an int by XOR of its two halves.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LayoutDirectionState localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ComposeModifierKt.materialize(composer, fillModifier);
            ComposeNodeApplier applierFactory = ComposeNodeFactories.applierFactory;
            composer.startNode();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
            ComposeNodeSetter.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setDensity = ComposeNodeFactories.setDensity;
            ComposeNodeSetter.set(composer, setDensity, localMap);
            NodeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash costs no update.
            if (composer.inserting || !ComparisonUtils.isSameInt(composer.rememberedValue(), compositeKey)) {
                StringBuilderUtils.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.setModifier;
            ComposeNodeSetter.set(composer, setModifier, materialized);
            CornerShape cardShape = PaddingKt.padding(12.0F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ModifierChain modifierChainPadding = PaddingModifiers.padding(modifierCompanion, cardShape);
            PageCounter pageCounter;
            UiStateHolder visibleState;
            // The card body is a remembered lambda over the list, footer flag, counter, style and
            // title; the pager is passed alongside it.
            AppUtils.renderCardLayout(0.0F, 196608, 16348, null, null, ComposableLambdaFactory.rememberComposableLambda(1281900667, new PagedListBody(list, visibleState = footerVisible, pageCounter = counter, pagedListStyle, title), composer), composer,
                    modifierChainPadding, null, null, pager, null, null, null, false);
            BoxAlignment centerVertically = Alignment.CENTER_VERTICAL;
            ModifierChain badgePosition = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.a.a.a(modifierCompanion, centerVertically), 16.0F);
            CompositionLocalKey localColorScheme = ColorSchemeLocals.LocalColorScheme;
            ModifierChain badgeModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(badgePosition,
                    Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(localColorScheme)).backgroundTint), PaddingKt.padding(4.0F)), 8.0F, 4.0F);
            MeasurePolicy badgePolicy = LayoutRowKt.rowMeasurePolicy(top, false);
            long badgeKeyHash = composer.compoundKeyHash;
            int badgeCompositeKey = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
            LayoutDirectionState badgeLocalMap = composer.currentCompositionLocalMap();
            ModifierChain badgeMaterialized = ComposeModifierKt.materialize(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, setMeasurePolicy, badgePolicy);
            ComposeNodeSetter.set(composer, setDensity, badgeLocalMap);
            if (composer.inserting || !ComparisonUtils.isSameInt(composer.rememberedValue(), badgeCompositeKey)) {
                StringBuilderUtils.updateCompositeKeyHash(badgeCompositeKey, composer, badgeCompositeKey, setCompositeKeyHash);
            }
            ComposeNodeSetter.set(composer, setModifier, badgeMaterialized);
            // The label is the 1-based position within the list. Example: page 5003 of a five-item
            // list gives 5003 % 5 + 1 = 4, shown as 4/5.
            String pageLabel = pager.getCurrentPage() % list.size() + 1 + "/" + list.size();
            ColorScheme colorScheme = (ColorScheme) composer.consume(localColorScheme);
            ColorScheme defaults = ColorSchemeDefaults.DEFAULT;
            // Text color follows whether the current color scheme is light.
            long textColor = ColorSchemeDefaults.isLight(colorScheme) ? GrayPalette.lightText : GrayPalette.darkText;
            long fontSize = TextUnits.sp(12);
            FontFamily fontFamily = FontFamilyDefaults.DEFAULT;
            FontWeight normal = FontWeight.NORMAL;
            long lineHeight = TextUnits.sp(14);
            TextStyle textStyle;
            textStyle = new TextStyle(0L, fontSize, normal, fontFamily, 0L, 0, lineHeight, 16646105);
            TextKt.Text(pageLabel, null, textColor, 0L, null, null, 0L, new TextLayoutOptions(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65018);
            // The two group ends close the badge node and then the outer node, matching the two
            // startNode calls above.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            // The footer is shown only while the saveable flag is true; its dismiss toggle is
            // cached per state object.
            if ((Boolean) visibleState.getValue()) {
                composer.startReplaceableGroup(-1088149782);
                int count = pageCounter.getCount();
                boolean visibleChanged = composer.changed(visibleState);
                Object dismiss = composer.rememberedValue();
                if (visibleChanged || dismiss == empty) {
                    dismiss = new StateToggle(visibleState, 5);
                    composer.updateRememberedValue(dismiss);
                }
                // The flags keep the list and style slots and move the title slot from bits 19-21
                // down by 9 to bits 10-12, slot 3 of the footer.
                PagedListFooter.renderFooter(list, pagedListStyle, count, title, (CollectorCallback) dismiss, composer, dirty & 0x7e | dirty >> 9 & 0x1c00);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1087899922);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Tag 1 here marks the normal replay, while the empty-list replay is built with tag 0.
        pagedListScope = new PagedListScope(list, pagedListStyle, modifierChain, infinite, autoScroll, interval, title, changed, 1);
        restartScope.block = pagedListScope;
    }

    /**
     * Collects the view model's UI state, launches an effect with a constant key, wires two event
     * flows to NavigationEffectHandler instances tagged 16 and 17, and renders the content with
     * the current state.
     */
    public static final void CadastroDadosPessoaisScreen(NavController navController, RegistrationViewModel registrationViewModel, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(201294356);
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed | (composer.changedInstance(registrationViewModel) ? 32 : 16);
        int falseFlag = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ReadableState uiState = StateUtils.collectAsState(registrationViewModel.uiState, composer);
            EventFlowWrapper cadastroActions = registrationViewModel.cadastroActions;
            EventFlowWrapper dadosPessoaisActions = registrationViewModel.dadosPessoaisActions;
            int viewModelBits = dirty & 0x70;
            // The view-model slot counts as changed either by its dirty code 32 or by a fresh
            // instance check, and in both cases the effect block is rebuilt.
            int viewModelChanged = viewModelBits == 32 || composer.changedInstance(registrationViewModel) ? 1 : falseFlag;
            Object loadEffect = composer.rememberedValue();
            SharedMarker empty = ComposerEmpty.EMPTY;
            if (viewModelChanged != 0 || loadEffect == empty) {
                loadEffect = new FormFieldsBinding(registrationViewModel, null, 1);
                composer.updateRememberedValue(loadEffect);
            }
            // The effect key is a constant string that stays the same across recompositions.
            RowLayout.LaunchedEffect(composer, (ComposeFunction2) loadEffect, "CADASTRO_DADOS_PESSOAIS_SCREEN");
            boolean navChanged = composer.changedInstance(navController);
            Object cadastroHandler = composer.rememberedValue();
            if (navChanged || cadastroHandler == empty) {
                cadastroHandler = new NavigationEffectHandler(navController, 16);
                composer.updateRememberedValue(cadastroHandler);
            }
            ComposableLambdaFactory.sideEffect("CADASTRO_SCREEN_ACTION_SIDE_EFFECT", cadastroActions, (ClickCallback) cadastroHandler, composer, 6);
            // Each changedInstance call reads its own remembered slot in sequence, so this second
            // check of navController is needed even though nothing changed since the first; it
            // guards the next cached handler.
            boolean navChangedAgain = composer.changedInstance(navController);
            Object dadosPessoaisHandler = composer.rememberedValue();
            if (navChangedAgain || dadosPessoaisHandler == empty) {
                dadosPessoaisHandler = new NavigationEffectHandler(navController, 17);
                composer.updateRememberedValue(dadosPessoaisHandler);
            }
            ComposableLambdaFactory.sideEffect("CADASTRO_DADOS_PESSOAIS_SCREEN_ACTION_SIDE_EFFECT", dadosPessoaisActions, (ClickCallback) dadosPessoaisHandler, composer, 6);
            OutlineStyle.CadastroDadosPessoaisContent((ErrorState) uiState.getValue(), registrationViewModel, composer, viewModelBits | (ErrorState.STABLE_FLAGS | 0x40));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new NavigationBlock(navController, registrationViewModel, changed, 1);
        }
    }

    /**
     * Wraps content in a ListItemRow backed by a ListItemState created once on first composition.
     * Bit 0 of defaults means the modifier was omitted; its slot is then fixed at 6 and
     * ModifierCompanion.INSTANCE is used.
     */
    public static final void ScrollableHeader(ModifierChain modifierChain, ComposeFunction2 content, ComposeContext composeContext, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifierChain = ModifierCompanion.INSTANCE;
            }
            Object stateValue = composer.rememberedValue();
            if (stateValue == ComposerEmpty.EMPTY) {
                stateValue = new ListItemState(SnapshotPolicies.DEFAULT_REUSE);
                composer.updateRememberedValue(stateValue);
            }
            // Shifting left by 3 moves modifier and content one slot up, because ListItemRow takes
            // the state as its first parameter.
            ListItemRow((ListItemState) stateValue, modifierChain, content, composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScrollableHeaderBinding(modifierChain, content, changed, defaults);
        }
    }

    /**
     * Returns a new state starting at false on each call; nothing is cached.
     */
    public static ToggleState createDefaultState() {
        return new ToggleState(false);
    }

    /**
     * Same shape as CadastroDadosPessoaisScreen without the launched effect: two event flows are
     * sent to NavEventHandler instances tagged 25 and 26, and the content gets the collected
     * state.
     */
    public static final void CadastroSenhaScreen(NavController navController, RegistrationViewModel registrationViewModel, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(884819021);
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed | (composer.changedInstance(registrationViewModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ReadableState uiState = StateUtils.collectAsState(registrationViewModel.uiState, composer);
            EventFlowWrapper cadastroActions = registrationViewModel.cadastroActions;
            EventFlowWrapper senhaActions = registrationViewModel.senhaActions;
            boolean navChanged = composer.changedInstance(navController);
            Object cadastroHandler = composer.rememberedValue();
            SharedMarker empty = ComposerEmpty.EMPTY;
            if (navChanged || cadastroHandler == empty) {
                cadastroHandler = new NavEventHandler(navController, 25);
                composer.updateRememberedValue(cadastroHandler);
            }
            ComposableLambdaFactory.sideEffect("CADASTRO_SCREEN_ACTION_SIDE_EFFECT", cadastroActions, (ClickCallback) cadastroHandler, composer, 6);
            boolean navChangedAgain = composer.changedInstance(navController);
            Object senhaHandler = composer.rememberedValue();
            if (navChangedAgain || senhaHandler == empty) {
                senhaHandler = new NavEventHandler(navController, 26);
                composer.updateRememberedValue(senhaHandler);
            }
            ComposableLambdaFactory.sideEffect("SENHA_SCREEN_ACTION_SIDE_EFFECT", senhaActions, (ClickCallback) senhaHandler, composer, 6);
            OutlineStyle.CadastroSenhaContent((ErrorState) uiState.getValue(), registrationViewModel, composer, dirty & 0x70 | (ErrorState.STABLE_FLAGS | 0x40));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new NavigationBlock(navController, registrationViewModel, changed, 3);
        }
    }

    /**
     * Dialog composable: shows errorState's message with back, confirm and dismiss callbacks bound
     * by FunctionReference to three methods of errorStateHolder, and a body lambda over both
     * arguments.
     */
    public static final void ErrorMessageContent(ErrorState errorState, ErrorStateHolder errorStateHolder, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(854588717);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects the comparison: with it set, errorState is compared by
            // instance; otherwise composer.changed is used.
            dirty = (((changed & 8) == 0 ? composer.changed(errorState) : composer.changedInstance(errorState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(errorStateHolder) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String strStringResource = StringResources.stringResource(composer, 2131886183);
            int holderBits = dirty & 0x70;
            // Each FunctionReference is rebuilt when the holder slot holds 32 or changedInstance
            // reports a new holder, so the callbacks follow the current holder.
            int backChanged = holderBits != 32 && !composer.changedInstance(errorStateHolder) ? 0 : 1;
            Object backValue = composer.rememberedValue();
            SharedMarker empty = ComposerEmpty.EMPTY;
            if (backChanged != 0 || backValue == empty) {
                FunctionReference reference = new FunctionReference(0, errorStateHolder, ErrorStateHolder.class, "onClickVoltar", "onClickVoltar()V", 0, 26);
                composer.updateRememberedValue(reference);
                backValue = reference;
            }
            CollectorCallback onBack = (CollectorCallback) (FunctionRef) backValue;
            MessageText message = errorState.message;
            Object backEnabledValue = composer.rememberedValue();
            if (backEnabledValue == empty) {
                // These ValueCallback(13) objects depend on no input and are each created once.
                backEnabledValue = new ValueCallback(13);
                composer.updateRememberedValue(backEnabledValue);
            }
            CollectorCallback backEnabled = (CollectorCallback) backEnabledValue;
            int confirmChanged = holderBits != 32 && !composer.changedInstance(errorStateHolder) ? 0 : 1;
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged != 0 || confirmValue == empty) {
                FunctionReference reference = new FunctionReference(0, errorStateHolder, ErrorStateHolder.class, "onClickConfirmarMensagemErro", "onClickConfirmarMensagemErro()V", 0,
                        27);
                composer.updateRememberedValue(reference);
                confirmValue = reference;
            }
            CollectorCallback onConfirm = (CollectorCallback) (FunctionRef) confirmValue;
            Object confirmEnabledValue = composer.rememberedValue();
            if (confirmEnabledValue == empty) {
                confirmEnabledValue = new ValueCallback(13);
                composer.updateRememberedValue(confirmEnabledValue);
            }
            CollectorCallback confirmEnabled = (CollectorCallback) confirmEnabledValue;
            int dismissChanged = holderBits != 32 && !composer.changedInstance(errorStateHolder) ? 0 : 1;
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == empty) {
                dismissValue = new FunctionReference(0, errorStateHolder, ErrorStateHolder.class, "onDismissMensagemErro", "onDismissMensagemErro()V", 0, 28);
                composer.updateRememberedValue(dismissValue);
            }
            CollectorCallback onDismiss = (CollectorCallback) (FunctionRef) dismissValue;
            Object dismissEnabledValue = composer.rememberedValue();
            if (dismissEnabledValue == empty) {
                dismissEnabledValue = new ValueCallback(13);
                composer.updateRememberedValue(dismissEnabledValue);
            }
            CollectorCallback dismissEnabled = (CollectorCallback) dismissEnabledValue;
            ContentSlot body = ComposableLambdaFactory.rememberComposableLambda(250701856, new ErrorMessageBody(errorState, errorStateHolder, 4), composer);
            MessageTextCompanion companion = MessageText.Companion;
            AlertDialogCompose.AlertDialog(strStringResource, onBack, message, backEnabled, onConfirm, confirmEnabled, onDismiss, dismissEnabled, null, null, null, null, false, 0L, null, body, composer, 12783104, 1572864,
                    65280);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ErrorDialogBinding(errorState, errorStateHolder, changed, 2);
        }
    }

    /**
     * Emits one layout node configured from listItemState: its setters receive the state, a
     * remembered composition context and content as the measure policy, then the locals, modifier
     * and key hash. After the node, if the composer is not skipping, a ListItemUpdate built from
     * the state is registered through RowLayout.sideEffect.
     */
    public static final void ListItemRow(ListItemState listItemState, ModifierChain modifierChain, ComposeFunction2 composeFunction2, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(listItemState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifierChain) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(composeFunction2) ? 256 : 128;
        }
        // Three slots take part: 0x93 covers bit 0 and their low bits, and 146 is the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long keyHash = composer.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext compositionContext = CompositionContexts.rememberCompositionContext(composer);
            ModifierChain modifierChainMaterialize = ComposeModifierKt.materialize(composer, modifierChain);
            LayoutDirectionState localMap = composer.currentCompositionLocalMap();
            ComposeNodeApplier applier = ComposeNodeApplier.layoutNodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            // The node setters come from the state object itself, so the state decides how its
            // node is written.
            ComposeNodeSetter.set(composer, listItemState.setState, listItemState);
            ComposeNodeSetter.set(composer, listItemState.setCompositionContext, compositionContext);
            ComposeNodeSetter.set(composer, listItemState.setMeasurePolicy, composeFunction2);
            ComposeNodeSetter.set(composer, ComposeNodeFactories.setDensity, localMap);
            ComposeNodeSetter.set(composer, ComposeNodeFactories.setModifier, modifierChainMaterialize);
            NodeUpdater setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            if (composer.inserting || !ComparisonUtils.isSameInt(composer.rememberedValue(), compositeKey)) {
                StringBuilderUtils.updateCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            composer.endReplaceableGroup(true);
            // The empty group with another key in the skipping branch keeps the group sequence the
            // same in both branches.
            if (!composer.isSkipping()) {
                composer.startReplaceableGroup(-1259274676);
                boolean stateChanged = composer.changedInstance(listItemState);
                Object effect = composer.rememberedValue();
                if (stateChanged || effect == ComposerEmpty.EMPTY) {
                    effect = new ListItemUpdate(listItemState, 16);
                    composer.updateRememberedValue(effect);
                }
                RowLayout.sideEffect((CollectorCallback) effect, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1259216055);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListItemBinding(listItemState, modifierChain, composeFunction2, changed);
        }
    }

    /**
     * Formats length elements starting at offset as a bracketed, comma-separated list. An element
     * identical to owner prints as "(this Collection)", so a collection holding itself does not
     * recurse through its own toString. Example: x, owner, y with offset 0 and length 3 give "[x,
     * (this Collection), y]"; length 0 gives "[]".
     */
    public static final String rangeToString(Object[] items, int offset, int length, BaseCollection owner) {
        // The capacity assumes three characters per element plus the brackets; StringBuilder grows
        // past it when needed.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object item = items[offset + index];
            if (item == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(item);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Prepares state for a call into androidx.compose.ui.viewinterop. In inspection mode only an
     * empty box with the modifier is emitted. Otherwise, while ValueHolders.initialized is false,
     * a LaunchedEffect keyed on the Unit value runs a ContextBinding with the current Context;
     * once it is true, a remembered HostState and HostEffect are refreshed from the arguments and
     * handed over with the factory and update bindings.
     */
    public static final void ComposeHostView(ModifierChain modifierChain, CardsState cardsState, CollectorCallback factory, ValueState valueState, ValueStateHolder valueStateHolder, ValueSource valueSource, ClickCallback eventHandler, ContentColors backgroundColor, ComposeFunction2 update, ContentSlot spec, ComposeContext composeContext,
            int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1892652005);
        // Slot 1 is fixed at 0x30, and 0xc00, 0x180000 and 0x6000000 fix slots 3, 6 and 8, so only
        // modifier, cardsState, factory, valueState, valueStateHolder and eventHandler take part
        // in the skip test.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifierChain) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cardsState) ? 256 : 128;
        }
        int dirtyWithSlots = dirty | 0xc00;
        int factoryDefault = defaults & 0x10;
        CollectorCallback factoryValue;
        // Bit 0x10 of defaults marks factory as omitted; its slot is then fixed and a remembered
        // default provider takes its place in the defaults section.
        if (factoryDefault != 0) {
            dirtyWithSlots = dirty | 0x6c00;
            factoryValue = factory;
        } else if ((changed & 0x6000) == 0) {
            factoryValue = factory;
            dirtyWithSlots |= composer.changedInstance(factory) ? 16384 : 8192;
        } else {
            factoryValue = factory;
        }
        int valueStateDefault = defaults & 0x20;
        ValueState valueStateValue;
        if (valueStateDefault != 0) {
            dirtyWithSlots |= 0x30000;
            valueStateValue = valueState;
        } else if ((0x30000 & changed) == 0) {
            valueStateValue = valueState;
            dirtyWithSlots |= composer.changed(valueState) ? 131072 : 65536;
        } else {
            valueStateValue = valueState;
        }
        int dirtyWithHolder = dirtyWithSlots | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyWithHolder |= composer.changed(valueStateHolder) ? 8388608 : 4194304;
        }
        int fullDirty = 0x6000000 | dirtyWithHolder;
        int handlerDefault = defaults & 0x200;
        ClickCallback handlerValue;
        if (handlerDefault != 0) {
            fullDirty = 0x36000000 | dirtyWithHolder;
            handlerValue = eventHandler;
        } else if ((0x30000000 & changed) == 0) {
            handlerValue = eventHandler;
            fullDirty |= composer.changedInstance(eventHandler) ? 536870912 : 268435456;
        } else {
            handlerValue = eventHandler;
        }
        ComposeFunction2 updateValue;
        ContentColors colorsValue;
        ValueSource sourceValue;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            SharedMarker empty = ComposerEmpty.EMPTY;
            // When defaults are still valid, the passed valueSource, backgroundColor and update
            // are kept; otherwise those three take their defaults, while factory, valueState and
            // eventHandler do so only when their defaults bit is set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sourceValue = valueSource;
                colorsValue = backgroundColor;
                updateValue = update;
            } else {
                if (factoryDefault != 0) {
                    Object defaultFactory = composer.rememberedValue();
                    if (defaultFactory == empty) {
                        defaultFactory = new DefaultValueProvider(21);
                        composer.updateRememberedValue(defaultFactory);
                    }
                    factoryValue = (CollectorCallback) defaultFactory;
                }
                if (valueStateDefault != 0) {
                    valueStateValue = FloatUtils.DEFAULT;
                }
                if (handlerDefault != 0) {
                    handlerValue = null;
                }
                colorsValue = ContentColorDefaults.DEFAULT;
                Object defaultUpdate = composer.rememberedValue();
                if (defaultUpdate == empty) {
                    defaultUpdate = ComposeLambdaStub.NOOP;
                    composer.updateRememberedValue(defaultUpdate);
                }
                updateValue = (ComposeFunction2) (FunctionRef) defaultUpdate;
                sourceValue = ValueSource.DEFAULT;
            }
            composer.endDefaults();
            // Inspection mode ends early: an empty box stands in for the content, the restart
            // block is registered with tag 0, and the method returns before any host state is
            // built.
            if ((Boolean) composer.consume(LocalFlags.INSPECTION_MODE)) {
                composer.startReplaceableGroup(335989904);
                LayoutRowKt.emptyBox(modifierChain, composer, fullDirty & 0xe);
                composer.endReplaceableGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new ContentHostBinding(modifierChain, cardsState, factoryValue, valueStateValue, valueStateHolder, sourceValue, handlerValue, colorsValue, updateValue, spec, changed, defaults, 0);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(330632391);
            composer.endReplaceableGroup(false);
            FlagState initialized = ValueHolders.initialized;
            // The ContextBinding is rebuilt when the Context instance changes.
            if (!(Boolean) initialized.getValue()) {
                composer.startReplaceableGroup(336131667);
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                boolean contextChanged = composer.changedInstance(context);
                Object initEffect = composer.rememberedValue();
                if (contextChanged || initEffect == empty) {
                    initEffect = new ContextBinding(context, null, 6);
                    composer.updateRememberedValue(initEffect);
                }
                RowLayout.LaunchedEffect(composer, (ComposeFunction2) initEffect, UnitValue.INSTANCE);
            } else {
                composer.startReplaceableGroup(330632391);
            }
            composer.endReplaceableGroup(false);
            if ((Boolean) initialized.getValue()) {
                composer.startReplaceableGroup(336434351);
                Object hostValue = composer.rememberedValue();
                if (hostValue == empty) {
                    hostValue = new HostState();
                    composer.updateRememberedValue(hostValue);
                }
                HostState hostState = (HostState) hostValue;
                // HostState is created once, but its handler fields are reset on each pass through
                // here: value source and event handler from the arguments, the other five handlers
                // to null.
                hostState.valueSource.setValue(sourceValue);
                hostState.eventHandler.setValue(handlerValue);
                hostState.pressHandler.setValue(null);
                hostState.dragHandler.setValue(null);
                hostState.releaseHandler.setValue(null);
                hostState.hoverHandler.setValue(null);
                hostState.focusHandler.setValue(null);
                Object effectValue = composer.rememberedValue();
                if (effectValue == empty) {
                    // The constructor arguments only seed the first instance; the setters below
                    // overwrite those fields on each pass, so later argument values reach the same
                    // HostEffect.
                    effectValue = new HostEffect(cardsState, colorsValue, valueStateValue, valueStateHolder, null);
                    composer.updateRememberedValue(effectValue);
                }
                HostEffect hostEffect = (HostEffect) effectValue;
                hostEffect.enabled.setValue(false);
                hostEffect.overlay.setValue(null);
                hostEffect.cardsState.setValue(cardsState);
                hostEffect.contentColors.setValue(colorsValue);
                hostEffect.tint.setValue(null);
                hostEffect.valueState.setValue(valueStateValue);
                hostEffect.valueStateHolder.setValue(valueStateHolder);
                hostEffect.placeholder.setValue(null);
                CompositionContext compositionContext = CompositionContexts.rememberCompositionContext(composer);
                UiStateHolder specState = StateUtils.rememberUpdatedState(spec, composer);
                Object holderValue = composer.rememberedValue();
                if (holderValue == empty) {
                    holderValue = StateUtils.mutableStateOf(null);
                    composer.updateRememberedValue(holderValue);
                }
                UiStateHolder viewHolder = (UiStateHolder) holderValue;
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = RowLayout.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                // Slot 4 of fullDirty is factory; the changed code 16384 rebuilds the
                // ViewFactoryBinding that pairs it with updateValue.
                int factoryChanged = (fullDirty & 0xe000) == 16384 ? 1 : 0;
                Object factoryBinding = composer.rememberedValue();
                if (factoryChanged != 0 || factoryBinding == empty) {
                    factoryBinding = new ViewFactoryBinding(15, updateValue, factoryValue);
                    composer.updateRememberedValue(factoryBinding);
                }
                ClickCallback viewFactory = (ClickCallback) factoryBinding;
                Object resetValue = composer.rememberedValue();
                if (resetValue == empty) {
                    resetValue = new ClickCallbackFactory(0);
                    composer.updateRememberedValue(resetValue);
                }
                ClickCallback onReset = (ClickCallback) resetValue;
                Object releaseValue = composer.rememberedValue();
                if (releaseValue == empty) {
                    releaseValue = new ClickCallbackFactory(1);
                    composer.updateRememberedValue(releaseValue);
                }
                ClickCallback onRelease = (ClickCallback) releaseValue;
                // The update binding is rebuilt when the scope, host effect, composition context,
                // host state or spec state changes; viewHolder is remembered once, so it is not
                // part of the check.
                boolean updateChanged = composer.changedInstance(coroutineScope) | composer.changed(hostEffect) | composer.changedInstance(compositionContext) | composer.changed(hostState) | composer.changed(specState);
                Object updateBinding = composer.rememberedValue();
                if (updateChanged || updateBinding == empty) {
                    updateBinding = new HostLambda(coroutineScope, hostEffect, compositionContext, hostState, viewHolder, specState, 1);
                    composer.updateRememberedValue(updateBinding);
                }
                androidx.compose.ui.viewinterop.a.b(viewFactory, modifierChain, onReset, onRelease, (ClickCallback) updateBinding, composer, fullDirty << 3 & 0x70 | 0xd80, 0);
            } else {
                composer.startReplaceableGroup(330632391);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
            sourceValue = valueSource;
            colorsValue = backgroundColor;
            updateValue = update;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ContentHostBinding(modifierChain, cardsState, factoryValue, valueStateValue, valueStateHolder, sourceValue, handlerValue, colorsValue, updateValue, spec, changed, defaults, 1);
        }
    }

    /**
     * Row wrapper that forwards to LazyListLayout.lazyList. On a fresh defaults pass, modifier and
     * state fall back only when their defaults bits are set, while padding, arrangement,
     * alignment, fling, overscroll and userScrollEnabled take fixed values: zero padding, start
     * arrangement, top alignment, a DecayFling over the scroll decay, a remembered shape and
     * scrolling enabled.
     */
    public static final void LazyRowContent(ModifierChain modifierChain, CardPadding listState, ContentColors contentPadding, RowArrangement arrangement, RowAlignment alignment, CardShape flingBehavior, boolean userScrollEnabled, ContentSlotShape overscroll, ClickCallback content, ComposeContext composeContext, int changed,
            int defaults) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(53695811);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifierChain;
        } else if ((changed & 6) == 0) {
            modifierValue = modifierChain;
            dirty = changed | (composer.changed(modifierChain) ? 4 : 2);
        } else {
            modifierValue = modifierChain;
            dirty = changed;
        }
        int stateBits;
        CardPadding stateValue;
        if ((defaults & 2) == 0) {
            stateValue = listState;
            if (composer.changed(listState)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            stateValue = listState;
            stateBits = 16;
        }
        // The constant 0x2cb2d80 writes unchanged codes into slots 2 to 8, so only modifier, state
        // and content take part in the skip test.
        int fullDirty = dirty | stateBits | 0x2cb2d80 | (composer.changedInstance(content) ? 536870912 : 268435456);
        ContentColors paddingValue;
        CardShape flingValue;
        ContentSlotShape overscrollValue;
        RowAlignment alignmentValue;
        RowArrangement arrangementValue;
        if (composer.shouldExecute(fullDirty & 1, (0x12492493 & fullDirty) != 306783378)) {
            composer.startDefaults();
            int effectiveDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On the reuse path, state's slot is cleared when its default was used, and
                // 0xf1c71fff clears slots 4, 6 and 8 before the flags are passed on.
                effectiveDirty = ((defaults & 2) != 0 ? fullDirty & ~0x70 : fullDirty) & 0xf1c71fff;
                paddingValue = contentPadding;
                arrangementValue = arrangement;
                alignmentValue = alignment;
                flingValue = flingBehavior;
                overscrollValue = overscroll;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    // The default state starts at item 0, and its slot bits are cleared to the
                    // uncertain code 0.
                    stateValue = LazyStates.rememberState(0, composer, 3);
                    fullDirty &= ~0x70;
                }
                EdgePadding padding = new EdgePadding(0.0F, 0.0F, 0.0F, 0.0F);
                SharedMarker startArrangement = LazyListLayout.START_ARRANGEMENT;
                alignmentValue = Alignment.ROW_TOP;
                DecaySpec decay = ScrollDefaults.decay(composer);
                boolean decayChanged = composer.changed(decay);
                Object flingObject = composer.rememberedValue();
                // The fling object is cached per decay spec and rebuilt only when the decay
                // changes.
                if (decayChanged || flingObject == ComposerEmpty.EMPTY) {
                    flingObject = new DecayFling(decay);
                    composer.updateRememberedValue(flingObject);
                }
                DecayFling fling = (DecayFling) flingObject;
                overscrollValue = ComposeShapes.rememberShape(composer);
                effectiveDirty = fullDirty & 0xf1c71fff;
                paddingValue = padding;
                arrangementValue = startArrangement;
                flingValue = fling;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // lazyList receives true in its fourth position here, where SurfaceContent passes
            // false.
            LazyListLayout.lazyList(modifierValue, stateValue, paddingValue, true, flingValue, userScrollEnabled, overscrollValue, alignmentValue, arrangementValue, null, null, content, composer, effectiveDirty & 0xe | 0x6000 | effectiveDirty & 0x70 | 0x30180d80,
                    effectiveDirty >> 18 & 0x1c00, 6400);
        } else {
            composer.skipToGroupEnd();
            paddingValue = contentPadding;
            arrangementValue = arrangement;
            alignmentValue = alignment;
            flingValue = flingBehavior;
            overscrollValue = overscroll;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LazyRowBinding(modifierValue, stateValue, paddingValue, arrangementValue, alignmentValue, flingValue, userScrollEnabled, overscrollValue, content, changed, defaults);
        }
    }

    /**
     * Forwards to lazyList after computing dirty bits for ten slots and remapping them; its
     * defaults section only skips and supplies no fallback values.
     */
    public static final void SurfaceContent(ModifierChain modifierChain, CardPadding cardPadding, ContentColors contentColors, CardBorder cardBorder, CardElevation cardElevation, CardShape cardShape, boolean z, ContentSlotShape contentSlotShape, ClickCallback clickCallback, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1884325601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(cardPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentColors) ? 256 : 128;
        }
        boolean unchanged = false;
        if ((changed & 0xc00) == 0) {
            // Slot 3 is compared against the constant false, so after the first composition it
            // reports unchanged.
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(cardBorder) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(cardElevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(cardShape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(z) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(contentSlotShape) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(clickCallback) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 ? true : unchanged)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Low slots are copied in place, later ones reach the callee's layout through dirty >>
            // 3, which moves each by one slot, and the rest go into the second flag word.
            int shifted = dirty >> 3;
            LazyListLayout.lazyList(modifierChain, cardPadding, contentColors, false, cardShape, z, contentSlotShape, null, null, cardElevation, cardBorder, clickCallback, composer,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted | 0x380000 & shifted
                    | shifted & 0x1c00000, dirty >> 12 & 0x70 | dirty >> 6 & 0x380 | dirty >> 18 & 0x1c00, 1792);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SurfaceBinding(modifierChain, cardPadding, contentColors, cardBorder, cardElevation, cardShape, z, contentSlotShape, clickCallback, changed);
        }
    }

    /**
     * Wrapper over SurfaceContent: on a fresh defaults pass contentColors becomes zero padding,
     * cardBorder the top arrangement, cardElevation Alignment.END and z true; the slot shape comes
     * from ComposeShapes.rememberShape.
     */
    public static final void SurfaceContentDefault(ModifierChain modifierChain, CardPadding cardPadding, ContentColors contentColors, CardBorder cardBorder, CardElevation cardElevation, CardShape cardShape, boolean z, ClickCallback clickCallback, ComposeContext composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1724297413);
        // Slot 3 is skipped as in SurfaceContent; 0x32d80 and 0xc00000 fix the colors, border,
        // elevation and z slots, so modifier, padding, shape and click are the compared ones.
        int dirty = changed | (composer.changed(modifierChain) ? 4 : 2) | (composer.changed(cardPadding) ? 32 : 16) | 0x32d80 | (composer.changed(cardShape) ? 1048576 : 524288) | 0xc00000
                | (composer.changedInstance(clickCallback) ? 67108864 : 33554432);
        ContentColors contentColors2;
        CardBorder cardBorder2;
        CardElevation cardElevation2;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            int effectiveDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xe000 is slot 4, the border; it is cleared to the uncertain code on both paths.
                effectiveDirty = dirty & ~0xe000;
                contentColors2 = contentColors;
                cardBorder2 = cardBorder;
                cardElevation2 = cardElevation;
            } else {
                EdgePadding padding = new EdgePadding(0.0F, 0.0F, 0.0F, 0.0F);
                TopArrangement topArrangement = LazyListLayout.TOP_ARRANGEMENT;
                effectiveDirty = dirty & ~0xe000;
                cardElevation2 = Alignment.END;
                cardBorder2 = topArrangement;
                z = true;
                contentColors2 = padding;
            }
            composer.endDefaults();
            // 0x1fffffe keeps slots 0 to 7, and << 3 moves click from slot 8 to slot 9 because
            // SurfaceContent has the shape in slot 8. Example: a changed click sets bit 26
            // (67108864), which becomes bit 29 (536870912), the code SurfaceContent writes for a
            // changed click.
            SurfaceContent(modifierChain, cardPadding, contentColors2, cardBorder2, cardElevation2, cardShape, z, ComposeShapes.rememberShape(composer), clickCallback, composer, 0x1fffffe & effectiveDirty | effectiveDirty << 3 & 0x70000000);
        } else {
            composer.skipToGroupEnd();
            contentColors2 = contentColors;
            cardBorder2 = cardBorder;
            cardElevation2 = cardElevation;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SurfaceDefaultBinding(modifierChain, cardPadding, contentColors2, cardBorder2, cardElevation2, cardShape, z, clickCallback, changed);
        }
    }

    public abstract TypeNode transform(TypeNode node);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates as is even
        // when it is a checked exception; the RuntimeException return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
