/*
 * Bundles thirty selectable behaviours into one two-argument function object: the selector fixed
 * at construction decides how the captured first and second values and the two invoke arguments
 * are cast and used. Most branches emit UI through the composer passed as the first invoke
 * argument. Some build whole cards, a login form, a dialog or a text block node by node; others
 * only forward their pair to a screen function with a fresh changed-flags value. One branch
 * measures a subcomposed layout and returns its result, and one reacts to slot events instead of
 * drawing. The three fields are final, so an instance can be invoked repeatedly with the same
 * captured pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Collection;
import java.util.List;

/**
 * Implements Function2Lambda by switching on selector inside invoke; the larger branches live in
 * private helpers that read the same two fields.
 */
public final class ComposeLambda2 implements Function2Lambda {
    /**
     * Picks the branch taken by invoke: 0 to 28 have their own cases, and every other value,
     * negatives included, reaches the default branch that opens the form route with a Navigator
     * and FormActions.
     */
    public final int selector;
    /**
     * First captured value, whose expected runtime type depends on selector: a Navigator for
     * selectors such as 0, 1, 2, 6, 17, 18, 26 and 27, or a supplier of ServiceItem for 11. A
     * mismatched type is only detected as a ClassCastException when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, cast next to first; selectors 8, 9, 11, 14 and 19 expect an Android
     * Context here so resource-backed text can be resolved to a String during composition.
     */
    public final Object second;

    /**
     * Stores the branch selector and the two captured values unchanged; nothing is validated, so a
     * wrong combination fails later inside invoke.
     */
    public ComposeLambda2(int selector, Object object, Object object2) {
        this.selector = selector;
        this.first = object;
        this.second = object2;
    }

