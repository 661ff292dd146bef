/*
 * Draws the content of a dropdown trigger. It invokes the supplied slot, adds a fixed-size spacer,
 * then draws an arrow icon whose description string and rotation depend on expanded. The arrow
 * vector is built once and stored in IconCache.arrowDropDown, so later invocations reuse that
 * object.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrowDropDownIcon extends AbstractIntTask implements Function3 {
    public final ContentSlot onClick;
    public final boolean expanded;

    public ArrowDropDownIcon(ContentSlot onClick, boolean expanded) {
        super(3);
        this.onClick = onClick;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IconScope iconScope = (IconScope) obj;
        ComposeContext composeContext = (ComposeContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // (flags & 17) == 16 means bit 4 is set and bit 0 is clear. Only in that case may the
        // composer skip the body entirely.
        if ((intValue & 17) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composeContext;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        this.onClick.invoke(composeContext, (Integer) 0);
        SpacerCompose.spacer(composeContext, androidx.compose.foundation.layout.c.l(ModifierCompanion.instance, IconDefaults.spacing));
        VectorIcon arrowDropDown = IconCache.arrowDropDown;
        // The first caller builds a 24x24 path. It starts at (7,10), steps (5,5) to (12,15), then
        // (5,-5) to (17,10), and closes, which gives a triangle with its point at the bottom.
        if (arrowDropDown == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = FillTypes.defaultFillType;
            SolidBrush fill = new SolidBrush(IconColors.defaultColor);
            ArrayList nodes = new ArrayList(32);
            nodes.add(new PathMoveTo(7.0f, 10.0f));
            nodes.add(new PathRelativeLineTo(5.0f, 5.0f));
            nodes.add(new PathRelativeLineTo(5.0f, -5.0f));
            nodes.add(PathNodes.close);
            VectorIconBuilder.addPath(builder, nodes, fill);
            arrowDropDown = builder.build();
            IconCache.arrowDropDown = arrowDropDown;
        }
        String stringResource;
        if (this.expanded) {
            ((ComposerImpl) composeContext).startReplaceableGroup(-1360040181);
            stringResource = ResourceStrings.get(composeContext, 2131886414);
            ((ComposerImpl) composeContext).endGroup(false);
        } else {
            ((ComposerImpl) composeContext).startReplaceableGroup(-1359945910);
            stringResource = ResourceStrings.get(composeContext, 2131886418);
            ((ComposerImpl) composeContext).endGroup(false);
        }
        String contentDesc = stringResource;
        // When expanded, the arrow turns 180 degrees to point up. The graphics modifier is added
        // only for a non-zero rotation; otherwise the plain modifier is used.
        float rotation = this.expanded ? 180.0f : 0.0f;
        ModifierChain iconModifier = ModifierCompanion.instance;
        if (rotation != 0.0f) {
            iconModifier = androidx.compose.ui.graphics.a.c(iconModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, rotation, null, 524031);
        }
        IconComposable.icon(arrowDropDown, contentDesc, iconModifier, 0L, (ComposeContext) composeContext, 0, 8);
        return Unit.INSTANCE;
    }
}
