/*
 * Implements ClickCallback as one multi-purpose callback: a constructor stores a branch number and
 * up to four captured objects, and invoke(p0) casts those objects and the argument to the types
 * that branch expects, then runs it. The branches cover animation frames and clamping, starting a
 * text input session, location permission results for several view models, map and scheduling
 * events that lead to navigation or system settings, summing packed layout sizes, registering an
 * effect, drag-driven scrolling, navigation, sorting a picked file as a PKCS12 certificate or not,
 * and drawing progress. Most branches return Unit, branches 1 and 6 return a disposal object, and
 * unmatched events in 3 and 12 return null after an unreachable assertion. Any exception that
 * escapes a branch is rethrown as it is, checked ones included.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import br.gov.ba.sacdigital.presentation.navegacao.main.AgendamentoSelecaoDataDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.AutenticacaoDestino;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;
import br.gov.ba.sacdigital.services.AcompanhamentoAtendimentoService;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Callback that runs one of several actions, chosen by {@link #switchId}, on up to four captured values.
 */
public final class ActionLambda implements ClickCallback {
    /**
     * Picks the branch in invoke; any value not in 0 to 13 falls to the drawing branch in default.
     */
    public final int switchId;
    /**
     * The four captured objects have no fixed type; each branch casts them to its own types, so a
     * mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes the branch to 8 and stores the flag in fourth rather than first, which matches the
     * slots case 8 reads: navigator, destination, bundle, flag.
     */
    public ActionLambda(BooleanRef booleanRef, DestinationNavigator navigator, Destination destination, Bundle bundle) {
        this.switchId = 8;
        this.fourth = booleanRef;
        this.first = navigator;
        this.second = destination;
        this.third = bundle;
    }

