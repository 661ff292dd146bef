/*
 * Provides two name helpers for content or file URIs, plus a Compose screen with its two
 * permission dialogs. Both helpers ask the content resolver for a display name and fall back to
 * the tail of the URI path; one of them wraps the result in a timestamped image name.
 * RespBuilderScreen collects the view model's UI state and remembers a coroutine scope, two dialog
 * flags and five result launchers. It routes side-effect events to a handler that holds those
 * launchers and shows at most one dialog. Each composable reuses remembered values across
 * recompositions and registers itself to restart with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class RespBuilderUtilsKt {
    /**
     * Builds img_, then a local-time yyyyMMdd_HHmmss stamp, then the source's extension with its
     * dot. For example, source photo.jpg gives img_<stamp>.jpg, and a name with no dot gives
     * img_<stamp>.
     */
    public static final String buildImageFileName(Context context, Uri uri) {
        String fileName;
        // A null context or uri throws NullPointerException here.
        context.getClass();
        uri.getClass();
        // Only content URIs are queried; for other schemes, or no scheme, the name comes from the
        // path instead.
        if (EqualityUtils.areEqual(uri.getScheme(), "content")) {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        // A missing display-name column gives index -1 and is treated like an
                        // empty cursor, so no name is found.
                        int columnIndex = query.getColumnIndex("_display_name");
                        fileName = columnIndex != -1 ? query.getString(columnIndex) : null;
                    } else {
                        fileName = null;
                    }
                } catch (Throwable th) {
                    // Close the cursor with the failure attached, then rethrow it.
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(query, th);
                    }
                }
            } else {
                fileName = null;
            }
            // A normal exit closes the cursor with no cause. The catch path has already closed it
            // and rethrown, so this line is never reached on that path.
            CloseableUtils.closeFinally(query, null);
        } else {
            fileName = null;
        }
        if (fileName == null) {
            fileName = uri.getPath();
            // The name becomes the text after the slash that findChar reports, so path /photo.jpg
            // gives photo.jpg. With no slash the path is kept as it is.
            int index = fileName != null ? StringSearch.findChar(fileName, '/', 0, 6) : -1;
            if (index != -1) {
                fileName = fileName != null ? fileName.substring(index + 1) : null;
            }
        }
        // findText locates the dot whose suffix becomes the extension; a null name leaves the
        // extension null as well.
        int dotIndex = fileName != null ? StringSearch.findText(fileName, ".", 0, false, 6) : -1;
        // A name without a dot has no extension to keep.
        String extension = fileName == null ? null : dotIndex == -1 ? "" : fileName.substring(dotIndex, fileName.length());
        return StringConcat.concat("img_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()), extension);
    }

    /**
     * Does the same lookup as buildImageFileName but returns the display name itself. Failing that
     * it returns the path tail after the reported slash, then the whole path, or null when the URI
     * has no path.
     */
    public static final String getFileName(Context context, Uri uri) {
        String fileName;
        context.getClass();
        uri.getClass();
        if (EqualityUtils.areEqual(uri.getScheme(), "content")) {
            Cursor query = context.getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex("_display_name");
                        fileName = columnIndex != -1 ? query.getString(columnIndex) : null;
                    } else {
                        fileName = null;
                    }
                } catch (Throwable th) {
                    // Close the cursor with the failure attached, then rethrow it.
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(query, th);
                    }
                }
            } else {
                fileName = null;
            }
            CloseableUtils.closeFinally(query, null);
        } else {
            fileName = null;
        }
        if (fileName != null) {
            return fileName;
        }
        String path = uri.getPath();
        int index = path != null ? StringSearch.findChar(path, '/', 0, 6) : -1;
        if (index != -1) {
            if (path != null) {
                return path.substring(index + 1);
            }
            return null;
        }
        return path;
    }

    /**
     * The low bit of i and its per-parameter bit groups tell which arguments the caller already
     * knows have changed. The nav controller uses mask 6 and the view model mask 48, and bit 64
     * selects an instance comparison for the view model.
     */
    public static final void RespBuilderScreen(NavigationController navController, RespBuilderViewModel respBuilderViewModel, ComposeContext composeContext, int i) {
        ManagedLauncher rememberLauncher;
        navController.getClass();
        respBuilderViewModel.getClass();
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(322675372);
        // When the caller left the mask-6 bits empty, the composer decides: 4 if the nav
        // controller instance changed, 2 if it did not.
        int i2 = (i & 6) == 0 ? (composer.changedInstance(navController) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer.changed(respBuilderViewModel) : composer.changedInstance(respBuilderViewModel)) ? 32 : 16;
        }
        // The body is skipped only when bit 1 is clear and both arguments read as unchanged. For
        // example, 2 + 16 = 18, and 18 & 19 equals 18, so shouldExecute gets false.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            UiStateHolder collectAsState = StateCollectors.collectAsState(respBuilderViewModel.getUiState(), composer);
            ImageState actionSideEffect = respBuilderViewModel.getActionSideEffect();
            Context context = AppUtils.localContext(composer);
            Object rememberedValue = composer.rememberedValue();
            ComposeUtilsKt composeUtilsKt = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks a slot that was never written, so the scope is created on
            // first composition and reused afterwards.
            if (rememberedValue == composeUtilsKt) {
                rememberedValue = RowLayout.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeOwner coroutineScope = (CoroutineScopeOwner) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeUtilsKt) {
                // Both flags start false. The first shows the rationale dialog and the second the
                // permission-denied dialog; both are handed to MultiplexedLambda and to the
                // dialogs' dismiss lambdas.
                rememberedValue2 = SnapshotStateHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            UiStateHolder uiStateHolder = (UiStateHolder) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeUtilsKt) {
                rememberedValue3 = SnapshotStateHelper.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue3);
            }
            UiStateHolder uiStateHolder2 = (UiStateHolder) rememberedValue3;
            // The two location permissions are shared by the side-effect handler and by the
            // rationale dialog's confirm callback.
            String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
            ComposableLambdaFactory composableLambdaFactory = new ComposableLambdaFactory(1);
            // i3 keeps the view model's bits. i3 == 32 means the caller already knows the view
            // model changed, and bit 64 falls back to an instance check.
            int i3 = i2 & 112;
            boolean changedInstance = composer.changedInstance(context) | (i3 == 32 || (i2 & 64) != 0 && composer.changedInstance(respBuilderViewModel));
            Object rememberedValue4 = composer.rememberedValue();
            // Each remembered callback is rebuilt when any object it captures changes, so a
            // launcher's callback holds the current context and view model.
            if (changedInstance || rememberedValue4 == composeUtilsKt) {
                rememberedValue4 = new MultiplexedLambda(context, respBuilderViewModel, uiStateHolder, uiStateHolder2, 10);
                composer.updateRememberedValue(rememberedValue4);
            }
            ManagedLauncher rememberLauncher2 = ActivityResultHelper.rememberLauncher(composableLambdaFactory, (ClickCallback) rememberedValue4, composer);
            ComposableLambdaFactory composableLambdaFactory2 = new ComposableLambdaFactory(3);
            // Launcher callbacks that read the collected state are also keyed on that state and on
            // the coroutine scope. The three LauncherResultLambda variants differ only in their
            // last argument.
            boolean changed = composer.changed(collectAsState) | (i3 == 32 || (i2 & 64) != 0 && composer.changedInstance(respBuilderViewModel)) | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == composeUtilsKt) {
                rememberedValue5 = new LauncherResultLambda(respBuilderViewModel, coroutineScope, collectAsState, context, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            ManagedLauncher rememberLauncher3 = ActivityResultHelper.rememberLauncher(composableLambdaFactory2, (ClickCallback) rememberedValue5, composer);
            ComposableLambdaFactory composableLambdaFactory3 = new ComposableLambdaFactory(0);
            boolean changed2 = composer.changed(collectAsState) | (i3 == 32 || (i2 & 64) != 0 && composer.changedInstance(respBuilderViewModel)) | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed2 || rememberedValue6 == composeUtilsKt) {
                LauncherResultLambda launcherResultLambda = new LauncherResultLambda(respBuilderViewModel, coroutineScope, collectAsState, context, 1);
                composer.updateRememberedValue(launcherResultLambda);
                rememberedValue6 = launcherResultLambda;
            }
            ManagedLauncher rememberLauncher4 = ActivityResultHelper.rememberLauncher(composableLambdaFactory3, (ClickCallback) rememberedValue6, composer);
            ComposableLambdaFactory composableLambdaFactory4 = new ComposableLambdaFactory(0);
            boolean changed3 = composer.changed(collectAsState) | (i3 == 32 || (i2 & 64) != 0 && composer.changedInstance(respBuilderViewModel)) | composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed3 || rememberedValue7 == composeUtilsKt) {
                LauncherResultLambda launcherResultLambda2 = new LauncherResultLambda(respBuilderViewModel, coroutineScope, collectAsState, context, 2);
                composer.updateRememberedValue(launcherResultLambda2);
                rememberedValue7 = launcherResultLambda2;
            }
            ManagedLauncher rememberLauncher5 = ActivityResultHelper.rememberLauncher(composableLambdaFactory4, (ClickCallback) rememberedValue7, composer);
            ComposableLambdaFactory composableLambdaFactory5 = new ComposableLambdaFactory(4);
            // This callback captures only the view model and the state, so only those two are its
            // keys.
            boolean changed4 = composer.changed(collectAsState) | (i3 == 32 || (i2 & 64) != 0 && composer.changedInstance(respBuilderViewModel));
            Object rememberedValue8 = composer.rememberedValue();
            if (changed4 || rememberedValue8 == composeUtilsKt) {
                rememberedValue8 = new StateCallbackLambda(11, respBuilderViewModel, collectAsState);
                composer.updateRememberedValue(rememberedValue8);
            }
            ManagedLauncher rememberLauncher6 = ActivityResultHelper.rememberLauncher(composableLambdaFactory5, (ClickCallback) rememberedValue8, composer);
            // The side-effect handler captures every launcher, so it is rebuilt whenever any
            // launcher, the state, the nav controller, the context or the permission array
            // changes.
            boolean changed5 = composer.changed(collectAsState) | composer.changedInstance(navController) | composer.changedInstance(context) | composer.changedInstance(rememberLauncher3) | composer.changedInstance(rememberLauncher6) | composer.changedInstance(rememberLauncher4) | composer.changedInstance(rememberLauncher5) | composer.changedInstance(rememberLauncher2) | composer.changedInstance(strArr);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed5 || rememberedValue9 == composeUtilsKt) {
                // rememberLauncher is assigned in both branches because the rationale dialog below
                // reuses this first launcher.
                rememberLauncher = rememberLauncher2;
                SideEffectHandler sideEffectHandler = new SideEffectHandler(navController, context, rememberLauncher, strArr, collectAsState, rememberLauncher3, rememberLauncher6, rememberLauncher4, rememberLauncher5);
                composer.updateRememberedValue(sideEffectHandler);
                rememberedValue9 = sideEffectHandler;
            } else {
                rememberLauncher = rememberLauncher2;
            }
            // Routes the view model's action side effect to the handler under a fixed key.
            EventEffects.observeEvent("RESP_BUILDER_SCREEN_ACTION_SIDE_EFFECT", actionSideEffect, (ClickCallback) rememberedValue9, composer, 6);
            // The content gets the current state value and the view model's change bits from i3,
            // ORed with the two types' stability constants.
            RowLayout.RespBuilderContent((RespBuilderScreenUIState) collectAsState.getValue(), respBuilderViewModel, composer, RespBuilderScreenUIState.$stable | (RespBuilderViewModel.$stable << 3) | i3);
            // The rationale flag wins, so if both flags are true only the rationale dialog shows.
            // Each branch opens its own keyed group, and the empty group keeps the no-dialog case
            // distinct.
            if (((Boolean) uiStateHolder.getValue()).booleanValue()) {
                composer.startReplaceableGroup(854072930);
                String b = StringResourceHelper.stringResource(composer, 2131886160);
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == composeUtilsKt) {
                    rememberedValue10 = new StateLambda(uiStateHolder, 21);
                    composer.updateRememberedValue(rememberedValue10);
                }
                CollectorCallback collectorCallback = (CollectorCallback) rememberedValue10;
                // Confirm requests the permissions through the first launcher and is rebuilt when
                // that launcher or the array changes. Dismiss is built once around the rationale
                // flag.
                boolean changedInstance2 = composer.changedInstance(rememberLauncher) | composer.changedInstance(strArr);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue11 == composeUtilsKt) {
                    rememberedValue11 = new LauncherCallback(rememberLauncher, strArr, 2);
                    composer.updateRememberedValue(rememberedValue11);
                }
                // 48 marks the second argument's bits as already set, so the dialog does not check
                // the dismiss callback itself.
                showRationaleDialog(b, collectorCallback, (CollectorCallback) rememberedValue11, composer, 48);
                composer.endReplaceableGroup(false);
            } else if (((Boolean) uiStateHolder2.getValue()).booleanValue()) {
                composer.startReplaceableGroup(854085644);
                String b2 = StringResourceHelper.stringResource(composer, 2131886161);
                Object rememberedValue12 = composer.rememberedValue();
                if (rememberedValue12 == composeUtilsKt) {
                    rememberedValue12 = new StateLambda(uiStateHolder2, 22);
                    composer.updateRememberedValue(rememberedValue12);
                }
                // 384 sets the third argument's bits in the same way for the close callback.
                showPermissionDeniedDialog(context, b2, (CollectorCallback) rememberedValue12, composer, 384);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(707072406);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that runs this screen again with the same nav
        // controller, view model and flags.
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ProgressStepContent(navController, respBuilderViewModel, i, 2);
        }
    }

    /**
     * Shows a FormField dialog with str and three fixed string resources. The caller supplies the
     * bits for collectorCallback, and this function works them out for str (4 changed, 2 same) and
     * for collectorCallback2 (256 changed, 128 same).
     */
    public static final void showRationaleDialog(String str, CollectorCallback collectorCallback, CollectorCallback collectorCallback2, ComposeContext composeContext, int i) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-1133982620);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(collectorCallback2) ? 256 : 128);
        // The body is skipped when bit 1 is clear and all three groups read as unchanged: the
        // caller's 48 gives 16, and 16 plus 2 plus 128 is 146 under mask 147.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            String stringResource = StringResourceHelper.stringResource(composer, 2131886597);
            String stringResource2 = StringResourceHelper.stringResource(composer, 2131886126);
            String stringResource3 = StringResourceHelper.stringResource(composer, 2131886628);
            // z is true only when collectorCallback2 reported a change (256), so the combined
            // confirm lambda is rebuilt then and on first use.
            boolean z = (i2 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            ComposeUtilsKt composeUtilsKt = ComposerEmpty.EMPTY;
            if (z || rememberedValue == composeUtilsKt) {
                rememberedValue = new RationaleLambda(collectorCallback2, collectorCallback, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            CollectorCallback collectorCallback3 = (CollectorCallback) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // The two CapturedLambda callbacks wrap collectorCallback and are created once, on
            // first composition.
            if (rememberedValue2 == composeUtilsKt) {
                rememberedValue2 = new CapturedLambda(2, collectorCallback);
                composer.updateRememberedValue(rememberedValue2);
            }
            CollectorCallback collectorCallback4 = (CollectorCallback) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == composeUtilsKt) {
                rememberedValue3 = new CapturedLambda(3, collectorCallback);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Shifting by 6 moves str's bits from mask 6 to mask 896, the slot for FormField's
            // third argument, where str is passed.
            FormTextField.FormField(null, stringResource, str, stringResource2, stringResource3, collectorCallback3, collectorCallback4, (CollectorCallback) rememberedValue3, null, null, composer, i2 << 6 & 896, 769);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the dialog runs again with the same texts, callbacks and caller flags.
            endRestartGroup.updateBlock = new RationaleDialogLambda(str, collectorCallback, collectorCallback2, i, 2);
        }
    }

    /**
     * Shows the same dialog shape with the permission-denied text. Its confirm lambda captures the
     * context and the callback, and the caller sets the callback's bits.
     */
    public static final void showPermissionDeniedDialog(Context context, String str, CollectorCallback collectorCallback, ComposeContext composeContext, int i) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(1728936142);
        int i2 = i | (composer.changedInstance(context) ? 4 : 2) | (composer.changed(str) ? 32 : 16);
        // With the caller's 384 contributing 128, an unchanged context (2) and unchanged text (16)
        // sum to 146, so the body is skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            String stringResource = StringResourceHelper.stringResource(composer, 2131886597);
            String stringResource2 = StringResourceHelper.stringResource(composer, 2131886126);
            String stringResource3 = StringResourceHelper.stringResource(composer, 2131886628);
            // The confirm lambda is rebuilt only when the context changes; the callback captured
            // alongside it is not a key.
            boolean z = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            ComposeUtilsKt composeUtilsKt = ComposerEmpty.EMPTY;
            if (z || rememberedValue == composeUtilsKt) {
                rememberedValue = new PermissionDeniedLambda(context, collectorCallback, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            CollectorCallback collectorCallback2 = (CollectorCallback) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composeUtilsKt) {
                rememberedValue2 = new CapturedLambda(1, collectorCallback);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Shifting by 3 moves str's bits from mask 48 to mask 896, the slot for FormField's
            // third argument.
            FormTextField.FormField(null, stringResource, str, stringResource2, stringResource3, collectorCallback2, (CollectorCallback) rememberedValue2, null, null, null, composer, (i2 << 3) & 896, 897);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On restart the call repeats with the same context, text, callback and flags.
            endRestartGroup.updateBlock = new PermissionDeniedDialogLambda(context, str, collectorCallback, i, 2);
        }
    }
}
