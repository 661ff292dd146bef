/*
 * Provides a two-argument composable or layout callback whose behaviour is fixed by the variant
 * given at construction. Variant 0 treats the target as an upload item. When the composer lets the
 * body run, it draws a 40-size icon picked from the file name's extension, or else decodes the
 * item's Base64 thumbnail into a bitmap. Variant 1 and the default branch instead turn a packed
 * size into a packed offset through an alignment target, and the default branch also takes a
 * layout direction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public final class AttachmentIcon implements ComposeFunction2 {
   /**
    * Selects the branch of invoke: 0 draws the icon, 1 uses an AxisAlignment, and every other
    * value falls to the default PlacementAlignment branch.
    */
   public final int variant;
   /**
    * Cast in invoke to the type the variant expects, so a mismatched pair fails with a
    * ClassCastException on the first call.
    */
   public final Object target;

   public AttachmentIcon(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
      case 0:
         {
            ItemUploadUI item = (ItemUploadUI) target;
            int changed = (Integer) o1;
            // True unless the two low bits of changed are exactly 2; for example changed 2 gives
            // false, while 0 or 3 gives true.
            boolean shouldRun = (changed & 3) != 2;
            int skipFlag = changed & 1;
            ComposeContextImpl composer = (ComposeContextImpl) o;
            boolean executing = composer.shouldExecute(skipFlag, shouldRun);
            UnitValue unit = UnitValue.INSTANCE;
            if (executing) {
               // Takes the last piece of the name split on dots, so a name split into 'a', 'b' and
               // 'pdf' matches the first case below.
               String extension = (String) ListUtils.lastItem(StringSplitter.split(item.nome, new String[]{"."}));
               boolean isPdf = ComparisonUtils.areEqual(extension, "pdf");
               byte[] thumbnailBytes = null;
               Number iconRes;
               if (isPdf) {
                  iconRes = 2131165400;
               } else if (ComparisonUtils.areEqual(extension, "doc")) {
                  iconRes = 2131165375;
               } else if (ComparisonUtils.areEqual(extension, "xls")) {
                  iconRes = 2131165420;
               } else if (ComparisonUtils.areEqual(extension, "txt")) {
                  iconRes = 2131165417;
               } else if (ComparisonUtils.areEqual(extension, "zip")) {
                  iconRes = 2131165421;
               } else {
                  iconRes = null;
               }
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               UnitValue drawn;
               // iconRes is null exactly when no extension matched, and drawn mirrors that, so the
               // thumbnail fallback below runs only in that case.
               if (iconRes == null) {
                  composer.startReplaceGroup(1615054469);
                  composer.endGroup(false);
                  drawn = null;
               } else {
                  composer.startReplaceGroup(1615054470);
                  ComparisonUtils.image(TraceUtils.loadPainter(iconRes.intValue(), composer, 0), null,
                        androidx.compose.foundation.layout.c.p(modifier, 40.0F), null, null, 0.0F, composer, 432, 120);
                  composer.endGroup(false);
                  drawn = unit;
               }
               // Files without a known type icon fall back to the embedded Base64 thumbnail.
               if (drawn == null) {
                  composer.startReplaceGroup(1615279964);
                  String thumbnail = item.fallbackThumbnail;
                  if (thumbnail != null) {
                     thumbnailBytes = thumbnail.getBytes(TextCharsets.UTF8);
                  }
                  // A missing thumbnail leaves both byte arrays null, so the inner empty group is
                  // taken and nothing is drawn; Base64 flag 0 is Android's default decoding mode.
                  byte[] decoded = thumbnailBytes != null ? Base64.decode(thumbnailBytes, 0) : null;
                  if (decoded == null) {
                     composer.startReplaceGroup(1454856254);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1454856255);
                     Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                     ComparisonUtils.bitmapImage(new BitmapImage(bitmap), androidx.compose.foundation.layout.c.p(modifier, 40.0F), composer);
                     composer.endGroup(false);
                  }
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(883382637);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 1:
         {
            AxisAlignment alignment = (AxisAlignment) target;
            PackedSize size = (PackedSize) o;
            // Passes the low 32 bits of the packed size to align and masks the result, so the
            // upper half of the offset is always zero; an aligned value of 5 packs to 5L.
            long offset = alignment.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
            return new PackedOffset(offset);
         }
      default:
         {
            PlacementAlignment alignment = (PlacementAlignment) target;
            PackedSize size = (PackedSize) o;
            LayoutDir direction = (LayoutDir) o1;
            // The whole packed size and the layout direction go to align, and its long result is
            // wrapped unchanged.
            long offset = alignment.align(0L, size.packed, direction);
            return new PackedOffset(offset);
         }
      }
   }
}
