/*
 * Captures every argument of a call to gh2.Z, including its changed flags, so that invoke can
 * repeat that call with the same arguments and a new composer. invoke ignores the flag value it is
 * given. It ORs 1 into the stored flags, runs them through CoroutineUtils.mergeChangedFlags and
 * passes the outcome to Z. It then returns b96.a.
 */
package unnamed;

public final class ComposableWrapper extends AbstractIntTask implements ComposeFunction2 {
   public final ColorSpec $colors;
   /**
    * Flags from the first call. invoke never uses them raw: it always sets bit 1 and merges them
    * first.
    */
   public final int $$changed;
   public final gh2 this$0;
   public final ComposeFunction2 $content;
   public final boolean $enabled;
   public final boolean $selected;
   public final boolean $border;
   public final ComposeFunction2 $leading;
   public final ComposeFunction2 $trailing;
   public final InteractionHolder $interactionSource;
   public final ComposeFunction2 $onAction;
   public final ModifierSpec $modifier;
   public final TextStyleSpec $textStyle;
   public final String $title;
   public final ComposeFunction2 $tail;
   public final MapDataSource $shape;

   public ComposableWrapper(gh2 owner, String title, ComposeFunction2 onAction, boolean enabled, boolean selected, ColorSpec colors, MapDataSource shape, boolean border, ComposeFunction2 leading, ComposeFunction2 trailing, ComposeFunction2 content, InteractionHolder interactionSource, ModifierSpec modifier, TextStyleSpec textStyle, ComposeFunction2 tail, int changed) {
      super(2);
      this.this$0 = owner;
      this.$title = title;
      this.$onAction = onAction;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$colors = colors;
      this.$shape = shape;
      this.$border = border;
      this.$leading = leading;
      this.$trailing = trailing;
      this.$content = content;
      this.$interactionSource = interactionSource;
      this.$modifier = modifier;
      this.$textStyle = textStyle;
      this.$tail = tail;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeContext context = (ComposeContext)composer;
      ((Number)changed).intValue();
      int updatedChanged = CoroutineUtils.mergeChangedFlags(this.$$changed | 1);
      // The arguments go to Z in the same order the constructor received them, with the context
      // and the merged flags last.
      this.this$0.Z(this.$title, this.$onAction, this.$enabled, this.$selected, this.$colors, this.$shape, this.$border, this.$leading, this.$trailing, this.$content, this.$interactionSource, this.$modifier, this.$textStyle, this.$tail, context, updatedChanged);
      return b96.a;
   }
}
