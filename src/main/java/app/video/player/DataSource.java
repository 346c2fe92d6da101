/*
 * Marker type for video sources; VideoPlayer casts every source it reads to UriDataSource.
 */
package app.video.player;

public interface DataSource {
}
