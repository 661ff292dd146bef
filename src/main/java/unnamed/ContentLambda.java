/*
 * Runs one of three composable bodies, chosen by kind, with five captured objects and one captured
 * int as arguments; invoke takes a composer and an int. Kind 0 and the default kind forward their
 * captures to ItemsContentHelper.content and FormContent.content. Kind 1 emits a header and then
 * one content slot per entry of holder.items. For each callback it reads a stored value through K
 * and builds a new one, passing it to f0, only when a key check returns true or the marker sp0.a
 * comes back.
 */
package unnamed;

import android.content.Context;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderUIAction;

import java.util.Iterator;

public final class ContentLambda implements w72 {

    /**
     * Picks the branch in invoke: 0, 1, or any other value for the form branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Kind 0 and the default kind set its low bit before wc0.k0. Kind 1 passes it to d as a key
     * and into every per-item callback.
     */
    public final int capturedInt;

    public ContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int capturedInt, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.capturedInt = capturedInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        // Every branch returns this same b96.a value.
        b96 result = b96.a;
        int capturedInt = this.capturedInt;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;

        switch (kind) {
            case 0:
                String text = (String) first;
                ItemsState itemsState = (ItemsState) second;
                sr3 modifier = (sr3) third;
                x72 content = (x72) fourth;
                i72 callback = (i72) fifth;
                tp0 composer = (tp0) obj;
                ((Integer) obj2).getClass();

                // The Integer cast just above throws ClassCastException for a non-Integer and
                // NullPointerException for null; its value is otherwise unused. capturedInt | 1
                // sets the low bit, so 4 becomes 5 and 5 stays 5.
                ItemsContentHelper.content(text, itemsState, modifier, content, callback, composer, wc0.k0(capturedInt | 1));
                return result;

            case 1:
                ItemsHolder holder = (ItemsHolder) first;
                tw0 coroutineScope = (tw0) second;
                ScreenshotSource screenshot = (ScreenshotSource) third;
                Context ctx = (Context) fourth;
                RespBuilderUIAction action = (RespBuilderUIAction) fifth;
                tp0 ctxComposer = (tp0) obj;
                int i = (Integer) obj2;

                // Only the low two bits of i matter. For example i = 2 gives isCapturing false and
                // captureFlag 0, and i = 3 gives true and 1. When N returns false the else branch
                // calls Q and nothing below runs.
                boolean isCapturing = (i & 3) != 2;
                int captureFlag = i & 1;
                aq0 composerImpl = (aq0) ctxComposer;

                if (composerImpl.N(captureFlag, isCapturing)) {
                    wl0 policy = ul0.a(mn6.d_2, gh2.p, composerImpl, 0);
                    long hashVal = composerImpl.T;
                    // This folds the long into an int by XOR-ing its high and low halves. For
                    // example 0x100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (hashVal ^ (hashVal >>> 32));

                    mc4 layoutDir = composerImpl.l();
                    pr3 modCompanion = pr3.a;
                    sr3 modChain = bl3.H(composerImpl, modCompanion);
                    pp0.o.getClass();
                    qq0 applier = op0.b;

                    // After Z, S decides between k(applier) and i0. The sc.c calls then pass the
                    // policy, the layout direction and the modifier chain, each under its own op0
                    // key.
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(applier);
                    } else {
                        composerImpl.i0();
                    }

                    sc.c(composerImpl, op0.f, policy);
                    sc.c(composerImpl, op0.e, layoutDir);
                    zi updateBlock = op0.g;

                    // hw0.u receives the hash when S is set, or when sp2.n reports that it does
                    // not match the value read from K.
                    if (composerImpl.S || !sp2.n(composerImpl.K(), hash)) {
                        hw0.u(hash, composerImpl, hash, updateBlock);
                    }

                    sc.c(composerImpl, op0.d, modChain);

                    // Each cached callback follows the same pattern. The key checks are joined
                    // with | rather than ||, so every h and d call runs on each pass. A new object
                    // goes to f0 when a check returns true or K yields sp0.a; otherwise the object
                    // K returned is used.
                    boolean chkDepth = composerImpl.h(holder);
                    Object remembered = composerImpl.K();
                    kr emptyMarker = sp0.a;

                    if (chkDepth || remembered == emptyMarker) {
                        i72 depthCb = new HolderAction(holder, 3);
                        composerImpl.f0(depthCb);
                        remembered = depthCb;
                    }

                    i72 onDepthSelected = (i72) remembered;

                    // The screenshot callback has three keys: the coroutine scope, the screenshot
                    // source and the context.
                    boolean screenshotKey1 = composerImpl.h(coroutineScope);
                    boolean screenshotKey2 = composerImpl.h(screenshot);
                    boolean screenshotKey3 = composerImpl.h(ctx);
                    boolean screenshotFlags = screenshotKey1 | screenshotKey2 | screenshotKey3;
                    Object screenCbRemembered = composerImpl.K();

                    if (screenshotFlags || screenCbRemembered == emptyMarker) {
                        i72 onTakeScreenshot = new ItemActionsFactory(
                                coroutineScope, screenshot, ctx, 10
                        );
                        composerImpl.f0(onTakeScreenshot);
                        screenCbRemembered = onTakeScreenshot;
                    }

                    i72 onScreenshotAction = (i72) screenCbRemembered;
                    // The header gets the two callbacks built above before any item is emitted.
                    ComposeUtils.headerActions(onDepthSelected, onScreenshotAction, composerImpl, 0);

                    aq0 compFinal = (aq0) ctxComposer;
                    // The per-item values below are all read between this V call and the p(true)
                    // that follows the padding call.
                    compFinal.V(591917956);

                    // idx is the value before the increment, so the first entry gets 0, the second
                    // 1, and so on.
                    int itemIndex = 0;
                    for (Iterator it = holder.items.iterator(); it.hasNext(); ) {
                        Object rawItem = it.next();
                        int idx = itemIndex++;
                        // idx can only go negative if the counter wraps after Integer.MAX_VALUE
                        // entries.
                        if (idx < 0) {
                            al0.e0();
                            throw null;
                        }

                        ItemEntry entry = (ItemEntry) rawItem;
                        // Each entry supplies its own ContentSlot, which is rendered with the
                        // eight callbacks built below.
                        ContentSlot contentSlot = entry.content();

                        // Callbacks whose keys include idx go through their build step again when
                        // an entry's position changes, for example after an earlier entry is
                        // removed from holder.items.
                        boolean k1 = compFinal.h(action);
                        boolean k2 = compFinal.d(capturedInt);
                        boolean k3 = compFinal.d(idx);
                        boolean key1Changed = k1 | k2 | k3;
                        Object key1 = compFinal.K();
                        if (key1Changed || key1 == emptyMarker) {
                            w72 depthAction = new IndexedAction(action, capturedInt, idx, 0);
                            compFinal.f0(depthAction);
                            key1 = depthAction;
                        }
                        w72 depthActionLambda = (w72) key1;

                        boolean k4 = compFinal.h(action);
                        boolean k5 = compFinal.d(capturedInt);
                        boolean key2Changed = k4 | k5;
                        Object key2 = compFinal.K();
                        if (key2Changed || key2 == emptyMarker) {
                            // This callback's keys are only action and capturedInt, so it does not
                            // depend on the entry's position.
                            x72 onDepthChange = new PlainAction(action, capturedInt);
                            compFinal.f0(onDepthChange);
                            key2 = onDepthChange;
                        }
                        x72 onDepthChangeLambda = (x72) key2;

                        boolean k6 = compFinal.h(action);
                        boolean k7 = compFinal.d(capturedInt);
                        boolean k8 = compFinal.d(idx);
                        boolean key3Changed = k6 | k7 | k8;
                        Object key3 = compFinal.K();
                        if (key3Changed || key3 == emptyMarker) {
                            // The three IndexedClick objects differ only in their last argument: 1
                            // here, 2 for onRightClick and 0 for onAdvance. The two IndexedChange
                            // objects likewise use 0 and 1.
                            l72 leftClick = new IndexedClick(action, capturedInt, idx, 1);
                            compFinal.f0(leftClick);
                            key3 = leftClick;
                        }
                        l72 onLeftClick = (l72) key3;

                        boolean k9 = compFinal.h(action);
                        boolean k10 = compFinal.d(capturedInt);
                        boolean k11 = compFinal.d(idx);
                        boolean key4Changed = k9 | k10 | k11;
                        Object key4 = compFinal.K();
                        if (key4Changed || key4 == emptyMarker) {
                            i72 onLeftChange = new IndexedChange(capturedInt, idx, 0, action);
                            compFinal.f0(onLeftChange);
                            key4 = onLeftChange;
                        }
                        i72 onLeftChangeLambda = (i72) key4;

                        boolean k12 = compFinal.h(action);
                        boolean k13 = compFinal.d(capturedInt);
                        boolean k14 = compFinal.d(idx);
                        boolean key5Changed = k12 | k13 | k14;
                        Object key5 = compFinal.K();
                        if (key5Changed || key5 == emptyMarker) {
                            l72 rightClick = new IndexedClick(action, capturedInt, idx, 2);
                            compFinal.f0(rightClick);
                            key5 = rightClick;
                        }
                        l72 onRightClick = (l72) key5;

                        boolean k15 = compFinal.h(action);
                        boolean k16 = compFinal.d(capturedInt);
                        boolean k17 = compFinal.d(idx);
                        boolean key6Changed = k15 | k16 | k17;
                        Object key6 = compFinal.K();
                        if (key6Changed || key6 == emptyMarker) {
                            i72 onRightChange = new IndexedChange(capturedInt, idx, 1, action);
                            compFinal.f0(onRightChange);
                            key6 = onRightChange;
                        }
                        i72 onRightChangeLambda = (i72) key6;

                        boolean k18 = compFinal.h(action);
                        boolean k19 = compFinal.d(capturedInt);
                        boolean k20 = compFinal.d(idx);
                        boolean key7Changed = k18 | k19 | k20;
                        Object key7 = compFinal.K();
                        if (key7Changed || key7 == emptyMarker) {
                            w72 navAction = new IndexedAction(action, capturedInt, idx, 1);
                            compFinal.f0(navAction);
                            key7 = navAction;
                        }
                        w72 navActionLambda = (w72) key7;

                        // ItemActions is constructed anew on every pass and is not cached; only
                        // its four parts come through K and f0.
                        ItemActions compositeActions = new ItemActions(
                                onLeftChangeLambda,
                                onRightClick,
                                onRightChangeLambda,
                                navActionLambda
                        );

                        boolean k21 = compFinal.h(action);
                        boolean k22 = compFinal.d(capturedInt);
                        boolean k23 = compFinal.d(idx);
                        boolean key8Changed = k21 | k22 | k23;
                        Object key8 = compFinal.K();
                        if (key8Changed || key8 == emptyMarker) {
                            l72 onAdvance = new IndexedClick(action, capturedInt, idx, 0);
                            compFinal.f0(onAdvance);
                            key8 = onAdvance;
                        }
                        l72 onAdvanceLambda = (l72) key8;

                        // The three method references use action as their only key, so they
                        // survive a change of index. Each names a RespBuilderUIAction method
                        // together with its JVM descriptor.
                        boolean k24 = compFinal.h(action);
                        Object key9 = compFinal.K();
                        if (k24 || key9 == emptyMarker) {
                            ActionReference buscarEndereco = new ActionReference(
                                    4, 0,
                                    RespBuilderUIAction.class,
                                    action,
                                    "buscarEnderecos",
                                    "buscarEnderecos(Ljava/lang/String;DDLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                            );
                            compFinal.f0(buscarEndereco);
                            key9 = buscarEndereco;
                        }
                        yw2 fetchAddresses = (yw2) key9;

                        boolean k25 = compFinal.h(action);
                        Object key10 = compFinal.K();
                        if (k25 || key10 == emptyMarker) {
                            ActionReference2 geocode = new ActionReference2(
                                    3, 0,
                                    RespBuilderUIAction.class,
                                    action,
                                    "geocodificarReverso",
                                    "geocodificarReverso(DDLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                            );
                            compFinal.f0(geocode);
                            key10 = geocode;
                        }
                        yw2 geocodeLambda = (yw2) key10;

                        boolean k26 = compFinal.h(action);
                        Object key11 = compFinal.K();
                        if (k26 || key11 == emptyMarker) {
                            ActionRefAdapter actionRef = new ActionRefAdapter(action);
                            compFinal.f0(actionRef);
                            key11 = actionRef;
                        }
                        b82 actionRefLambda = (b82) key11;

                        contentSlot.render(
                                depthActionLambda,
                                onDepthChangeLambda,
                                onLeftClick,
                                compositeActions,
                                onAdvanceLambda,
                                fetchAddresses,
                                geocodeLambda,
                                actionRefLambda,
                                compFinal,
                                0
                        );
                    }

                    // This runs once, after all entries, so the 24.0f padding comes after the last
                    // item.
                    SharedHelpers.applyPaddingModifier(compFinal, false, modCompanion, 24.0f, compFinal);
                    compFinal.p(true);
                } else {
                    composerImpl.Q();
                }
                return result;

            default:
                // The third and fourth captures are forwarded as plain Objects without casts. The
                // second invoke argument is cast-checked in the same way as in kind 0.
                FormState state = (FormState) first;
                FormHandlers handlers = (FormHandlers) second;
                ModifierSet modSet = (ModifierSet) fifth;
                tp0 composerCtx = (tp0) obj;
                ((Integer) obj2).getClass();

                int flag = wc0.k0(capturedInt | 1);
                FormContent.content(state, handlers, this.third, this.fourth, modSet, composerCtx, flag);
                return result;
        }
    }
}
