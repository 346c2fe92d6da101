// Stand-in for the cloud photo service's listing: for any token it lists a few photos, each the
// app's cloud placeholder picture, marked fromCloud.
package app.common.cloud

import com.filmm.filmm.domain.model.flow.Media

object CloudPhotos {
    fun list(token: String): List<Media> = (1..3L).map {
        Media(Media.Type.IMAGE, "android.resource://com.filmm.filmm/drawable/cloud_album", "Google Photos", 0, 0, it)
                .apply { fromCloud = true }
    }
}
