/*
 * Supplies a CacheEntry for a span state and a layout key inside composition. When both equal the
 * defaults, it reuses one static entry and needs no remembered slot.
 */
package unnamed;

public abstract class ComposableCache {
    public static final CacheEntry cached = new CacheEntry(LayoutDefaults.DEFAULT_SPAN_STATE, SharedConstants.DEFAULT_ALIGNMENT);

    // Returns the shared entry for the default arguments, otherwise a remembered one
    public static final CacheEntry rememberCached(GridSpanState boxScope, LayoutKey layoutKey, ComposeScope composeScope, int i) {
        if (!boxScope.equals(LayoutDefaults.DEFAULT_SPAN_STATE) || !ListUtils.equal(layoutKey, SharedConstants.DEFAULT_ALIGNMENT)) {
            ComposerImpl composerImpl = (ComposerImpl) composeScope;
            composerImpl.startReplaceableGroup(-1073744896);
            // (i & 6) == 4 marks the first argument as known changed; otherwise composer.changed
            // is asked only when ((i & 14) ^ 6) > 4. The second argument is tested the same way
            // with 48 and 32. The non-short-circuit | evaluates both tests.
            boolean zChanged = (((i & 14) ^ 6) > 4 && composerImpl.changed(boxScope) || (i & 6) == 4)
                    | (((i & 112) ^ 48) > 32 && composerImpl.changed(layoutKey) || (i & 48) == 32);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A fresh entry is stored when either argument changed or the slot is still empty, as
            // on first composition.
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new CacheEntry(boxScope, layoutKey);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            CacheEntry cacheEntry = (CacheEntry) objRememberedValue;
            composerImpl.end(false);
            return cacheEntry;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composeScope;
        // The default path still opens and closes its own group, with a different key from the
        // other branch, so switching between the branches does not reuse the other's slots.
        composerImpl2.startReplaceableGroup(-1073795767);
        composerImpl2.end(false);
        return cached;
    }
}
