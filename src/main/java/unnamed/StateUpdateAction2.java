/*
 * Callback for MapViewModel whose effect depends on kind. Kind 0 puts text of at most 10
 * characters first in state.coordinates and keeps the second component. Kind 1 puts text of at
 * most 3 characters second and keeps the first. Any other kind launches a coroutine in the view
 * model's scope for a non-null Location. Text that is too long leaves the state unchanged.
 */
package unnamed;

import android.location.Location;

public final class StateUpdateAction2 implements ClickCallback {
   public final MapViewModel this$0;
   public final int kind;

   public StateUpdateAction2(MapViewModel viewModel, int kind) {
      this.kind = kind;
      this.this$0 = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      MapViewModel viewModel = this.this$0;
      if (kind != 0) {
         if (kind != 1) {
            Location location = (Location)value;
            // A null location does nothing.
            if (location != null) {
               FlowBuilders.launchJob(CoroutineUtils.scopeOf(viewModel), null, new SuspendCoroutine(viewModel, location, null, 0), 3);
            }
         } else {
            String text = (String)value;
            text.getClass();
            // Four or more characters are dropped without touching uiState.
            if (text.length() <= 3) {
               fn5 stateFlow = viewModel.uiState;
               // Retries until the state flow accepts the update.
               while (true) {
                  Object current = stateFlow.getValue();
                  LocationFormState state = (LocationFormState)current;
                  Object first = state.coordinates.a;
                  LocationFormState updated = LocationFormState.copy(state, null, false, false, new l94(first, text), false, false, null, null, 1015);
                  if (stateFlow.h(current, updated)) {
                     break;
                  }
               }
            }
         }
      } else {
         String text = (String)value;
         text.getClass();
         // Eleven or more characters are dropped without touching uiState.
         if (text.length() <= 10) {
            fn5 stateFlow = viewModel.uiState;

            // Same retry as for kind 1: each pass rereads the state, so a concurrent change to the
            // other component is kept.
            while (true) {
               Object current = stateFlow.getValue();
               LocationFormState state = (LocationFormState)current;
               Object second = state.coordinates.b;
               LocationFormState updated = LocationFormState.copy(state, null, false, false, new l94(text, second), false, false, null, null, 1015);
               if (stateFlow.h(current, updated)) {
                  break;
               }
            }
         }
      }

      return b96.a;
   }
}