    /**
     * Generic form: the caller picks the branch number and must pass objects in the order that
     * branch casts them.
     */
    public ActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes the branch to 5; the layout config goes in fourth, where case 5 reads it.
     */
    public ActionLambda(ArrayList list, IntHolder intHolder, List list2, int i, ListLayoutConfig layoutConfig) {
        this.switchId = 5;
        this.first = list;
        this.second = intHolder;
        this.third = list2;
        this.fourth = layoutConfig;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            Object result;
            switch (this.switchId) {
                // Runs on each animation frame: the current value is clamped to the bounds, and if
                // clamping changed it, the clamped value is written to both states, the animation
                // is cancelled and the flag is raised so the caller can tell the run stopped
                // early; the callback is told in both paths.
                case 0:
                    AnimatedValue animatedValue = (AnimatedValue) this.first;
                    AnimationRun animationRun = (AnimationRun) p0;
                    AnimationUtils.updateState(animationRun, animatedValue.state);
                    Object clamped = AnimatedValue.clampToBounds(animatedValue, animationRun.currentValue.getValue());
                    AnimationValueState animationValueState = (AnimationValueState) this.second;
                    ClickCallback clickCallback = (ClickCallback) this.third;
                    BooleanRef booleanRef = (BooleanRef) this.fourth;
                    if (!ComparisonUtils.areEqual(clamped, animationRun.currentValue.getValue())) {
                        animatedValue.state.valueState.setValue(clamped);
                        animationValueState.valueState.setValue(clamped);
                        if (clickCallback != null) {
                            clickCallback.invoke(animatedValue);
                        }
                        // Cancelling comes after the state writes, so observers already hold the
                        // clamped value when the run ends.
                        animationRun.cancelAnimation();
                        booleanRef.value = true;
                        break;
                    } else {
                        if (clickCallback != null) {
                            clickCallback.invoke(animatedValue);
                        }
                        break;
                    }
                // Opens an input session only when the field has focus; the holder is filled after
                // startInput, so the command lambda built before it reaches the session through
                // the holder instead of a constructor argument.
                case 1:
                    TextInputState textInputState = (TextInputState) this.first;
                    InputService inputService = (InputService) this.second;
                    TextValue textValue = (TextValue) this.third;
                    ImeSettings imeSettings = (ImeSettings) this.fourth;
                    if (textInputState.hasFocus()) {
                        ObjectHolder sessionHolder = new ObjectHolder();
                        InputCommandLambda commandLambda = new InputCommandLambda(textInputState.processor, textInputState.onValueChange, sessionHolder, 16);
                        PlatformInputService platformService = inputService.platformService;
                        platformService.startInput(textValue, imeSettings, commandLambda, textInputState.onImeAction);
                        InputSession inputSession = new InputSession(inputService, platformService);
                        inputService.currentSession.set(inputSession);
                        sessionHolder.value = inputSession;
                        textInputState.inputSession = inputSession;
                    }
                    // Returned in every case, focused or not, so the caller always gets something
                    // to dispose.
                    return new DisposeResult(1);
                // Handles a permission request result: when granted and the GPS provider is on, it
                // asks for the last known location; when GPS is off, or no LocationManager is
                // available, it copies a flag into the UI state instead.
                case 2:
                    MapViewModel mapViewModel = (MapViewModel) this.first;
                    Context context = (Context) this.second;
                    UiStateHolder uiStateHolder = (UiStateHolder) this.third;
                    UiStateHolder uiStateHolder2 = (UiStateHolder) this.fourth;
                    Map permissions = (Map) p0;
                    if (ComposeUiHelpers.isGranted(permissions)) {
                        MutableStateFlow mutableStateFlow = mapViewModel.uiState;
                        Object systemService = ComposeModifierKt.appContext().getSystemService("location");
                        LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
                        if (locationManager != null && locationManager.isProviderEnabled("gps")) {
                            try {
                                Task task = LocationClients.getClient(ComposeModifierKt.appContext()).getLastLocation();
                                StateUpdateAction2 stateUpdateAction2 = new StateUpdateAction2(mapViewModel, 2);
                                // Holds the Task on success or a ResultFailure if setting up the
                                // request threw, so only a throw during setup reaches the error
                                // path below.
                                result = task.addOnSuccessListener(new TaskCallback(stateUpdateAction2, 11)).addOnFailureListener(new TaskCallback(mapViewModel, 12));
                            } catch (Throwable th) {
                                result = new ResultFailure(th);
                            }
                            Throwable error = Result.exceptionOrNull(result);
                            if (error != null) {
                                LogManager.getInstance().record(error);
                                Object value;
                                // Compare-and-set loop: rereads the state and retries until no
                                // other writer changed it between the read and the write, so
                                // updates made at the same time are not lost.
                                do {
                                    value = mutableStateFlow.getValue();
                                } while (!mutableStateFlow.compareAndSet(value, MapUiState.copy((MapUiState) value, null, false, false, null, false, true, null, null, 959)));
                            }
                        } else {
                            Object value2;
                            do {
                                value2 = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.compareAndSet(value2, MapUiState.copy((MapUiState) value2, null, false, false, null, true, false, null, null, 991)));
                        }
                    }
                    // Rationale state is written before the next line reads it; the second holder
                    // ends up true only when permission is denied and the system would not show a
                    // rationale.
                    if (!ComposeUiHelpers.isGranted(permissions)) {
                        uiStateHolder.setValue(TraceUtils.shouldShowRationale((Activity) context, "android.permission.ACCESS_COARSE_LOCATION"));
                    }
                    uiStateHolder2.setValue(!((Boolean) uiStateHolder.getValue()).booleanValue() && !ComposeUiHelpers.isGranted(permissions));
                    break;
                // Sends each map event to its action; an event type not listed hits the
                // unreachable assertion and returns null.
                case 3:
                    NavController navController = (NavController) this.first;
                    PermissionLauncher permissionLauncher = (PermissionLauncher) this.second;
                    String[] requestedPermissions = (String[]) this.third;
                    Context context2 = (Context) this.fourth;
                    MapEvent mapEvent = (MapEvent) p0;
                    if (mapEvent instanceof NavigateBackEvent) {
                        navController.navigateUp();
                        break;
                    } else if (mapEvent instanceof RequestPermissionsEvent) {
                        permissionLauncher.launch(requestedPermissions);
                        break;
                    } else if (mapEvent instanceof OpenLocationSettingsEvent) {
                        context2.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        break;
                    } else if (mapEvent instanceof LoginRequiredEvent) {
                        NavController.navigate(navController, AutenticacaoDestino.INSTANCE);
                        break;
                    } else {
                        if (mapEvent instanceof StartTrackingEvent) {
                            context2.startService(new Intent(context2, AcompanhamentoAtendimentoService.class));
                        } else {
                            Assertions.unreachable();
                            return null;
                        }
                        break;
                    }
                // Frame callback: p0 is the frame time in nanoseconds, replaced by a time from the
                // outer holder when one is set.
                case 4:
                    StateFlowHolder stateFlowHolder = (UiStateHolder) this.first;
                    LoopingTransition transition = (LoopingTransition) this.second;
                    FloatHolder scaleHolder = (FloatHolder) this.third;
                    CoroutineScope coroutineScope = (CoroutineScope) this.fourth;
                    long longValue = (Long) p0;
                    StateFlowHolder stateFlowHolder2 = (StateFlowHolder) stateFlowHolder.getValue();
                    long longValue2 = stateFlowHolder2 != null ? ((Number) stateFlowHolder2.getValue()).longValue() : longValue;
                    long j = transition.startTimeNanos;
                    ObjectVector animations = transition.animations;
                    // Restarts timing when no start time is set yet or the duration scale changed:
                    // the start moves to this frame and every animation is marked to reset its own
                    // start.
                    if (j == Long.MIN_VALUE || scaleHolder.value != AnimationUtils.durationScale(coroutineScope.coroutineContext())) {
                        transition.startTimeNanos = longValue;
                        Object[] objArr = animations.content;
                        int i = animations.size;
                        for (int i2 = 0; i2 < i; i2++) {
                            ((TransitionAnimation) objArr[i2]).restartPending = true;
                        }
                        scaleHolder.value = AnimationUtils.durationScale(coroutineScope.coroutineContext());
                    }
                    // A scale of zero means animations are off, so each one jumps straight to its
                    // target and stays marked for restart.
                    if (scaleHolder.value == 0.0f) {
                        Object[] objArr2 = animations.content;
                        int i3 = animations.size;
                        for (int i4 = 0; i4 < i3; i4++) {
                            TransitionAnimation entry = (TransitionAnimation) objArr2[i4];
                            entry.valueState.setValue(entry.animation.targetValue);
                            entry.restartPending = true;
                        }
                    } else {
                        // Play time is the elapsed time divided by the scale; for example start
                        // 1,000,000, frame 3,000,000 and scale 2 give 1,000,000 ns.
                        long j2 = (long) ((longValue2 - transition.startTimeNanos) / scaleHolder.value);
                        Object[] objArr3 = animations.content;
                        int i5 = animations.size;
                        boolean allFinished = true;
                        for (int i6 = 0; i6 < i5; i6++) {
                            TransitionAnimation entry2 = (TransitionAnimation) objArr3[i6];
                            if (!entry2.isFinished) {
                                entry2.owner.refreshState.setValue(Boolean.FALSE);
                                // A pending restart anchors this animation at the current play
                                // time, so its own elapsed time starts from 0.
                                if (entry2.restartPending) {
                                    entry2.restartPending = false;
                                    entry2.playStartNanos = j2;
                                }
                                long j3 = j2 - entry2.playStartNanos;
                                entry2.valueState.setValue(entry2.animation.valueAt(j3));
                                entry2.isFinished = AnimationChecks.isFinishedAt(entry2.animation, j3);
                            }
                            // Finished entries are skipped above but still count here, so the
                            // transition keeps running while any entry is unfinished.
                            if (!entry2.isFinished) {
                                allFinished = false;
                            }
                        }
                        transition.isRunning.setValue(Boolean.valueOf(!allFinished));
                    }
                    break;
                case 5:
                    List list = (List) this.first;
                    IntHolder intHolder = (IntHolder) this.second;
                    List list2 = (List) this.third;
                    ListLayoutConfig layoutConfig = (ListLayoutConfig) this.fourth;
                    // Sums the sizes of one laid-out pass and records the total; the counter moves
                    // up by one per call until it equals the size of the second list, then stays
                    // there.
                    LayoutSnapshot snapshot = (LayoutSnapshot) p0;
                    PackedSizes sizes = snapshot.sizes;
                    int count = sizes != null ? sizes.count() : 0;
                    int total = 0;
                    // Vertical layouts sum the low 32 bits of each packed value, horizontal ones the high 32 bits.
                    for (int index = 0; index < count; index++) {
                        // For example a packed value whose high half is 10 and low half is 20 adds
                        // 20 in a vertical layout and 10 in a horizontal one, since the int cast
                        // keeps only the low half.
                        if (layoutConfig.orientation == LayoutOrientation.Vertical) {
                            PackedSizes sizes2 = snapshot.sizes;
                            total += (int) (sizes2 != null ? sizes2.get(index) : 0L);
                        } else {
                            PackedSizes sizes3 = snapshot.sizes;
                            total += (int) ((sizes3 != null ? sizes3.get(index) : 0L) >> 32);
                        }
                    }
                    // A null list skips the record, but the counter still moves.
                    if (list != null) {
                        list.add(Integer.valueOf(total));
                    }
                    if (intHolder.value != list2.size()) {
                        intHolder.value++;
                    }
                    break;
                // Stores a new registration on the host before returning a disposer tied to that
                // host, which the caller runs when the effect leaves.
                case 6:
                    ((EffectHost) this.first).registration = new Registration((RegistrationOwner) this.second, (RegistrationState) this.third, (RegistrationConfig) this.fourth);
                    return new RegistrationDisposer((EffectHost) this.first, 10);
                // Drives a drag from an animation: the step is the animated value minus the offset
                // already applied, and scrollBy returns how much of it was used.
                case 7:
                    FloatHolder offsetHolder = (FloatHolder) this.first;
                    SheetAnimator sheetAnimatorValue = (SheetAnimator) this.second;
                    GestureHandler gestureHandlerValue = (GestureHandler) this.third;
                    FloatPredicate stopCondition = (FloatPredicate) this.fourth;
                    AnimationRun animationRun2 = (AnimationRun) p0;
                    float floatValue = ((Number) animationRun2.currentValue.getValue()).floatValue() - offsetHolder.value;
                    // For example value 30 with offset 20 gives a step of 10; if scrollBy uses all
                    // 10 the offset becomes 30, otherwise the leftover is not near zero and the
                    // run is cancelled at once without checking the stop condition.
                    if (!CommonUtils.isNearZero(floatValue)) {
                        if (!CommonUtils.isNearZero(floatValue - sheetAnimatorValue.scrollBy(gestureHandlerValue, floatValue))) {
                            animationRun2.cancelAnimation();
                            break;
                        } else {
                            offsetHolder.value += floatValue;
                        }
                    }
                    // The stop condition sees the updated offset and can end the run even when the
                    // step was used in full.
                    if (((Boolean) stopCondition.invoke(Float.valueOf(offsetHolder.value))).booleanValue()) {
                        animationRun2.cancelAnimation();
                    }
                    break;
                case 8:
                    // The flag is raised before navigating, so it is already true during the
                    // navigate call.
                    BooleanRef booleanRef2 = (BooleanRef) this.fourth;
                    booleanRef2.value = true;
                    ((DestinationNavigator) this.first).navigate((Destination) this.second, (Bundle) this.third, (DialogState) p0, EmptyList.INSTANCE);
                    break;
                // Permission result handler like case 2, but a grant starts location updates on
                // the view model directly.
                case 9:
                    LocationViewModel locationViewModel = (LocationViewModel) this.first;
                    Context context3 = (Context) this.second;
                    UiStateHolder uiStateHolder3 = (UiStateHolder) this.third;
                    UiStateHolder uiStateHolder4 = (UiStateHolder) this.fourth;
                    Map permissions2 = (Map) p0;
                    if (PermissionUtils.isGranted(permissions2)) {
                        locationViewModel.startLocationUpdates();
                    }
                    if (!PermissionUtils.isGranted(permissions2)) {
                        uiStateHolder3.setValue(TraceUtils.shouldShowRationale((Activity) context3, "android.permission.ACCESS_COARSE_LOCATION"));
                    }
                    uiStateHolder4.setValue(!((Boolean) uiStateHolder3.getValue()).booleanValue() && !PermissionUtils.isGranted(permissions2));
                    break;
                // Permission result handler where any single granted entry is enough: it requests
                // the last location and returns at once, so the dialog states below are skipped.
                case 10:
                    Context context4 = (Context) this.first;
                    RespBuilderViewModel respBuilderViewModel = (RespBuilderViewModel) this.second;
                    UiStateHolder uiStateHolder5 = (UiStateHolder) this.third;
                    UiStateHolder uiStateHolder6 = (UiStateHolder) this.fourth;
                    Map permissions3 = (Map) p0;
                    Iterable values = permissions3.values();
                    // An empty map skips the loop and is treated like all permissions denied.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if (((Boolean) it.next()).booleanValue()) {
                                LocationClient locationClient = LocationClients.getClient(context4);
                                Task task2 = locationClient.getLastLocation();
                                MultiplexedLambda multiplexedLambda = new MultiplexedLambda(10, respBuilderViewModel, locationClient);
                                task2.addOnSuccessListener(new TaskCallback(multiplexedLambda, 24)).addOnFailureListener(new LocationFailureListener(respBuilderViewModel, 0));
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // With nothing granted, one holder is set when the system would show a
                    // rationale for fine location and the other holder otherwise; neither is ever
                    // reset to false here.
                    if (TraceUtils.shouldShowRationale((Activity) context4, "android.permission.ACCESS_FINE_LOCATION")) {
                        uiStateHolder5.setValue(Boolean.TRUE);
                    } else {
                        uiStateHolder6.setValue(Boolean.TRUE);
                    }
                    break;
                // Same flow as case 2, with success, failure and GPS-off results written into the
                // form's UI state.
                case 11:
                    FormViewModel2 formViewModel2 = (FormViewModel2) this.first;
                    Context context5 = (Context) this.second;
                    UiStateHolder uiStateHolder7 = (UiStateHolder) this.third;
                    UiStateHolder uiStateHolder8 = (UiStateHolder) this.fourth;
                    Map permissions4 = (Map) p0;
                    if (CommonUtils.isGranted(permissions4)) {
                        MutableStateFlow mutableStateFlow3 = formViewModel2.uiState;
                        Object systemService2 = ComposeModifierKt.appContext().getSystemService("location");
                        LocationManager locationManager2 = systemService2 instanceof LocationManager ? (LocationManager) systemService2 : null;
                        if (locationManager2 != null && locationManager2.isProviderEnabled("gps")) {
                            try {
                                Task task3 = LocationClients.getClient(ComposeModifierKt.appContext()).getLastLocation();
                                FormLocationLambda formLocationLambda = new FormLocationLambda(formViewModel2, 0);
                                result = task3.addOnSuccessListener(new TaskCallback(formLocationLambda, 1)).addOnFailureListener(new TaskCallback(formViewModel2, 2));
                            } catch (Throwable th2) {
                                result = new ResultFailure(th2);
                            }
                            Throwable error2 = Result.exceptionOrNull(result);
                            if (error2 != null) {
                                LogManager.getInstance().record(error2);
                                Object value3;
                                do {
                                    value3 = mutableStateFlow3.getValue();
                                } while (!mutableStateFlow3.compareAndSet(value3, FormUiState.copy((FormUiState) value3, null, null, false, null, null, true, false, null, null, null, null, null, null, null, null, null, null, false, 4194175)));
                            }
                        } else {
                            Object value4;
                            do {
                                value4 = mutableStateFlow3.getValue();
                            } while (!mutableStateFlow3.compareAndSet(value4, FormUiState.copy((FormUiState) value4, null, null, false, null, null, false, true, null, null, null, null, null, null, null, null, null, null, false, 4194047)));
                        }
                    }
                    if (!CommonUtils.isGranted(permissions4)) {
                        uiStateHolder7.setValue(TraceUtils.shouldShowRationale((Activity) context5, "android.permission.ACCESS_COARSE_LOCATION"));
                    }
                    uiStateHolder8.setValue(!((Boolean) uiStateHolder7.getValue()).booleanValue() && !CommonUtils.isGranted(permissions4));
                    break;
                // Scheduling events: moving on to scheduling first detaches the lifecycle observer
                // so it stops reacting once this screen is left, then navigates.
                case 12:
                    HostActivity hostActivity = (HostActivity) this.first;
                    LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.second;
                    NavController navController2 = (NavController) this.third;
                    Context context6 = (Context) this.fourth;
                    SchedulingEvent schedulingEvent = (SchedulingEvent) p0;
                    if (schedulingEvent.equals(ProceedToSchedulingEvent.INSTANCE)) {
                        hostActivity.getLifecycle().removeObserver(lifecycleWatcher);
                        NavController.navigate(navController2, AgendamentoSelecaoDataDestino.INSTANCE);
                        break;
                    } else {
                        if (schedulingEvent.equals(EnableLocationEvent.INSTANCE)) {
                            context6.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                        } else {
                            Assertions.unreachable();
                            return null;
                        }
                        break;
                    }
                // Handles a file picked by URI; nothing happens when no file was picked or no
                // action index is selected.
                case 13:
                    ServicoFeatureUiState servicoFeatureUiState = (ServicoFeatureUiState) this.first;
                    Context context7 = (Context) this.second;
                    AttachmentActions attachmentActions = (AttachmentActions) this.third;
                    IntState intState = (IntState) this.fourth;
                    Uri uri = (Uri) p0;
                    if (uri != null) {
                        Integer num = servicoFeatureUiState.indexAcaoSelecionada;
                        if (num != null) {
                            int intValue2 = num.intValue();
                            // Default display name from a string resource, replaced by the
                            // provider's display name column when the query returns a row that has
                            // it.
                            String string = context7.getString(2131886569);
                            Cursor query = context7.getContentResolver().query(uri, null, null, null, null);
                            if (query != null) {
                                try {
                                    if (query.moveToFirst()) {
                                        int columnIndex = query.getColumnIndex("_display_name");
                                        string = columnIndex != -1 ? query.getString(columnIndex) : string;
                                    }
                                } catch (Throwable th3) {
                                    try {
                                        throw th3;
                                    } finally {
                                        ComposeUtils.closeSafely(query, th3);
                                    }
                                }
                                query.close();
                            }
                            InputStream openInputStream = context7.getContentResolver().openInputStream(uri);
                            if (openInputStream != null) {
                                try {
                                    // The whole file is read into memory, since the same bytes are
                                    // both tried as a key store and encoded for upload.
                                    byte[] readAllBytes = ComposeUtils.readAllBytes(openInputStream);
                                    ByteArrayInputStream byteStream = new ByteArrayInputStream(readAllBytes);
                                    // A PKCS12 file that only fails because of its password still counts as a certificate.
                                    boolean isCertificate = false;
                                    try {
                                        // Loads as PKCS12 with an empty password; success means it
                                        // is a readable certificate container.
                                        KeyStore.getInstance("PKCS12", new BouncyCastleProvider()).load(byteStream, new char[0]);
                                        isCertificate = true;
                                    } catch (IOException e) {
                                        String str = "";
                                        Throwable cause = e.getCause();
                                        // A load that fails on the key, or whose message chain
                                        // mentions the password or the MAC check, still shows the
                                        // file is PKCS12, only locked, so it counts as a
                                        // certificate.
                                        if (cause instanceof UnrecoverableKeyException) {
                                            isCertificate = true;
                                        } else {
                                            String message = e.getMessage();
                                            if (message == null) {
                                                message = "";
                                            }
                                            if (cause != null) {
                                                String message2 = cause.getMessage();
                                                if (message2 != null) {
                                                    str = message2;
                                                }
                                            }
                                            String fullMessage = message.concat(str);
                                            // Checks are case-insensitive against both the
                                            // exception message and its cause's message joined
                                            // together.
                                            if (StringUtils.containsText(fullMessage, "password", true) || StringUtils.containsText(fullMessage, "mac check", true) || StringUtils.containsText(fullMessage, "MAC verified", true)) {
                                                isCertificate = true;
                                            }
                                        }
                                    } catch (Exception unused) {
                                    }
                                    // Certificates are stored as base64 with a PFX: prefix beside
                                    // the display name; any other file stores a dash in their
                                    // place.
                                    if (isCertificate) {
                                        String encodeToString = Base64.encodeToString(readAllBytes, 2);
                                        ((LoanViewModel) attachmentActions).updateSelection(new Pair("PFX:" + encodeToString, string), intValue2, intState.getIntValue());
                                    } else {
                                        ((LoanViewModel) attachmentActions).updateSelection(new Pair("-", string), intValue2, intState.getIntValue());
                                    }
                                } catch (Throwable th4) {
                                    try {
                                        throw th4;
                                    } finally {
                                        ComposeUtils.closeSafely(openInputStream, th4);
                                    }
                                }
                                openInputStream.close();
                            }
                        }
                    }
                    break;
                // Any branch number outside 0 to 13 lands here and draws progress with the
                // captured content, metrics and style.
                default:
                    ProgressRenderer progressRenderer = (ProgressRenderer) this.first;
                    AttachmentSpec attachmentSpec = (AttachmentSpec) this.second;
                    RenderMetrics renderMetrics = (RenderMetrics) this.third;
                    RenderStyle renderStyle = (RenderStyle) this.fourth;
                    progressRenderer.render(attachmentSpec.content, renderMetrics.size, renderMetrics.offset, renderMetrics.scale, renderStyle.color, renderStyle.alpha, renderStyle.strokeWidth);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The helper always throws, so this throw only lets the line compile as an exit; what
            // callers see is the original exception.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception is thrown as it is without
        // wrapping or a throws clause.
        throw (T) thrown;
    }
}
