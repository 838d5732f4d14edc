package pl.rentarex.network.dto.profile

import androidx.annotation.Keep
import java.io.File

/**
 * @param profilePictureUrl Url to profile picture.
 * @param guest If true than user is logged as guest.
 */
@Keep
data class ProfileDto(var userId: String?,
                      var nickname: String?,
                      var email: String?,
                      var profilePictureUrl: String?,
                      var profilePictureFile: File?,
                      var guest: Boolean? = false,
                      var moderator: Boolean? = false,
                      var messagingToken: String? = null) {

}
