/*
 * Layout modifier node that measures its single measurable with the incoming constraints and
 * reports exactly that size. It passes a rulers block built from the node and its InsetsContent to
 * layoutWithRulers, together with a block that places the child, and uses an empty map for the map
 * argument. The four intrinsic queries are delegated to SharedHelpers.
 */
package unnamed;

public final class WindowInsetsRulersNode extends ModifierNodeBase implements LayoutNodeModifier, TraversableNode {
   public InsetsContent content;
   /**
    * Built once in the constructor from the content given there, so assigning a new content later
    * does not rebuild this block.
    */
   public final RulersLambda placementBlock;

   public WindowInsetsRulersNode(InsetsContent content) {
      this.content = content;
      this.placementBlock = new RulersLambda(18, this, content);
   }

   /**
    * Constant string tag, the same for every instance.
    */
   @Override
   public final Object getRulersTag() {
      return "androidx.compose.ui.layout.WindowInsetsRulers";
   }

   /**
    * Each intrinsic query passes this node, the scope, the measurable and the size to a
    * SharedHelpers function and returns its result.
    */
   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
      return SharedHelpers.minWidthColumn(this, scope, measurable, size);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
      return SharedHelpers.minHeightColumn(this, scope, measurable, size);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableItem measurable, int size) {
      return SharedHelpers.maxHeightColumn(this, scope, measurable, size);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableItem measurable, int size) {
      return SharedHelpers.maxWidthColumn(this, scope, measurable, size);
   }

   /**
    * The child's measured width and height become this layout's size unchanged, so any change to
    * the constraints has to happen before measurable.measure.
    */
   @Override
   public final MeasureOutcome measure(MeasureContext scope, MeasurableItem measurable, long constraints) {
      PlaceableItem placeable = measurable.measure(constraints);
      int width = placeable.width;
      int height = placeable.height;
      PlaceableLambda placeBlock = new PlaceableLambda(placeable, 7);
      return scope.layoutWithRulers(width, height, EmptyCollections.EMPTY_MAP, this.placementBlock, placeBlock);
   }
}
