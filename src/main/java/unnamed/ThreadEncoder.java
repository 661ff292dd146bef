/*
 * Stateless encoder that writes a thread record as three fields in a fixed order: name, importance
 * as an int, then frames. Each field goes under its matching static key.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements ValueEncoder {
   public static final ThreadEncoder INSTANCE = new ThreadEncoder();
   public static final FieldKey NAME_KEY = FieldKey.named("name");
   public static final FieldKey IMPORTANCE_KEY = FieldKey.named("importance");
   public static final FieldKey FRAMES_KEY = FieldKey.named("frames");

   @Override
   public final void encode(Object value, Object target) throws IOException {
      ThreadData thread = (ThreadData)value;
      EncoderContext context = (EncoderContext)target;
      context.writeObject(NAME_KEY, thread.name);
      context.writeInt(IMPORTANCE_KEY, thread.importance);
      context.writeObject(FRAMES_KEY, thread.frames);
   }
}