    /**
     * Builds the service card as one column. An always-present title row is followed by optional
     * rows: subtitle, location, date and time, badge, and finally a banner surface, a thin accent
     * box or nothing. Each section calls the supplier in first again instead of keeping one
     * ServiceItem, so the supplier has to return the same item for the whole pass, or the rows
     * could show values from different items.
     */
    private final Object renderServiceCard(Object object, Object object2) {
        Action0 itemProvider = (Action0) this.first;
        Context context = (Context) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        int n = (Integer) object2;
        VerticalAlign centerVertically = Alignments.centerVertically;
        // bl is false only when the two low bits of the changed flags are exactly binary 10. For
        // example n = 2 or n = 6 gives false, while n = 0, 1 or 3 gives true.
        boolean bl = (n & 3) != 2;
        ComposerEngine composerImpl = (ComposerEngine) composeScope;
        // When shouldCompose returns false, the whole card is skipped through skipToGroupEnd in
        // the else branch, so no node below is created or updated on that pass.
        if (composerImpl.shouldCompose(n & 1, bl)) {
            ColumnPolicy columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key into an int. The unsigned shift binds tighter than the
            // XOR, so the upper 32 bits are XORed into the lower ones and the cast keeps the low
            // half. For example 0x0000000500000003 gives 5 ^ 3 = 6.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            ComposeNodeApplier locals = composerImpl.currentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ModifierAdapter.materialize(composerImpl, modifier);
            UiNodeType.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // Opens the column's layout node. On first insertion a new node is built from the
            // shared constructor, otherwise the existing node is reused, and the setters that
            // follow must run after this so they apply to the node just opened.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdateBlock setLocals = ComposeNodeKeys.setLocals;
            ComposeNodeSetter.set(composerImpl, setLocals, locals);
            UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The key hash is written to the node only on insertion or when the remembered int no
            // longer matches the freshly folded hash, which saves an update on a stable
            // recomposition.
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
            }
            NodeUpdateBlock setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, columnModifier);
            UiModifier titlePadding = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 10.0F,
                    8.0F, 0.0F, 4.0F, 4);
            HorizontalArrangement rowStart = Arrangements.start;
            VerticalAlign top = Alignments.top;
            // The title row repeats the node pattern used for the column: compute the policy, hash
            // and locals, open or reuse a node, then apply policy, locals, hash and modifier in
            // that order.
            RowPolicy titlePolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
            long titleKeyHash = composerImpl.compoundKeyHash;
            int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            ComposeNodeApplier titleLocals = composerImpl.currentLocals();
            UiModifier titleModifier = ModifierAdapter.materialize(composerImpl, titlePadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeNodeSetter.set(composerImpl, setLocals, titleLocals);
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), titleHash)) {
                StringBuilderUtils.updateCompositeKeyHash(titleHash, composerImpl, titleHash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, titleModifier);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE before building the element, so the literal
            // 1.0 passes through unchanged; the true flag is passed as the element's second
            // argument.
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            String title = ((ServiceItem) itemProvider.invoke()).title;
            TextStyleSpec titleStyle = AppUtils.createCaptionStyle();
            // The title takes the weighted element as its modifier and the primary text colour
            // from the current theme colours; the trailing 65528 is a bitmask passed to Texts.text
            // unchanged.
            Texts.text(title, element, ColorRoles.textPrimary(ThemeAccess.colors(composerImpl)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                    65528);
            // end(true) closes the title row node opened above, returning the composer to the
            // column as the current parent.
            composerImpl.end(true);
            // The subtitle is resolved against the context here to decide whether the row appears,
            // and resolved a second time below for the displayed text; an empty result skips the
            // row.
            if (((ServiceItem) itemProvider.invoke()).subtitle.resolve(context).length() > 0) {
                // Each outcome of this condition opens its own replace group key, so the composer
                // keeps the shown and hidden subtitle cases as distinct groups when the choice
                // changes between passes.
                composerImpl.startReplaceGroup(-305669779);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 8.0F, 0.0F, 4.0F, 4);
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement subtitleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                        true);
                String subtitle = ((ServiceItem) itemProvider.invoke()).subtitle.resolve(context);
                TextStyleSpec subtitleStyle = AppUtils.createBodyStyle();
                Texts.text(subtitle, subtitleWeight, ColorRoles.textAccent(ThemeAccess.colors(composerImpl)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
                        65528);
                composerImpl.end(true);
                // The inner end(true) closes the subtitle row node and end(false) then closes the
                // replace group; the node has to be closed before its enclosing group.
                composerImpl.end(false);
            } else {
                // The empty branch still opens and closes a group, so both outcomes leave one
                // group at this position.
                composerImpl.startReplaceGroup(-305162371);
                composerImpl.end(false);
            }
            String location = ((ServiceItem) itemProvider.invoke()).location;
            // A null location skips the row; any non-null string, even an empty one, gets the
            // icon, spacer and text row.
            if (location == null) {
                composerImpl.startReplaceGroup(-305102077);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-305102076);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 8.0F, 10.0F, 4.0F);
                // Unlike the title row, this row centres its children vertically and passes 48 as
                // the last argument to rowPolicy.
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, centerVertically, composerImpl, 48);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                // The icon is loaded from a drawable resource id and tinted with the theme's
                // secondary text colour, then separated from the location text by a spacer.
                IconViews.icon(ResourceLoader.painter(2131165396, composerImpl, 0), null, null, ColorRoles.textSecondary(ThemeAccess.colors(composerImpl)), composerImpl, 48, 4);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                TextStyleSpec locationStyle = AppUtils.createCaptionStyle();
                Texts.text(location, null, ColorRoles.textSecondary(ThemeAccess.colors(composerImpl)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, locationStyle, composerImpl, 0, 0,
                        65530);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The row appears when either date or time is set; it is skipped only when both are
            // null.
            if (((ServiceItem) itemProvider.invoke()).date == null && ((ServiceItem) itemProvider.invoke()).time == null) {
                composerImpl.startReplaceGroup(-303335107);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-304188909);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 4.0F, 10.0F, 8.0F);
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, centerVertically, composerImpl, 48);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                IconViews.icon(ResourceLoader.painter(2131165369, composerImpl, 0), null, null, ColorRoles.textSecondary(ThemeAccess.colors(composerImpl)), composerImpl, 48, 4);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                String date = ((ServiceItem) itemProvider.invoke()).date;
                String empty = "";
                // A missing date becomes an empty string, so a card with only a time still passes
                // a non-null first part to the join.
                if (date == null) {
                    date = "";
                }
                String timeSuffix;
                if (((ServiceItem) itemProvider.invoke()).time != null) {
                    // The time gets a prefix only when present. Otherwise the suffix stays null
                    // and is replaced by the empty string at the join, so Strings.prefixed is
                    // never called with a null time.
                    timeSuffix = Strings.prefixed(" \u00e0s ", ((ServiceItem) itemProvider.invoke()).time);
                } else {
                    timeSuffix = null;
                }
                // Joins the date, a single space and the suffix. For example, with date null and a
                // time present, the first argument is the empty string and the third is the
                // prefixed time.
                String dateText = StringMasker.join(date, " ", timeSuffix != null ? timeSuffix : empty);
                TextStyleSpec dateStyle = AppUtils.createCaptionStyle();
                Texts.text(dateText, null, ColorRoles.textSecondary(ThemeAccess.colors(composerImpl)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0,
                        65530);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            String badge = ((ServiceItem) itemProvider.invoke()).badge;
            // A null badge skips the row; otherwise the badge text is drawn inside a small rounded
            // surface.
            if (badge == null) {
                composerImpl.startReplaceGroup(-303274596);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-303274595);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 4.0F, 10.0F, 16.0F);
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                // The surface uses the theme primary as its colour, and its content is a
                // composable lambda built around the badge string; the lambda is registered under
                // a fixed key so it can be kept across passes.
                ScaffoldCompose.surface(null, RoundedShapes.rounded(4.0F), ThemeAccess.colors(composerImpl).primary, 0L, 0.0F, 0.0F, null, ComposableLambdas.lambda(-358288789, new TextContent(badge, 1), composerImpl), composerImpl,
                        12582912, 121);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            String bannerTitle = ((ServiceItem) itemProvider.invoke()).bannerTitle;
            String bannerText;
            // The banner needs both a non-empty title and a non-empty text. Because of
            // short-circuiting, bannerText is only fetched and assigned when the title check
            // passes, and it is read only inside this branch.
            if (bannerTitle != null && bannerTitle.length() != 0 && (bannerText = ((ServiceItem) itemProvider.invoke()).bannerText) != null && bannerText.length() != 0) {
                composerImpl.startReplaceGroup(-302402658);
                ColorValue accent = ((ServiceItem) itemProvider.invoke()).accentColor;
                long containerColor;
                // Without an accent colour the banner falls back to the theme primary; with one it
                // uses the accent's raw value.
                if (accent == null) {
                    composerImpl.startReplaceGroup(544436556);
                    containerColor = ThemeAccess.colors(composerImpl).primary;
                    composerImpl.end(false);
                } else {
                    // The accent branch opens and closes an empty group before taking the value,
                    // so both colour choices still record one group here.
                    composerImpl.startReplaceGroup(544435130);
                    composerImpl.end(false);
                    containerColor = accent.value;
                }
                // The banner surface passes the theme surface colour as its fourth argument, and
                // its content lambda receives the supplier itself, so the banner reads its own
                // fields from the supplier.
                ScaffoldCompose.surface(null, null, containerColor, ThemeAccess.colors(composerImpl).surface, 0.0F, 0.0F, null, ComposableLambdas.lambda(-2120725414, new ServiceContent(3, itemProvider), composerImpl), composerImpl,
                        12582912, 115);
                composerImpl.end(false);
            } else if (((ServiceItem) itemProvider.invoke()).accentColor != null) {
                composerImpl.startReplaceGroup(-301057196);
                ColorValue accent = ((ServiceItem) itemProvider.invoke()).accentColor;
                // getClass on the accent fetched by this second supplier call throws
                // NullPointerException if it comes back null, even though the previous call found
                // a value.
                accent.getClass();
                Boxes.box(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.a.a(modifier,
                        accent.value, ShapeConstants.RECTANGLE), 1.0F), 3.0F), composerImpl, 0);
                composerImpl.end(false);
            } else {
                ((ServiceItem) itemProvider.invoke()).getClass();
                composerImpl.startReplaceGroup(-300491043);
                composerImpl.end(false);
            }
            // Closes the root column node opened at the start of the card, after every optional
            // row has been emitted or skipped.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the info card as one column with rows for title, optional subtitle, optional extra
     * line, label, date and time, and badge, then a coloured bar. Unlike the service card, all
     * data comes from the InfoItem held in first, read once into locals.
     */
    private final Object renderInfoCard(Object object, Object object2) {
        InfoItem info = (InfoItem) this.first;
        Context context = (Context) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        int n = (Integer) object2;
        boolean bl = (n & 3) != 2;
        ComposerEngine composerImpl = (ComposerEngine) composeScope;
        if (composerImpl.shouldCompose(n & 1, bl)) {
            // The column is opened with the same node pattern as the service card; constructor and
            // the setters captured below are shared by every child row in this method.
            ColumnPolicy columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            long keyHash = composerImpl.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            ComposeNodeApplier locals = composerImpl.currentLocals();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = ModifierAdapter.materialize(composerImpl, modifier);
            UiNodeType.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdateBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdateBlock setLocals = ComposeNodeKeys.setLocals;
            ComposeNodeSetter.set(composerImpl, setLocals, locals);
            UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
            }
            NodeUpdateBlock setModifier = ComposeNodeKeys.setModifier;
            ComposeNodeSetter.set(composerImpl, setModifier, columnModifier);
            UiModifier titlePadding = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 10.0F,
                    8.0F, 0.0F, 4.0F, 4);
            HorizontalArrangement rowStart = Arrangements.start;
            VerticalAlign top = Alignments.top;
            RowPolicy titlePolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
            long titleKeyHash = composerImpl.compoundKeyHash;
            int titleHash = (int) (titleKeyHash ^ titleKeyHash >>> 32);
            ComposeNodeApplier titleLocals = composerImpl.currentLocals();
            UiModifier titleModifier = ModifierAdapter.materialize(composerImpl, titlePadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeNodeSetter.set(composerImpl, setLocals, titleLocals);
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), titleHash)) {
                StringBuilderUtils.updateCompositeKeyHash(titleHash, composerImpl, titleHash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, titleModifier);
            // Weights are built through the shared row scope instance, so each text takes the
            // remaining width of its row rather than a width of its own.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            UiModifier titleWeight = rowScope.weight(modifier, 1.0F);
            // Copying these fields into locals means each is read once, so the subtitle, extra
            // line and bar colour all use a single snapshot of the item.
            String title = info.title;
            String extraValue = info.extraValue;
            boolean showExtra = info.showExtra;
            String subtitle = info.subtitle;
            long colorValue = info.colorValue;
            TextStyleSpec titleStyle = AppUtils.createCaptionStyle();
            // Theme colours are read by consuming the colours composition key each time, which
            // makes the card follow the colours provided above it.
            CompositionKey colorsKey = ThemeLocals.colors;
            Texts.text(title, titleWeight, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0,
                    65528);
            composerImpl.end(true);
            // The subtitle row appears only for a non-empty string; a null subtitle would throw
            // NullPointerException here because length is called directly.
            if (subtitle.length() > 0) {
                composerImpl.startReplaceGroup(1400724239);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 8.0F, 0.0F, 4.0F, 4);
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                UiModifier subtitleWeight = rowScope.weight(modifier, 1.0F);
                TextStyleSpec subtitleStyle = AppUtils.createBodyStyle();
                Texts.text(subtitle, subtitleWeight, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
                        65528);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1401209544);
                composerImpl.end(false);
            }
            TextResource extraText;
            // When showExtra is set, the extra line is a string resource formatted with extraValue
            // as its only argument; otherwise it is the shared empty text.
            if (showExtra) {
                extraText = new ResourceText(2131886613, new FormatArg[]{new StringArg(extraValue)});
            } else {
                extraText = EmptyText.INSTANCE;
            }
            // hasText decides whether the extra row is shown, so with showExtra false the row and
            // its node are skipped and only an empty group is recorded.
            if (extraText.hasText()) {
                composerImpl.startReplaceGroup(1401278054);
                UiModifier paddedModifier = androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                        10.0F, 8.0F, 0.0F, 4.0F, 4);
                RowPolicy branchPolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
                long branchKeyHash = composerImpl.compoundKeyHash;
                int branchHash = (int) (branchKeyHash ^ branchKeyHash >>> 32);
                ComposeNodeApplier branchLocals = composerImpl.currentLocals();
                UiModifier branchModifier = ModifierAdapter.materialize(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeSetter.set(composerImpl, setMeasurePolicy, branchPolicy);
                ComposeNodeSetter.set(composerImpl, setLocals, branchLocals);
                if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), branchHash)) {
                    StringBuilderUtils.updateCompositeKeyHash(branchHash, composerImpl, branchHash, setKeyHash);
                }
                ComposeNodeSetter.set(composerImpl, setModifier, branchModifier);
                UiModifier extraWeight = rowScope.weight(modifier, 1.0F);
                // Builds the text again from showExtra and extraValue rather than reusing
                // extraText, then resolves it with the context to get the displayed string.
                String extra = (showExtra ? new ResourceText(2131886613, new FormatArg[]{new StringArg(extraValue)}) : EmptyText.INSTANCE).resolve(context);
                TextStyleSpec extraStyle = AppUtils.createBodyStyle();
                Texts.text(extra, extraWeight, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, extraStyle, composerImpl, 0, 0,
                        65528);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1401772008);
                composerImpl.end(false);
            }
            // The label row is always emitted; its text uses the footnote style and the secondary
            // text colour.
            UiModifier labelPadding = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 10.0F,
                    8.0F, 10.0F, 4.0F);
            RowPolicy labelPolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
            long labelKeyHash = composerImpl.compoundKeyHash;
            int labelHash = (int) (labelKeyHash ^ labelKeyHash >>> 32);
            ComposeNodeApplier labelLocals = composerImpl.currentLocals();
            UiModifier labelModifier = ModifierAdapter.materialize(composerImpl, labelPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, labelPolicy);
            ComposeNodeSetter.set(composerImpl, setLocals, labelLocals);
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), labelHash)) {
                StringBuilderUtils.updateCompositeKeyHash(labelHash, composerImpl, labelHash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, labelModifier);
            String label = info.label;
            TextStyleSpec labelStyle = AppUtils.createFootnoteStyle();
            Texts.text(label, null, ColorRoles.textSecondary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                    65530);
            composerImpl.end(true);
            // The date row is always emitted, with a different spacing argument set from the label
            // row above.
            UiModifier datePadding = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 10.0F,
                    4.0F, 10.0F, 8.0F);
            RowPolicy datePolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
            long dateKeyHash = composerImpl.compoundKeyHash;
            int dateHash = (int) (dateKeyHash ^ dateKeyHash >>> 32);
            ComposeNodeApplier dateLocals = composerImpl.currentLocals();
            UiModifier dateModifier = ModifierAdapter.materialize(composerImpl, datePadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, datePolicy);
            ComposeNodeSetter.set(composerImpl, setLocals, dateLocals);
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), dateHash)) {
                StringBuilderUtils.updateCompositeKeyHash(dateHash, composerImpl, dateHash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, dateModifier);
            // Joins date and time with the separator literal, unlike the service card, which joins
            // with a single space and puts the separator inside the time suffix.
            String dateText = StringMasker.join(info.date, " \u00e0s ", info.time);
            TextStyleSpec dateStyle = AppUtils.createFootnoteStyle();
            Texts.text(dateText, null, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0,
                    65530);
            composerImpl.end(true);
            // The badge row is also unconditional here; its surface content is built from the
            // whole InfoItem instead of one string.
            UiModifier badgePadding = androidx.compose.foundation.layout.b.k(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 10.0F,
                    4.0F, 10.0F, 16.0F);
            RowPolicy badgePolicy = ComposableCache.rowPolicy(rowStart, top, composerImpl, 0);
            long badgeKeyHash = composerImpl.compoundKeyHash;
            int badgeHash = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
            ComposeNodeApplier badgeLocals = composerImpl.currentLocals();
            UiModifier badgeModifier = ModifierAdapter.materialize(composerImpl, badgePadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, setMeasurePolicy, badgePolicy);
            ComposeNodeSetter.set(composerImpl, setLocals, badgeLocals);
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), badgeHash)) {
                StringBuilderUtils.updateCompositeKeyHash(badgeHash, composerImpl, badgeHash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, setModifier, badgeModifier);
            ScaffoldCompose.surface(null, RoundedShapes.rounded(4.0F), ((AppColors) composerImpl.consume(colorsKey)).primary, 0L, 0.0F, 0.0F, null, ComposableLambdas.lambda(2008252482, new InfoBadgeContent(info, 1), composerImpl),
                    composerImpl, 12582912, 121);
            composerImpl.end(true);
            long barColor;
            // colorValue is converted once for the comparison. If it equals the unspecified
            // colour, the bar uses the theme primary; otherwise it is converted again and used
            // directly.
            if (ColorValue.equalsColor(ColorMath.toColor(colorValue), ColorValue.UNSPECIFIED)) {
                composerImpl.startReplaceGroup(1403290760);
                barColor = ((AppColors) composerImpl.consume(colorsKey)).primary;
                composerImpl.end(false);
            } else {
                // The explicit-colour branch opens and closes its group before assigning, so both
                // colour choices record a group at this spot.
                composerImpl.startReplaceGroup(1403359859);
                composerImpl.end(false);
                barColor = ColorMath.toColor(colorValue);
            }
            // The bar is a box whose modifier chain starts from the chosen colour and a rectangle
            // shape; it is the last child of the column.
            Boxes.box(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.a.a(modifier,
                    barColor, ShapeConstants.RECTANGLE), 1.0F), 3.0F), composerImpl, 0);
            // Closes the root column node; every row node above was already closed by its own
            // end(true).
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows one formatted message as auto-sizing text in a centred row. The message value is
     * inserted as the only argument of a string resource, and the remembered colour source is
     * created on the first pass only.
     */
    private final Object renderTextBlock(Object object, Object object2) {
        FormattedMessage message = (FormattedMessage) this.first;
        Context context = (Context) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        int n = (Integer) object2;
        boolean bl = (n & 3) != 2;
        ComposerEngine composerImpl = (ComposerEngine) composeScope;
        if (composerImpl.shouldCompose(n & 1, bl)) {
            UiModifier rowPadding = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0F), 2.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The row centres its content both ways; 54 is passed as the flags argument to
            // rowPolicy.
            RowPolicy rowPolicy = ComposableCache.rowPolicy(Arrangements.center, centerVertically, composerImpl, 54);
            long keyHash = composerImpl.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            ComposeNodeApplier locals = composerImpl.currentLocals();
            UiModifier rowModifier = ModifierAdapter.materialize(composerImpl, rowPadding);
            UiNodeType.Companion.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setLocals, locals);
            UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
            }
            ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setModifier, rowModifier);
            // getClass makes a null message throw NullPointerException before its value is read.
            message.getClass();
            Object companion = ResourceText.Companion;
            String value = message.value;
            FormatArg[] args = {new StringArg(value)};
            // The resource is resolved against the context from second, with the message value as
            // its single format argument.
            String text = new ResourceText(2131886551, args).resolve(context);
            long fontSize = TextUnits.sp(12);
            FontFamilyRef fontFamily = Fonts.defaultFamily;
            FontWeightSpec regular = FontWeightSpec.REGULAR;
            long lineHeight = TextUnits.sp(18);
            // The base style sets 12 sp text, regular weight, the default family and an 18 sp line
            // height; the trailing int is a mask passed to the constructor.
            TextStyleSpec style = new TextStyleSpec(0L, fontSize, regular, fontFamily, 0L, 3, lineHeight, 16613337);
            long minSize = TextUnits.sp(6);
            long maxSize = TextUnits.sp(12);
            long stepSize = TextUnits.em(0.25);
            // Auto-sizing may shrink the text from 12 sp down to 6 sp in steps of 0.25 em, so long
            // messages can fit the row without the base size changing.
            AutoSizeConfig autoSize = new AutoSizeConfig(minSize, maxSize, stepSize);
            Object colorSource = composerImpl.rememberedValue();
            // The empty sentinel marks a slot not yet filled. On the first pass the no-op colour
            // producer is stored, and later passes reuse the stored value, keeping the argument
            // identical across passes.
            if (colorSource == ComposerKeys.EMPTY) {
                colorSource = ColorProducers.NONE;
                composerImpl.updateRememberedValue(colorSource);
            }
            ComposeCalls.autoSizeText(text, null, style, null, 0, false, 0, 0, (ColorSource) colorSource, autoSize, composerImpl, 0, 250);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reacts to one slot event: first is the tracker that collects results, second is the slot
     * buffer, and the first invoke argument is the slot index. Values of any other type are
     * ignored and Unit is returned.
     */
    private final Object handleEvent(Object object, Object object2) {
        EventTracker tracker = (EventTracker) this.first;
        SlotBuffer slots = (SlotBuffer) this.second;
        int n = (Integer) object;
        if (object2 instanceof ReleasableNode) {
            ReleasableNode node = (ReleasableNode) object2;
            // A releasable node is only recorded in the tracker's list; its slot is not cleared
            // here.
            tracker.releasables.add(node);
        } else if (object2 instanceof RememberedHolder) {
            RememberedHolder holder = (RememberedHolder) object2;
            // Remembered values whose payload is an observer holder are left in place. All others
            // have their slot cleared first and are then reported to the tracker as forgotten.
            if (!(holder.value instanceof ObserverHolder)) {
                SlotOps.clearSlot(slots, n, object2);
                tracker.forgotten(holder);
            }
        } else if (object2 instanceof ScopeHandle) {
            // A scope handle has its slot cleared before release is called on it, so the buffer no
            // longer holds the handle when it is released.
            SlotOps.clearSlot(slots, n, object2);
            ((ScopeHandle) object2).release();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the renderer in first and the task state in second to renderer.render with the
     * composer and changed flags of 1. The Integer cast on the second argument throws if it is not
     * an Integer.
     */
    private final Object runBackgroundTask(Object object, Object object2) {
        TaskRenderer renderer = (TaskRenderer) this.first;
        TaskState state = (TaskState) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        renderer.render(state, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Builds colours for a full-width field and draws it for the item holder in second. The
     * focused colour turns to the theme error colour when the status supplier reports an
     * ErrorStatus.
     */
    private final Object renderCardFrame(Object object, Object object2) {
        Action0 statusProvider = (Action0) this.first;
        ItemHolder itemHolder = (ItemHolder) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        int n = (Integer) object2;
        boolean bl = (n & 3) != 2;
        ComposerEngine composerImpl = (ComposerEngine) composeScope;
        if (composerImpl.shouldCompose(n & 1, bl)) {
            FieldShapeRef defaultShape = FieldDefaults.DEFAULT_SHAPE;
            long focusedColor;
            // A null supplier counts as no status, so the field then uses the normal focus colour;
            // the supplier is invoked once per pass when present.
            if ((statusProvider != null ? (FieldStatus) statusProvider.invoke() : null) instanceof ErrorStatus) {
                composerImpl.startReplaceGroup(-1804943826);
                focusedColor = ((AppColors) composerImpl.consume(ThemeLocals.colors)).error;
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1804940456);
                focusedColor = ColorRoles.fieldFocus((AppColors) composerImpl.consume(ThemeLocals.colors));
                composerImpl.end(false);
            }
            long unspecified = ColorValue.UNSPECIFIED;
            CompositionKey colorsKey = ThemeLocals.colors;
            // The plain, disabled and error outlines are all read from the same fieldOutline role,
            // so only the focused colour varies with the status.
            long outline = ColorRoles.fieldOutline((AppColors) composerImpl.consume(colorsKey));
            long disabledOutline = ColorRoles.fieldOutline((AppColors) composerImpl.consume(colorsKey));
            long errorOutline = ColorRoles.fieldOutline((AppColors) composerImpl.consume(colorsKey));
            AppColors colors = (AppColors) composerImpl.consume(colorsKey);
            colors.getClass();
            // The colour scheme is checked before FieldDefaults.colors is called; transparent is
            // passed for one of the colour slots and unspecified for another.
            ColorRoles.checkScheme(colors);
            FieldColors fieldColors = FieldDefaults.colors(focusedColor, outline, disabledOutline, errorOutline, 0L, unspecified, ColorPalette.TRANSPARENT, composerImpl, 196614, 28311438);
            TextFields.field(itemHolder, androidx.compose.foundation.layout.c.c(ModifierCompanion.INSTANCE, 1.0F), null, null, null, false, fieldColors, composerImpl, 224304, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the status info and status style to the status indicator with changed flags of 1;
     * the integer argument is only type-checked.
     */
    private final Object renderStatusIndicator(Object object, Object object2) {
        StatusInfo statusInfo = (StatusInfo) this.first;
        StatusStyle statusStyle = (StatusStyle) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        StatusViews.statusIndicator(statusInfo, statusStyle, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the item list and the selected collection to the list composable, which receives
     * both as given.
     */
    private final Object renderList(Object object, Object object2) {
        List items = (List) this.first;
        Collection selected = (Collection) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        Lists.itemList(items, selected, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards the bitmap and its click action to the bitmap content composable with changed flags
     * of 1.
     */
    private final Object renderBitmapContent(Object object, Object object2) {
        Bitmap bitmap = (Bitmap) this.first;
        Action0 onClick = (Action0) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        ModifierAdapter.bitmapContent(bitmap, onClick, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Opens the menu panel with the captured navigator and menu state.
     */
    private final Object renderMenuPanel(Object object, Object object2) {
        Navigator navigator = (Navigator) this.first;
        MenuState menuState = (MenuState) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        ThemeAccess.menuPanel(navigator, menuState, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Opens the search bar with the captured navigator and search state.
     */
    private final Object renderSearchBar(Object object, Object object2) {
        Navigator navigator = (Navigator) this.first;
        SearchState searchState = (SearchState) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        ((Integer) object2).getClass();
        SearchScreens.searchBar(navigator, searchState, composeScope, ComposeCalls.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the form inside a full-size surface and, while dialogState.visible is true, a
     * confirmation dialog over it. The dialog's three callbacks are FormAction objects numbered 0,
     * 1 and 2 over the same actions.
     */
    private final Object renderFormDialog(Object object, Object object2) {
        DialogState dialogState = (DialogState) this.first;
        FormActions actions = (FormActions) this.second;
        ComposeScope composeScope = (ComposeScope) object;
        int n = (Integer) object2;
        boolean bl = (n & 3) != 2;
        ComposerEngine composerImpl = (ComposerEngine) composeScope;
        if (composerImpl.shouldCompose(n & 1, bl)) {
            // The surface content lambda wraps the actions with variant 11, so the form itself is
            // drawn on every pass regardless of the dialog.
            ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.lambda(1617733420, new ContentLambda(actions, 11), composerImpl), composerImpl, 12582918, 126);
            if (dialogState.visible) {
                composerImpl.startReplaceGroup(-1041514667);
                String title = StringResources.get(composerImpl, 2131886249);
                String message = StringResources.get(composerImpl, 2131886657);
                String confirmLabel = StringResources.get(composerImpl, 2131886553);
                // Each callback is rebuilt only when the actions instance changed or its slot is
                // still empty. The three remember blocks must keep this order because each reads
                // the next remembered slot in turn.
                boolean changed = composerImpl.changedInstance(actions);
                Object firstAction = composerImpl.rememberedValue();
                SharedInstance empty = ComposerKeys.EMPTY;
                if (changed || firstAction == empty) {
                    firstAction = new FormAction(actions, 0);
                    composerImpl.updateRememberedValue(firstAction);
                }
                Action0 onFirst = (Action0) firstAction;
                boolean changed2 = composerImpl.changedInstance(actions);
                Object secondAction = composerImpl.rememberedValue();
                if (changed2 || secondAction == empty) {
                    secondAction = new FormAction(actions, 1);
                    composerImpl.updateRememberedValue(secondAction);
                }
                Action0 onSecond = (Action0) secondAction;
                boolean changed3 = composerImpl.changedInstance(actions);
                Object thirdAction = composerImpl.rememberedValue();
                if (changed3 || thirdAction == empty) {
                    thirdAction = new FormAction(actions, 2);
                    composerImpl.updateRememberedValue(thirdAction);
                }
                // Title, message and confirm label come from string resources; the three callbacks
                // fill the dialog's three action slots in the order 0, 1, 2.
                Dialogs.confirmDialog(null, null, title, message, confirmLabel, onFirst, onSecond, (Action0) thirdAction, null, null, composerImpl, 0, 771);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1041026479);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Runs the composable body selected by the selector given at construction.
    @Override
    public final Object invoke(Object object, Object object2) {
        // Reads the fields and shared singletons into locals once; every case casts first and
        // second to the types its branch expects.
        int selector = this.selector;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        SharedInstance empty = ComposerKeys.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            // Selectors 0, 1, 2, 6, 10, 12, 15, 17, 18 and the default only cast their pair and
            // call one screen or view function. The int argument is unboxed so that a non-Integer
            // fails with a ClassCastException.
            case 0:
                {
                    Navigator navigator = (Navigator) first;
                    EntryModel model = (EntryModel) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    ComposeCalls.entryScreen(navigator, model, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Navigator navigator = (Navigator) first;
                    IntroModel model = (IntroModel) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    ListUtils.introScreen(navigator, model, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Navigator navigator = (Navigator) first;
                    OverviewModel model = (OverviewModel) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    Routes.overviewScreen(navigator, model, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // Wraps an icon button around the content in second. The click handler wraps
                    // the onClick in first and is rebuilt only when onClick changes by equality or
                    // the slot is empty.
                    Action0 onClick = (Action0) first;
                    ComposableBlock content = (ComposableBlock) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        // changed compares by equality here, while most other branches use
                        // changedInstance, which tracks instance identity.
                        boolean changed = composerImpl.changed(onClick);
                        Object clickAction = composerImpl.rememberedValue();
                        if (changed || clickAction == empty) {
                            clickAction = new ClickAction(11, onClick);
                            composerImpl.updateRememberedValue(clickAction);
                        }
                        LoginViews.iconButton((Action0) clickAction, null, false, null, null, null, null, null, null,
                                ComposableLambdas.lambda(1134952189, new ButtonContent(content, 0), composerImpl), composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Builds the login form: a full-size box holding a padded column with a title,
                    // a masked CPF field, a password field, an enter button, a help button, a
                    // divider, a sign-up button and three link buttons. Every callback is
                    // remembered against the state or actions instance it captures.
                    LoginState state = (LoginState) first;
                    LoginActions actions = (LoginActions) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        FillElement fillMax = androidx.compose.foundation.layout.c.c;
                        // The box aligns content to the top start; false is passed as the second
                        // argument of boxPolicy.
                        LayoutPolicy boxPolicy = Boxes.boxPolicy(Alignments.topStart, false);
                        long keyHash = composerImpl.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        ComposeNodeApplier locals = composerImpl.currentLocals();
                        UiModifier boxModifier = ModifierAdapter.materialize(composerImpl, fillMax);
                        UiNodeType.Companion.getClass();
                        NodeFactory constructor = ComposeNodeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdateBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposeNodeSetter.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdateBlock setLocals = ComposeNodeKeys.setLocals;
                        ComposeNodeSetter.set(composerImpl, setLocals, locals);
                        UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                            StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
                        }
                        NodeUpdateBlock setModifier = ComposeNodeKeys.setModifier;
                        ComposeNodeSetter.set(composerImpl, setModifier, boxModifier);
                        // The column modifier combines a spacing value of 24 with the system bars
                        // insets, so the form keeps clear of the status and navigation bars.
                        UiModifier contentPadding = Insets.padding(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.a.a.b(),
                                24.0F), Insets.systemBars(composerImpl));
                        ColumnPolicy columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                        long columnKeyHash = composerImpl.compoundKeyHash;
                        int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
                        ComposeNodeApplier columnLocals = composerImpl.currentLocals();
                        UiModifier columnModifier = ModifierAdapter.materialize(composerImpl, contentPadding);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeNodeSetter.set(composerImpl, setLocals, columnLocals);
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), columnHash)) {
                            StringBuilderUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash);
                        }
                        ComposeNodeSetter.set(composerImpl, setModifier, columnModifier);
                        String title = StringResources.get(composerImpl, 2131886358);
                        long fontSize = TextUnits.sp(20);
                        FontFamilyRef fontFamily = Fonts.defaultFamily;
                        FontWeightSpec bold = FontWeightSpec.BOLD;
                        long lineHeight = TextUnits.sp(30);
                        // The title style is 20 sp bold with a 30 sp line height; the trailing int
                        // is a mask passed to the constructor.
                        TextStyleSpec titleStyle = new TextStyleSpec(0L, fontSize, bold, fontFamily, 0L, 0, lineHeight, 16646105);
                        CompositionKey colorsKey = ThemeLocals.colors;
                        long titleColor = ColorRoles.titleColor((AppColors) composerImpl.consume(colorsKey));
                        Texts.text(title, androidx.compose.foundation.layout.c.c(modifier, 1.0F), titleColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65528);
                        // The label helper takes a spacing value, the composer and a string
                        // resource id, and returns the label text used by the field below.
                        String cpfLabel = StringBuilderUtils.spaceThenString(modifier, 16.0F, composerImpl, 2131886264, composerImpl);
                        // The mask pattern has eleven placeholder characters in groups of three,
                        // three, three and two, separated by two dots and a dash.
                        MaskTransformation cpfMask = new MaskTransformation("###.###.###-##");
                        KeyboardSettings cpfKeyboard = new KeyboardSettings(3, 6, 115);
                        String cpfPlaceholder = StringResources.get(composerImpl, 2131886318);
                        UiModifier cpfModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                        // Value and error suppliers capture state and are keyed on its instance;
                        // change handlers capture actions and are keyed on that instance instead.
                        boolean changed = composerImpl.changedInstance(state);
                        Object cpfValue = composerImpl.rememberedValue();
                        if (changed || cpfValue == empty) {
                            cpfValue = new StateAction(state, 0);
                            composerImpl.updateRememberedValue(cpfValue);
                        }
                        Action0 cpfValueAction = (Action0) cpfValue;
                        boolean changed2 = composerImpl.changedInstance(actions);
                        Object cpfChange = composerImpl.rememberedValue();
                        if (changed2 || cpfChange == empty) {
                            cpfChange = new InputAction(actions, 0);
                            composerImpl.updateRememberedValue(cpfChange);
                        }
                        Action1 onCpfChange = (Action1) cpfChange;
                        boolean changed3 = composerImpl.changedInstance(state);
                        Object cpfError = composerImpl.rememberedValue();
                        if (changed3 || cpfError == empty) {
                            cpfError = new StateAction(state, 1);
                            composerImpl.updateRememberedValue(cpfError);
                        }
                        // The CPF field gets its value supplier, change handler, error supplier,
                        // keyboard settings, mask and placeholder; it passes false where the
                        // password field passes true.
                        InputFields.outlinedField(cpfLabel, cpfValueAction, cpfModifier, onCpfChange, (Action0) cpfError, null, cpfKeyboard, null, cpfMask, false, cpfPlaceholder, 0, null, false, null, false, 0,
                                0, null, null, null, null, composerImpl, 1573248, 0, 0, 4192928);
                        String passwordLabel = StringBuilderUtils.spaceThenString(modifier, 16.0F, composerImpl, 2131886646, composerImpl);
                        // getClass makes a null state throw NullPointerException here, before the
                        // password field callbacks are built.
                        state.getClass();
                        PasswordMask passwordMask = new PasswordMask();
                        KeyboardSettings passwordKeyboard = new KeyboardSettings(7, 7, 115);
                        boolean changed4 = composerImpl.changedInstance(actions);
                        Object doneAction = composerImpl.rememberedValue();
                        if (changed4 || doneAction == empty) {
                            doneAction = new InputAction(actions, 1);
                            composerImpl.updateRememberedValue(doneAction);
                        }
                        Action1 onDone = (Action1) doneAction;
                        // The done callback is wrapped in keyboard callbacks so the password
                        // field's keyboard action runs the second InputAction variant; 62 is
                        // passed as the wrapper's second argument.
                        KeyboardCallbacks callbacks = new KeyboardCallbacks(onDone, 62);
                        UiModifier passwordModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                        boolean changed5 = composerImpl.changedInstance(state);
                        Object passwordValue = composerImpl.rememberedValue();
                        if (changed5 || passwordValue == empty) {
                            passwordValue = new StateAction(state, 2);
                            composerImpl.updateRememberedValue(passwordValue);
                        }
                        Action0 passwordValueAction = (Action0) passwordValue;
                        boolean changed6 = composerImpl.changedInstance(actions);
                        Object passwordChange = composerImpl.rememberedValue();
                        if (changed6 || passwordChange == empty) {
                            passwordChange = new InputAction(actions, 2);
                            composerImpl.updateRememberedValue(passwordChange);
                        }
                        Action1 onPasswordChange = (Action1) passwordChange;
                        boolean changed7 = composerImpl.changedInstance(state);
                        Object passwordError = composerImpl.rememberedValue();
                        if (changed7 || passwordError == empty) {
                            passwordError = new StateAction(state, 3);
                            composerImpl.updateRememberedValue(passwordError);
                        }
                        // The password field uses the password mask and the keyboard callbacks and
                        // passes true where the CPF field passes false; it has no placeholder.
                        InputFields.outlinedField(passwordLabel, passwordValueAction, passwordModifier, onPasswordChange, (Action0) passwordError, null, passwordKeyboard, callbacks, passwordMask, true, null, 0, null, false, null, false, 0,
                                0, null, null, null, null, composerImpl, 805306752, 0, 0, 4193312);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        boolean changed8 = composerImpl.changedInstance(actions);
                        Object enterAction = composerImpl.rememberedValue();
                        if (changed8 || enterAction == empty) {
                            enterAction = new LoginAction(actions, 6);
                            composerImpl.updateRememberedValue(enterAction);
                        }
                        // The enter button carries a test tag string on its modifier so UI tests
                        // can find it; its callback is LoginAction variant 6.
                        Buttons.primary((Action0) enterAction,
                                androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                                "autenticacao:entrar_button"), false, null, null, null, null, null, LoginViews.enterLabel, composerImpl,
                                805306416, 508);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                        RoundedShape buttonShape = RoundedShapes.rounded(24.0F);
                        boolean changed9 = composerImpl.changedInstance(actions);
                        Object helpAction = composerImpl.rememberedValue();
                        if (changed9 || helpAction == empty) {
                            helpAction = new LoginAction(actions, 1);
                            composerImpl.updateRememberedValue(helpAction);
                        }
                        // The help button uses a 24-radius rounded shape and LoginAction variant
                        // 1.
                        ScaffoldCompose.outlinedButton((Action0) helpAction, null, false, buttonShape, 0L, 0L, 0.0F, 0.0F, null, null, LoginViews.helpLabel, composerImpl, 0, 1014);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                        // The divider is 1 thick and takes its colour from the theme divider role,
                        // with spacers of 24 on both sides.
                        Dividers.divider(null, 1.0F, ColorRoles.dividerColor((AppColors) composerImpl.consume(colorsKey)), composerImpl, 48, 1);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                        boolean changed10 = composerImpl.changedInstance(actions);
                        Object signUpAction = composerImpl.rememberedValue();
                        if (changed10 || signUpAction == empty) {
                            signUpAction = new LoginAction(actions, 2);
                            composerImpl.updateRememberedValue(signUpAction);
                        }
                        // The sign-up button uses LoginAction variant 2 and its own test tag.
                        Buttons.outlined((Action0) signUpAction,
                                androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                                "autenticacao:cadastre_se_button"), false, null, null, null, null, null, LoginViews.signUpLabel, composerImpl,
                                805306416, 508);
                        String forgotPassword = StringBuilderUtils.spaceThenString(modifier, 4.0F, composerImpl, 2131886306, composerImpl);
                        UiModifier forgotPasswordTag = androidx.compose.ui.platform.a.a(modifier, "autenticacao:esqueceu_a_senha_button");
                        boolean changed11 = composerImpl.changedInstance(actions);
                        Object forgotPasswordAction = composerImpl.rememberedValue();
                        if (changed11 || forgotPasswordAction == empty) {
                            forgotPasswordAction = new LoginAction(actions, 3);
                            composerImpl.updateRememberedValue(forgotPasswordAction);
                        }
                        // The three link buttons use LoginAction variants 3, 4 and 5, each with a
                        // label from a string resource and its own test tag.
                        LoginViews.linkButton(6, composerImpl, (Action0) forgotPasswordAction, forgotPasswordTag, forgotPassword);
                        String forgotEmail = StringBuilderUtils.spaceThenString(modifier, 4.0F, composerImpl, 2131886307, composerImpl);
                        UiModifier forgotEmailTag = androidx.compose.ui.platform.a.a(modifier, "autenticacao:esqueceu_o_email_button");
                        boolean changed12 = composerImpl.changedInstance(actions);
                        Object forgotEmailAction = composerImpl.rememberedValue();
                        if (changed12 || forgotEmailAction == empty) {
                            forgotEmailAction = new LoginAction(actions, 4);
                            composerImpl.updateRememberedValue(forgotEmailAction);
                        }
                        LoginViews.linkButton(6, composerImpl, (Action0) forgotEmailAction, forgotEmailTag, forgotEmail);
                        String reactivate = StringBuilderUtils.spaceThenString(modifier, 4.0F, composerImpl, 2131886555, composerImpl);
                        UiModifier reactivateTag = androidx.compose.ui.platform.a.a(modifier,
                                "autenticacao:nao_conseguiu_reativar_a_conta_button");
                        boolean changed13 = composerImpl.changedInstance(actions);
                        Object reactivateAction = composerImpl.rememberedValue();
                        if (changed13 || reactivateAction == empty) {
                            reactivateAction = new LoginAction(actions, 5);
                            composerImpl.updateRememberedValue(reactivateAction);
                        }
                        LoginViews.linkButton(6, composerImpl, (Action0) reactivateAction, reactivateTag, reactivate);
                        // The first end(true) closes the column node and the second closes the box
                        // node, in the reverse order of opening.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Draws login content from the current value of the state holder, so a new
                    // state value reaches the content on the next pass.
                    LoginViewModel viewModel = (LoginViewModel) first;
                    StateHolder stateHolder = (StateHolder) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        // The flags passed are the state class's stable flags with bit 0x40 added.
                        LoginViews.loginContent((LoginState) stateHolder.getValue(), viewModel, composerImpl, LoginState.STABLE_FLAGS | 0x40);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Navigator navigator = (Navigator) first;
                    LoginViewModel viewModel = (LoginViewModel) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    LoginRoute.loginScreen(navigator, viewModel, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Acts as a measure function rather than a composable: the first argument is a
                    // measure context and the second holds constraints. The content is subcomposed
                    // inside a constraint scope, and the measure result is returned instead of
                    // Unit.
                    LayoutPolicy policy = (LayoutPolicy) first;
                    ComposableBlock content = (ComposableBlock) second;
                    MeasureContext measureContext = (MeasureContext) object;
                    ConstraintsHolder constraints = (ConstraintsHolder) object2;
                    // Wrapping the context with the raw constraints value gives the content access
                    // to the incoming constraints while it is composed.
                    ConstraintScope scope = new ConstraintScope(measureContext, constraints.value);
                    BoxContentLambda boxContent = new BoxContentLambda(0, content, scope);
                    // Subcomposition is keyed on the Unit instance, so one fixed slot is used on
                    // every measure. The resulting measurables are passed to the captured policy
                    // with the same constraints.
                    return policy.measure(measureContext, measureContext.subcompose(unit, new ComposableBlock(-431986394, boxContent, true)), constraints.value);
                }
            case 8:
                {
                    // Resolves a text resource with the context and shows it using the defaults;
                    // the 131070 mask passed to Texts.text leaves the optional arguments unset.
                    TextResource text = (TextResource) first;
                    Context context = (Context) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        Texts.text(text.resolve(context), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                                0, 131070);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Builds the attendance card: a padded column with service name and station, a
                    // row holding the large ticket next to a column of date, time and room lines,
                    // a light-grey badge surface, and a position text. Each text carries a test
                    // tag string for UI tests.
                    Attendance attendance = (Attendance) first;
                    Context context = (Context) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        UiModifier cardPadding = androidx.compose.foundation.layout.b.h(modifier, 10.0F);
                        SharedInstance columnTop = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        ColumnPolicy columnPolicy = MeasurePolicyFactory.columnPolicy(columnTop, start, composerImpl, 0);
                        long keyHash = composerImpl.compoundKeyHash;
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        ComposeNodeApplier locals = composerImpl.currentLocals();
                        UiModifier columnModifier = ModifierAdapter.materialize(composerImpl, cardPadding);
                        UiNodeType.Companion.getClass();
                        NodeFactory constructor = ComposeNodeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdateBlock setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                        ComposeNodeSetter.set(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeUpdateBlock setLocals = ComposeNodeKeys.setLocals;
                        ComposeNodeSetter.set(composerImpl, setLocals, locals);
                        UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                            StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
                        }
                        NodeUpdateBlock setModifier = ComposeNodeKeys.setModifier;
                        ComposeNodeSetter.set(composerImpl, setModifier, columnModifier);
                        String serviceName = attendance.serviceName;
                        long nameSize = TextUnits.sp(18);
                        FontFamilyRef fontFamily = Fonts.defaultFamily;
                        FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
                        long nameLineHeight = TextUnits.sp(30);
                        // The service name uses 18 sp semi-bold text with a 30 sp line height; the
                        // station below uses 18 sp with a 20 sp line height and no weight.
                        TextStyleSpec nameStyle = new TextStyleSpec(0L, nameSize, semiBold, fontFamily, 0L, 0, nameLineHeight, 16646105);
                        long nameColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        Texts.text(serviceName, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:nomeServicoText"),
                                nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 48, 0, 65528);
                        String station = attendance.station;
                        TextStyleSpec stationStyle = new TextStyleSpec(0L, TextUnits.sp(18), null, fontFamily, 0L, 0, TextUnits.sp(20), 16646109);
                        long stationColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        Texts.text(station, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:postoText"), stationColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, stationStyle, composerImpl, 48, 0, 65528);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 10.0F));
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = ComposableCache.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
                        long rowKeyHash = composerImpl.compoundKeyHash;
                        int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                        ComposeNodeApplier rowLocals = composerImpl.currentLocals();
                        UiModifier rowModifier = ModifierAdapter.materialize(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(composerImpl, setMeasurePolicy, rowPolicy);
                        ComposeNodeSetter.set(composerImpl, setLocals, rowLocals);
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), rowHash)) {
                            StringBuilderUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash);
                        }
                        ComposeNodeSetter.set(composerImpl, setModifier, rowModifier);
                        // The ticket row centres its children vertically. The ticket takes weight
                        // 1 and the details column takes weight 1, so they split the row width
                        // equally.
                        String ticket = attendance.ticket;
                        long ticketSize = TextUnits.sp(40);
                        FontWeightSpec bold = FontWeightSpec.BOLD;
                        // The ticket style is 40 sp bold with a line height of 0L, which is passed
                        // through unset.
                        TextStyleSpec ticketStyle = new TextStyleSpec(0L, ticketSize, bold, fontFamily, 0L, 0, 0L, 16777177);
                        long ticketColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Texts.text(ticket,
                                androidx.compose.ui.platform.a.a(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true), "cardAcompanhamentoAtendimento:senhaAtendimentoText"),
                                ticketColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ticketStyle, composerImpl, 0, 0, 65528);
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement detailsWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : 1.0F, true);
                        ColumnPolicy detailsPolicy = MeasurePolicyFactory.columnPolicy(columnTop, start, composerImpl, 0);
                        long detailsKeyHash = composerImpl.compoundKeyHash;
                        int detailsHash = (int) (detailsKeyHash ^ detailsKeyHash >>> 32);
                        ComposeNodeApplier detailsLocals = composerImpl.currentLocals();
                        UiModifier detailsModifier = ModifierAdapter.materialize(composerImpl, detailsWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(composerImpl, setMeasurePolicy, detailsPolicy);
                        ComposeNodeSetter.set(composerImpl, setLocals, detailsLocals);
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), detailsHash)) {
                            StringBuilderUtils.updateCompositeKeyHash(detailsHash, composerImpl, detailsHash, setKeyHash);
                        }
                        ComposeNodeSetter.set(composerImpl, setModifier, detailsModifier);
                        composerImpl.startReplaceGroup(-1324690710);
                        // Each detail line is an annotated string made of a bold label from a
                        // string resource and the attendance value after it, each under its own
                        // style.
                        AnnotatedBuilder dateBuilder = new AnnotatedBuilder();
                        composerImpl.startReplaceGroup(-1324689482);
                        long labelSize = TextUnits.sp(16);
                        // The date label sets a 16 sp bold style with no colour, while the time
                        // and room labels set the card text colour with bold and no size.
                        int dateLabelStyle = dateBuilder.pushStyle(new SpanStyleSpec(0L, labelSize, bold, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65497));
                        // pop in finally keeps the builder's style stack balanced even if reading
                        // the string resource throws, so the value's style is not pushed inside an
                        // unclosed label style.
                        try {
                            dateBuilder.append(StringResources.get(composerImpl, 2131886366));
                        } finally {
                            dateBuilder.pop(dateLabelStyle);
                        }
                        composerImpl.end(false);
                        long dateColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        int dateValueStyle = dateBuilder.pushStyle(new SpanStyleSpec(dateColor, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65502));
                        try {
                            dateBuilder.append(attendance.date);
                        } finally {
                            dateBuilder.pop(dateValueStyle);
                        }
                        // The built text is emitted only after the replace group is closed, so the
                        // group covers just the building of the string.
                        AnnotatedText dateText = dateBuilder.build();
                        composerImpl.end(false);
                        Texts.annotatedText(dateText, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:dataText"), 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);
                        composerImpl.startReplaceGroup(-1324668595);
                        AnnotatedBuilder timeBuilder = new AnnotatedBuilder();
                        composerImpl.startReplaceGroup(-1324667370);
                        long timeLabelColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        int timeLabelStyle = timeBuilder.pushStyle(new SpanStyleSpec(timeLabelColor, 0L, bold, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65498));
                        try {
                            timeBuilder.append(StringResources.get(composerImpl, 2131886367));
                        } finally {
                            timeBuilder.pop(timeLabelStyle);
                        }
                        composerImpl.end(false);
                        long timeColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        int timeValueStyle = timeBuilder.pushStyle(new SpanStyleSpec(timeColor, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65502));
                        try {
                            timeBuilder.append(attendance.time);
                        } finally {
                            timeBuilder.pop(timeValueStyle);
                        }
                        AnnotatedText timeText = timeBuilder.build();
                        composerImpl.end(false);
                        Texts.annotatedText(timeText, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:horarioText"),
                                0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);
                        composerImpl.startReplaceGroup(-1324638361);
                        AnnotatedBuilder roomBuilder = new AnnotatedBuilder();
                        composerImpl.startReplaceGroup(-1324637133);
                        long roomLabelColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        int roomLabelStyle = roomBuilder.pushStyle(new SpanStyleSpec(roomLabelColor, 0L, bold, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65498));
                        try {
                            roomBuilder.append(StringResources.get(composerImpl, 2131886368));
                        } finally {
                            roomBuilder.pop(roomLabelStyle);
                        }
                        composerImpl.end(false);
                        long roomColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        int roomValueStyle = roomBuilder.pushStyle(new SpanStyleSpec(roomColor, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65502));
                        try {
                            roomBuilder.append(attendance.room);
                        } finally {
                            roomBuilder.pop(roomValueStyle);
                        }
                        AnnotatedText roomText = roomBuilder.build();
                        composerImpl.end(false);
                        Texts.annotatedText(roomText, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:salaText"), 0L,
                                0L, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 48, 0, 262140);
                        // These two end(true) calls close the details column and then the ticket
                        // row.
                        composerImpl.end(true);
                        composerImpl.end(true);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 10.0F));
                        // The scheme check runs before the badge colour is chosen, although the
                        // badge uses the fixed light grey and not a scheme colour.
                        AppColors colors = ThemeAccess.colors(composerImpl);
                        colors.getClass();
                        ColorRoles.checkScheme(colors);
                        long badgeColor = ColorPalette.LIGHT_GRAY;
                        // The badge content lambda receives the whole attendance object with
                        // variant 4.
                        ScaffoldCompose.surface(null, RoundedShapes.rounded(3.0F), badgeColor, 0L, 0.0F, 0.0F, null, ComposableLambdas.lambda(-932716721, new ContentLambda(attendance, 4), composerImpl), composerImpl,
                                12582912, 121);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 10.0F));
                        // The position is a text resource resolved against the context; bold
                        // weight and the default family are passed directly rather than through a
                        // style.
                        String position = attendance.position.resolve(context);
                        long positionColor = ColorRoles.cardText(ThemeAccess.colors(composerImpl));
                        Texts.text(position, androidx.compose.ui.platform.a.a(modifier, "cardAcompanhamentoAtendimento:posicaoText"), positionColor,
                                0L, bold, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196656, 0, 130968);
                        // Closes the outer column opened at the start of the card.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Attendance attendance = (Attendance) first;
                    UiModifier cardModifier = (UiModifier) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    // Passes 57 as the changed flags instead of the 1 used by the other forwarding
                    // branches.
                    ListUtils.attendanceCard(attendance, cardModifier, composeScope, ComposeCalls.updateChangedFlags(57));
                    return unit;
                }
            case 11:
                return renderServiceCard(object, object2);
            case 12:
                {
                    Action0 action = (Action0) first;
                    UiModifier rowModifier = (UiModifier) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    ActionViews.actionRow(action, rowModifier, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    // Shows an info section as a padded column: a title, a subtitle and a body
                    // whose links are drawn in the theme primary colour and report clicks to the
                    // handler in second.
                    InfoSection section = (InfoSection) first;
                    Action1 onLinkClick = (Action1) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        UiModifier sectionPadding = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.c(modifier, 1.0F),
                                12.0F);
                        ColumnPolicy columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composerImpl, 0);
                        long keyHash = composerImpl.compoundKeyHash;
                        // The operands are written in the opposite order to the other branches,
                        // but XOR is commutative, so the folded hash is the same.
                        int hash = (int) (keyHash >>> 32 ^ keyHash);
                        ComposeNodeApplier locals = composerImpl.currentLocals();
                        UiModifier columnModifier = ModifierAdapter.materialize(composerImpl, sectionPadding);
                        UiNodeType.Companion.getClass();
                        NodeFactory constructor = ComposeNodeKeys.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
                        ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setLocals, locals);
                        UpdateBlock setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                        if (composerImpl.inserting || !ListUtils.intEquals(composerImpl.rememberedValue(), hash)) {
                            StringBuilderUtils.updateCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
                        }
                        ComposeNodeSetter.set(composerImpl, ComposeNodeKeys.setModifier, columnModifier);
                        String title = section.title;
                        TextStyleSpec titleStyle = AppUtils.createTitleStyle();
                        CompositionKey colorsKey = ThemeLocals.colors;
                        Texts.text(title, null, ColorRoles.textSecondary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composerImpl, 0, 0, 65530);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                        String subtitle = section.subtitle;
                        TextStyleSpec subtitleStyle = AppUtils.createSubtitleStyle();
                        Texts.text(subtitle, null, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                                composerImpl, 0, 0, 65530);
                        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                        int stableFlags = AnnotatedText.STABLE_FLAGS;
                        String body = section.body;
                        // Only the first span style is given, a primary-coloured link style; the
                        // other three slots of the link styles are null.
                        LinkStyles linkStyles = new LinkStyles(new SpanStyleSpec(((AppColors) composerImpl.consume(colorsKey)).primary, 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, 65534), null, null, null);
                        // The link handler is rebuilt when onLinkClick changes by equality or its
                        // slot is empty, so clicks always reach the current handler.
                        boolean changed = composerImpl.changed(onLinkClick);
                        Object linkHandler = composerImpl.rememberedValue();
                        if (changed || linkHandler == empty) {
                            linkHandler = new LinkHandler(onLinkClick);
                            composerImpl.updateRememberedValue(linkHandler);
                        }
                        // The body string is turned into linked text with the link styles and the
                        // handler, then drawn with the primary text colour.
                        Texts.annotatedText(ModifierAdapter.linkedText(body, linkStyles, (LinkHandler) linkHandler), null, ColorRoles.textPrimary((AppColors) composerImpl.consume(colorsKey)), 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, null, null, composerImpl, 0, 0, 262138);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return renderInfoCard(object, object2);
            case 15:
                {
                    InfoItem info = (InfoItem) first;
                    UiModifier cardModifier = (UiModifier) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    // Passes 9 as the changed flags for the info card screen.
                    Routes.infoCardScreen(info, cardModifier, composeScope, ComposeCalls.updateChangedFlags(9));
                    return unit;
                }
            case 16:
                {
                    SearchQuery query = (SearchQuery) first;
                    SearchActions actions = (SearchActions) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    int n = (Integer) object2;
                    boolean bl = (n & 3) != 2;
                    ComposerEngine composerImpl = (ComposerEngine) composeScope;
                    if (composerImpl.shouldCompose(n & 1, bl)) {
                        // The clear button appears only while the query text is non-empty. An
                        // empty query records an empty group, so its remembered clear action is
                        // dropped along with the hidden button.
                        if (query.text.length() > 0) {
                            composerImpl.startReplaceGroup(-61438371);
                            boolean changed = composerImpl.changedInstance(actions);
                            Object clearAction = composerImpl.rememberedValue();
                            if (changed || clearAction == empty) {
                                // The clear action wraps the search actions with variant 1 and is
                                // rebuilt only when the actions instance changes.
                                clearAction = new ClearAction(actions, 1);
                                composerImpl.updateRememberedValue(clearAction);
                            }
                            IconButtons.iconButton((Action0) clearAction, null, false, null, SearchViews.clearIcon, composerImpl, 196608, 30);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-61028024);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Navigator navigator = (Navigator) first;
                    SearchActions actions = (SearchActions) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    // Passes 65 as the changed flags for the search route.
                    SearchViews.searchRoute(navigator, actions, composeScope, ComposeCalls.updateChangedFlags(65));
                    return unit;
                }
            case 18:
                {
                    Navigator navigator = (Navigator) first;
                    DetailsModel model = (DetailsModel) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    SearchScreens.detailsScreen(navigator, model, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
            // Selectors 19 to 28 delegate to the private helpers above, each of which reads first
            // and second itself.
            case 19:
                return renderTextBlock(object, object2);
            case 20:
                return handleEvent(object, object2);
            case 21:
                return runBackgroundTask(object, object2);
            case 22:
                return renderCardFrame(object, object2);
            case 23:
                return renderStatusIndicator(object, object2);
            case 24:
                return renderList(object, object2);
            case 25:
                return renderBitmapContent(object, object2);
            case 26:
                return renderMenuPanel(object, object2);
            case 27:
                return renderSearchBar(object, object2);
            case 28:
                return renderFormDialog(object, object2);
            // Any selector outside 0 to 28 lands here and expects a Navigator in first and
            // FormActions in second.
            default:
                {
                    Navigator navigator = (Navigator) first;
                    FormActions actions = (FormActions) second;
                    ComposeScope composeScope = (ComposeScope) object;
                    ((Integer) object2).getClass();
                    ResourceLoader.formRoute(navigator, actions, composeScope, ComposeCalls.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * Takes the captured values before the selector, unlike the other constructor. The third
     * argument is accepted but not stored.
     */
    public ComposeLambda2(Object object, Object object2, int ignored, int selector) {
        this.selector = selector;
        this.first = object;
        this.second = object2;
    }
}
