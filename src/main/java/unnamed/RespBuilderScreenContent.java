/*
 * Renders one screen in Jetpack Compose, and the constructor used decides which of two bodies
 * invoke runs. Mode 0 draws a surface whose content is a mode 1 instance built from the same
 * fields. It then adds a bottom sheet, a modal and three dialogs, each only while its uiState flag
 * is set. Mode 1 builds a vertically scrolling column containing a header surface and a padded
 * inner column with one box per view item. Callbacks that call into uiAction are cached in the
 * composer's remembered slots and rebuilt only when uiAction changes.
 */
package unnamed;

import android.content.Context;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderUIAction;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState;

import java.util.Iterator;

public final class RespBuilderScreenContent implements ComposeFunction2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats every value other than 0
     * as mode 1.
     */
    public final int switching_field;
    /**
     * Used in mode 1 to build the capture draw lambda for capturable items, and passed into each
     * item's content.
     */
    public final ScreenshotSource viewModelCallbacks;
    public final RespBuilderUIAction uiAction;
    public final RespBuilderScreenUIState uiState;
    /**
     * Only passed through to each ViewItemLambda in mode 1.
     */
    public final CoroutineScope navigator;
    public final Context context;
    
    public RespBuilderScreenContent(final RespBuilderScreenUIState uiState, final RespBuilderUIAction uiAction, final Context context, final ScreenshotSource viewModelCallbacks, final CoroutineScope navigator) {
        this.switching_field = 0;
        this.uiState = uiState;
        this.uiAction = uiAction;
        this.context = context;
        this.viewModelCallbacks = viewModelCallbacks;
        this.navigator = navigator;
    }
    
    /**
     * Differs from the first constructor only in parameter order, and that order alone selects
     * mode 1, so reordering arguments at a call site switches the rendered body.
     */
    public RespBuilderScreenContent(final RespBuilderScreenUIState uiState, final Context context, final ScreenshotSource viewModelCallbacks, final CoroutineScope navigator, final RespBuilderUIAction uiAction) {
        this.switching_field = 1;
        this.uiState = uiState;
        this.context = context;
        this.viewModelCallbacks = viewModelCallbacks;
        this.navigator = navigator;
        this.uiAction = uiAction;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.switching_field) {
            case 0: {
                final ComposerImpl scaffoldCompose = (ComposerImpl)(ComposeContext)o;
                // o2 carries Compose's changed bits for this call.
                final int changedFlags = (int)o2;
                // A remembered slot holds this marker until something is stored there, so
                // comparing against it detects the first composition.
                final SharedConstant emptyMarker = ComposerEmpty.EMPTY;
                // The second argument is false exactly when the low two bits equal 2. With
                // changedFlags 2 that gives (0, false), and with 3 it gives (1, true). When
                // shouldRender returns false, skipToGroupEnd reuses the previous output and
                // nothing below runs.
                if (!scaffoldCompose.shouldRender(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    scaffoldCompose.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The inner content is a fresh mode 1 instance, so the scrolling column is
                // composed inside this surface on every recomposition.
                ScaffoldCompose.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(90451696, new RespBuilderScreenContent(this.uiState, this.context, this.viewModelCallbacks, this.navigator, this.uiAction), scaffoldCompose), scaffoldCompose, 12582912, 127);
                // Each flag gets a group with its own key, and the else branch opens and closes an
                // empty group. That way both paths occupy a group at this position and the slots
                // that follow keep their alignment.
                if (this.uiState.getExibeBottomSheetConteudo()) {
                    scaffoldCompose.startGroup(932884526);
                    final int indexViewInteracao = this.uiState.getIndexViewInteracao();
                    final int indexComponenteInteracao = this.uiState.getIndexComponenteInteracao();
                    final boolean exibeBotaoDocumento = this.uiState.getExibeBotaoDocumento();
                    // Each rememberedValue call reads the next slot in order, so the sequence of
                    // these read-and-update pairs must stay the same on every composition.
                    // Reordering them would hand a cached callback to the wrong button.
                    final boolean documentoChanged = scaffoldCompose.changed(this.uiAction);
                    Object documentoSlot = scaffoldCompose.rememberedValue();
                    if (documentoChanged || documentoSlot == emptyMarker) {
                        // The four button callbacks differ only in the second argument, 0 to 3,
                        // passed to UIActionLambda.
                        documentoSlot = new UIActionLambda(this.uiAction, 0);
                        scaffoldCompose.updateRememberedValue(documentoSlot);
                    }
                    final ComposeFunction2 documentoCallback = (ComposeFunction2)documentoSlot;
                    final boolean exibeBotaoCamera = this.uiState.getExibeBotaoCamera();
                    final boolean cameraChanged = scaffoldCompose.changed(this.uiAction);
                    Object cameraSlot = scaffoldCompose.rememberedValue();
                    if (cameraChanged || cameraSlot == emptyMarker) {
                        cameraSlot = new UIActionLambda(this.uiAction, 1);
                        scaffoldCompose.updateRememberedValue(cameraSlot);
                    }
                    final ComposeFunction2 cameraCallback = (ComposeFunction2)cameraSlot;
                    final boolean exibeBotaoVideo = this.uiState.getExibeBotaoVideo();
                    final boolean videoChanged = scaffoldCompose.changed(this.uiAction);
                    Object videoSlot = scaffoldCompose.rememberedValue();
                    if (videoChanged || videoSlot == emptyMarker) {
                        videoSlot = new UIActionLambda(this.uiAction, 2);
                        scaffoldCompose.updateRememberedValue(videoSlot);
                    }
                    final ComposeFunction2 videoCallback = (ComposeFunction2)videoSlot;
                    final boolean exibeBotaoFoto = this.uiState.getExibeBotaoFoto();
                    final boolean fotoChanged = scaffoldCompose.changed(this.uiAction);
                    Object fotoSlot = scaffoldCompose.rememberedValue();
                    if (fotoChanged || fotoSlot == emptyMarker) {
                        fotoSlot = new UIActionLambda(this.uiAction, 3);
                        scaffoldCompose.updateRememberedValue(fotoSlot);
                    }
                    final ComposeFunction2 fotoCallback = (ComposeFunction2)fotoSlot;
                    final boolean dismissChanged = scaffoldCompose.changed(this.uiAction);
                    Object dismissSlot = scaffoldCompose.rememberedValue();
                    if (dismissChanged || dismissSlot == emptyMarker) {
                        // The dismiss action is a reference to onClickDismissBottomSheetConteudo
                        // on uiAction, rebuilt when uiAction changes.
                        dismissSlot = new UIActionReference(0, this.uiAction, RespBuilderUIAction.class, "onClickDismissBottomSheetConteudo", "onClickDismissBottomSheetConteudo()V", 0, 2);
                        scaffoldCompose.updateRememberedValue(dismissSlot);
                    }
                    // The trailing 0 passes no changed bits to the bottom sheet.
                    RowLayout.bottomSheetContent(indexViewInteracao, indexComponenteInteracao, exibeBotaoDocumento, documentoCallback, exibeBotaoCamera, cameraCallback, exibeBotaoVideo, videoCallback, exibeBotaoFoto, fotoCallback, (CollectorCallback)(MemberReference)dismissSlot, scaffoldCompose, 0);
                    scaffoldCompose.endGroup(false);
                }
                else {
                    scaffoldCompose.startGroup(933683117);
                    scaffoldCompose.endGroup(false);
                }
                if (this.uiState.getExibeModalGovBr()) {
                    scaffoldCompose.startGroup(933728811);
                    final String urlGovBr = this.uiState.getUrlGovBr();
                    final boolean acaoGovBrChanged = scaffoldCompose.changed(this.uiAction);
                    Object acaoGovBrSlot = scaffoldCompose.rememberedValue();
                    if (acaoGovBrChanged || acaoGovBrSlot == emptyMarker) {
                        acaoGovBrSlot = new ActionInvoker(1, this.uiAction, RespBuilderUIAction.class, "acaoGovBr", "acaoGovBr(Ljava/lang/String;)V", 0, 18);
                        scaffoldCompose.updateRememberedValue(acaoGovBrSlot);
                    }
                    final MemberReference acaoGovBr = (MemberReference)acaoGovBrSlot;
                    // There is no changed() check here because ConstantLambda(25) does not depend
                    // on uiAction, so it is built once on first composition and reused afterwards.
                    Object constantSlot = scaffoldCompose.rememberedValue();
                    if (constantSlot == emptyMarker) {
                        constantSlot = new ConstantLambda(25);
                        scaffoldCompose.updateRememberedValue(constantSlot);
                    }
                    final ClickCallback clickCallback = (ClickCallback)constantSlot;
                    final boolean closeChanged = scaffoldCompose.changed(this.uiAction);
                    Object closeSlot = scaffoldCompose.rememberedValue();
                    if (closeChanged || closeSlot == emptyMarker) {
                        // Index 1 is the modal close action. Indexes 2 to 5 are used by the
                        // dialogs below.
                        closeSlot = new UIActionCallback(this.uiAction, 1);
                        scaffoldCompose.updateRememberedValue(closeSlot);
                    }
                    // The modal receives the URL from uiState, the acaoGovBr reference, the
                    // constant callback and the close callback.
                    GovBrModal.show(urlGovBr, acaoGovBr, clickCallback, (CollectorCallback)closeSlot, scaffoldCompose, 384, 0);
                    scaffoldCompose.endGroup(false);
                }
                else {
                    scaffoldCompose.startGroup(933945997);
                    scaffoldCompose.endGroup(false);
                }
                if (this.uiState.getExibeDialogoGovBr()) {
                    scaffoldCompose.startGroup(934004370);
                    // All four texts come from string resources rather than uiState, so this
                    // dialog's wording does not depend on the screen state.
                    final String titulo = StringResources.stringResource(scaffoldCompose, 2131886152);
                    final String mensagem = StringResources.stringResource(scaffoldCompose, 2131886151);
                    final String textoPrimaria = StringResources.stringResource(scaffoldCompose, 2131886154);
                    final String textoConclusivo = StringResources.stringResource(scaffoldCompose, 2131886194);
                    final boolean primaryChanged = scaffoldCompose.changed(this.uiAction);
                    Object primarySlot = scaffoldCompose.rememberedValue();
                    if (primaryChanged || primarySlot == emptyMarker) {
                        primarySlot = new UIActionCallback(this.uiAction, 2);
                        scaffoldCompose.updateRememberedValue(primarySlot);
                    }
                    final CollectorCallback primaryCallback = (CollectorCallback)primarySlot;
                    final boolean conclusiveChanged = scaffoldCompose.changed(this.uiAction);
                    Object conclusiveSlot = scaffoldCompose.rememberedValue();
                    if (conclusiveChanged || conclusiveSlot == emptyMarker) {
                        // This conclusive action and the dismiss action below both call
                        // onClickDismissDialogoGovBr, each through its own wrapper and its own
                        // slot.
                        conclusiveSlot = new DismissActionReference(0, this.uiAction, RespBuilderUIAction.class, "onClickDismissDialogoGovBr", "onClickDismissDialogoGovBr()V", 0, 29);
                        scaffoldCompose.updateRememberedValue(conclusiveSlot);
                    }
                    final CollectorCallback conclusiveCallback = (CollectorCallback)(MemberReference)conclusiveSlot;
                    final boolean dismissChanged = scaffoldCompose.changed(this.uiAction);
                    Object dismissSlot = scaffoldCompose.rememberedValue();
                    if (dismissChanged || dismissSlot == emptyMarker) {
                        dismissSlot = new UIActionReference(0, this.uiAction, RespBuilderUIAction.class, "onClickDismissDialogoGovBr", "onClickDismissDialogoGovBr()V", 0, 0);
                        scaffoldCompose.updateRememberedValue(dismissSlot);
                    }
                    FormTextField.dialog(null, titulo, mensagem, textoPrimaria, textoConclusivo, primaryCallback, conclusiveCallback, (CollectorCallback)(MemberReference)dismissSlot, null, null, scaffoldCompose, 0, 769);
                    scaffoldCompose.endGroup(false);
                }
                else {
                    scaffoldCompose.startGroup(934553101);
                    scaffoldCompose.endGroup(false);
                }
                if (this.uiState.getExibeDialogoAssinaturaGovBr()) {
                    scaffoldCompose.startGroup(934613923);
                    final String titulo = StringResources.stringResource(scaffoldCompose, 2131886129);
                    final String mensagem = StringResources.stringResource(scaffoldCompose, 2131886130);
                    final String textoPrimaria = StringResources.stringResource(scaffoldCompose, 2131886585);
                    final boolean assinarChanged = scaffoldCompose.changed(this.uiAction);
                    Object assinarSlot = scaffoldCompose.rememberedValue();
                    if (assinarChanged || assinarSlot == emptyMarker) {
                        assinarSlot = new UIActionReference(0, this.uiAction, RespBuilderUIAction.class, "onClickAssinarGovBr", "onClickAssinarGovBr()V", 0, 1);
                        scaffoldCompose.updateRememberedValue(assinarSlot);
                    }
                    // Only the primary action is wired; the secondary and dismiss callbacks and
                    // the extra texts are passed as null.
                    FormTextField.dialog(null, titulo, mensagem, textoPrimaria, null, (CollectorCallback)(MemberReference)assinarSlot, null, null, null, null, scaffoldCompose, 0, 977);
                    scaffoldCompose.endGroup(false);
                }
                else {
                    scaffoldCompose.startGroup(934931053);
                    scaffoldCompose.endGroup(false);
                }
                if (this.uiState.getExibeDialogoConfirmacao()) {
                    scaffoldCompose.startGroup(935016551);
                    // Each of the six texts calls getDialogConfirmacao again rather than holding
                    // one reference.
                    final String titulo = this.uiState.getDialogConfirmacao().titulo;
                    final String mensagem = this.uiState.getDialogConfirmacao().mensagem;
                    final String textoPrimaria = this.uiState.getDialogConfirmacao().textoPrimaria;
                    final String textoSecundaria = this.uiState.getDialogConfirmacao().textoSecundaria;
                    final String textoConclusivo = this.uiState.getDialogConfirmacao().textoConclusivo;
                    final String textoAdicional = this.uiState.getDialogConfirmacao().textoAdicional;
                    final boolean primaryChanged = scaffoldCompose.changed(this.uiAction);
                    Object primarySlot = scaffoldCompose.rememberedValue();
                    if (primaryChanged || primarySlot == emptyMarker) {
                        // Indexes 3, 4 and 5 map the primary, conclusive and dismiss actions of
                        // the confirmation dialog.
                        primarySlot = new UIActionCallback(this.uiAction, 3);
                        scaffoldCompose.updateRememberedValue(primarySlot);
                    }
                    final CollectorCallback primaryCallback = (CollectorCallback)primarySlot;
                    final boolean conclusiveChanged = scaffoldCompose.changed(this.uiAction);
                    Object conclusiveSlot = scaffoldCompose.rememberedValue();
                    if (conclusiveChanged || conclusiveSlot == emptyMarker) {
                        conclusiveSlot = new UIActionCallback(this.uiAction, 4);
                        scaffoldCompose.updateRememberedValue(conclusiveSlot);
                    }
                    final CollectorCallback conclusiveCallback = (CollectorCallback)conclusiveSlot;
                    final boolean dismissChanged = scaffoldCompose.changed(this.uiAction);
                    Object dismissSlot = scaffoldCompose.rememberedValue();
                    if (dismissChanged || dismissSlot == emptyMarker) {
                        dismissSlot = new UIActionCallback(this.uiAction, 5);
                        scaffoldCompose.updateRememberedValue(dismissSlot);
                    }
                    FormTextField.dialog(null, titulo, mensagem, textoPrimaria, textoConclusivo, primaryCallback, conclusiveCallback, (CollectorCallback)dismissSlot, textoSecundaria, textoAdicional, scaffoldCompose, 0, 1);
                    scaffoldCompose.endGroup(false);
                    // Leaving the switch here means the empty placeholder group below runs only
                    // when the confirmation dialog is hidden.
                    break;
                }
                scaffoldCompose.startGroup(935801037);
                scaffoldCompose.endGroup(false);
                break;
            }
            default: {
                // Mode 1 starts with the same skip check as mode 0.
                final ComposerImpl composeContext = (ComposerImpl)(ComposeContext)o;
                final int changedFlags = (int)o2;
                final SharedConstant emptyMarker = ComposerEmpty.EMPTY;
                if (!composeContext.shouldRender(changedFlags & 0x1, (changedFlags & 0x3) != 0x2)) {
                    composeContext.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                final ModifierChain scrollModifier = RowLayout.verticalScroll(androidx.compose.foundation.layout.c.c, RowLayout.rememberScrollState(composeContext));
                final SharedConstant verticalArrangement = Arrangements.top;
                final HorizontalAlignment horizontalAlignment = Alignments.start;
                // Top arrangement with start alignment. The same policy inputs are reused for the
                // inner column.
                final MeasurePolicy columnPolicy = MeasurePolicyFactory.column(verticalArrangement, horizontalAlignment, composeContext, 0);
                final long keyHash = composeContext.keyHash;
                // Folds the composite key into an int the same way Long.hashCode does. For keyHash
                // 0x0000000100000002 the XOR gives 0x0000000100000003, and the cast keeps 3.
                final int hash = (int)(keyHash ^ keyHash >>> 32);
                final LayoutDirectionState localMap = composeContext.currentLocals();
                final ModifierChain columnModifier = ComposeModifierKt.materialize(composeContext, scrollModifier);
                final ComposeNodeApplier nodeConstructor = ComposeNodeFactories.nodeConstructor;
                // On first composition (inserting) a new layout node is created. Later passes
                // reuse the node already in the slot table.
                composeContext.startNode();
                if (composeContext.inserting) {
                    composeContext.createNode(nodeConstructor);
                }
                else {
                    composeContext.useNode();
                }
                final UpdateBlock setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                // Measure policy, composition locals and modifier are written through setters, so
                // they take effect on a reused node as well as a new one.
                ComposeSlotWriter.set(composeContext, setMeasurePolicy, columnPolicy);
                final NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                ComposeSlotWriter.set(composeContext, setLocalMap, localMap);
                final UpdateBlock setKeyHash = ComposeNodeFactories.setKeyHash;
                // The key hash is applied only on insert or when it differs from the remembered
                // one, which avoids a redundant node update.
                if (composeContext.inserting || !ComparisonUtils.areEqual(composeContext.rememberedValue(), hash)) {
                    ComposeRecomposer.applyKeyHash(hash, composeContext, hash, setKeyHash);
                }
                final NodeSetter setModifier = ComposeNodeFactories.setModifier;
                ComposeSlotWriter.set(composeContext, setModifier, columnModifier);
                // Header surface, painted with the backgroundColor of the current ColorScheme and
                // given uiState and context through HeaderLambda.
                ScaffoldCompose.surface(null, null, ((ColorScheme)composeContext.consume(ColorSchemeLocal.LOCAL)).backgroundColor, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(2017530943, new HeaderLambda(24, this.uiState, this.context), composeContext), composeContext, 12582912, 123);
                final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                final ModifierChain paddingModifier = androidx.compose.foundation.layout.b.i(modifier, 24.0f, 16.0f);
                final MeasurePolicy innerPolicy = MeasurePolicyFactory.column(verticalArrangement, horizontalAlignment, composeContext, 0);
                final long innerKeyHash = composeContext.keyHash;
                final int innerHash = (int)(innerKeyHash ^ innerKeyHash >>> 32);
                final LayoutDirectionState innerLocalMap = composeContext.currentLocals();
                final ModifierChain innerModifier = ComposeModifierKt.materialize(composeContext, paddingModifier);
                // The inner column repeats the node steps of the outer one, using its own policy,
                // locals and padded modifier.
                composeContext.startNode();
                if (composeContext.inserting) {
                    composeContext.createNode(nodeConstructor);
                }
                else {
                    composeContext.useNode();
                }
                ComposeSlotWriter.set(composeContext, setMeasurePolicy, innerPolicy);
                ComposeSlotWriter.set(composeContext, setLocalMap, innerLocalMap);
                if (composeContext.inserting || !ComparisonUtils.areEqual(composeContext.rememberedValue(), innerHash)) {
                    ComposeRecomposer.applyKeyHash(innerHash, composeContext, innerHash, setKeyHash);
                }
                ComposeSlotWriter.set(composeContext, setModifier, innerModifier);
                composeContext.startGroup(-256816547);
                // index is the item's position in getRespBuilderViews and is passed to each item's
                // content lambda.
                final Iterator<RespBuilderViewItem> iterator = this.uiState.getRespBuilderViews().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    final int nextIndex = index + 1;
                    // index turns negative only after overflowing past Integer.MAX_VALUE items,
                    // which is the case this guards.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    final RespBuilderViewItem viewItem = (RespBuilderViewItem)next;
                    composeContext.startGroup(-256817387);
                    final ScreenshotSource screenshotSource = this.viewModelCallbacks;
                    ModifierChain itemModifier;
                    // Capturable items get a draw modifier backed by the screenshot source,
                    // rebuilt only when that source changes. Other items use the bare modifier and
                    // an empty group, so both paths occupy one group.
                    if (viewItem.capturable) {
                        composeContext.startGroup(-866537338);
                        final boolean sourceChanged = composeContext.changed(screenshotSource);
                        Object drawSlot = composeContext.rememberedValue();
                        if (sourceChanged || drawSlot == emptyMarker) {
                            drawSlot = new CaptureDrawLambda(screenshotSource, 0);
                            composeContext.updateRememberedValue(drawSlot);
                        }
                        itemModifier = androidx.compose.ui.draw.a.b(modifier, (ClickCallback)drawSlot);
                        composeContext.endGroup(false);
                    }
                    else {
                        composeContext.startGroup(-866030023);
                        composeContext.endGroup(false);
                        itemModifier = modifier;
                    }
                    // Closes the per-item modifier group before the item's box node is started.
                    composeContext.endGroup(false);
                    // A box with top-start alignment, whose node is set up in the same steps as
                    // the columns.
                    final BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false);
                    final long boxKeyHash = composeContext.keyHash;
                    final int boxHash = (int)(boxKeyHash ^ boxKeyHash >>> 32);
                    final LayoutDirectionState boxLocalMap = composeContext.currentLocals();
                    final ModifierChain boxModifier = ComposeModifierKt.materialize(composeContext, itemModifier);
                    final ComposeNodeApplier boxConstructor = ComposeNodeFactories.nodeConstructor;
                    composeContext.startNode();
                    if (composeContext.inserting) {
                        composeContext.createNode(boxConstructor);
                    }
                    else {
                        composeContext.useNode();
                    }
                    ComposeSlotWriter.set(composeContext, ComposeNodeFactories.setMeasurePolicy, boxPolicy);
                    ComposeSlotWriter.set(composeContext, ComposeNodeFactories.setLocalMap, boxLocalMap);
                    final UpdateBlock boxSetKeyHash = ComposeNodeFactories.setKeyHash;
                    if (composeContext.inserting || !ComparisonUtils.areEqual(composeContext.rememberedValue(), boxHash)) {
                        ComposeRecomposer.applyKeyHash(boxHash, composeContext, boxHash, boxSetKeyHash);
                    }
                    ComposeSlotWriter.set(composeContext, ComposeNodeFactories.setModifier, boxModifier);
                    // Each item's surface content gets the item, the navigator scope, the
                    // screenshot source, context, uiAction and the item's index.
                    ScaffoldCompose.surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.create(806251842, new ViewItemLambda(viewItem, this.navigator, screenshotSource, this.context, this.uiAction, index, 1), composeContext), composeContext, 12582912, 127);
                    // Passes true, unlike the plain groups, and ends this item's box before the
                    // next item starts.
                    composeContext.endGroup(true);
                    index = nextIndex;
                }
                SharedHelpers.setFlags(composeContext, false, true, true);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
