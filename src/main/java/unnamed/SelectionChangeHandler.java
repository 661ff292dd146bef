/*
 * Runs when the text field gets new layout coordinates. It stores them on the view model and on
 * the current layout result. When enabled, it also updates handle visibility and sends new
 * geometry to the input session. In the Selection state it calls substring.q() when the field and
 * the window are both focused and substring.n() otherwise, then sets the start and end handles
 * from HandleVisibility. The cursor handle shows only when the selection is collapsed. In the
 * Cursor state only the cursor handle is updated. After syncTextInput, notifyLayoutChanged runs
 * only when a layout result, an active current session, attached inner coordinates and outer
 * coordinates all exist.
 */
package unnamed;

public final class SelectionChangeHandler implements ClickCallback {
   public final boolean $isEnabled;
   public final EditorSnapshot $state;
   public final ax5 $substring;
   public final WindowState $onUpdateSubstring;
   public final TextInputState $viewModel;
   public final OffsetMap $options;

   public SelectionChangeHandler(TextInputState viewModel, boolean isEnabled, WindowState onUpdateSubstring, ax5 substring, EditorSnapshot state, OffsetMap options) {
      this.$viewModel = viewModel;
      this.$isEnabled = isEnabled;
      this.$onUpdateSubstring = onUpdateSubstring;
      this.$substring = substring;
      this.$state = state;
      this.$options = options;
   }

   @Override
   public final Object invoke(Object value) {
      TextInputState viewModel = this.$viewModel;
      MutableValue cursorHandle = viewModel.cursorHandleVisible;
      // The coordinates are stored before getLayoutResult, so the view model and the holder get
      // the same coordinates.
      LayoutCoords coordinates = viewModel.coordinates = (LayoutCoords)value;
      LayoutResultHolder layoutResult = viewModel.getLayoutResult();
      if (layoutResult != null) {
         layoutResult.innerCoordinates = coordinates;
      }

      // When disabled, only the coordinates are recorded, and handles and the session are left as
      // they were.
      if (this.$isEnabled) {
         HandleState handleState = viewModel.getHandleState();
         HandleState selectionState = HandleState.Selection;
         ax5 substring = this.$substring;
         EditorSnapshot state = this.$state;
         if (handleState == selectionState) {
            if ((Boolean)viewModel.focused.getValue() && (Boolean)((WindowStateImpl)this.$onUpdateSubstring).focused.getValue()) {
               substring.q();
            } else {
               substring.n();
            }

            boolean startVisible = HandleVisibility.isVisible(substring, true);
            viewModel.startHandleVisible.setValue(startVisible);
            boolean endVisible = HandleVisibility.isVisible(substring, false);
            viewModel.endHandleVisible.setValue(endVisible);
            cursorHandle.setValue(TextComparator.isCollapsed(state.selection));
         } else if (viewModel.getHandleState() == HandleState.Cursor) {
            // In the Cursor state the cursor handle follows the start handle's visibility check.
            cursorHandle.setValue(HandleVisibility.isVisible(substring, true));
         }

         OffsetMap options = this.$options;
         CoroutineUtils.syncTextInput(viewModel, state, options);
         LayoutResultHolder holder = viewModel.getLayoutResult();
         if (holder != null) {
            InputSession session = viewModel.inputSession;
            if (session != null && viewModel.isActive()) {
               LayoutCoords inner = holder.innerCoordinates;
               // Detached inner coordinates cannot be mapped, so no geometry is sent.
               if (inner != null && inner.isAttachedToLayout()) {
                  LayoutCoords outer = holder.outerCoordinates;
                  if (outer != null) {
                     TextLayout layout = holder.layout;
                     CoordinatesFunction toWindow = new CoordinatesFunction(inner, 28);
                     // Both bounds come from the inner coordinates: one in window space and one
                     // relative to the outer coordinates.
                     Bounds windowBounds = FlowBuilders.windowBounds(inner);
                     Bounds localBounds = inner.localBoundsOf(outer, false);
                     // Only the session that is still current gets the layout update.
                     if (ComparisonUtils.isEqual((InputSession)session.service.currentSession.get(), session)) {
                        session.platform.notifyLayoutChanged(state, options, layout, toWindow, windowBounds, localBounds);
                     }
                  }
               }
            }
         }
      }

      return b96.a;
   }
}
