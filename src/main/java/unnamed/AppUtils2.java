/*
 * Static helpers grouped in one class. The static initializer builds shared content slots and
 * sentinel constants, and getCloseIcon builds and caches an X-shaped vector icon. Other methods
 * convert Kotlin type projections to Java reflection types, strip and rewrite name prefixes, and
 * read raw, little-endian and inflated bytes from streams; readLittleEndianLong relies on
 * readExactly. The coroutine helpers resume a continuation either through its dispatcher or in
 * place on the current thread, saving the coroutine's thread context before an in-place resume and
 * restoring it afterwards.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.integration.compose.GlideNodeElement;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlinx.coroutines.DispatchException;

public abstract class AppUtils2 {
   public static final ContentSlot defaultBackground;
   public static final ContentSlot loadingContent;
   public static final ContentSlot emptyContent;
   public static final ContentSlot errorContent;
   public static final ContentSlot successContent;
   public static final ContentSlot placeholderContent;
   public static final ContentSlot tertiaryContent;
   public static SerializerHolder cachedSerializer;
   public static final ClaimState undefinedState;
   public static final ClaimState reusableClaimedState;
   public static final SerializerHolder emptySerializer;
   /**
    * Cache filled by getCloseIcon; null until the first call builds the icon.
    */
   public static VectorIcon closeIcon;
   public static final TextMask stdlibClassFinder;

   static {
      // Slots are created in declaration order at class load; each wraps a lambda object built
      // with its own index and passes false as its third argument.
      StaticContentLambda firstBody = new StaticContentLambda(7);
      defaultBackground = new ContentSlot(1479740373, firstBody, false);
      StaticSlotLambda secondBody = new StaticSlotLambda(13);
      loadingContent = new ContentSlot(972383677, secondBody, false);
      StaticContentLambda thirdBody = new StaticContentLambda(8);
      emptyContent = new ContentSlot(369143895, thirdBody, false);
      StaticSlotLambda fourthBody = new StaticSlotLambda(14);
      errorContent = new ContentSlot(-165499971, fourthBody, false);
      StaticSlotLambda fifthBody = new StaticSlotLambda(15);
      successContent = new ContentSlot(992854118, fifthBody, false);
      StaticContentLambda sixthBody = new StaticContentLambda(9);
      placeholderContent = new ContentSlot(-906393304, sixthBody, false);
      StaticBodyLambda seventhBody = new StaticBodyLambda(17);
      tertiaryContent = new ContentSlot(1804355049, seventhBody, false);
      // Both sentinels are single shared instances created once here, built with the same second
      // argument and differing only by their name text.
      undefinedState = new ClaimState("UNDEFINED", 5);
      reusableClaimedState = new ClaimState("REUSABLE_CLAIMED", 5);
      // A holder whose three object fields are all null, shared as one instance.
      emptySerializer = new SerializerHolder((Object) null, (Object) null, (Object) null, 2);
      stdlibClassFinder = new TextMask("StdlibClassFinder", 14);
   }

   /**
    * Returns the cached icon if one exists; otherwise builds the vector and stores it in
    * closeIcon, so later calls skip the path construction.
    */
   public static final VectorIcon getCloseIcon() {
      VectorIcon icon = closeIcon;
      if (icon != null) {
         return icon;
      }
      // Viewport and default size are both 24 by 24 units, matching the coordinate range of the
      // path below.
      ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.defaultFillType;
      SolidColorBrush brush = new SolidColorBrush(ColorConstants.black);
      // The twelve points trace the outline of an X whose arms cross at (12, 12); each inner
      // notch, such as (12, 10.59), sits 1.41 units from that centre.
      VectorPathBuilder path = new VectorPathBuilder(1, false);
      path.moveTo(19.0F, 6.41F);
      path.lineTo(17.59F, 5.0F);
      path.lineTo(12.0F, 10.59F);
      path.lineTo(6.41F, 5.0F);
      path.lineTo(5.0F, 6.41F);
      path.lineTo(10.59F, 12.0F);
      path.lineTo(5.0F, 17.59F);
      path.lineTo(6.41F, 19.0F);
      path.lineTo(12.0F, 13.41F);
      path.lineTo(17.59F, 19.0F);
      path.lineTo(19.0F, 17.59F);
      path.lineTo(13.41F, 12.0F);
      path.close();
      // The finished path nodes are added with a solid black brush before the builder produces the
      // immutable icon.
      ImageVectorBuilder.addPath(builder, path.nodes, brush);
      return closeIcon = builder.build();
   }

   /**
    * Maps a projection to a reflection Type: a null variance is a star projection, INVARIANT
    * yields the resolved type itself, and IN and OUT wrap it in a wildcard.
    */
   public static final Type toJavaTypeProjection(KTypeProjection projection) {
      KVariance variance = projection.variance;
      if (variance == null) {
         return WildcardTypeImpl.STAR;
      } else {
         KTypeRef type = projection.type;
         // getClass() throws NullPointerException on a null type before any resolution starts.
         type.getClass();
         switch(variance) {
         case INVARIANT:
            return resolveJavaType(type, true);
         case IN:
            // IN puts the resolved type in the second constructor argument and OUT in the first,
            // giving the contravariant and covariant wildcard forms.
            return new WildcardTypeImpl((Type)null, resolveJavaType(type, true));
         case OUT:
            return new WildcardTypeImpl(resolveJavaType(type, true), (Type)null);
         default:
            // Not reached for the three enum values handled above.
            Assertions.noWhenBranchMatched();
            return null;
         }
      }
   }

   /**
    * Null check through getClass(), then wraps the type with INVARIANT variance.
    */
   public static KTypeProjection invariantProjection(KTypeRef type) {
      type.getClass();
      return new KTypeProjection(type, KVariance.INVARIANT);
   }

   /**
    * True only for a non-null URI whose scheme is "content" and whose authority is exactly
    * "media"; any other URI gives false.
    */
   public static boolean isMediaStoreUri(Uri uri) {
      boolean isMedia;
      if (uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority())) {
         isMedia = true;
      } else {
         isMedia = false;
      }

      return isMedia;
   }

   /**
    * Grows a value into a list lazily: (null, a) returns a, (a, b) returns a new list [a, b], and
    * ([a, b], c) appends in place and returns the same list. A first value that is itself an
    * ArrayList is treated as an accumulated list.
    */
   public static final Object appendToList(Object list, Object value) {
      if (list == null) {
         return value;
      } else {
         if (list instanceof ArrayList) {
            ((ArrayList)list).add(value);
         } else {
            ArrayList items = new ArrayList(4);
            items.add(list);
            items.add(value);
            list = items;
         }

         return list;
      }
   }

   /**
    * Bit 4 of flags turns on decapitalisation and bit 8 discards the replacement. Special names,
    * names without the prefix and names equal to the prefix all return null.
    */
   public static CpfInput stripPrefixName(CpfInput name, String prefix, String replacement, int flags) {
      boolean decapitalize = (flags & 4) != 0;
      if ((flags & 8) != 0) {
         replacement = null;
      }

      if (!name.isSpecial) {
         String text = name.asString();
         if (StringExtensions.startsWith(text, prefix, false) && text.length() != prefix.length()) {
            char next = text.charAt(prefix.length());
            // The character after the prefix must not be an ASCII lowercase letter ('{' follows
            // 'z'), so with prefix "get" the name "getValue" continues but "getter" returns null.
            if ('a' > next || next >= '{') {
               if (replacement != null) {
                  // The replacement is prepended to the remainder: prefix "get" with replacement
                  // "set" turns "getValue" into "setValue".
                  return CpfInput.identifier(replacement.concat(StringSplitter.removePrefix(text, prefix)));
               }
               if (!decapitalize) {
                  // Without decapitalisation, a name that has the prefix comes back unchanged, not
                  // stripped.
                  return name;
               }
               String rest = StringSplitter.removePrefix(text, prefix);
               if (rest.length() != 0 && DataStoreExtensions.isUpperCaseAt(0, rest)) {
                  // A run of capitals is lowered up to, but not including, its last capital, which
                  // starts the next word.
                  if (rest.length() != 1 && DataStoreExtensions.isUpperCaseAt(1, rest)) {
                     // find the first index that is no longer upper case
                     Iterator iterator = new IntProgressionIterator(0, rest.length() - 1, 1).iterator();
                     Object index;
                     do {
                        if (!((IntStepIterator) iterator).hasNextValue) {
                           index = null;
                           break;
                        }
                        index = ((BoxedIntIterator) iterator).next();
                     } while (DataStoreExtensions.isUpperCaseAt(((Number) index).intValue(), rest));
                     Integer lowerIndex = (Integer) index;
                     if (lowerIndex != null) {
                        // Example "URLPath": the first non-upper index is 4 ('a'), so split is 3
                        // and the result is "url" + "Path" = "urlPath".
                        int split = lowerIndex.intValue() - 1;
                        rest = DataStoreExtensions.decapitalizeAscii(rest.substring(0, split)).concat(rest.substring(split));
                     } else {
                        // No lowercase character was found, so the whole remainder is lowered, for
                        // example "URL" becomes "url".
                        rest = DataStoreExtensions.decapitalizeAscii(rest);
                     }
                  } else if (rest.length() != 0) {
                     char first = rest.charAt(0);
                     // Only ASCII A to Z are lowered ('[' follows 'Z'), so "Value" becomes
                     // "value".
                     if ('A' <= first && first < '[') {
                        rest = Character.toLowerCase(first) + rest.substring(1);
                     }
                  }
               }
               // A remainder that fails the identifier check falls through to null.
               if (CpfInput.isValidIdentifier(rest)) {
                  return CpfInput.identifier(rest);
               }
            }
         }
      }
      return null;
   }

   /**
    * Loops because read may return fewer bytes than requested; each pass asks only for the bytes
    * still missing. A length of 0 returns an empty array without reading.
    */
   public static byte[] readExactly(InputStream stream, int length) throws IOException {
      byte[] buffer = new byte[length];

      int read;
      for(int bytesRead = 0; bytesRead < length; bytesRead += read) {
         read = stream.read(buffer, bytesRead, length - bytesRead);
         // A negative count means the stream ended early, which is reported through the error
         // helper together with the requested length.
         if (read < 0) {
            CoroutineErrors.error(HashUtils.appendInt(length, "Not enough bytes to read: "));
            return null;
         }
      }

      return buffer;
   }

   /**
    * Inflates compressed data of known compressed and uncompressed sizes into an array sized
    * exactly to uncompressedSize, feeding input in chunks of up to 2048 bytes.
    */
   public static byte[] inflateFully(FileInputStream stream, int compressedSize, int uncompressedSize) throws IOException {
      Inflater inflater = new Inflater();

      byte[] output;
      try {
         output = new byte[uncompressedSize];
         byte[] buffer = new byte[2048];
         int readSum = 0;
         int written = 0;

         // The loop stops when the inflater has finished, when it asks for a preset dictionary, or
         // when compressedSize input bytes have been counted.
         while(!inflater.finished() && !inflater.needsDictionary() && readSum < compressedSize) {
            int read = stream.read(buffer);
            if (read < 0) {
               String message = "Invalid zip data. Stream ended after " + readSum + " bytes. Expected " + compressedSize + " bytes";
               throw new IllegalStateException(message);
            }

            inflater.setInput(buffer, 0, read);
            int remaining = uncompressedSize - written;

            try {
               // Output is written at the current offset with only the remaining capacity allowed,
               // so data longer than uncompressedSize cannot run past the array.
               written += inflater.inflate(output, written, remaining);
               readSum += read;
            } catch (DataFormatException e) {
               String message = e.getMessage();
               throw new IllegalStateException(message);
            }
         }

         // Both checks run after the loop, so input that is too short or a stream that is not
         // properly terminated fails even if some output was produced.
         if (readSum != compressedSize) {
            String message = "Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + readSum;
            throw new IllegalStateException(message);
         }

         if (!inflater.finished()) {
            throw new IllegalStateException("Inflater did not finish");
         }
      } finally {
         // end() frees the inflater's native resources on success and on every exception path.
         inflater.end();
      }

      return output;
   }

   /**
    * Builds an integer from length bytes in little-endian order: bytes 0x01, 0x02 give 0x01 +
    * (0x02 << 8) = 513.
    */
   public static long readLittleEndianLong(InputStream stream, int length) throws IOException {
      byte[] bytes = readExactly(stream, length);
      long value = 0L;

      for(int index = 0; index < length; ++index) {
         // Masking with 255 keeps negative bytes from sign-extending into the higher bits.
         value += (long)(bytes[index] & 255) << index * 8;
      }

      return value;
   }

   /**
    * INITIALIZED is rejected with an exception. A DESTROYED lifecycle returns Unit at once without
    * running the block. Otherwise the block runs inside a coroutine scope.
    */
   public static final Object repeatOnLifecycle(LifecycleRef lifecycleRef, LifecycleStateEnum state, Function2Lambda block, SuspendContinuation cont) {
      if (state != LifecycleStateEnum.INITIALIZED) {
         if (((LifecycleStateHolder)lifecycleRef).currentState != LifecycleStateEnum.DESTROYED) {
            Object result = CoroutineBuilders.coroutineScope(new AdRequest(lifecycleRef, state, block, null, 19), cont);
            // The suspension marker is passed up unchanged so the caller suspends as well; a scope
            // that completes synchronously falls through to Unit.
            if (result == CoroutineMarkers.COROUTINE_SUSPENDED) {
               return result;
            }
         }
         return UnitHolder.VALUE;
      }
      CoroutineErrors.illegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
      return null;
   }

   /**
    * Takes the task's stored state once and turns it into either a failure wrapper or the success
    * value before resuming.
    */
   public static final void dispatchResume(DispatchedTaskRef task, ContinuationRef delegate, boolean undispatched) {
      Object state = task.takeState();
      Throwable exception = task.getExceptionalResult(state);
      Object result;
      if (exception != null) {
         result = new ResultFailure(exception);
      } else {
         result = task.getSuccessfulResult(state);
      }

      // Undispatched mode resumes the inner continuation on this thread, with its thread-context
      // elements installed for the duration of the call.
      if (undispatched) {
         delegate.getClass();
         DispatchedContinuationRef dispatched = (DispatchedContinuationRef)delegate;
         ContinuationRef continuation = dispatched.continuation;
         Object countOrElement = dispatched.countOrElement;
         CoroutineContextRef context = continuation.getContext();
         Object oldValue = CoroutineScopes.updateThreadContext(context, countOrElement);
         UndispatchedMarker completion;
         if (oldValue != CoroutineScopes.noThreadElements) {
            completion = AnnotationUtils.updateUndispatchedCompletion(continuation, context, oldValue);
         } else {
            completion = null;
         }

         try {
            continuation.resumeWith(result);
         } catch (Throwable e) {
            // On failure the previous context is restored before rethrowing, unless the completion
            // marker reports that the context must stay in place.
            if (completion == null || completion.clearThreadContext()) {
               CoroutineScopes.restoreThreadContext(context, oldValue);
            }
            throw e;
         }
         // After a normal return the same rule applies: restoring is skipped only when a marker
         // exists and declines to clear.
         if (completion != null && !completion.clearThreadContext()) {
            return;
         }
         CoroutineScopes.restoreThreadContext(context, oldValue);
         return;
      }
      delegate.resumeWith(result);
   }

   /**
    * Resumes a continuation, either by handing it to its dispatcher or by running it in place on
    * the current thread's event loop; delegates of any other type are resumed directly.
    */
   public static final void resumeCancellableWith(ContinuationRef delegate, Object result) {
      if (delegate instanceof DispatchedContinuationRef) {
         DispatchedContinuationRef dispatched = (DispatchedContinuationRef)delegate;
         DispatcherRef dispatcher = dispatched.dispatcher;
         ContinuationRef continuation = dispatched.continuation;
         Throwable exception = ResultUtils.exceptionOrNull(result);
         Object state;
         if (exception == null) {
            state = result;
         } else {
            state = new CompletedWithError(exception, false);
         }

         // When dispatch is needed, the state and resume mode 1 are stored on the continuation
         // first, because the dispatcher runs it later from those fields.
         if (safeIsDispatchNeeded(dispatcher, continuation.getContext())) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            safeDispatch(dispatcher, continuation.getContext(), dispatched);
            return;
         }

         EventLoopRef eventLoop = ThreadEventLoop.current();
         // A use count of at least 4294967296 (2^32) on this thread's loop means the continuation
         // is queued on that loop instead of run nested here.
         if (eventLoop.useCount >= 4294967296L) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatched);
         } else {
            // Marks the loop as in use so that nested resumes on this thread are queued instead of
            // run recursively.
            eventLoop.incrementUseCount(true);
            try {
               LaunchedJob job = (LaunchedJob)continuation.getContext().get(CoroutineKeys.jobKey);
               // A job that is no longer active turns the resume into a failure carrying its
               // cancellation exception.
               if (job != null && !job.isActive()) {
                  dispatched.resumeWith(CoroutineUtils.createFailure(job.getCancellationException()));
               } else {
                  Object countOrElement = dispatched.countOrElement;
                  CoroutineContextRef context = continuation.getContext();
                  Object oldValue = CoroutineScopes.updateThreadContext(context, countOrElement);
                  UndispatchedMarker completion;
                  if (oldValue != CoroutineScopes.noThreadElements) {
                     completion = AnnotationUtils.updateUndispatchedCompletion(continuation, context, oldValue);
                  } else {
                     completion = null;
                  }

                  try {
                     continuation.resumeWith(result);
                  } finally {
                     // The thread context is restored even if resumeWith throws, unless the
                     // completion marker declines to clear it.
                     if (completion == null || completion.clearThreadContext()) {
                        CoroutineScopes.restoreThreadContext(context, oldValue);
                     }
                  }
               }

               // drain the queued unconfined events
               while (eventLoop.processUnconfinedEvent()) {}
            } catch (Throwable e) {
               try {
                  // Errors go to the continuation's fatal handler; the use count is decremented
                  // before rethrowing if that handler throws too.
                  dispatched.handleFatalException(e);
               } catch (Throwable fatal) {
                  eventLoop.decrementUseCount(true);
                  throw fatal;
               }
            }

            // Matches the increment above on the normal path and after a handled error.
            eventLoop.decrementUseCount(true);
         }
         return;
      }
      delegate.resumeWith(result);
   }

   /**
    * Thin wrapper that returns the dispatcher's own answer for the given context.
    */
   public static final boolean safeIsDispatchNeeded(DispatcherRef dispatcher, CoroutineContextRef ctx) {
      return dispatcher.isDispatchNeeded(ctx);
   }

   /**
    * Hands the runnable to the dispatcher for the given context, with no extra handling.
    */
   public static final void safeDispatch(DispatcherRef dispatcher, CoroutineContextRef ctx, Runnable block) {
      dispatcher.dispatch(ctx, block);
   }
}
