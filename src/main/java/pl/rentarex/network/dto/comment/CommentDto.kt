/*
 * Carries one comment with its author nested as a CommentUserDetailsDto; every property is
 * nullable and mutable.
 */
package pl.rentarex.network.dto.comment

import androidx.annotation.Keep

@Keep
data class CommentDto(var id: String?,
                      var snapId: String?,
                      var user: CommentUserDetailsDto?,
                      var date: String?,
                      var message: String?) {
}
