/*
 * A single w72 whose invoke dispatches on switchId to one of nine composable bodies. In each case,
 * the two captured objects (modifier and step) and the int $changed are cast to the types that
 * case expects. Case 0 builds a column-like layout with a linear progress indicator, a spacer and
 * a two-part styled label. The other cases call a screen or content function with the captured
 * pair, the composer taken from p1, and $changed with its low bit set, passed through wc0.k0.
 */
package unnamed;

import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.RespBuilderViewModel;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.actions.RespBuilderUIAction;
import br.gov.ba.sacdigital.presentation.screens.respbuilder.viewmodel.model.RespBuilderScreenUIState;

public final class ProgressStepContent implements w72 {

    public final Object modifier;
    public final Object step;
    /**
     * In case 0 this int is used as data: it keys the remembered progress lambda and is the first
     * format argument of the label. In the other cases it is forwarded as change bits.
     */
    public final int $changed;
    public final int switchId;

    /**
     * Fixes switchId at 0, so the modifier must be an sr3 and the step the label text.
     */
    public ProgressStepContent(sr3 modifier, int $changed, String step) {
        this.switchId = 0;
        this.modifier = modifier;
        this.$changed = $changed;
        this.step = step;
    }

    /**
     * Used by the other cases. The caller must pair the switchId with objects of the types that
     * case casts to, or invoke throws ClassCastException.
     */
    public ProgressStepContent(Object modifier, Object step, int $changed, int switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.step = step;
        this.$changed = $changed;
    }

