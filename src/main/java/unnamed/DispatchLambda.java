/*
 * Runs one of many small callbacks through a single ClickCallback: invoke switches on caseId,
 * casts first, second and its argument to the types that branch expects, and returns that branch's
 * result. Cases 0 to 28 each have their own body, and every other caseId falls to the default,
 * which rebinds the navigator's lifecycle observer to a host activity. The bodies cover formatting
 * a form value, cropping a picked image, drawing, filling lazy lists, navigating, resolving a font
 * and registering effects. The instance holds only its three final fields. Any throwable from a
 * body leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Environment;
import android.provider.MediaStore;

import br.gov.ba.sacdigital.presentation.MainActivity;
import br.gov.ba.sacdigital.presentation.navegacao.main.AgendamentoSucessoDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EditarCadastroDestino;
import br.gov.ba.sacdigital.presentation.navegacao.main.EditarDadosPessoaisDestino;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Shared callback whose body is chosen by caseId; first and second are the captured values.
public final class DispatchLambda implements ClickCallback {
    /**
     * Selects the branch in invoke. A caseId with no matching case runs the default branch, so it
     * must be set together with objects of the types that branch casts to.
     */
    public final int caseId;
    /**
     * First captured value. Its type depends on caseId, and a mismatch fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per case like first. Case 0 reads it as the raw field value, and
     * case 21 passes it untouched as a route object.
     */
    public final Object second;

    /**
     * Only stores the three values. No types are checked here, so a wrong pairing with caseId
     * shows up on the first invoke.
     */
    public DispatchLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions, such as the one
        // openOutputStream can throw in case 1, reach the caller through sneakyThrow without being
        // declared or wrapped.
        try {
            String value2 = null;
            switch (this.caseId) {
                // Turns a form field's value (second) into the string to submit, using the action
                // type, max length, masks and field type held by the StringSupplier in first. The
                // argument is only null-checked.
                case 0: {
                    String str = (String) obj;
                    // getClass() on the argument throws NullPointerException when it is null, so a
                    // null string never gets past this point. The same idiom recurs in later
                    // cases.
                    str.getClass();
                    StringSupplier stringSupplier = (StringSupplier) this.first;
                    Object obj2 = this.second;
                    TipoAcao tipoAcao = stringSupplier.tipoAcao;
                    int i2 = stringSupplier.maxLength;
                    List list = stringSupplier.masks;
                    FieldType fieldType = stringSupplier.fieldType;

                    // Toggles map to a digit: Boolean true gives "1", false gives "0", and any
                    // value that is not a Boolean, null included, gives "0".
                    if (tipoAcao == TipoAcao.TOGGLE) {
                        value2 = obj2 instanceof Boolean ? String.valueOf(((Boolean) obj2).booleanValue() ? 1 : 0) : String.valueOf(0);
                    } else if (fieldType == FieldType.NUMBER) {
                        String value = obj2.toString();
                        StringBuilder result = new StringBuilder();

                        int z3 = value.length();
                        // The loop reads the value's length once before it starts. It keeps
                        // characters in their original order and drops all others.
                        for (int i3 = 0; i3 < z3; i3++) {
                            char char2 = value.charAt(i3);
                            if (Character.isDigit(char2)) result.append(char2);
                        }

                        String n2 = result.toString();
                        value2 = Mascara.hasMasks(list) ? StringSplitter.fitToLength(i2, n2) : n2;
                    } else if (Mascara.hasMasks(list) && fieldType == FieldType.STRING) {
                        String value = obj2.toString();
                        StringBuilder result = new StringBuilder();

                        int z3 = value.length();
                        for (int i3 = 0; i3 < z3; i3++) {
                            char char2 = value.charAt(i3);
                            if (Character.isLetterOrDigit(char2)) result.append(char2);
                        }

                        String n2 = result.toString();
                        value2 = !list.isEmpty() ? StringSplitter.fitToLength(i2, n2) : n2;
                    } else {
                        value2 = obj2.toString();
                    }

                    return value2;
                }
                // Handles the result of an image pick and starts a square crop. first is the
                // Context and second the launcher that receives the crop intent.
                case 1: {
                    Context context = (Context) this.first;
                    ResultLauncher launcher = (ResultLauncher) this.second;
                    PickerResult activityResult = (PickerResult) obj;
                    activityResult.getClass();
                    // -1 is Activity.RESULT_OK. A cancelled or failed pick skips all work and
                    // still returns UnitResult.
                    if (activityResult.resultCode == -1) {
                        Intent data = activityResult.data;
                        // A gallery pick delivers a Uri in data. A camera thumbnail arrives as a
                        // Bitmap under the "data" extra. Either can be missing, so each lookup is
                        // guarded against null.
                        Uri uri = data != null ? data.getData() : null;
                        BaseBundle extras = data != null ? data.getExtras() : null;
                        Object obj3 = extras != null ? extras.get("data") : null;
                        Bitmap bitmap = obj3 instanceof Bitmap ? (Bitmap) obj3 : null;

                        UCrop crop = null;

                        File file = context.getExternalFilesDir(null);
                        // Math.random() is in [0, 1), so the value falls in [1, 51) and truncates
                        // to 1..50. For example, 0.73 gives 37.5, which becomes 37. Names can
                        // therefore repeat between picks.
                        int double2 = (int) (Math.random() * 50 + 1);
                        String concat = ColumnSpacer.concat("img_", double2, ".jpg");

                        // The crop output goes to a file in the app's external files directory.
                        // This directory is the one from getExternalFilesDir(null), and its name
                        // holds the random number above.
                        Uri uri2 = Uri.fromFile(new File(file, concat));

                        // With no Uri, the bitmap is first written into MediaStore so that UCrop
                        // has a content Uri to read from. With neither a Uri nor a bitmap, crop
                        // stays null and nothing is launched.
                        if (uri == null) {
                            if (bitmap != null) {
                                ContentValues contentValues = new ContentValues();
                                // This display name uses its own random draw, which is separate
                                // from the output file's number above.
                                contentValues.put("_display_name", "img_" + (int) (Math.random() * 50 + 1) + ".jpg");
                                contentValues.put("mime_type", "image/jpeg");
                                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                                // The row is inserted with is_pending set to 1. It is placed under
                                // the Pictures relative path with a JPEG mime type.
                                contentValues.put("is_pending", (Integer) 1);

                                Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                                if (insert != null) {
                                    // openOutputStream can return null. In that case nothing is
                                    // compressed, but the crop still starts from the inserted Uri.
                                    final OutputStream outputStream = context.getContentResolver().openOutputStream(insert);
                                    Throwable exception = null;
                                    try {
                                        if (outputStream != null)
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    } catch (Throwable throwable) {
                                        // The throwable is recorded before it is rethrown so that
                                        // closeSafely in finally receives it. The stream is closed
                                        // whether or not compress fails.
                                        exception = throwable;
                                        throw throwable;
                                    } finally {
                                        ComposeUtils.closeSafely(outputStream, exception);
                                    }
                                }
                                // A failed insert leaves crop null, which ends the case without
                                // launching anything.
                                crop = insert != null ? UCrop.of(insert, uri2) : null;
                            }
                        } else {
                            crop = UCrop.of(uri, uri2);
                        }

                        // Fixes the crop frame to a 1:1 ratio. Every null from the earlier steps
                        // carries through to a null intent.
                        UCrop croppedUri = crop != null ? crop.withAspectRatio(1.0f, 1.0f) : null;

                        Intent intent = croppedUri != null ? croppedUri.getIntent(context) : null;
                        if (intent != null) {
                            launcher.launch(intent);
                        }
                    }

                    return UnitResult.INSTANCE;
                }
                case 2: {
                    // Forwards the incoming snapshot to the callback in second, but only when it
                    // differs from the snapshot captured in first. A repeated equal snapshot is
                    // dropped.
                    EditorSnapshot editorSnapshot2 = (EditorSnapshot) this.first;
                    ClickCallback onSnapshot2 = (ClickCallback) this.second;
                    EditorSnapshot editorSnapshot = (EditorSnapshot) obj;

                    if (!ComparisonUtils.areEqual(editorSnapshot2, editorSnapshot)) {
                        onSnapshot2.invoke(editorSnapshot);
                    }

                    return UnitResult.INSTANCE;
                }
                case 3: {
                    ImageSource painter = (ImageSource) this.first;
                    DrawCallback builder3 = (DrawCallback) this.second;
                    DrawingScope drawScope3 = (DrawingScope) obj;

                    // The composable's own content is drawn first, so the image from first is
                    // painted after it and lands on top.
                    drawScope3.drawContent();

                    StringMasker.drawImage(drawScope3, painter, builder3, 0.0f, null, 60);

                    return UnitResult.INSTANCE;
                }
                case 4: {
                    PaintedItem paintedItem2 = (PaintedItem) this.first;
                    DrawCallback builder4 = (DrawCallback) this.second;
                    DrawingScope drawScope4 = (DrawingScope) obj;

                    // Same order as the case before: content first, then the PaintedItem's image
                    // drawn over it with the builder from second.
                    drawScope4.drawContent();

                    StringMasker.drawImage(drawScope4, paintedItem2.image, builder4, 0.0f, null, 60);

                    return UnitResult.INSTANCE;
                }
                case 5: {
                    // Completion handler: whatever throwable arrives, which may be null, is
                    // ignored, and the observer from second is detached from the holder's source.
                    ObserverHolder holder = (ObserverHolder) this.first;
                    ObserverEntry itemConfig = (ObserverEntry) this.second;
                    Throwable throwable = (Throwable) obj;

                    holder.source.removeObserver(itemConfig);

                    return UnitResult.INSTANCE;
                }
                case 6: {
                    TextSink bindable2 = (TextSink) this.first;
                    TextSource text4 = (TextSource) this.second;
                    String n = (String) obj;

                    // Fails fast on a null string before submit receives it with the source's id.
                    n.getClass();

                    bindable2.submit(n, text4.id);

                    return UnitResult.INSTANCE;
                }
                // Turns an event payload into navigation to the scheduling success screen, copying
                // its id, parentId, active flag and label into the destination.
                case 7: {
                    AppNavigator navController2 = (AppNavigator) this.first;
                    StateFlowHolder launchingNav = (StateFlowHolder) this.second;
                    EventPayload payload = (EventPayload) obj;

                    payload.getClass();

                    UnitResult unit = null;

                    if (payload instanceof EventPayload) {
                        // Reads the current UI state from the flow holder in second. Each branch
                        // builds an AgendamentoSucessoDestino from the payload's id, parentId,
                        // active flag and label.
                        if (((UiStateHolder) launchingNav.getValue()).enabled) {
                            Long long3 = payload.id;
                            Long long4 = payload.parentId;
                            boolean active = payload.active;
                            String label = payload.label;
                            AppNavigator.navigateTo(navController2, new AgendamentoSucessoDestino(long3, long4, active, label));
                        } else {
                            Long long2 = payload.id;
                            Long long5 = payload.parentId;
                            boolean active2 = payload.active;
                            String label2 = payload.label;
                            AppNavigator.navigateTo(navController2, new AgendamentoSucessoDestino(long2, long5, active2, label2));
                        }
                        unit = UnitResult.INSTANCE;
                    } else {
                        // This branch only runs if the instanceof check fails. In that case unit
                        // stays null and null is returned.
                        BranchGuard.unreachable();
                    }

                    return unit;
                }
                case 8: {
                    // Fills a lazy list with one item per profile image. A null profile or a null
                    // image list becomes the empty list, which gives zero items.
                    UiState uiState = (UiState) this.first;
                    UiActions uiActions = (UiActions) this.second;
                    ComposeScope composeScope = (ComposeScope) obj;

                    composeScope.getClass();

                    ProfileImage profileImage = uiState.profile;

                    List images = profileImage != null ? profileImage.images : null;
                    if (images == null) {
                        images = EmptyItems.INSTANCE;
                    }

                    int size2 = images.size();
                    // The key or type lambda (variant 3) and the content lambda (variant 2) both
                    // read the same images list, so item count and contents match.
                    ListItemLambda lambda = new ListItemLambda(3, images);
                    ListContentLambda lambda2 = new ListContentLambda((List) images, (UiActions) uiActions, 2);

                    // 802480018 is the ContentSlot's key, and the same key is reused for another
                    // items slot in case 12.
                    composeScope.items(size2, null, lambda, new ContentSlot(802480018, lambda2, true));

                    return UnitResult.INSTANCE;
                }
                case 9: {
                    // Maps a pointer offset to a fraction of the slider and stores it in the
                    // state's position.
                    ScrollHolder sliderHolder = (ScrollHolder) this.first;
                    LayoutScope layoutScope = (LayoutScope) this.second;
                    BoxedOffset event = (BoxedOffset) obj;

                    // The offset packs two floats as raw bits: x in the high 32 bits and y in the
                    // low 32 bits. It is scaled by 1.0f before one half is read.
                    long position = Millis.scale(1.0f, event.packed);
                    ScrollAxis orientation = layoutScope.orientation;
                    SyncConfig syncConfig = SyncDefaults.DEFAULT;
                    // A vertical axis reads y by masking the low 32 bits, and a horizontal one
                    // reads x by shifting right 32. For example, a packed value whose low word
                    // holds 120.0f's bits yields 120.0f when vertical.
                    float value3 = orientation == ScrollAxis.Vertical ? Float.intBitsToFloat((int) (position & 4294967295L)) : Float.intBitsToFloat((int) (position >> 32));
                    // The raw coordinate is converted by the state's own fractionOf. The result is
                    // then written through ComposeRecomposer.update so observers of position see
                    // the change.
                    float fraction = sliderHolder.state.fractionOf(value3);
                    ComposeRecomposer.update(sliderHolder.state.position, fraction);

                    return UnitResult.INSTANCE;
                }
                case 10: {
                    // Builds a sectioned screen in a lazy scope. Content is scheduled in call
                    // order, so the header slot always comes first.
                    SectionState state = (SectionState) this.first;
                    SectionCallbacks callbacks = (SectionCallbacks) this.second;
                    ComposeScope composeScope2 = (ComposeScope) obj;
                    composeScope2.getClass();

                    ComposeLambda composedContent2 = new ComposeLambda(2, state, callbacks);
                    SharedHelpers.scheduleContent(composeScope2, new ContentSlot(1657339388, composedContent2, true));

                    // The loading and error values are read through invoke. Loading takes
                    // priority: an error is only considered when loading is false, and sections
                    // appear only with neither loading nor a ValidationError.
                    if (((Boolean) state.loading.invoke()).booleanValue()) {
                        SharedHelpers.scheduleContent(composeScope2, SectionContents.loading);
                    } else if (state.error.invoke() instanceof ValidationError) {
                        SwitchLambda errorContent = new SwitchLambda(callbacks, 6);
                        SharedHelpers.scheduleContent(composeScope2, new ContentSlot(-1931869576, errorContent, true));
                    } else {
                        SwitchLambda sectionContent = new SwitchLambda(state, 7);
                        SharedHelpers.scheduleContent(composeScope2, new ContentSlot(-1546042664, sectionContent, true));

                        // One item per section. The key lambda (variant 4) and the item content
                        // both capture the same sections list, and the content also receives the
                        // state and callbacks.
                        List sections = state.sections;
                        int size = sections.size();
                        ListItemLambda itemLambda = new ListItemLambda(4, sections);
                        SectionItemLambda lambda3 = new SectionItemLambda(sections, state, callbacks, 1);
                        composeScope2.items(size, null, itemLambda, new ContentSlot(2039820996, lambda3, true));
                    }

                    return UnitResult.INSTANCE;
                }
                case 11: {
                    // Reacts to an update state. Idle closes the screen by navigating up, and an
                    // available update hands the downloaded file's name and bytes to the callback
                    // in second.
                    AppNavigator navController = (AppNavigator) this.first;
                    ListCallback listCallback = (ListCallback) this.second;
                    UpdateState updateState = (UpdateState) obj;

                    updateState.getClass();

                    if (updateState instanceof IdleState) {
                        navController.navigateUp();
                    } else if (updateState instanceof UpdateAvailable) {
                        DownloadedFile downloadedFile = ((UpdateAvailable) updateState).file;
                        byte[] bytes = downloadedFile.bytes;
                        listCallback.onFile(downloadedFile.name, bytes);
                    } else {
                        // Any other state reaches unreachable and returns null instead of
                        // UnitResult.
                        BranchGuard.unreachable();
                        return null;
                    }

                    return UnitResult.INSTANCE;
                }
                case 12: {
                    // Lists the applied map filters, always starting with a clear-filters button
                    // bound to the view model.
                    FilterState filterState = (FilterState) this.first;
                    MapViewModel mapViewModel = (MapViewModel) this.second;
                    ComposeScope composeScope3 = (ComposeScope) obj;
                    composeScope3.getClass();

                    SwitchLambda clearFiltersButton = new SwitchLambda(mapViewModel, 9);
                    SharedHelpers.scheduleContent(composeScope3, new ContentSlot(861623380, clearFiltersButton, true));

                    // The header appears only when at least one filter is applied.
                    // filters.invoke() runs again below, so the count and items use a fresh read.
                    if (!((Collection<?>) filterState.filters.invoke()).isEmpty()) {
                        SharedHelpers.scheduleContent(composeScope3, ComparisonUtils.headerContent);
                    }

                    List appliedFilters = (List) filterState.filters.invoke();

                    int filterCount = appliedFilters.size();
                    ListItemLambda itemLambda = new ListItemLambda(7, appliedFilters);
                    MapItemLambda listContent = new MapItemLambda(appliedFilters, 0);
                    // One item per applied filter. The content lambda receives the list read just
                    // above.
                    composeScope3.items(filterCount, null, itemLambda, new ContentSlot(802480018, listContent, true));

                    return UnitResult.INSTANCE;
                }
                case 13: {
                    // Completion handler: on finishing, whatever throwable arrives is ignored and
                    // the crop request is removed from the session use case.
                    SessionUseCase sessionUseCase = (SessionUseCase) this.first;
                    CropRequest cropRequest = (CropRequest) this.second;
                    Throwable throwable2 = (Throwable) obj;

                    sessionUseCase.remove(cropRequest);

                    return UnitResult.INSTANCE;
                }
                // Resolves a typeface for a font request. For a family list, one candidate is
                // chosen by weight, served from cache or loaded, and wrapped. Other sources, or a
                // null result here, fall through to the platform defaults at the end.
                case 14: {
                    Object loadState;
                    ListPlanner fontsLoader = (ListPlanner) this.first;
                    ValueRequest fontRequest = (ValueRequest) this.second;
                    ClickCallback callback = (ClickCallback) obj;

                    Store typefaceManager = fontsLoader.store;
                    AppRef context2 = fontsLoader.appRef;
                    ValidatorRefE backup = fontsLoader.fallback;

                    typefaceManager.getClass();
                    FontSource newSource6 = fontRequest.source;

                    if (newSource6 instanceof FontFamilyList) {
                        List fontCandidates = ((FontFamilyList) newSource6).candidates;
                        FontWeightSpec targetWeight = fontRequest.weight;
                        int style2 = fontRequest.style;

                        // First pass: candidates whose weight equals the requested one. The style
                        // check does not depend on the candidate, so any style other than 0 leaves
                        // this list empty.
                        ArrayList matchingKeys = new ArrayList<>(fontCandidates.size());
                        int candidateCount = fontCandidates.size();
                        for (int i = 0; i < candidateCount; i++) {
                            Object candidate = fontCandidates.get(i);
                            if (ComparisonUtils.areEqual(((FontCandidate) candidate).weight, targetWeight) && style2 == 0) {
                                matchingKeys.add(candidate);
                            }
                        }

                        if (matchingKeys.isEmpty()) {
                            // With style 0 every candidate is copied. With any other style the
                            // copy is empty and the original list is kept, so the weight search
                            // below always sees the same candidates.
                            ArrayList styleMatches = new ArrayList<>(fontCandidates.size());
                            int candidateCount2 = fontCandidates.size();
                            for (int i = 0; i < candidateCount2; i++) {
                                Object matchKey = fontCandidates.get(i);
                                ((FontCandidate) matchKey).getClass();
                                if (style2 == 0) {
                                    styleMatches.add(matchKey);
                                }
                            }

                            if (!styleMatches.isEmpty()) {
                                fontCandidates = styleMatches;
                            }
                            // The target is placed against two fixed bounds. Below LOWER_BOUND it
                            // prefers lighter weights, above UPPER_BOUND heavier ones, and in
                            // between it first searches candidates no heavier than UPPER_BOUND.
                            int weightOrder = targetWeight.compareTo(FontWeightSpec.LOWER_BOUND);
                            int targetValue = targetWeight.value;

                            if (weightOrder < 0) {
                                // Lighter target: prefer the closest lighter weight, then the closest heavier one
                                int size4 = fontCandidates.size();
                                FontWeightSpec lighter = null;
                                FontWeightSpec heavier = null;
                                // One scan keeps the heaviest weight under the target and the
                                // lightest weight over it. An exact match sets both and stops the
                                // scan.
                                for (int i = 0; i < size4; i++) {
                                    FontWeightSpec candidateWeight = ((FontCandidate) fontCandidates.get(i)).weight;
                                    int kind2 = candidateWeight.value;
                                    if (ComparisonUtils.compare(kind2, targetValue) < 0) {
                                        if (lighter == null || ComparisonUtils.compare(kind2, lighter.value) > 0) {
                                            lighter = candidateWeight;
                                        }
                                    } else if (ComparisonUtils.compare(kind2, targetValue) > 0) {
                                        if (heavier == null || ComparisonUtils.compare(kind2, heavier.value) < 0) {
                                            heavier = candidateWeight;
                                        }
                                    } else {
                                        lighter = candidateWeight;
                                        heavier = lighter;
                                        break;
                                    }
                                }

                                // Lighter wins here, and heavier is only a fallback. If the target
                                // 200 is under the lower bound with candidates 100, 300 and 700,
                                // lighter is 100, heavier is 300, and 100 is chosen.
                                if (lighter == null) {
                                    lighter = heavier;
                                }

                                // Every candidate with the chosen weight is kept, so several
                                // styles or variations of one weight can all match. The first
                                // match is used later.
                                matchingKeys = new ArrayList<>(fontCandidates.size());
                                int size5 = fontCandidates.size();
                                for (int i = 0; i < size5; i++) {
                                    Object matchKey4 = fontCandidates.get(i);
                                    if (ComparisonUtils.areEqual(((FontCandidate) matchKey4).weight, lighter)) {
                                        matchingKeys.add(matchKey4);
                                    }
                                }
                            } else {
                                FontWeightSpec upperBound = FontWeightSpec.UPPER_BOUND;
                                if (targetWeight.compareTo(upperBound) > 0) {
                                    // Heavier target: prefer the closest heavier weight, then the closest lighter one
                                    int size3 = fontCandidates.size();
                                    FontWeightSpec lighter = null;
                                    FontWeightSpec heavier = null;
                                    for (int i = 0; i < size3; i++) {
                                        FontWeightSpec candidateWeight = ((FontCandidate) fontCandidates.get(i)).weight;
                                        int kind3 = candidateWeight.value;
                                        if (ComparisonUtils.compare(kind3, targetValue) < 0) {
                                            if (lighter == null || ComparisonUtils.compare(kind3, lighter.value) > 0) {
                                                lighter = candidateWeight;
                                            }
                                        } else if (ComparisonUtils.compare(kind3, targetValue) > 0) {
                                            if (heavier == null || ComparisonUtils.compare(kind3, heavier.value) < 0) {
                                                heavier = candidateWeight;
                                            }
                                        } else {
                                            lighter = candidateWeight;
                                            heavier = lighter;
                                            break;
                                        }
                                    }

                                    // Above the upper bound the preference flips: the closest
                                    // heavier weight is taken when it exists, otherwise the
                                    // closest lighter. With candidates 300 and 900 and target 800,
                                    // 900 is chosen.
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }

                                    matchingKeys = new ArrayList<>(fontCandidates.size());
                                    int size5 = fontCandidates.size();
                                    for (int i = 0; i < size5; i++) {
                                        Object matchKey5 = fontCandidates.get(i);
                                        if (ComparisonUtils.areEqual(((FontCandidate) matchKey5).weight, lighter)) {
                                            matchingKeys.add(matchKey5);
                                        }
                                    }
                                } else {
                                    // Target inside the bounds: look among weights up to the upper bound first
                                    int size2 = fontCandidates.size();
                                    FontWeightSpec lighter = null;
                                    FontWeightSpec heavier = null;
                                    for (int i = 0; i < size2; i++) {
                                        FontWeightSpec candidateWeight = ((FontCandidate) fontCandidates.get(i)).weight;
                                        // Only candidates at or below UPPER_BOUND take part.
                                        // Heavier ones are skipped in this pass and tried only if
                                        // nothing here matches.
                                        if (ComparisonUtils.compare(candidateWeight.value, upperBound.value) <= 0) {
                                            int kind4 = candidateWeight.value;
                                            if (ComparisonUtils.compare(kind4, targetValue) < 0) {
                                                if (lighter == null || ComparisonUtils.compare(kind4, lighter.value) > 0) {
                                                    lighter = candidateWeight;
                                                }
                                            } else if (ComparisonUtils.compare(kind4, targetValue) > 0) {
                                                if (heavier == null || ComparisonUtils.compare(kind4, heavier.value) < 0) {
                                                    heavier = candidateWeight;
                                                }
                                            } else {
                                                lighter = candidateWeight;
                                                heavier = lighter;
                                                break;
                                            }
                                        }
                                    }

                                    // Inside the bounds the closest heavier weight still wins over
                                    // the closest lighter one, but only among weights up to the
                                    // upper bound.
                                    if (heavier != null) {
                                        lighter = heavier;
                                    }

                                    matchingKeys = new ArrayList<>(fontCandidates.size());
                                    int size5 = fontCandidates.size();
                                    for (int i = 0; i < size5; i++) {
                                        Object matchKey6 = fontCandidates.get(i);
                                        if (ComparisonUtils.areEqual(((FontCandidate) matchKey6).weight, lighter)) {
                                            matchingKeys.add(matchKey6);
                                        }
                                    }

                                    // When the capped search found nothing, a second search covers
                                    // weights at or above UPPER_BOUND, again preferring the
                                    // closest heavier one.
                                    if (matchingKeys.isEmpty()) {
                                        FontWeightSpec upperBound2 = FontWeightSpec.UPPER_BOUND;
                                        int size3 = fontCandidates.size();
                                        FontWeightSpec lighter2 = null;
                                        FontWeightSpec heavier2 = null;
                                        for (int i = 0; i < size3; i++) {
                                            FontWeightSpec candidateWeight = ((FontCandidate) fontCandidates.get(i)).weight;
                                            if (upperBound2 == null || ComparisonUtils.compare(candidateWeight.value, upperBound2.value) >= 0) {
                                                int kind3 = candidateWeight.value;
                                                if (ComparisonUtils.compare(kind3, targetValue) < 0) {
                                                    if (lighter2 == null || ComparisonUtils.compare(kind3, lighter2.value) > 0) {
                                                        lighter2 = candidateWeight;
                                                    }
                                                } else if (ComparisonUtils.compare(kind3, targetValue) > 0) {
                                                    if (heavier2 == null || ComparisonUtils.compare(kind3, heavier2.value) < 0) {
                                                        heavier2 = candidateWeight;
                                                    }
                                                } else {
                                                    lighter2 = candidateWeight;
                                                    heavier2 = lighter2;
                                                    break;
                                                }
                                            }
                                        }

                                        if (heavier2 != null) {
                                            lighter2 = heavier2;
                                        }

                                        matchingKeys = new ArrayList<>(fontCandidates.size());
                                        int size6 = fontCandidates.size();
                                        for (int i = 0; i < size6; i++) {
                                            Object matchKey7 = fontCandidates.get(i);
                                            if (ComparisonUtils.areEqual(((FontCandidate) matchKey7).weight, lighter2)) {
                                                matchingKeys.add(matchKey7);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Only the first matching candidate is loaded. With no match, the
                        // request's fallback provides the value directly.
                        FontCache fontManager2 = typefaceManager.cache;

                        ValuePair pair3;
                        if (matchingKeys.size() > 0) {
                            FontCandidate fontCandidate11 = (FontCandidate) matchingKeys.get(0);
                            fontCandidate11.getClass();
                            // The lock object guards both caches. Only the lookup runs inside it,
                            // and the actual load happens after the lock is released.
                            ObjectFactory fontCache2 = (ObjectFactory) fontManager2.lock;
                            Object loadedTypeface;
                            lookup: {
                                synchronized (fontCache2) {
                                    context2.getClass();
                                    ParamKey fontCacheKey2 = new ParamKey(fontCandidate11);
                                    // The soft cache is checked before the weak cache, both under
                                    // the same key built from the candidate. A hit from either
                                    // leaves the labeled block, which skips both the load and the
                                    // put.
                                    CachedFont cachedFont2 = (CachedFont) ((SoftCache) fontManager2.softCache).get(fontCacheKey2);
                                    if (cachedFont2 == null) {
                                        cachedFont2 = (CachedFont) ((WeakCache) fontManager2.weakCache).get(fontCacheKey2);
                                    }
                                    if (cachedFont2 != null) {
                                        loadedTypeface = cachedFont2.value;
                                        break lookup;
                                    }
                                }

                                try {
                                    Context fontContext = context2.context;
                                    if (fontCandidate11 instanceof FontCandidate) {
                                        // Loads the font by resource id and applies the
                                        // candidate's variation settings with the same context.
                                        Typeface loadedTypeface2 = TypefaceLoader.load(fontContext, fontCandidate11.resId);
                                        loadedTypeface2.getClass();
                                        loadedTypeface = TypefaceFactory.applyVariation(loadedTypeface2, fontCandidate11.variation, fontContext);
                                    } else {
                                        loadedTypeface = null;
                                    }
                                } catch (Exception e3) {
                                    // Any exception during loading is replaced by the fallback's
                                    // result for this request, and that result is cached like a
                                    // loaded font.
                                    loadedTypeface = backup.invoke(fontRequest);
                                }

                                // Stores whatever was obtained, which may be null, so later
                                // requests for this candidate find it in the cache.
                                FontCache.put(fontManager2, fontCandidate11, context2, loadedTypeface);
                            }

                            // A null from the cache or the loader is replaced by the fallback
                            // here, then adjusted for the request's settings, weight and style.
                            Object fontWrapper2 = loadedTypeface == null ? backup.invoke(fontRequest) : loadedTypeface;
                            Object fontWrapper = ComposeModifierKt.adjust(fontRequest.settings, fontWrapper2, fontCandidate11, fontRequest.weight, fontRequest.style);

                            pair3 = new ValuePair(null, fontWrapper);
                        } else {
                            Object backupFont = backup.invoke(fontRequest);
                            pair3 = new ValuePair(null, backupFont);
                        }

                        List finalKeys2 = (List) pair3.first;
                        Object finalTypefaceWrapper = pair3.second;

                        // A pair with no key list yields a finished FontResult. A key list would
                        // start an asynchronous load in the typeface manager's scope and return a
                        // state that wraps the pending load.
                        if (finalKeys2 == null) {
                            loadState = new FontResult(finalTypefaceWrapper, true);
                        } else {
                            FontCache fontManager = typefaceManager.cache;

                            FontLoadState pendingLoad = new FontLoadState(finalKeys2, finalTypefaceWrapper, fontRequest, fontManager, callback, context2);

                            FlowBuilders.launch(typefaceManager.scope, null,
                                    new FontLoadLambda(pendingLoad, null, 5), 1);

                            loadState = new FontLoaded(pendingLoad);
                        }
                    } else {
                        loadState = null;
                    }

                    // Requests whose source is not a family list arrive here with loadState still
                    // null, as does the case where the family path produced nothing.
                    if (loadState == null) {
                        PlatformTypefaces defaultTypefaces = (PlatformTypefaces) fontsLoader.platform.typefaces;
                        FontSource fallbackSource = fontRequest.source;
                        int fallbackStyle = fontRequest.style;
                        FontWeightSpec fallbackWeight = fontRequest.weight;

                        FontResult fallbackResult;
                        // A null source and a system source both use the platform default for the
                        // style and weight. A named family is resolved by the platform, and an
                        // asset source returns its already loaded typeface.
                        if (fallbackSource == null || fallbackSource instanceof SystemFontSource) {
                            fallbackResult = new FontResult(defaultTypefaces.defaultFor(fallbackStyle, fallbackWeight), true);
                        } else if (fallbackSource instanceof LabeledText) {
                            LabeledText newSource3 = (LabeledText) fallbackSource;
                            fallbackResult = new FontResult(defaultTypefaces.forFamily(newSource3, fallbackWeight, fallbackStyle), true);
                        } else if (fallbackSource instanceof AssetFontSource) {
                            AssetFontSource newSource4 = (AssetFontSource) fallbackSource;
                            fallbackResult = new FontResult((Typeface) newSource4.loaded.typeface, true);
                        } else {
                            fallbackResult = null;
                        }

                        if (fallbackResult != null) {
                            loadState = fallbackResult;
                        } else {
                            // For any other source kind the failure is reported, and null is
                            // returned to the caller.
                            CoroutineErrors.report("Could not load font");
                            loadState = null;
                        }
                    }

                    return loadState;
                }
                case 15: {
                    // Creates a host view for the given context and ties its lifetime to callbacks
                    // and attach-state changes.
                    ComposeFunction2 factory = (ComposeFunction2) this.first;
                    CollectorCallback modifier = (CollectorCallback) this.second;
                    Context context3 = (Context) obj;
                    context3.getClass();

                    // The factory receives the context and the value produced by the modifier
                    // callback in second.
                    HostView hostView = (HostView) factory.invoke(context3, modifier.invoke());

                    HostCallbacks componentCallbacks = new HostCallbacks(hostView);
                    // The callbacks are registered on the context passed in, and the holder set as
                    // the view's tag keeps both them and the state listener with the view.
                    context3.registerComponentCallbacks(componentCallbacks);

                    StateListener stateChangeListener = new StateListener(hostView);
                    hostView.setTag(new ViewTagHolder(componentCallbacks, stateChangeListener));

                    hostView.addOnAttachStateChangeListener(new AttachListener(stateChangeListener));

                    return hostView;
                }
                case 16: {
                    // Completion handler: on finishing, whatever throwable arrives is ignored and
                    // the pending job is removed from the handler.
                    HandlerHolder handlerHolder = (HandlerHolder) this.first;
                    TaskRunnable job = (TaskRunnable) this.second;
                    Throwable throwable3 = (Throwable) obj;

                    handlerHolder.handler.removeCallbacks(job);

                    return UnitResult.INSTANCE;
                }
                case 17: {
                    // Tracks the range of visible indices across layout passes. The minimum is
                    // recorded once, while it still holds -1, and the maximum is overwritten on
                    // every call.
                    IndexHolder minVisibleIndex = (IndexHolder) this.first;
                    IndexHolder maxVisibleIndex = (IndexHolder) this.second;
                    LayoutResult layoutResult = (LayoutResult) obj;

                    if (minVisibleIndex.value == -1) {
                        minVisibleIndex.value = layoutResult.range().start;
                    }

                    // The stored maximum is one past the range end. For example, a range of 3..7
                    // stores 8, and 3 as the minimum if none was set yet.
                    maxVisibleIndex.value = layoutResult.range().end + 1;

                    // Returns the empty string. The useful result is the side effect on the two
                    // holders.
                    return "";
                }
                case 18: {
                    // Effect body: registers the state with the launcher's registry, then marks
                    // the launcher active.
                    ActivityLauncher launcher2 = (ActivityLauncher) this.first;
                    ObserverCallback launchedEffectState = (ObserverCallback) this.second;
                    EffectScope ieForEffect2 = (EffectScope) obj;

                    launcher2.registry.register(launchedEffectState);
                    launcher2.active.setValue(Boolean.TRUE);

                    // The returned lambda (variant 3) captures the same launcher and state that
                    // were just registered.
                    return new TaggedLambda(3, launcher2, launchedEffectState);
                }
                case 19: {
                    ItemMeasurer itemSizeProvider = (ItemMeasurer) this.first;
                    ItemPlacer itemSpanProvider = (ItemPlacer) this.second;
                    // Builds one line's list of item index and constraints pairs. Offsets
                    // accumulate across the line, and indices count up from the line's first
                    // index.
                    LineMeasurement line = itemSizeProvider.lineAt((Integer) obj);

                    int item2 = line.firstIndex;
                    List sizes = line.sizes;

                    int size = sizes.size();
                    ArrayList positions = new ArrayList(size);
                    int size2 = sizes.size();
                    int offset = 0;
                    for (int i = 0; i < size2; i++) {
                        // Each size is truncated to int before use. With first index 10 and sizes
                        // 2, 1 and 3, the pairs use offsets 0, 2 and 3 and indices 10, 11 and 12.
                        int size3 = (int) ((ItemSize) sizes.get(i)).size;

                        Integer absIndex = item2;

                        long constraints = itemSpanProvider.constraintsFor(offset, size3);

                        LongValue longValue = new LongValue(constraints);
                        positions.add(new ValuePair(absIndex, longValue));
                        item2++;
                        offset += size3;
                    }

                    return positions;
                }
                case 20: {
                    // Creates the item at the given index. It spans the measurer's span for that
                    // index and gets constraints computed from offset 0.
                    ItemBuilder itemBuilder = (ItemBuilder) this.second;
                    ItemPlacer itemPlacer = (ItemPlacer) this.first;
                    int index = (Integer) obj;

                    ItemMeasurer itemMeasurer = (ItemMeasurer) itemPlacer.measurer;

                    int minIndex = itemMeasurer.startIndex;
                    int size = itemMeasurer.spanOf(index);

                    long constraints = itemPlacer.constraintsFor(0, size);
                    return itemBuilder.createItem(index, 0, size, itemBuilder.key, constraints);
                }
                case 21: {
                    StateHolderLambda stateHolderLambda4 = (StateHolderLambda) this.first;
                    Object route3 = this.second;
                    EffectScope ieForEffect4 = (EffectScope) obj;

                    // Effect body: starts tracking the route in second, then returns a lambda
                    // (variant 4) holding the same holder and route.
                    stateHolderLambda4.tracker.track(route3);

                    return new TaggedLambda(4, stateHolderLambda4, route3);
                }
                case 22: {
                    Router router3 = (Router) this.first;
                    DialogActions dialogActions = (DialogActions) this.second;
                    Map processedState2 = (Map) obj;

                    // Builds a state holder from the router, the incoming map and the dialog
                    // actions. Nothing is cached between calls.
                    return new StateHolderLambda(router3, processedState2, dialogActions);
                }
                case 23: {
                    // Fills pointer data with one entry per paired key. A missing provider records
                    // 0, and a null pairing result adds nothing.
                    List coordinates = (List) this.first;
                    ListItemCallbacks callbacks = (ListItemCallbacks) this.second;
                    PointerDataBuilder nodeBuilder = (PointerDataBuilder) obj;

                    ArrayList tempNodes = CoroutineUtils.pairWith(coordinates, (CollectorCallback) callbacks.provider);

                    if (tempNodes != null) {
                        int nodeCount = tempNodes.size();

                        for (int i = 0; i < nodeCount; i++) {
                            ValuePair coordinate = (ValuePair) tempNodes.get(i);
                            PointerKey nodeId3 = (PointerKey) coordinate.first;
                            CollectorCallback nodeProvider = (CollectorCallback) coordinate.second;

                            // Each provider is invoked once, and its time value is stored under
                            // its key.
                            PointerDataBuilder.put(nodeBuilder, nodeId3, nodeProvider != null ? ((TimeValue) nodeProvider.invoke()).value : 0L);
                        }
                    }

                    return UnitResult.INSTANCE;
                }
                case 24: {
                    // Handles main-screen navigation events. Profile events update UI state, and
                    // register events open the registration editor.
                    AppNavigator navController3 = (AppNavigator) this.first;
                    MainActivity mainActivity2 = (MainActivity) this.second;
                    NavigationEvent navEvent2 = (NavigationEvent) obj;

                    navEvent2.getClass();

                    if (navEvent2 instanceof ShowProfileEvent) {
                        Destination currentEntry2 = navController3.state.currentDestination();
                        String route4 = currentEntry2 != null ? (String) currentEntry2.info.route : null;

                        // The state is only changed when the current route differs from the
                        // qualified class name of EditarDadosPessoaisDestino. While the user is on
                        // that screen, the event has no effect.
                        String route5 = ReflectionFactoryHolder.factory.classOf(EditarDadosPessoaisDestino.class).qualifiedName();
                        if (!ComparisonUtils.areEqual(route4, route5)) {
                            AppUpdateViewModel viewModel2 = mainActivity2.getViewModel();
                            boolean shouldShow3 = ((ShowProfileEvent) navEvent2).visible;
                            StateCell uiState3 = viewModel2.uiState;
                            Object oldValue7;
                            Object newValue7;
                            // Copy and compareAndSet repeat until no other writer changed the
                            // state in between, so a concurrent update is retried rather than
                            // overwritten. The copy stores the negation of the event's visible
                            // flag.
                            do {
                                oldValue7 = uiState3.getValue();
                                newValue7 = AppUiState.copy((AppUiState) oldValue7, false, null, null, false, !shouldShow3, null, 383);
                            } while (!uiState3.compareAndSet(oldValue7, newValue7));
                        }
                    } else if (navEvent2 instanceof ShowRegisterEvent) {
                        // The registration editor is opened with true, and a NavEventHandler
                        // (variant 5) on the same navigator is passed along.
                        EditarCadastroDestino destination2 = new EditarCadastroDestino(true);

                        NavEventHandler linkHandler = new NavEventHandler(navController3, 5);
                        navController3.navigate(linkHandler, destination2);
                    } else {
                        // Any other event reaches unreachable and returns null.
                        BranchGuard.unreachable();
                        return null;
                    }

                    return UnitResult.INSTANCE;
                }
                case 25: {
                    // Lists the scheduling items for the selected category: a header, then one
                    // item per entry, then an error footer when the mode is an error.
                    AgendamentoState state = (AgendamentoState) this.first;
                    AgendamentoBase itemActions = (AgendamentoBase) this.second;
                    ComposeScope composeScope4 = (ComposeScope) obj;
                    composeScope4.getClass();

                    SharedHelpers.scheduleContent(composeScope4, SharedContent.header);

                    // The category's pair holds its items as the second value. A missing category
                    // or null list shows zero items.
                    ValuePair sectionData = (ValuePair) state.sections.get(state.category);
                    List sectionItems2 = sectionData != null ? (List) sectionData.second : null;
                    if (sectionItems2 == null) {
                        sectionItems2 = EmptyItems.INSTANCE;
                    }

                    int itemCount2 = sectionItems2.size();

                    ListItemLambda listItem = new ListItemLambda(12, sectionItems2);
                    ListContentLambda lookupContent = new ListContentLambda(sectionItems2, itemActions, 3);
                    ContentSlot listSlot3 = new ContentSlot(2039820996, lookupContent, true);

                    composeScope4.items(itemCount2, null, listItem, listSlot3);

                    // The footer is scheduled after the items, so it sits below them.
                    if (state.mode instanceof ErrorState) {
                        SharedHelpers.scheduleContent(composeScope4, SharedContent.errorFooter);
                    }

                    return UnitResult.INSTANCE;
                }
                case 26: {
                    // Starts a search coroutine in the view model's scope with the params captured
                    // in second. Both params objects must be non-null, and the argument is not
                    // otherwise used.
                    SearchViewModel searchViewModel = (SearchViewModel) this.first;
                    RouteParams searchResults = (RouteParams) this.second;
                    RouteParams routeParams = (RouteParams) obj;

                    routeParams.getClass();
                    searchResults.getClass();

                    FlowBuilders.launch(CoroutineUtils.scopeOf(searchViewModel), null,
                            new SuspendCoroutine(searchViewModel,
                                    searchResults, null, 19), 3);

                    return UnitResult.INSTANCE;
                }
                case 27: {
                    // Configures the navigation options for moving to a destination, first
                    // clearing both pop animations to 0.
                    Destination targetDestination = (Destination) this.first;
                    NavState state3 = ((AppNavigator) this.second).state;
                    ResultScope args = (ResultScope) obj;

                    args.getClass();

                    ResultState currentArguments6 = args.state;
                    currentArguments6.popEnter = 0;
                    currentArguments6.popExit = 0;

                    // Only graph destinations can reset the back stack. The check walks the
                    // target's hierarchy and looks for the parent of the current destination.
                    if (targetDestination instanceof DestinationGraph) {
                        // Pops to the start destination only when the target is not an ancestor of the current destination
                        boolean onCurrentPath = false;
                        Iterator iterator4 = FormTextField.hierarchy(targetDestination).iterator();
                        while (iterator4.hasNext()) {
                            Destination item11 = (Destination) iterator4.next();
                            Destination entry4 = state3.currentDestination();
                            Destination entry5 = entry4 != null ? entry4.parent : null;
                            if (ComparisonUtils.areEqual(item11, entry5)) {
                                onCurrentPath = true;
                                break;
                            }
                        }
                        // When no destination in the hierarchy is the current parent, the stack
                        // pops to the graph's start destination, with single-top off and state
                        // restoration on. Otherwise only the cleared animations apply.
                        if (!onCurrentPath) {
                            args.popUpTo(SharedContent.findStartDestination(state3.graph()).node.id);
                            args.singleTop = false;
                            args.restore = true;
                        }
                    }

                    return UnitResult.INSTANCE;
                }
                case 28: {
                    StateFlowHolder transformedFlow = (StateFlowHolder) this.first;
                    StateProvider flowProvider = (StateProvider) this.second;
                    EffectScope ieForEffect3 = (EffectScope) obj;

                    // Effect body returning a lambda (variant 6) that holds the flow holder and
                    // its provider.
                    return new TaggedLambda(6, transformedFlow, flowProvider);
                }
                default: {
                    // Binds the navigator's lifecycle observer to the given host. The observer is
                    // moved off the previous host first, so it is attached to at most one host
                    // through this path.
                    AppNavigator navController4 = (AppNavigator) this.first;
                    HostActivity hostActivity = (HostActivity) this.second;
                    EffectScope ieForEffect5 = (EffectScope) obj;
                    hostActivity.getClass();

                    NavState backStack = navController4.state;
                    NavLifecycleObserver lifecycleObserver = backStack.lifecycleObserver;

                    // Calling again with the same host changes nothing. A new host always gets the
                    // observer, even when no previous host existed.
                    if (!hostActivity.equals(backStack.host)) {
                        HostActivity previousHost = backStack.host;
                        if (previousHost != null) {
                            HostLifecycle lifecycle = previousHost.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(lifecycleObserver);
                            }
                        }
                        backStack.host = hostActivity;
                        hostActivity.getLifecycle().addObserver(lifecycleObserver);
                    }

                    // Every call ends with CaseResult(2), whether or not the host changed.
                    return new CaseResult(2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable, checked or not, is thrown as is.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
