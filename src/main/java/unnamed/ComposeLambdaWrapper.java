/*
 * Bundles many Compose screen bodies and a few input handlers into one two-argument function
 * object. branchId picks the body, and the three Object fields hold that body's captured values,
 * whose types change from branch to branch. invoke reads the captures into locals and switches on
 * branchId. Each case either builds UI through the composer in param1 after checking the changed
 * flags in param2, forwards to another composable with a fixed flag value, or handles a drag or
 * scroll value. Node groups close with endGroup(true) and replace groups with endGroup(false), in
 * the same order they were opened.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import br.gov.ba.sacdigital.presentation.MainActivity;

import java.util.List;

/** Two-argument lambda whose body is chosen by {@link #branchId}. */
public final class ComposeLambdaWrapper implements Function2Lambda {
    /**
     * Selects the body that invoke runs. Values 0 to 20 each have their own case, 21 and 22 call
     * the two private render methods, and any other value, including a negative one, falls to the
     * default list branch.
     */
    public final int branchId;
    /**
     * First captured value, read in invoke as the local first. Its type depends on branchId: a
     * LoginState in branch 0, a ShortcutItem in branch 7, a UiModifier in branch 1, and so on.
     */
    public final Object stateRef;
    /**
     * Second captured value, read in invoke as the local second. Branches 0, 7, 21 and 22 cast it
     * to Context; other branches cast it to a modifier, callback, state holder or graph.
     */
    public final Object callbackRef;
    /**
     * Third captured value, read in invoke as the local third. Branches cast it to action holders,
     * click callbacks, modifiers or composable content; branch 7 reads its click callback from
     * here.
     */
    public final Object contextRef;

    /**
     * Fixes branchId to 7, the shortcut card. The click callback goes into contextRef and the
     * Context into callbackRef, which matches branch 7 reading Context from the second slot and
     * onClick from the third.
     */
    public ComposeLambdaWrapper(ShortcutItem shortcut, Function1Lambda onClick, Context context) {
        branchId = 7;
        this.stateRef = shortcut;
        this.contextRef = onClick;
        this.callbackRef = context;
    }

