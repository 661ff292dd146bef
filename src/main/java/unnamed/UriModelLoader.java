/*
 * Loads http and https Uris by turning each into a string, wrapping it in UrlWrapper and passing
 * it to the inner ModelLoader.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    public final ModelLoader modelLoader;

    public UriModelLoader(ModelLoader modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public final boolean handles(Object model) {
        // The model must be a Uri or the cast throws. Scheme matching is case-sensitive, so "HTTP"
        // is not handled, and a null scheme gives false.
        return SUPPORTED_SCHEMES.contains(((Uri) model).getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Width, height and options go to the inner loader unchanged.
        return this.modelLoader.buildLoadData(new UrlWrapper(uri.toString()), width, height, options);
    }
}
