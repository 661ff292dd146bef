/*
 * Serves content Uris through a ContentResolver, and switching_field selects the variant. Mode 1
 * builds DescriptorFetcher instances, while every other value builds StreamFetcher. queryThumbnail
 * looks up the stored file path of a video thumbnail using the Uri's last path segment as the
 * video id.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class MediaThumbnailLoader implements FetcherFactory, LoaderFactory, ThumbnailQuery {
    public final int switching_field;
    public static final String[] THUMBNAIL_PROJECTION;
    public final ContentResolver resolver;
    
    static {
        THUMBNAIL_PROJECTION = new String[] { "_data" };
    }
    
    public MediaThumbnailLoader(final ContentResolver resolver, final int switching_field) {
        this.switching_field = switching_field;
        this.resolver = resolver;
    }
    
    @Override
    public ResourceFetcher buildFetcher(final Uri uri) {
        switch (this.switching_field) {
            default: {
                return new StreamFetcher(1, uri, this.resolver);
            }
            case 1: {
                return new DescriptorFetcher(this.resolver, uri, 0);
            }
        }
    }
    
    @Override
    public Cursor queryThumbnail(final Uri uri) {
        return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, MediaThumbnailLoader.THUMBNAIL_PROJECTION, "kind = 1 AND video_id = ?", new String[] { uri.getLastPathSegment() }, (String)null);
    }
    
    @Override
    public ResourceLoader buildLoader(final LoaderRegistry registry) {
        // Both modes pass this instance to the loader, so only buildFetcher differs by mode.
        switch (this.switching_field) {
            default: {
                return new UriResourceLoader(this);
            }
            case 1: {
                return new UriResourceLoader(this);
            }
        }
    }
}
