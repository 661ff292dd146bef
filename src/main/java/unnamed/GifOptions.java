/*
 * Declares two shared option keys: a decode format defaulting to ImageDecodeFormat.DEFAULT and an
 * animation switch defaulting to false.
 */
package unnamed;

public abstract class GifOptions {
    public static final OptionKey DECODE_FORMAT = OptionKey.create(ImageDecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKey DISABLE_ANIMATION = OptionKey.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
