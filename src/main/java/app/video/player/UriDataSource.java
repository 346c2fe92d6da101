/*
 * Holds the context and URI that VideoPlayer hands to MediaPlayer.setDataSource, plus a rotation
 * value.
 */
package app.video.player;

import android.content.Context;
import android.net.Uri;

public class UriDataSource implements DataSource {
    public Context context;
    public Uri uri;

    /**
     * Stays 0 when the two-argument constructor is used.
     */
    public int rotation;

    public UriDataSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public UriDataSource(Context context, Uri uri, int rotation) {
        this.context = context;
        this.uri = uri;
        this.rotation = rotation;
    }
}
