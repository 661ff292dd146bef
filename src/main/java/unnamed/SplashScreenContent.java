/*
 * Each instance runs one splash composable, chosen by kind through invoke, which passes on the
 * composer and the changed flags. The update dialog builds its confirm button as a kind 1 instance
 * over the same view model. The confirm and retry buttons remember SplashActions handlers keyed on
 * that view model. Each body either emits its content or, when the composer reports that nothing
 * changed, skips its group.
 */
package unnamed;

// Composable lambdas of the splash screen, picked by kind: the update dialog,
// its confirm button, the offline screen, and the restart of the screen itself.
public final class SplashScreenContent implements TwoArgFunction {

    /**
     * Values 0 to 2 select the dialog, the confirm button and the offline screen, and every other
     * value, including the 3 set by the two-argument constructor, restarts the whole screen.
     */
    public final int kind;
    public final SplashViewModel viewModel;

    // Always builds the restart lambda (kind 3); the int argument is not used.
    public SplashScreenContent(SplashViewModel appUpdateViewModel, int i) {
        this.kind = 3;
        this.viewModel = appUpdateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                updateDialog((ComposeContext) obj, (Integer) obj2);
                return UnitValue.INSTANCE;
            case 1:
                updateConfirmButton((ComposeContext) obj, (Integer) obj2);
                return UnitValue.INSTANCE;
            case 2:
                offlineScreen((ComposeContext) obj, (Integer) obj2);
                return UnitValue.INSTANCE;
            default:
                restartScreen((ComposeContext) obj);
                return UnitValue.INSTANCE;
        }
    }

    public final void updateDialog(ComposeContext context, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        // When the low two bits of changed equal 2, the inputs are reported unchanged, and the
        // composer may then skip the body with skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiModifier dialogModifier = androidx.compose.ui.platform.a.a(EmptyModifier.INSTANCE, "splash:updateDialog");
            Object onDismiss = composer.rememberedValue();
            // EMPTY marks a remembered slot that was never filled, so the dismiss action is
            // created on the first composition only and reused afterwards.
            if (onDismiss == ComposerSentinels.EMPTY) {
                onDismiss = new IndexedAction(13);
                composer.updateRememberedValue(onDismiss);
            }
            // The confirm slot is a kind 1 instance wrapped by rememberLambda under a fixed key,
            // so the same lambda identity survives recompositions.
            DialogKit.alertDialog((NoArgFunction) onDismiss, ComposableSupport.rememberLambda(-1264858905, new SplashScreenContent(this.viewModel, 1, (byte) 0), composer), dialogModifier, null, SplashUi.dialogTitle, SplashUi.dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1769910, 16280);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void updateConfirmButton(ComposeContext context, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SplashViewModel model = this.viewModel;
            boolean h = composer.changed(model);
            Object onConfirm = composer.rememberedValue();
            // The handler is rebuilt when the view model changes as well as on the first
            // composition, so the button never keeps a handler bound to an older view model.
            if (h || onConfirm == ComposerSentinels.EMPTY) {
                onConfirm = new SplashActions(model, 0);
                composer.updateRememberedValue(onConfirm);
            }
            SplashUi.textButton((NoArgFunction) onConfirm, androidx.compose.ui.platform.a.a(EmptyModifier.INSTANCE, "splash:updateConfirm"), false, null, null, null, null, null, SplashUi.confirmLabel, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void offlineScreen(ComposeContext context, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VerticalArrangement arrangement = Arrangements.center;
            HorizontalAlignment alignment = Alignments.centerHorizontally;
            // The column scrolls vertically with a remembered scroll state, so its position
            // survives recomposition.
            UiModifier columnModifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.c.c, ScrollSupport.rememberScrollState(composer));
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer, 54);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its two halves; a hash of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ (keyHash >>> 32));
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = UiNodeSetters.constructor;
            // Column node holding the offline message
            composer.startReusableNode();
            // A new node is created only while inserting, and on recomposition the existing node
            // is reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            KeyHashSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), compoundKey)) {
                ComposeInline.applyKeyHash(compoundKey, composer, compoundKey, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ImagePainter painter = PainterResources.load(R.drawable.ic_signal_wifi_off, composer, 0);
            String description = StringResources.get(composer, R.string.no_internet_connection);
            LocalKey colorSchemeKey = ColorSchemes.localColorScheme;
            AppColors colors = (AppColors) composer.consume(colorSchemeKey);
            // The icon tint follows the current scheme, with one color for light schemes and
            // another for dark ones.
            long tint = ColorSchemeSupport.isLight(colors) ? Colors.lightIconTint : Colors.darkIconTint;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            IconComposables.icon(painter, description, androidx.compose.ui.platform.a.a(modifier, "splash:networkDownIcon"), tint, composer, 384, 0);
            String title = ComposeInline.spacedString(modifier, 30.0f, composer, R.string.offline_screen_title, composer);
            long titleColor = ColorSchemeSupport.textColor((AppColors) composer.consume(colorSchemeKey));
            TextComposables.text(title, androidx.compose.ui.platform.a.a(modifier, "splash:offlineTitle"), titleColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
            String body = ComposeInline.spacedString(modifier, 10.0f, composer, R.string.offline_screen_description, composer);
            long bodyColor = ColorSchemeSupport.textColor((AppColors) composer.consume(colorSchemeKey));
            TextComposables.text(body, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.b.l(modifier, 30.0f, 0.0f, 30.0f, 0.0f, 10), "splash:description"), bodyColor, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130552);
            String retryLabel = ComposeInline.spacedString(modifier, 20.0f, composer, R.string.action_try_again, composer);
            UiModifier retryModifier = androidx.compose.ui.platform.a.a(modifier, "splash:offlineTryAgainButton");
            SplashViewModel model = this.viewModel;
            boolean h = composer.changed(model);
            Object onRetry = composer.rememberedValue();
            // The retry handler uses action 1 of SplashActions and the confirm handler uses 0, and
            // both are recreated whenever the view model changes.
            if (h || onRetry == ComposerSentinels.EMPTY) {
                onRetry = new SplashActions(model, 1);
                composer.updateRememberedValue(onRetry);
            }
            SplashUi.primaryButton((NoArgFunction) onRetry, retryModifier, false, retryLabel, composer, 48, 4);
            // Closes the node opened by startReusableNode, and the two calls must stay paired or
            // the composer's group structure breaks.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
    }

    public final void restartScreen(ComposeContext context) {
        // Recomposes the whole splash screen with the same view model, passing freshly updated
        // changed flags.
        ComposableSupport.splashScreen(this.viewModel, context, ComposeFlags.updateChangedFlags(9));
    }

    /**
     * Takes the kind explicitly, and the unused byte only keeps this signature apart from the
     * two-argument constructor.
     */
    public SplashScreenContent(SplashViewModel appUpdateViewModel, int kind, byte marker) {
        this.kind = kind;
        this.viewModel = appUpdateViewModel;
    }
}
