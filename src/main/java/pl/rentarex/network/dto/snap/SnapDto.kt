/*
 * Describes one snap, where only id is required and every other field is nullable.
 */
package pl.rentarex.network.dto.snap

import androidx.annotation.Keep

@Keep
data class SnapDto(
    val id: String,
    val owner: SnapOwnerDetailsDto?,
    val description: String?,
    val createDate: String?,
    val updateDate: String?,
    val lat: Double?,
    val lng: Double?,
    val visibility: Int?,
    val toAccept: Boolean?,
    val uploaded: Boolean?,
    val liked: Boolean?,
    val photo: SnapPhotoDto?,
    val likesNum: Int?,
    val commentsNum: Int?
)
