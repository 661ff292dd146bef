/*
 * Composable content whose variant field selects one of two bodies. Variant 0 draws a Surface in
 * the current content color and nests a variant-1 instance as that Surface's content. Variant 1
 * draws an OutlinedCardContent whose click callback is an ActionRunner built from the shared
 * state, config and callbacks. Both bodies follow the same skip protocol, driven by the change
 * flags passed as the second argument.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

public final class ComposeContentLambda implements ComposeFunction2 {
    public final int variant;
    public final FavoritosUiState state;
    public final ContentConfig config;
    public final ContentCallbacks callbacks;

    public ComposeContentLambda(FavoritosUiState favoritosUiState, ContentConfig contentConfig, ContentCallbacks contentCallbacks, int i) {
        this.variant = i;
        this.state = favoritosUiState;
        this.config = contentConfig;
        this.callbacks = contentCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        final ContentCallbacks contentCallbacks = this.callbacks;
        final ContentConfig contentConfig = this.config;
        final FavoritosUiState favoritosUiState = this.state;
        boolean z = false;
        switch (this.variant) {
            case 0:
                ComposeContext composeContext = (ComposeContext) obj;
                int intValue = (Integer) obj2;
                // Flags whose low two bits equal 2 mark a call that may be skipped. shouldCompose
                // combines that with bit 0 to choose between composing and skipToGroupEnd.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerHost composer = (ComposerHost) composeContext;
                if (composer.shouldCompose(1 & intValue, z)) {
                    // The content color is read from the surrounding composition and passed to
                    // Surface as its color.
                    long j = ((ColorProvider) composer.consume(ContentColorLocal.LOCAL)).value;
                    // The nested lambda receives this instance's state, config and callbacks, so
                    // both variants act on the same three objects.
                    ComposeContentLambda composeContentLambda = new ComposeContentLambda(favoritosUiState, contentConfig, contentCallbacks, 1);
                    ScaffoldCompose.Surface(androidx.compose.foundation.layout.c.c, null, j, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(100517, composeContentLambda, composer), composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposeContext composeContext2 = (ComposeContext) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                ComposerHost composerImpl = (ComposerHost) composeContext2;
                if (composerImpl.shouldCompose(i2, z2)) {
                    FillElement fillModifier = androidx.compose.foundation.layout.c.c;
                    // The non-short-circuiting | makes every changed call run, so each input is
                    // compared on every pass. The ActionRunner is rebuilt only when an input
                    // changed or nothing was remembered yet; otherwise recomposition reuses the
                    // same callback instance.
                    boolean changed = composerImpl.changed(favoritosUiState) | composerImpl.changed(contentConfig) | composerImpl.changed(contentCallbacks);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = new ActionRunner(favoritosUiState, contentConfig, contentCallbacks, 10);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ComposeUtils.OutlinedCardContent(fillModifier, null, null, null, null, null, false, null, (ClickCallback) rememberedValue, composerImpl, 6, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
