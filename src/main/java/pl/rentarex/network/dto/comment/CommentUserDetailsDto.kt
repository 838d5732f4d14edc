/*
 * Describes a comment's author; all properties default to null, so the class also gets a
 * no-argument constructor.
 */
package pl.rentarex.network.dto.comment

import androidx.annotation.Keep

@Keep
data class CommentUserDetailsDto(val id: String? = null,
                                 val name: String? = null,
                                 val pictureUrl: String? = null) {

}