    /**
     * Body of branch 21: a column holding a bold title and then one service row per filtered
     * entry. The title wording depends on the search query and the result count. Each row gets
     * three cached callbacks, built from the actions holder, the row index and the entry. The
     * method returns UnitValue.INSTANCE whether it draws or skips.
     */
    private final Object renderItemList(Object composerArg, Object flagsArg) {
        MunicipioServicosState state = (MunicipioServicosState) this.stateRef;
        Context context = (Context) this.callbackRef;
        ServicesListActions actions = (ServicesListActions) this.contextRef;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changedFlags = (Integer) flagsArg;
        // Reads the low two bits of the changed flags. Only the value 2 lets the composer skip
        // this body. For example, flags 2 give 2 & 3 = 2, so shouldRender is false; flags 3 give
        // 3, so shouldRender is true.
        boolean shouldRender = (changedFlags & 3) != 2;
        // Bit 0 goes to shouldExecute together with shouldRender. shouldExecute decides from both
        // whether to run the body or to jump to skipToGroupEnd at the bottom.
        int forceFlag = changedFlags & 1;
        ComposeOperation composeOp = (ComposeOperation) composer;
        if (composeOp.shouldExecute(forceFlag, shouldRender)) {
            // Opens the outer column with top arrangement and start alignment. The policy, locals,
            // key hash and modifier prepared here are written into the node right after
            // startReusableNode. The node stays open until endGroup(true) near the end of the
            // method.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.TOP,
                    LayoutAlignments.START, composeOp, 0);
            // Example of the fold below. A hash of 0x0000000100000002 shifted right by 32 gives
            // 0x1. The XOR gives 0x0000000100000003, and the int cast keeps 3, so the upper half
            // still changes the key.
            long columnHash = composeOp.compoundKeyHash;
            // fold the 64-bit key hash into an int
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composeOp.currentLocals();
            UiModifierCompanion baseModifier = UiModifierCompanion.INSTANCE;
            // Materializes the plain base modifier against the composer, so the column itself gets
            // no size or padding.
            UiModifier columnModifier = ModifierAdapter.materialize(composeOp, baseModifier);
            UiNodeDescriptor.COMPANION.getClass();
            ComposeNodeApplier nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composeOp.startReusableNode();
            // inserting is true when this spot is composed for the first time, and a new node is
            // created from the factory. On later passes the node already in place is reused
            // through useNode.
            if (composeOp.inserting) {
                composeOp.createNode(nodeFactory);
            } else {
                composeOp.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            // The measure policy and locals are written on every pass. The key hash, set a few
            // steps below, is written only on a new node or when it differs.
            ComposeNodeSetter.set(composeOp, setMeasurePolicy, columnPolicy);
            NodeValueUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposeNodeSetter.set(composeOp, setLocals, columnLocals);
            NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // On a reused node the remembered hash is compared with the freshly folded key. Only a
            // new node or a changed key reaches applyKeyHash, so an unchanged key is not
            // rewritten.
            if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), columnKey)) {
                StringBuilderUtils.applyKeyHash(columnKey, composeOp, columnKey, setKeyHash);
            }
            NodeValueUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposeNodeSetter.set(composeOp, setModifier, columnModifier);
            // Padding of 24.0F and 0.0F around the title box. The same expression is built again
            // for every service row, so the title and the rows share one indent.
            UiModifier headerPadding = androidx.compose.foundation.layout.b.j(baseModifier, 24.0F, 0.0F, 2);
            // Box with top-start alignment that holds only the title text. It is the second open
            // node and is closed by endNodeWithSpacer after the text.
            MeasurePolicyHandle boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutAlignments.TOP_START, false);
            long boxHash = composeOp.compoundKeyHash;
            int boxKey = (int) (boxHash ^ boxHash >>> 32);
            LocalsMap boxLocals = composeOp.currentLocals();
            UiModifier boxModifier = ModifierAdapter.materialize(composeOp, headerPadding);
            composeOp.startReusableNode();
            if (composeOp.inserting) {
                composeOp.createNode(nodeFactory);
            } else {
                composeOp.useNode();
            }
            ComposeNodeSetter.set(composeOp, setMeasurePolicy, boxPolicy);
            ComposeNodeSetter.set(composeOp, setLocals, boxLocals);
            if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), boxKey)) {
                StringBuilderUtils.applyKeyHash(boxKey, composeOp, boxKey, setKeyHash);
            }
            ComposeNodeSetter.set(composeOp, setModifier, boxModifier);
            StringResource title;
            // Three title cases. An empty query shows a count string, a query with no matches
            // shows a string without arguments, and a query with matches shows a different count
            // string. For example, an empty query with 5 filtered services gives the first
            // resource with the argument "5".
            if (state.searchQuery.length() == 0) {
                Object companion = StringResource.Companion;
                String count = String.valueOf(state.filteredServices().size());
                StringArgument[] args = {new LiteralArgument(count)};
                title = new StringResource(2131886652, args);
            } else if (state.filteredServices().isEmpty()) {
                title = new StringResource(2131886564);
            } else {
                Object companion = StringResource.Companion;
                String count = String.valueOf(state.filteredServices().size());
                StringArgument[] args = {new LiteralArgument(count)};
                title = new StringResource(2131886630, args);
            }
            // Resolves the chosen resource with the captured Context, so text() receives a plain
            // String.
            String titleText = title.resolve(context);
            long fontSize = TextUnits.sp(18);
            FontFamilyRef fontFamily = AppTypography.FONT_FAMILY;
            FontWeightSpec boldWeight = FontWeightSpec.BOLD;
            long lineHeight = TextUnits.sp(30);
            // Title style: 18 sp bold in the app font family, with a 30 sp line height.
            TextStyleSpec titleStyle = new TextStyleSpec(0L, fontSize, boldWeight, fontFamily, 0L, 0, lineHeight,
                    16646105);
            // The title color is read from the color scheme provided through LOCAL_COLORS, so it
            // follows whatever scheme sits above this composable.
            long titleColor = ((AppColorScheme) composeOp.consume(ColorLocals.LOCAL_COLORS)).titleColor;
            // The text modifier applies fraction 1.0F to the base modifier. Size and weight come
            // from titleStyle, not from the separate text arguments, which are left at their
            // defaults.
            TextComposables.text(titleText, androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), titleColor,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composeOp, 48, 0, 65528);
            // Two nodes, the column and the box, were started above. endNodeWithSpacer closes the
            // box; the column stays open for the rows below and is closed after them.
            LayoutShortcuts.endNodeWithSpacer(composeOp, true, baseModifier, 16.0F, composeOp);
            // index gives each row its position for the index callback. nextIndex is computed
            // before the overflow check so the loop can advance index at the end of the body.
            int index = 0;
            for (Object item : state.filteredServices()) {
                int nextIndex = index + 1;
                // index is negative only after passing Integer.MAX_VALUE rows and wrapping around.
                // throwIndexOverflow reports that case, and throw null ends the path if the helper
                // returns.
                if (index < 0) {
                    CollectionsHelper.throwIndexOverflow();
                    throw null;
                }
                ServiceEntry entry = (ServiceEntry) item;
                boolean editing = state.isEditing;
                UiModifier rowPadding = androidx.compose.foundation.layout.b.j(baseModifier, 24.0F, 0.0F, 2);
                // Rebuilds the index callback when the actions holder instance or the index
                // changes. The non-short-circuit | makes sure both comparisons always run.
                boolean indexChanged = composeOp.changedInstance(actions) | composeOp.changedInt(index);
                Object indexCallback = composeOp.rememberedValue();
                // EMPTY marks a slot that has nothing stored yet, as on first composition. Any
                // other value is a callback stored on an earlier pass.
                EmptyMarker empty = ComposerMarkers.EMPTY;
                if (indexChanged || indexCallback == empty) {
                    // Captures the actions holder and this row's index, so each row's callback is
                    // tied to its own position.
                    indexCallback = new IndexedClickLambda(actions, index, 3);
                    composeOp.updateRememberedValue(indexCallback);
                }
                Function1Lambda onIndexAction = (Function1Lambda) indexCallback;
                // The entry callback depends on the actions holder and on this row's entry. A row
                // whose entry instance changes, for example after filtering, gets a new callback.
                boolean entryChanged = composeOp.changedInstance(actions) | composeOp.changedInstance(entry);
                Object entryCallback = composeOp.rememberedValue();
                if (entryChanged || entryCallback == empty) {
                    entryCallback = new PairLambda(14, actions, entry);
                    composeOp.updateRememberedValue(entryCallback);
                }
                Function1Lambda onEntryAction = (Function1Lambda) entryCallback;
                // The row click depends only on the entry instance, so it is kept when the actions
                // holder changes.
                boolean entryInstanceChanged = composeOp.changedInstance(entry);
                Object entryClick = composeOp.rememberedValue();
                if (entryInstanceChanged || entryClick == empty) {
                    entryClick = new ServiceEntryLambda(entry, 0);
                    composeOp.updateRememberedValue(entryClick);
                }
                // Every row gets the same shared editing flag from the state, so all rows switch
                // modes together.
                AppComposables.serviceRow(rowPadding, editing, onIndexAction, onEntryAction,
                        (Function0Lambda) entryClick, null, 0L, null, composeOp, 6, 224);
                // A 12.0F spacer follows each row, the last one included.
                SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.d(baseModifier, 12.0F));
                index = nextIndex;
            }
            // Closes the outer column. The title box was already closed by endNodeWithSpacer, so
            // this single end balances the remaining startReusableNode.
            composeOp.endGroup(true);
        } else {
            // Taken when skipping is allowed. The composer keeps the output of the earlier pass
            // and nothing in this body runs.
            composeOp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Body of branch 22: a centered, vertically scrollable column showing a logo, a message taken
     * from the state, and a retry button. The button's opacity and enabled state both follow
     * state.retryEnabled. Its callback is cached until the actions holder instance changes.
     */
    private final Object renderUnavailableState(Object composerArg, Object flagsArg) {
        MainScreenState state = (MainScreenState) this.stateRef;
        Context context = (Context) this.callbackRef;
        MainScreenActions actions = (MainScreenActions) this.contextRef;
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changedFlags = (Integer) flagsArg;
        boolean shouldRender = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeOperation composeOp = (ComposeOperation) composer;
        if (composeOp.shouldExecute(forceFlag, shouldRender)) {
            DualArrangement centerArrangement = LayoutArrangements.CENTER;
            HorizontalAlign centerHorizontally = LayoutAlignments.CENTER_HORIZONTALLY;
            // The scroll state from rememberScroll feeds verticalScroll on the c.c modifier. The
            // result becomes the column's own modifier.
            UiModifier scrollModifier = ComposeEffects.verticalScroll(androidx.compose.foundation.layout.c.c,
                    ComposeEffects.rememberScroll(composeOp));
            // Center arrangement with horizontal centering stacks the logo, the message and the
            // button in the middle of the column.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally,
                    composeOp, 54);
            long keyHash = composeOp.compoundKeyHash;
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composeOp.currentLocals();
            UiModifier columnModifier = ModifierAdapter.materialize(composeOp, scrollModifier);
            UiNodeDescriptor.COMPANION.getClass();
            ComposeNodeApplier nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composeOp.startReusableNode();
            if (composeOp.inserting) {
                composeOp.createNode(nodeFactory);
            } else {
                composeOp.useNode();
            }
            ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_LOCALS, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), compositeKey)) {
                StringBuilderUtils.applyKeyHash(compositeKey, composeOp, compositeKey, setKeyHash);
            }
            ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_MODIFIER, columnModifier);
            // The logo painter and its description both come from resource ids. The image modifier
            // carries the tag string shown, so the logo can be found by that name.
            PainterRef logo = UiLookups.painter(2131165423, composeOp, 0);
            String logoDescription = ResourceStrings.string(composeOp, 2131886168);
            UiModifierCompanion baseModifier = UiModifierCompanion.INSTANCE;
            ComparisonUtils.image(logo, logoDescription,
                    androidx.compose.ui.platform.a.a(baseModifier, "splash:serverUnavailableLogo"), null, null, 0.0F,
                    composeOp, 384, 120);
            SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.d(baseModifier, 20.0F));
            // The message is a resource object held in the state and is resolved here with the
            // captured Context.
            String message = state.unavailableMessage.resolve(context);
            long messageColor = ColorSchemeExtensions.secondaryText(
                    (AppColorScheme) composeOp.consume(ColorLocals.LOCAL_COLORS));
            // The message gets 30.0F padding values on both sides, alignment value 3, and the
            // scheme's secondary text color. It also carries its own tag string.
            TextComposables.text(message,
                    androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.l(baseModifier, 30.0F, 0.0F,
                    30.0F, 0.0F, 10), "splash:serverUnavailableMessage"), messageColor, 0L, null, null, 0L,
                    new TextAlignSpec(3), 0L, 0, false, 0, 0, null, null, composeOp, 48, 0, 130552);
            // The label comes from a helper that is given the base modifier and 20.0F along with
            // the string id, and it returns the label text.
            String retryLabel = StringBuilderUtils.spacerAndString(baseModifier, 20.0F, composeOp, 2131886679,
                    composeOp);
            boolean retryEnabled = state.retryEnabled;
            // A disabled retry button is drawn at 0.4 alpha and an enabled one at full alpha. The
            // same flag goes to primaryButton, so the look and the enabled state stay in step.
            UiModifier retryModifier = androidx.compose.ui.platform.a.a(
                    ModifierExtras.alpha(baseModifier, retryEnabled ? 1.0F : 0.4F), "splash:serverUnavailableTryAgain");
            boolean actionsChanged = composeOp.changedInstance(actions);
            Object retryCallback = composeOp.rememberedValue();
            // The retry callback wraps the actions holder and is rebuilt only when that instance
            // changes or the slot is still EMPTY.
            if (actionsChanged || retryCallback == ComposerMarkers.EMPTY) {
                retryCallback = new ScreenActionLambda(actions, 2);
                composeOp.updateRememberedValue(retryCallback);
            }
            ButtonComposables.primaryButton((Function0Lambda) retryCallback, retryModifier, retryEnabled, retryLabel,
                    composeOp, 0, 0);
            // No replace groups are opened in this body, so one endGroup(true) balances the single
            // startReusableNode.
            composeOp.endGroup(true);
        } else {
            composeOp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Runs the body selected by branchId. Composable branches take the composer in param1 and the
     * changed flags in param2. Branches 11, 18 and 20 instead take event values: a pointer change
     * with an offset, or two floats.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        // The shared values are loaded once before the switch so every case can use them. The
        // captured fields are read as first, second and third.
        int branch = this.branchId;
        UiModifierCompanion baseModifier = UiModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerMarkers.EMPTY;
        // result stays null until branch 16 assigns the unit value just before returning.
        UnitValue result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.contextRef;
        Object second = this.callbackRef;
        Object first = this.stateRef;
        switch (branch) {
            case 0:
                {
                    // Branch 0: a surface with the login content, then up to three overlays — two
                    // action dialogs and an authentication web view — each shown when its flag in
                    // loginState is set. Each overlay sits in a replace group with its own key.
                    // The hidden case opens an empty group with a different key, so toggling a
                    // flag swaps whole groups.
                    LoginState loginState = (LoginState) first;
                    Context context = (Context) second;
                    LoginActions loginActions = (LoginActions) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(changedFlags & 1, shouldRender)) {
                        // The surface content is a composable lambda under a fixed key that
                        // captures loginState and loginActions.
                        SurfaceComposables.surface(null, null, 0L, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(1730415606,
                                new ContentLambda(4, loginState, loginActions), composeOp), composeOp, 12582912, 127);
                        if (loginState.firstDialogVisible) {
                            composeOp.startReplaceGroup(1239345687);
                            String dialogText = ResourceStrings.string(composeOp, 2131886241);
                            // The confirm callback depends on both loginState and context, so a
                            // change in either instance rebuilds it. The dismiss, secondary and
                            // close callbacks below depend only on loginActions.
                            boolean confirmChanged = composeOp.changedInstance(loginState)
                                    | composeOp.changedInstance(context);
                            Object confirmCallback = composeOp.rememberedValue();
                            if (confirmChanged || confirmCallback == empty) {
                                // Confirm for the first dialog. The second dialog uses the same
                                // class with selector 1.
                                confirmCallback = new DialogActionLambda(loginState, context, 0);
                                composeOp.updateRememberedValue(confirmCallback);
                            }
                            Function0Lambda onConfirm = (Function0Lambda) confirmCallback;
                            ComposableContent dialogIcon = AppComposables.FIRST_DIALOG_ICON;
                            boolean dismissChanged = composeOp.changedInstance(loginActions);
                            Object dismissCallback = composeOp.rememberedValue();
                            if (dismissChanged || dismissCallback == empty) {
                                // The three first-dialog callbacks are ActionLambda objects with
                                // selectors 7, 8 and 9 over the same loginActions. Each sits in
                                // its own remembered slot in sequence, so these blocks must keep
                                // their order between passes.
                                dismissCallback = new ActionLambda(loginActions, 7);
                                composeOp.updateRememberedValue(dismissCallback);
                            }
                            Function0Lambda onDismiss = (Function0Lambda) dismissCallback;
                            boolean secondaryChanged = composeOp.changedInstance(loginActions);
                            Object secondaryCallback = composeOp.rememberedValue();
                            if (secondaryChanged || secondaryCallback == empty) {
                                secondaryCallback = new ActionLambda(loginActions, 8);
                                composeOp.updateRememberedValue(secondaryCallback);
                            }
                            Function0Lambda onSecondary = (Function0Lambda) secondaryCallback;
                            boolean closeChanged = composeOp.changedInstance(loginActions);
                            Object closeCallback = composeOp.rememberedValue();
                            if (closeChanged || closeCallback == empty) {
                                closeCallback = new ActionLambda(loginActions, 9);
                                composeOp.updateRememberedValue(closeCallback);
                            }
                            AppComposables.actionDialog(dialogText, onConfirm, dialogIcon, onDismiss, onSecondary,
                                    (Function0Lambda) closeCallback, composeOp, 384, 0);
                            // Replace groups close with endGroup(false), unlike the node groups in
                            // other branches.
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(1239831953);
                            composeOp.endGroup(false);
                        }
                        // The second dialog has no secondary action: null goes in that position,
                        // and the last argument is 16 instead of the first dialog's 0.
                        if (loginState.secondDialogVisible) {
                            composeOp.startReplaceGroup(1239903656);
                            String dialogText = ResourceStrings.string(composeOp, 2131886167);
                            boolean confirmChanged = composeOp.changedInstance(loginState)
                                    | composeOp.changedInstance(context);
                            Object confirmCallback = composeOp.rememberedValue();
                            if (confirmChanged || confirmCallback == empty) {
                                confirmCallback = new DialogActionLambda(loginState, context, 1);
                                composeOp.updateRememberedValue(confirmCallback);
                            }
                            Function0Lambda onConfirm = (Function0Lambda) confirmCallback;
                            ComposableContent dialogIcon = AppComposables.SECOND_DIALOG_ICON;
                            boolean dismissChanged = composeOp.changedInstance(loginActions);
                            Object dismissCallback = composeOp.rememberedValue();
                            if (dismissChanged || dismissCallback == empty) {
                                dismissCallback = new ActionLambda(loginActions, 10);
                                composeOp.updateRememberedValue(dismissCallback);
                            }
                            Function0Lambda onDismiss = (Function0Lambda) dismissCallback;
                            boolean closeChanged = composeOp.changedInstance(loginActions);
                            Object closeCallback = composeOp.rememberedValue();
                            if (closeChanged || closeCallback == empty) {
                                closeCallback = new ActionLambda(loginActions, 11);
                                composeOp.updateRememberedValue(closeCallback);
                            }
                            AppComposables.actionDialog(dialogText, onConfirm, dialogIcon, onDismiss, null,
                                    (Function0Lambda) closeCallback, composeOp, 384, 16);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(1240312081);
                            composeOp.endGroup(false);
                        }
                        // The web view gets its URL from loginState and a reference to
                        // loginActions.autenticarGovBr taking a String. The reference is cached
                        // until loginActions changes.
                        if (loginState.govBrVisible) {
                            composeOp.startReplaceGroup(1240362270);
                            String govBrUrl = loginState.govBrUrl;
                            boolean actionsChanged = composeOp.changedInstance(loginActions);
                            Object authReference = composeOp.rememberedValue();
                            if (actionsChanged || authReference == empty) {
                                // MethodReference records the receiver, the declaring class, the
                                // method name and the JVM signature of the target.
                                authReference = new MethodReference(1, loginActions, LoginActions.class,
                                        "autenticarGovBr", "autenticarGovBr(Ljava/lang/String;)V", 0, 2);
                                composeOp.updateRememberedValue(authReference);
                            }
                            FunctionReferenceType authenticate = (FunctionReferenceType) authReference;
                            boolean closeChanged = composeOp.changedInstance(loginActions);
                            Object closeCallback = composeOp.rememberedValue();
                            if (closeChanged || closeCallback == empty) {
                                // Close for the web view uses selector 0 over loginActions and is
                                // cached separately from the authentication reference.
                                closeCallback = new ActionLambda(loginActions, 0);
                                composeOp.updateRememberedValue(closeCallback);
                            }
                            GovBrComposables.authWebView(govBrUrl, authenticate, null, (Function0Lambda) closeCallback,
                                    composeOp, 0, 4);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(1240534289);
                            composeOp.endGroup(false);
                        }
                    } else {
                        // Skipped passes leave every dialog and the web view exactly as they were
                        // last composed.
                        composeOp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Branches 1, 2, 3, 5, 6, 8, 9, 10, 12, 15, 17, 19 and the default share one
                    // shape. They cast the captures, check that param2 is a non-null Integer (a
                    // null throws NullPointerException), and forward to another composable. The
                    // incoming flags are not passed on; a fixed value goes through
                    // updateChangedFlags instead.
                    UiModifier modifier = (UiModifier) first;
                    LayoutSpec layoutSpec = (LayoutSpec) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    // The fixed value 3079 is handed to updateChangedFlags, and its result is what
                    // contentLayout receives.
                    ModifierAdapter.contentLayout(modifier, layoutSpec, content, composer,
                            ComposeSupport.updateChangedFlags(3079));
                    return unit;
                }
            case 2:
                {
                    // Forwards the modifier, the section and the selection callback with the fixed
                    // value 7.
                    UiModifier modifier = (UiModifier) first;
                    SectionSpec section = (SectionSpec) second;
                    Function1Lambda onSelect = (Function1Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    SectionComposables.section(modifier, section, onSelect, composer,
                            ComposeSupport.updateChangedFlags(7));
                    return unit;
                }
            case 3:
                {
                    // The options come first and the modifier second, unlike branch 2. The fixed
                    // value here is 1.
                    OptionListState options = (OptionListState) first;
                    UiModifier modifier = (UiModifier) second;
                    Function1Lambda onSelect = (Function1Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    OptionComposables.optionList(options, modifier, onSelect, composer,
                            ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Branch 4: an event card body. A column holds a header row with a rounded
                    // chip, a title row, optional subtitle and location rows, and a 16.0F spacer.
                    // It ends with either a surface for the entry or a colored bar when there is
                    // no entry.
                    String subtitle = (String) first;
                    EventCard card = (EventCard) second;
                    ServiceEntry entry = (ServiceEntry) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(changedFlags & 1, shouldRender)) {
                        // Outer column of the card, closed by the last endGroup(true) of this
                        // branch.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.TOP,
                                LayoutAlignments.START, composeOp, 0);
                        long columnHash = composeOp.compoundKeyHash;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        LocalsMap columnLocals = composeOp.currentLocals();
                        UiModifier columnModifier = ModifierAdapter.materialize(composeOp, baseModifier);
                        UiNodeDescriptor.COMPANION.getClass();
                        ComposeNodeApplier nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, columnPolicy);
                        NodeValueUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposeNodeSetter.set(composeOp, setLocals, columnLocals);
                        NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), columnKey)) {
                            StringBuilderUtils.applyKeyHash(columnKey, composeOp, columnKey, setKeyHash);
                        }
                        NodeValueUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposeNodeSetter.set(composeOp, setModifier, columnModifier);
                        DualArrangement centerArrangement = LayoutArrangements.CENTER;
                        // Header row at fraction 1.0F with paddings 10, 8, 10 and 8. The center
                        // arrangement places the chip in the middle.
                        UiModifier headerPadding = androidx.compose.foundation.layout.b.k(
                                androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 10.0F, 8.0F, 10.0F, 8.0F);
                        VerticalAlign topAlign = LayoutAlignments.TOP;
                        RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(centerArrangement, topAlign, composeOp,
                                6);
                        long headerHash = composeOp.compoundKeyHash;
                        int headerKey = (int) (headerHash ^ headerHash >>> 32);
                        LocalsMap headerLocals = composeOp.currentLocals();
                        UiModifier headerModifier = ModifierAdapter.materialize(composeOp, headerPadding);
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, headerPolicy);
                        ComposeNodeSetter.set(composeOp, setLocals, headerLocals);
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), headerKey)) {
                            StringBuilderUtils.applyKeyHash(headerKey, composeOp, headerKey, setKeyHash);
                        }
                        ComposeNodeSetter.set(composeOp, setModifier, headerModifier);
                        // Chip with 4.0F rounded corners, filled with the scheme's primary color.
                        // Its content lambda captures the card.
                        RoundedShape chipShape = RoundedShapes.rounded(4.0F);
                        CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                        SurfaceComposables.surface(null, chipShape, ((AppColorScheme) composeOp.consume(colorsKey)).primary,
                                0L, 0.0F, 0.0F, null, ComposableLambdas.composableLambda(892221629,
                                new ChipContentLambda(card, 0), composeOp), composeOp, 12582912, 121);
                        // Closes the header row; the title row that follows is a sibling inside
                        // the column.
                        composeOp.endGroup(true);
                        UiModifier titlePadding = androidx.compose.foundation.layout.b.l(
                                androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 10.0F, 8.0F, 0.0F, 4.0F, 4);
                        HorizontalArrangement startArrangement = LayoutArrangements.START;
                        RowPolicy titlePolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlign, composeOp, 0);
                        long titleHash = composeOp.compoundKeyHash;
                        int titleKey = (int) (titleHash ^ titleHash >>> 32);
                        LocalsMap titleLocals = composeOp.currentLocals();
                        UiModifier titleModifier = ModifierAdapter.materialize(composeOp, titlePadding);
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, titlePolicy);
                        ComposeNodeSetter.set(composeOp, setLocals, titleLocals);
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), titleKey)) {
                            StringBuilderUtils.applyKeyHash(titleKey, composeOp, titleKey, setKeyHash);
                        }
                        ComposeNodeSetter.set(composeOp, setModifier, titleModifier);
                        // The check tests the constant 1.0F, so fail is not reached. The weight
                        // stays 1.0F because it is below Float.MAX_VALUE.
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0F with fill set to true lets the title take the free
                        // space of its row.
                        LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true);
                        String title = card.title;
                        // The location text and card color are read here so the location row and
                        // the fallback bar use the same card values.
                        String locationText = card.locationText;
                        long cardColor = card.colorValue;
                        TextStyleSpec titleStyle = TextStyles.bodyStyle();
                        TextComposables.text(title, titleWeight,
                                ColorSchemeExtensions.primaryText((AppColorScheme) composeOp.consume(colorsKey)), 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composeOp, 0, 0, 65528);
                        // Closes the title row.
                        composeOp.endGroup(true);
                        // An empty subtitle skips the row entirely and leaves only an empty
                        // replace group under a different key.
                        if (subtitle.length() > 0) {
                            composeOp.startReplaceGroup(1925748925);
                            UiModifier subtitlePadding = androidx.compose.foundation.layout.b.l(
                                    androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 10.0F, 8.0F, 0.0F,
                                    4.0F, 4);
                            RowPolicy subtitlePolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlign,
                                    composeOp, 0);
                            long subtitleHash = composeOp.compoundKeyHash;
                            int subtitleKey = (int) (subtitleHash ^ subtitleHash >>> 32);
                            LocalsMap subtitleLocals = composeOp.currentLocals();
                            UiModifier subtitleModifier = ModifierAdapter.materialize(composeOp, subtitlePadding);
                            composeOp.startReusableNode();
                            if (composeOp.inserting) {
                                composeOp.createNode(nodeFactory);
                            } else {
                                composeOp.useNode();
                            }
                            ComposeNodeSetter.set(composeOp, setMeasurePolicy, subtitlePolicy);
                            ComposeNodeSetter.set(composeOp, setLocals, subtitleLocals);
                            if (composeOp.inserting
                                    || !ComparisonUtils.isEqual(composeOp.rememberedValue(), subtitleKey)) {
                                StringBuilderUtils.applyKeyHash(subtitleKey, composeOp, subtitleKey, setKeyHash);
                            }
                            ComposeNodeSetter.set(composeOp, setModifier, subtitleModifier);
                            if (!(1.0F > 0.0)) {
                                Requirements.fail("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement subtitleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                    ? Float.MAX_VALUE : 1.0F, true);
                            TextStyleSpec subtitleStyle = TextStyles.captionStyle();
                            TextComposables.text(subtitle, subtitleWeight,
                                    ColorSchemeExtensions.primaryText((AppColorScheme) composeOp.consume(colorsKey)),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composeOp, 0, 0,
                                    65528);
                            // Two ends here: true closes the subtitle row node, then false closes
                            // the replace group around it.
                            composeOp.endGroup(true);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(1926218854);
                            composeOp.endGroup(false);
                        }
                        // The location row is drawn only for non-empty text. It holds an icon
                        // tinted with the secondary text color, an 8.0F spacer and the text in the
                        // same color.
                        if (locationText.length() > 0) {
                            composeOp.startReplaceGroup(1926294959);
                            UiModifier locationPadding = androidx.compose.foundation.layout.b.k(
                                    androidx.compose.foundation.layout.c.c(baseModifier, 1.0F), 10.0F, 8.0F, 10.0F,
                                    4.0F);
                            RowPolicy locationPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlign,
                                    composeOp, 0);
                            long locationHash = composeOp.compoundKeyHash;
                            int locationKey = (int) (locationHash ^ locationHash >>> 32);
                            LocalsMap locationLocals = composeOp.currentLocals();
                            UiModifier locationModifier = ModifierAdapter.materialize(composeOp, locationPadding);
                            composeOp.startReusableNode();
                            if (composeOp.inserting) {
                                composeOp.createNode(nodeFactory);
                            } else {
                                composeOp.useNode();
                            }
                            ComposeNodeSetter.set(composeOp, setMeasurePolicy, locationPolicy);
                            ComposeNodeSetter.set(composeOp, setLocals, locationLocals);
                            if (composeOp.inserting
                                    || !ComparisonUtils.isEqual(composeOp.rememberedValue(), locationKey)) {
                                StringBuilderUtils.applyKeyHash(locationKey, composeOp, locationKey, setKeyHash);
                            }
                            ComposeNodeSetter.set(composeOp, setModifier, locationModifier);
                            IconComposables.icon(UiLookups.painter(2131165396, composeOp, 0), null, null,
                                    ColorSchemeExtensions.secondaryText((AppColorScheme) composeOp.consume(colorsKey)),
                                    composeOp, 48, 4);
                            SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.p(baseModifier, 8.0F));
                            TextStyleSpec locationStyle = TextStyles.bodyStyle();
                            TextComposables.text(locationText, null,
                                    ColorSchemeExtensions.secondaryText((AppColorScheme) composeOp.consume(colorsKey)),
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, locationStyle, composeOp, 0, 0,
                                    65530);
                            // Same pairing as the subtitle: the row node first, then its replace
                            // group.
                            composeOp.endGroup(true);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(1927024358);
                            composeOp.endGroup(false);
                        }
                        // A 16.0F spacer sits before either the entry surface or the fallback bar.
                        SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.d(baseModifier, 16.0F));
                        UnitValue entryResult;
                        // entryResult records whether a surface was drawn: null when entry is
                        // null, the unit value otherwise.
                        if (entry == null) {
                            composeOp.startReplaceGroup(1927132733);
                            composeOp.endGroup(false);
                            entryResult = null;
                        } else {
                            composeOp.startReplaceGroup(1927132734);
                            // The surface uses the entry's color as background and white as
                            // content color. Its content lambda captures the entry.
                            SurfaceComposables.surface(null, null, entry.color, ColorValues.WHITE, 0.0F, 0.0F, null,
                                    ComposableLambdas.composableLambda(-526292957, new EntryContentLambda(entry, 5),
                                    composeOp), composeOp, 12585984, 115);
                            composeOp.endGroup(false);
                            entryResult = unit;
                        }
                        // With no entry, a bar is drawn instead. It is filled with the card color,
                        // or with the scheme primary when the card color converts to UNSPECIFIED.
                        // For example, a null entry with an unspecified card color gives a bar in
                        // the primary color.
                        if (entryResult == null) {
                            composeOp.startReplaceGroup(1928111311);
                            long barColor;
                            // Each color path opens its own replace group, so the consume call
                            // happens inside a group only on the primary path.
                            if (ColorValues.areEqual(UiHelpers.toColor(cardColor), ColorValues.UNSPECIFIED)) {
                                composeOp.startReplaceGroup(1949756134);
                                barColor = ((AppColorScheme) composeOp.consume(colorsKey)).primary;
                                composeOp.endGroup(false);
                            } else {
                                composeOp.startReplaceGroup(1949833169);
                                composeOp.endGroup(false);
                                barColor = UiHelpers.toColor(cardColor);
                            }
                            // The bar is the base modifier with a rectangular background in
                            // barColor, fraction 1.0F, sized 24.0F, drawn by box.
                            BoxHelpers.box(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.a.a(baseModifier,
                                    barColor, ShapeValues.RECTANGLE), 1.0F), 24.0F), composeOp, 0);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(62165736);
                            composeOp.endGroup(false);
                        }
                        // Closes the outer column after every optional part has balanced its own
                        // groups.
                        composeOp.endGroup(true);
                    } else {
                        composeOp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Forwards the card, the modifier and the possibly null entry to eventCard
                    // with the fixed value 9.
                    EventCard card = (EventCard) first;
                    UiModifier modifier = (UiModifier) second;
                    ServiceEntry entry = (ServiceEntry) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    CardComposables.eventCard(card, modifier, entry, composer, ComposeSupport.updateChangedFlags(9));
                    return unit;
                }
            case 6:
                {
                    // Forwards the selection state, the modifier and the callback to
                    // selectionSheet with the fixed value 1.
                    SelectionState selection = (SelectionState) first;
                    UiModifier modifier = (UiModifier) second;
                    Function1Lambda onSelect = (Function1Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    DialogComposables.selectionSheet(selection, modifier, onSelect, composer,
                            ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Branch 7: a clickable shortcut card. A column with a ripple in the
                    // shortcut's color holds a 55.0F row. The row's centered box layers a faded
                    // image under the auto-sized title. A 20.0F badge surface in the shortcut
                    // color follows the row.
                    ShortcutItem shortcut = (ShortcutItem) first;
                    Function1Lambda onClick = (Function1Lambda) third;
                    Context context = (Context) second;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(forceFlag, shouldRender)) {
                        // Uses the remembered interaction source when the slot holds one; on an
                        // EMPTY slot it creates one through InteractionSources.create with the
                        // composer.
                        Object rememberedSource = composeOp.rememberedValue();
                        InteractionSourceRef interactionSource = (InteractionSourceRef) (rememberedSource == empty
                                ? InteractionSources.create(composeOp) : rememberedSource);
                        RippleIndication ripple = RippleFactory.ripple(shortcut.color);
                        // changed(onClick) compares by equality and changedInstance(shortcut) by
                        // identity. Either change rebuilds the click callback.
                        boolean clickChanged = composeOp.changed(onClick) | composeOp.changedInstance(shortcut);
                        Object clickCallback = composeOp.rememberedValue();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new ClickLambda(9, onClick, shortcut);
                            composeOp.updateRememberedValue(clickCallback);
                        }
                        Function0Lambda onCardClick = (Function0Lambda) clickCallback;
                        UiModifierCompanion cardBase = UiModifierCompanion.INSTANCE;
                        // The clickable modifier becomes the column's own modifier, so the whole
                        // card responds to the click, the badge included.
                        UiModifier clickableModifier = androidx.compose.foundation.a.b(cardBase, interactionSource,
                                ripple, false, null, onCardClick, 28);
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutArrangements.TOP,
                                LayoutAlignments.START, composeOp, 0);
                        long columnHash = composeOp.compoundKeyHash;
                        int columnKey = (int) (columnHash ^ columnHash >>> 32);
                        LocalsMap columnLocals = composeOp.currentLocals();
                        UiModifier columnModifier = ModifierAdapter.materialize(composeOp, clickableModifier);
                        UiNodeDescriptor.COMPANION.getClass();
                        ComposeNodeApplier nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, columnPolicy);
                        NodeValueUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
                        ComposeNodeSetter.set(composeOp, setLocals, columnLocals);
                        NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), columnKey)) {
                            StringBuilderUtils.applyKeyHash(columnKey, composeOp, columnKey, setKeyHash);
                        }
                        NodeValueUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposeNodeSetter.set(composeOp, setModifier, columnModifier);
                        DualArrangement centerArrangement = LayoutArrangements.CENTER;
                        // Row at fraction 1.0F and 55.0F, with center arrangement and top
                        // alignment.
                        UiModifier rowSize = androidx.compose.foundation.layout.c.d(
                                androidx.compose.foundation.layout.c.c(cardBase, 1.0F), 55.0F);
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(centerArrangement, LayoutAlignments.TOP,
                                composeOp, 6);
                        long rowHash = composeOp.compoundKeyHash;
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        LocalsMap rowLocals = composeOp.currentLocals();
                        UiModifier rowModifier = ModifierAdapter.materialize(composeOp, rowSize);
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, rowPolicy);
                        ComposeNodeSetter.set(composeOp, setLocals, rowLocals);
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), rowKey)) {
                            StringBuilderUtils.applyKeyHash(rowKey, composeOp, rowKey, setKeyHash);
                        }
                        ComposeNodeSetter.set(composeOp, setModifier, rowModifier);
                        BoxAlign centerAlign = LayoutAlignments.CENTER;
                        // Box with 8.0F padding and center alignment. The image and the title are
                        // both its children, so the title is drawn over the image.
                        UiModifier iconPadding = androidx.compose.foundation.layout.b.h(cardBase, 8.0F);
                        MeasurePolicyHandle iconBoxPolicy = BoxHelpers.boxMeasurePolicy(centerAlign, false);
                        long iconHash = composeOp.compoundKeyHash;
                        int iconKey = (int) (iconHash ^ iconHash >>> 32);
                        LocalsMap iconLocals = composeOp.currentLocals();
                        UiModifier iconModifier = ModifierAdapter.materialize(composeOp, iconPadding);
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        ComposeNodeSetter.set(composeOp, setMeasurePolicy, iconBoxPolicy);
                        ComposeNodeSetter.set(composeOp, setLocals, iconLocals);
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), iconKey)) {
                            StringBuilderUtils.applyKeyHash(iconKey, composeOp, iconKey, setKeyHash);
                        }
                        ComposeNodeSetter.set(composeOp, setModifier, iconModifier);
                        String imageUrl = shortcut.imageUrl;
                        CompositionLocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                        long placeholderColor = ColorSchemeExtensions.iconPlaceholder(
                                (AppColorScheme) composeOp.consume(colorsKey));
                        ImagePlaceholder placeholder = new ImagePlaceholder(5, placeholderColor);
                        // The image is faded to 0.1 alpha at 40.0F and shows a placeholder in the
                        // scheme's icon placeholder color until it loads.
                        AppComposables.asyncImage(imageUrl,
                                ModifierExtras.alpha(androidx.compose.foundation.layout.c.l(cardBase, 40.0F), 0.1F),
                                null, placeholder, null, null, null, composeOp, 432, 0, 1976);
                        AppColorScheme colors = (AppColorScheme) composeOp.consume(colorsKey);
                        colors.getClass();
                        long textColor;
                        // Dark schemes get light title text and light schemes dark text, so the
                        // title contrasts with its background.
                        if (ColorSchemeExtensions.usesDarkTheme(colors)) {
                            textColor = Palette.LIGHT_TEXT;
                        } else {
                            textColor = Palette.DARK_TEXT;
                        }
                        String title = shortcut.title;
                        long fontSize = TextUnits.sp(12);
                        FontFamilyRef fontFamily = AppTypography.FONT_FAMILY;
                        FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
                        long lineHeight = TextUnits.sp(14);
                        TextStyleSpec baseStyle;
                        // The base style is 12 sp semi-bold in the app font with a 14 sp line
                        // height. It is then copied with further arguments, and only the copy is
                        // passed to the text.
                        TextStyleSpec titleStyle = TextStyleSpec.copyWith(baseStyle = new TextStyleSpec(0L, fontSize,
                                semiBold, fontFamily, 0L, 0, lineHeight, 16646105), 0L, 0L, null, null, 0L, 3, 0L,
                                null, 16744447);
                        // Auto size runs from 6 sp to 12 sp in 0.25 sp steps, which gives (12 - 6)
                        // / 0.25 = 24 steps below the top size. The top size equals the base
                        // style's 12 sp.
                        long minFontSize = TextUnits.sp(6);
                        long maxFontSize = TextUnits.sp(12);
                        long stepSize = TextUnits.spFraction(0.25);
                        AutoSizeSpec autoSize = new AutoSizeSpec(minFontSize, maxFontSize, stepSize);
                        // The color producer is keyed on the long color value with changedLong, so
                        // switching between light and dark text rebuilds it.
                        boolean colorChanged = composeOp.changedLong(textColor);
                        Object colorProducer = composeOp.rememberedValue();
                        if (colorChanged || colorProducer == empty) {
                            colorProducer = new ColorProducerLambda(0, textColor);
                            composeOp.updateRememberedValue(colorProducer);
                        }
                        ComposeSupport.autoSizeText(title, null, titleStyle, null, 0, false, 0, 0,
                                (ColorProducer) colorProducer, autoSize, composeOp, 0, 250);
                        // A 16.0F spacer inside the box, after the title.
                        SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.d(cardBase, 16.0F));
                        // The first end closes the icon box and the second closes the row. The
                        // badge surface that follows belongs to the column.
                        composeOp.endGroup(true);
                        composeOp.endGroup(true);
                        long badgeColor = shortcut.color;
                        long badgeContentColor = ((AppColorScheme) composeOp.consume(colorsKey)).onPrimary;
                        // Badge sized 20.0F in the shortcut color with onPrimary content color.
                        // Its content lambda captures the shortcut and the Context.
                        SurfaceComposables.surface(androidx.compose.foundation.layout.c.d(cardBase, 20.0F), null,
                                badgeColor, badgeContentColor, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(914187464, new ContentLambda(19, shortcut, context),
                                composeOp), composeOp, 12582918, 114);
                        // Closes the clickable column that holds the row and the badge.
                        composeOp.endGroup(true);
                    } else {
                        composeOp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Forwards the modifier, the shortcut and the click callback to shortcutCard
                    // with the fixed value 1.
                    UiModifier modifier = (UiModifier) first;
                    ShortcutItem shortcut = (ShortcutItem) second;
                    Function1Lambda onClick = (Function1Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    UiHelpers.shortcutCard(modifier, shortcut, onClick, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                {
                    // Forwards the message and its action and dismiss callbacks with the fixed
                    // value 1.
                    MessageSpec message = (MessageSpec) first;
                    Function0Lambda onAction = (Function0Lambda) second;
                    Function0Lambda onDismiss = (Function0Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    MessageComposables.messageBar(message, onAction, onDismiss, composer,
                            ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    // Forwards the modifier, top bar spec and content with the fixed value 385,
                    // the same value branch 17 uses.
                    UiModifier modifier = (UiModifier) first;
                    TopBarSpec topBar = (TopBarSpec) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    ComposeSupport.scaffoldLayout(modifier, topBar, content, composer,
                            ComposeSupport.updateChangedFlags(385));
                    return unit;
                }
            case 11:
                {
                    // Branch 11 handles a drag event. It keeps dragOffset in step with the node's
                    // own movement, passes the pointer change on, and reports the drag amount to
                    // the node's channel when there is one. lastPosition is shared state between
                    // calls.
                    DragNode dragNode = (DragNode) first;
                    LongHolder lastPosition = (LongHolder) second;
                    DragTarget dragTarget = (DragTarget) third;
                    PointerChange change = (PointerChange) param1;
                    OffsetValue dragAmount = (OffsetValue) param2;
                    // The position in root coordinates of the node's local origin (packed offset
                    // 0L).
                    long position = UiLookups.coordinatesOf(dragNode).localToRoot(0L);
                    // When the node itself has moved since the last event, the movement is added
                    // to dragOffset. For example, a last position of (10, 20) and a new one of
                    // (15, 20) give a shift of (5, 0).
                    if (!OffsetValue.offsetsEqual(position, lastPosition.value)) {
                        long shift = OffsetValue.minus(position, lastPosition.value);
                        dragNode.dragOffset = OffsetValue.plus(dragNode.dragOffset, shift);
                    }
                    // Stored on every call, so the next event compares against this position even
                    // when no shift was applied.
                    lastPosition.value = position;
                    // Applies the pointer change to the target with the adjusted drag offset.
                    DragHelpers.apply(dragTarget, change, dragNode.dragOffset);
                    EventSink dragChannel = dragNode.dragChannel;
                    // Events are sent only while the node has a channel. A null channel drops the
                    // drag amount without error.
                    if (dragChannel != null) {
                        dragChannel.send(new PositionEvent(dragAmount.packedValue));
                    }
                    return unit;
                }
            case 12:
                {
                    // Forwards the controller, graph and arguments to navigationContent with the
                    // fixed value 1.
                    NavigationController navController = (NavigationController) first;
                    NavigationGraph graph = (NavigationGraph) second;
                    NavigationArgs navArgs = (NavigationArgs) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    ModifierExtras.navigationContent(navController, graph, navArgs, composer,
                            ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    // Branch 13: a quick-action button. Its container color comes from the action
                    // theme's hex string, or from the scheme primary when that string is empty. No
                    // node is opened here, so no endGroup(true) follows the button.
                    QuickAction action = (QuickAction) first;
                    Function1Lambda onClick = (Function1Lambda) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(forceFlag, shouldRender)) {
                        PaddingSpec defaultPadding = ButtonColorDefaults.CONTENT_PADDING;
                        long containerColor;
                        if (action.theme.colorHex.length() > 0) {
                            // The hex path closes its replace group before parsing, so parseColor
                            // runs outside the group. The primary path reads the scheme inside its
                            // group.
                            composeOp.startReplaceGroup(-650312028);
                            composeOp.endGroup(false);
                            containerColor = UiHelpers.toColor(ComposeEffects.parseColor(action.theme.colorHex));
                        } else {
                            composeOp.startReplaceGroup(-650198599);
                            containerColor = ((AppColorScheme) composeOp.consume(ColorLocals.LOCAL_COLORS)).primary;
                            composeOp.endGroup(false);
                        }
                        ButtonColorSet buttonColors = ButtonColorDefaults.colors(containerColor, 0L, composeOp, 14);
                        // The click callback is rebuilt when onClick changes by equality or the
                        // action changes by identity.
                        boolean clickChanged = composeOp.changed(onClick) | composeOp.changedInstance(action);
                        Object clickCallback = composeOp.rememberedValue();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new QuickActionClickLambda(onClick, action, 2);
                            composeOp.updateRememberedValue(clickCallback);
                        }
                        // The button content is a composable lambda that captures the action; the
                        // modifier comes straight from the captures.
                        ButtonComposables.button((Function0Lambda) clickCallback, modifier, false, null, buttonColors,
                                null, null, null, ComposableLambdas.composableLambda(-1620782380,
                                new QuickActionContentLambda(action, 2), composeOp), composeOp, 805306368, 492);
                    } else {
                        composeOp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Branch 14: a header row with leading content, a title that takes the free
                    // width, and a close button at the end.
                    ComposableContent leadingContent = (ComposableContent) first;
                    String title = (String) second;
                    Function0Lambda onClose = (Function0Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(forceFlag, shouldRender)) {
                        VerticalAlign centerVertically = LayoutAlignments.CENTER_VERTICALLY;
                        // Row at fraction 1.0F and 58.0F with paddings 16, 10, 4 and 8, its
                        // children centered vertically.
                        UiModifier rowPadding = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(baseModifier,
                                1.0F), 58.0F), 16.0F, 10.0F, 4.0F, 8.0F);
                        RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutArrangements.START, centerVertically,
                                composeOp, 48);
                        long rowHash = composeOp.compoundKeyHash;
                        int rowKey = (int) (rowHash ^ rowHash >>> 32);
                        LocalsMap rowLocals = composeOp.currentLocals();
                        UiModifier rowModifier = ModifierAdapter.materialize(composeOp, rowPadding);
                        UiNodeDescriptor.COMPANION.getClass();
                        ComposeNodeApplier nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
                        composeOp.startReusableNode();
                        if (composeOp.inserting) {
                            composeOp.createNode(nodeFactory);
                        } else {
                            composeOp.useNode();
                        }
                        ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
                        ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_LOCALS, rowLocals);
                        NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
                        if (composeOp.inserting || !ComparisonUtils.isEqual(composeOp.rememberedValue(), rowKey)) {
                            StringBuilderUtils.applyKeyHash(rowKey, composeOp, rowKey, setKeyHash);
                        }
                        ComposeNodeSetter.set(composeOp, ComposeNodeKeys.SET_MODIFIER, rowModifier);
                        // The leading slot is called directly with flags 0 and is placed at the
                        // start of the row, before an 8.0F gap.
                        leadingContent.invoke(composeOp, Integer.valueOf(0));
                        SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.p(baseModifier, 8.0F));
                        long fontSize = TextUnits.sp(14);
                        FontFamilyRef fontFamily = AppTypography.FONT_FAMILY;
                        FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
                        long lineHeight = TextUnits.sp(20);
                        TextStyleSpec titleStyle = new TextStyleSpec(0L, fontSize, semiBold, fontFamily, 0L, 0,
                                lineHeight, 16646105);
                        long titleColor = ColorSchemeExtensions.primaryText(
                                (AppColorScheme) composeOp.consume(ColorLocals.LOCAL_COLORS));
                        // A weight of 1.0F with fill set to true lets the title take the free
                        // width, which keeps the close button at the end of the row.
                        TextComposables.text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, null, titleStyle, composeOp, 0, 0, 65528);
                        SpacerHelper.spacer(composeOp, androidx.compose.foundation.layout.c.p(baseModifier, 8.0F));
                        // The close button calls onClose and shows the CLOSE_ICON content.
                        ModifierExtras.iconButton(onClose, null, false, null, ScopeHelpers.CLOSE_ICON, composeOp,
                                196608, 30);
                        // Closes the row, the only node this branch opens.
                        composeOp.endGroup(true);
                    } else {
                        composeOp.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    // Forwards the value, field state and change callback to inputField with the
                    // fixed value 7.
                    String value = (String) first;
                    InputFieldState fieldState = (InputFieldState) second;
                    Function1Lambda onValueChange = (Function1Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    ComposableLambdas.inputField(value, fieldState, onValueChange, composer,
                            ComposeSupport.updateChangedFlags(7));
                    return unit;
                }
            case 16:
                {
                    // Branch 16: the activity's root content. It picks a screen from the ordinal
                    // of the state's screen value, may show a confirm dialog, and starts an effect
                    // keyed on the lifecycle owner.
                    MainActivity activity = (MainActivity) first;
                    NavigationController navController = (NavigationController) second;
                    UiStateHolder uiState = (UiStateHolder) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    int changedFlags = (Integer) param2;
                    int stability = MainActivity.stability;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposeOperation composeOp = (ComposeOperation) composer;
                    if (composeOp.shouldExecute(forceFlag, shouldRender)) {
                        // Ordinal 0 shows startScreen, 1 splashScreen, 2 unavailableScreen, 3
                        // mainNavHost, and 4 nothing. Any other ordinal goes to
                        // WhenBranchErrors.noMatch.
                        int ordinal = ((MainScreenState) uiState.getValue()).screen.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            composeOp.startReplaceGroup(-2054317108);
                                            composeOp.endGroup(false);
                                            WhenBranchErrors.noMatch();
                                            return result;
                                        }
                                        composeOp.startReplaceGroup(-2054301905);
                                        composeOp.endGroup(false);
                                    } else {
                                        composeOp.startReplaceGroup(-2054304749);
                                        UiLookups.mainNavHost(navController, activity.viewModel(), composeOp, 64);
                                        composeOp.endGroup(false);
                                    }
                                } else {
                                    composeOp.startReplaceGroup(-2054307904);
                                    // The unavailable screen gets its own getValue read of the
                                    // state, together with the view model.
                                    SplashScreens.unavailableScreen((MainScreenState) uiState.getValue(),
                                            activity.viewModel(), composeOp, 72);
                                    composeOp.endGroup(false);
                                }
                            } else {
                                composeOp.startReplaceGroup(-2054311794);
                                ComposableLambdas.splashScreen(activity.viewModel(), composeOp, 8);
                                composeOp.endGroup(false);
                            }
                        } else {
                            composeOp.startReplaceGroup(-2054314862);
                            ButtonComposables.startScreen(activity.viewModel(), composeOp, 8);
                            composeOp.endGroup(false);
                        }
                        // The dialog flag is read with a separate getValue call from the one used
                        // to choose the screen.
                        if (((MainScreenState) uiState.getValue()).dialogVisible) {
                            composeOp.startReplaceGroup(741253741);
                            String dialogTitle = ResourceStrings.string(composeOp, 2131886167);
                            String dialogMessage = ResourceStrings.string(composeOp, 2131886149);
                            String confirmLabel = ResourceStrings.string(composeOp, 2131886585);
                            String dismissLabel = ResourceStrings.string(composeOp, 2131886633);
                            // Confirm and dismiss both wrap the activity, with selectors 0 and 1.
                            // They are rebuilt only when the activity instance changes.
                            boolean confirmChanged = composeOp.changedInstance(activity);
                            Object confirmCallback = composeOp.rememberedValue();
                            if (confirmChanged || confirmCallback == empty) {
                                confirmCallback = new ActivityDialogLambda(activity, 0);
                                composeOp.updateRememberedValue(confirmCallback);
                            }
                            Function0Lambda onConfirm = (Function0Lambda) confirmCallback;
                            boolean dismissChanged = composeOp.changedInstance(activity);
                            Object dismissCallback = composeOp.rememberedValue();
                            if (dismissChanged || dismissCallback == empty) {
                                dismissCallback = new ActivityDialogLambda(activity, 1);
                                composeOp.updateRememberedValue(dismissCallback);
                            }
                            Function0Lambda onDismiss = (Function0Lambda) dismissCallback;
                            // The dismiss-request callback has no keys. It is built once, when the
                            // slot is EMPTY, and then kept for as long as this slot exists.
                            Object dismissRequest = composeOp.rememberedValue();
                            if (dismissRequest == empty) {
                                dismissRequest = new NoOpLambda(8);
                                composeOp.updateRememberedValue(dismissRequest);
                            }
                            DialogComposables.confirmDialog(null, dialogTitle, dialogMessage, confirmLabel,
                                    dismissLabel, onConfirm, onDismiss, (Function0Lambda) dismissRequest, null, null,
                                    composeOp, 12582912, 769);
                            composeOp.endGroup(false);
                        } else {
                            composeOp.startReplaceGroup(741939895);
                            composeOp.endGroup(false);
                        }
                        // The owner comes from LOCAL_OWNER. The effect lambda captures the owner
                        // and the activity and is rebuilt if either instance changes.
                        OwnerRef owner = (OwnerRef) composeOp.consume(LifecycleLocals.LOCAL_OWNER);
                        boolean ownerChanged = composeOp.changedInstance(owner) | composeOp.changedInstance(activity);
                        Object effect = composeOp.rememberedValue();
                        if (ownerChanged || effect == empty) {
                            effect = new EffectLambda(owner, activity, null, 10);
                            composeOp.updateRememberedValue(effect);
                        }
                        // The owner is passed as the effect's key argument, so the effect is tied
                        // to that owner instance.
                        ComposeEffects.launchedEffect(composeOp, (Function2Lambda) effect, owner);
                    } else {
                        composeOp.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 17:
                {
                    // Forwards the pager state, config and content with the fixed value 385.
                    PagerStateRef pagerState = (PagerStateRef) first;
                    PagerConfig pagerConfig = (PagerConfig) second;
                    ComposableContent content = (ComposableContent) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    CardComposables.pagerContent(pagerState, pagerConfig, content, composer,
                            ComposeSupport.updateChangedFlags(385));
                    return unit;
                }
            case 18:
                {
                    // Branch 18 takes two floats. param1 is the target, and param2 is only checked
                    // to be a non-null Float. It launches ScrollToLambda in the captured scope
                    // with the animation spec and pager state.
                    CoroutineScopeRef scope = (CoroutineScopeRef) first;
                    AnimationSpecRef animationSpec = (AnimationSpecRef) second;
                    PagerStateRef pagerState = (PagerStateRef) third;
                    float target = (Float) param1;
                    ((Float) param2).getClass();
                    ScopeHelpers.launch(scope, null, new ScrollToLambda(target, animationSpec, pagerState, null), 3);
                    return unit;
                }
            case 19:
                {
                    // Forwards the popup spec and its dismiss and confirm callbacks with the fixed
                    // value 1.
                    PopupSpec popup = (PopupSpec) first;
                    Function0Lambda onDismiss = (Function0Lambda) second;
                    Function0Lambda onConfirm = (Function0Lambda) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    ModifierExtras.popupLayout(popup, onDismiss, onConfirm, composer,
                            ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 20:
                {
                    // Branch 20 feeds a running scroll value into the scroll logic. consumed holds
                    // how much has been applied so far and persists between calls.
                    FloatHolder consumed = (FloatHolder) first;
                    ScrollLogic logic = (ScrollLogic) second;
                    ScrollScopeImpl scrollScope = (ScrollScopeImpl) third;
                    float value = (Float) param1;
                    ((Float) param2).getClass();
                    // delta is the part not yet applied: value minus consumed, reversed if the
                    // logic requires it, then turned into an offset.
                    long delta = logic.toOffset(logic.reverseIfNeeded(value - consumed.value));
                    ScrollLogic scopeLogic = scrollScope.logic;
                    // The amount dispatchScroll actually used is turned back into a float and
                    // reversed again, so it points in the same direction as value.
                    float applied = logic.reverseIfNeeded(logic.toFloat(scopeLogic.dispatchScroll(
                            scopeLogic.scrollSource, delta, 1)));
                    // Example: value 30 with consumed 10 asks for 20. If dispatch uses 15,
                    // consumed becomes 25, and a following value of 40 then asks for 15.
                    consumed.value += applied;
                    return unit;
                }
            case 21:
                // Branch 21 delegates to renderItemList with the composer and flags unchanged.
                return renderItemList(param1, param2);
            case 22:
                // Branch 22 delegates to renderUnavailableState with the composer and flags
                // unchanged.
                return renderUnavailableState(param1, param2);
            default:
                {
                    // Reached for any branchId outside 0 to 22. It forwards the list, the item
                    // callback and the modifier with the fixed value 1.
                    List list = (List) first;
                    Function1Lambda onItemClick = (Function1Lambda) second;
                    UiModifier modifier = (UiModifier) third;
                    ComposerHandle composer = (ComposerHandle) param1;
                    ((Integer) param2).getClass();
                    ListComposables.list(list, onItemClick, modifier, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The three values go into the fields in order, so a caller must pass them in the slot order
     * that its branch reads.
     */
    public ComposeLambdaWrapper(int marker, int branchId, Object first, Object second, Object third) {
        this.branchId = branchId;
        stateRef = first;
        callbackRef = second;
        contextRef = third;
    }

    /**
     * Same field layout as the other generic constructor, with branchId given last.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int branchId) {
        this.branchId = branchId;
        stateRef = first;
        callbackRef = second;
        contextRef = third;
    }
}
