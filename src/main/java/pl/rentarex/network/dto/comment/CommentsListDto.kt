/*
 * Wraps a nullable, mutable list of CommentDto entries.
 */
package pl.rentarex.network.dto.comment

import androidx.annotation.Keep

@Keep
data class CommentsListDto(val comments: MutableList<CommentDto>?) {

}
