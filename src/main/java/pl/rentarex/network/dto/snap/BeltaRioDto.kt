/*
 * Holds a nullable list of snaps, so a null list and an empty list differ.
 */
package pl.rentarex.network.dto.snap

import androidx.annotation.Keep

@Keep
data class BeltaRioDto(
    val snaps: List<SnapDto>?
)
