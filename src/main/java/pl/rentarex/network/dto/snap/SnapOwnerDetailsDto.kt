/*
 * Describes a snap owner; every field is nullable and defaults to null.
 */
package pl.rentarex.network.dto.snap

import androidx.annotation.Keep

@Keep
data class SnapOwnerDetailsDto(
        val id: String? = null,
        val name: String? = null,
        val pictureUrl: String? = null
)