    // Each case restarts a different composable whose arguments were captured by this shared lambda class
    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchId = this.switchId;
        b96 result = b96.a;
        int $changed = this.$changed;
        Object step = this.step;
        Object modifier = this.modifier;
        switch (switchId) {
            case 0: {
                // Progress indicator followed by a styled label for the current step
                sr3 progressModifier = (sr3) modifier;
                String stepText = (String) step;
                tp0 composerRef = (tp0) p1;
                int changed = (Integer) p2;
                // Composition is skipped only when the low two bits equal 2: changed 2 gives
                // false, while 3 or 0 gives true. Bit 0 is passed separately as the force flag.
                boolean shouldCompose = (changed & 3) != 2;
                int forceRecompose = changed & 1;
                aq0 composer = (aq0) composerRef;
                // If N returns false, the whole body is skipped and composer.Q() runs instead.
                if (composer.N(forceRecompose, shouldCompose)) {
                    wl0 measurePolicy = ul0.a(mn6.d_2, gh2.p, composer, 0);
                    long keyHash = composer.T;
                    // Folds the 64-bit key into an int by XORing its high and low halves. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    mc4 localMap = composer.l();
                    sr3 materializedModifier = bl3.H(composer, progressModifier);
                    pp0.o.getClass();
                    qq0 nodeConstructor = op0.b;
                    // When composer.S is set, a new node is created with nodeConstructor;
                    // otherwise the existing node is reused via i0. Either way this must happen
                    // before the property setters below.
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    sc.c(composer, op0.f, measurePolicy);
                    sc.c(composer, op0.e, localMap);
                    zi setCompositeKeyHash = op0.g;
                    // The key hash is written only for a new node or when the stored value
                    // differs, which avoids redundant updates.
                    if (composer.S || !sp2.n(composer.K(), compositeKeyHash)) {
                        hw0.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    sc.c(composer, op0.d, materializedModifier);
                    bo5 colorsLocal = nl0.a;
                    ll0 colors = (ll0) composer.j(colorsLocal);
                    ll0 defaultColors = ml0.a;
                    colors.getClass();
                    ml0.u(colors);
                    long indicatorColor = hl0.l;
                    pr3 baseModifier = pr3.a;
                    sr3 fullWidth = androidx.compose.foundation.layout.c.c(baseModifier, 1.0F);
                    ll0 trackColors = (ll0) composer.j(colorsLocal);
                    trackColors.getClass();
                    ml0.u(trackColors);
                    sr3 indicatorModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.a.a(fullWidth, hl0.l, qz0.p),
                            "progressoEtapa:linearProgressIndicator");
                    // The progress lambda is rebuilt when $changed or the constant 5 reports a
                    // change, or when nothing is remembered yet (K returns the sp0.a sentinel). f0
                    // stores the new lambda for later passes.
                    boolean invalid = composer.d($changed) | composer.d(5);
                    Object progress = composer.K();
                    kr empty = sp0.a;
                    if (invalid || progress == empty) {
                        progress = new ae0($changed, 4);
                        composer.f0(progress);
                    }
                    i72 progressLambda = (i72) progress;
                    // The stop-indicator lambda depends on no input, so it is created on the first
                    // pass and reused afterwards.
                    Object stopIndicator = composer.K();
                    if (stopIndicator == empty) {
                        stopIndicator = new ae4(5);
                        composer.f0(stopIndicator);
                    }
                    hk4.b(progressLambda, indicatorModifier, 0L, indicatorColor, 2, 0.0F, (l72) stopIndicator, composer, 1572864);
                    uk5.e(composer, androidx.compose.foundation.layout.c.d(baseModifier, 8.0F));
                    // These two groups, and the node opened earlier, are closed by the p(false),
                    // p(false) and p(true) calls further down. The opening and closing calls must
                    // stay balanced.
                    composer.V(-1445970022);
                    ol textBuilder = new ol();
                    composer.V(-1445968878);
                    long fontSize = uh5.j(16);
                    y32 fontFamily = b86.a;
                    long letterSpacing = uh5.i(0.1);
                    long unspecified = 0L;
                    long color;
                    // The mask 0xff5d is constant, so these tests always give the same result. Bit
                    // 1 is set, so color is fl0.h. Bits 2, 0x20 and 0x80 are clear, so size 16,
                    // fontFamily and letterSpacing 0.1 are kept. Bit 0x800 is set, so the
                    // background is fl0.h.
                    if ((0xff5d & 1) != 0) {
                        color = fl0.h;
                    } else {
                        color = 0L;
                    }
                    long styleFontSize = (0xff5d & 2) != 0 ? wy5.c : fontSize;
                    y32 styleFontFamily = (0xff5d & 0x20) != 0 ? null : fontFamily;
                    long styleLetterSpacing = (0xff5d & 0x80) != 0 ? wy5.c : letterSpacing;
                    long background = (0xff5d & 0x800) != 0 ? fl0.h : 0L;
                    jx5 unspecifiedColor = ix5.a;
                    jx5 colorProducer;
                    // A color equal to 16L selects the shared unspecifiedColor producer instead of
                    // wrapping the value in sl0.
                    if (color != 16L) {
                        colorProducer = new sl0(color);
                    } else {
                        colorProducer = unspecifiedColor;
                    }
                    long contentColor = ml0.l((ll0) composer.j(colorsLocal));
                    // 0xfffe has bit 1 clear, so contentColor keeps the theme value from ml0.l.
                    // Bit 0x20 is set, so the style's font family is carried over.
                    if ((0xfffe & 1) != 0) {
                        contentColor = colorProducer.b();
                    }
                    y32 copyFontFamily = (0xfffe & 0x20) != 0 ? styleFontFamily : null;
                    // If the theme content color differs from the producer's color, the content
                    // color wins, wrapped in sl0, or replaced by unspecifiedColor when it is 16L.
                    // Otherwise the producer is kept.
                    int styleIndex = textBuilder.e(new vk5(!fl0.c(contentColor, colorProducer.b()) ? contentColor != 16L ? new sl0(contentColor) : unspecifiedColor : colorProducer, styleFontSize, null, null,
                            null, copyFontFamily, null, styleLetterSpacing, null, null, null, background, null, null, null, null));
                    // The finally block pops the pushed style even if appending throws, so later
                    // text is not left inside this style span.
                    try {
                        // The label resource is formatted with $changed and 5 as arguments. For
                        // example, $changed 2 gives the arguments {2, 5}.
                        textBuilder.c(yd5.i(2131886314, new Object[]{$changed, 5}, composer));
                    } finally {
                        textBuilder.d(styleIndex);
                    }
                    composer.p(false);
                    long boldFontSize = uh5.j(16);
                    x42 fontWeight = x42.g;
                    long boldLetterSpacing = uh5.i(0.1);
                    long boldColor;
                    // 0xff59 differs from the first mask only in bit 0x4, which is also clear. So
                    // this span keeps font weight x42.g on top of the same size, spacing, color
                    // and background choices.
                    if ((0xff59 & 1) != 0) {
                        boldColor = fl0.h;
                    } else {
                        boldColor = 0L;
                    }
                    long boldStyleFontSize = (0xff59 & 2) != 0 ? wy5.c : boldFontSize;
                    x42 styleFontWeight = (0xff59 & 4) != 0 ? null : fontWeight;
                    y32 boldFontFamily = (0xff59 & 0x20) != 0 ? null : fontFamily;
                    long boldStyleLetterSpacing = (0xff59 & 0x80) != 0 ? wy5.c : boldLetterSpacing;
                    long boldBackground = (0xff59 & 0x800) != 0 ? fl0.h : unspecified;
                    jx5 boldColorProducer;
                    if (boldColor != 16L) {
                        boldColorProducer = new sl0(boldColor);
                    } else {
                        boldColorProducer = unspecifiedColor;
                    }
                    long boldContentColor = ml0.l((ll0) composer.j(colorsLocal));
                    if ((0xfffe & 1) != 0) {
                        boldContentColor = boldColorProducer.b();
                    }
                    y32 boldCopyFontFamily = (0xfffe & 0x20) != 0 ? boldFontFamily : null;
                    // The same color choice as the first span, with the condition written the
                    // other way round.
                    int boldStyleIndex = textBuilder.e(new vk5(fl0.c(boldContentColor, boldColorProducer.b()) ? boldColorProducer : boldContentColor != 16L ? new sl0(boldContentColor) : unspecifiedColor, boldStyleFontSize, styleFontWeight, null,
                            null, boldCopyFontFamily, null, boldStyleLetterSpacing, null, null, null, boldBackground, null, null, null, null));
                    try {
                        // The captured step text forms the second span, appended directly after
                        // the formatted label.
                        textBuilder.c(stepText);
                    } finally {
                        textBuilder.d(boldStyleIndex);
                    }
                    ql annotatedText = textBuilder.f();
                    composer.p(false);
                    long titleFontSize = uh5.j(24);
                    // The combined annotated text is drawn at size 24 and tagged
                    // "progressoEtapa:text".
                    zx5.c(annotatedText, androidx.compose.ui.platform.a.a(baseModifier, "progressoEtapa:text"), 0L, 0L, 0L, null, titleFontSize, 0,
                            false, 0, 0, null, null, null, composer, 48, 6, 261116);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return result;
            }
            // Each of these cases unboxes p2 only for its null and type check; a null or
            // non-Integer p2 throws. The body then forwards the captured arguments with $changed |
            // 1.
            case 1: {
                RespBuilderScreenUIState state = (RespBuilderScreenUIState) modifier;
                RespBuilderUIAction action = (RespBuilderUIAction) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).intValue();
                RowLayout.respBuilderScreenContent(state, action, composer, wc0.k0($changed | 1));
                return result;
            }
            case 2: {
                nx3 navController = (nx3) modifier;
                RespBuilderViewModel respBuilderViewModel = (RespBuilderViewModel) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).intValue();
                RespBuilderUtilsKt.respBuilderScreen(navController, respBuilderViewModel, composer, wc0.k0($changed | 1));
                return result;
            }
            case 3: {
                j95 description = (j95) modifier;
                i95 type = (i95) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).getClass();
                us4.j(description, type, composer, wc0.k0($changed | 1));
                return result;
            }
            case 4: {
                MunicipioServicosState state = (MunicipioServicosState) modifier;
                MunicipioServicosActions actions = (MunicipioServicosActions) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).getClass();
                RowLayout.municipioServicosContent(state, actions, composer, wc0.k0($changed | 1));
                return result;
            }
            case 5: {
                r9 state = (r9) modifier;
                z9 callback = (z9) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).getClass();
                sg5.b(state, callback, composer, wc0.k0($changed | 1));
                return result;
            }
            case 6: {
                lt5 state = (lt5) modifier;
                mt5 callback = (mt5) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).getClass();
                rk5.a(state, callback, composer, wc0.k0($changed | 1));
                return result;
            }
            case 7: {
                // Case 7 passes step uncast as the first argument, so its type is checked only by
                // receiver.a.
                r26 receiver = (r26) modifier;
                tp0 composer = (tp0) p1;
                ((Integer) p2).intValue();
                receiver.a(step, composer, wc0.k0($changed | 1));
                return result;
            }
            // Any switchId outside 0 to 7 lands here and is treated as an ni6 and oi6 pair.
            default: {
                ni6 state = (ni6) modifier;
                oi6 callback = (oi6) step;
                tp0 composer = (tp0) p1;
                ((Integer) p2).getClass();
                ro5.a(state, callback, composer, wc0.k0($changed | 1));
                return result;
            }
        }
    }
}
