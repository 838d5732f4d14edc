/*
 * Holds the backend's maintenance flag and required version code; either may be null.
 */
package pl.rentarex.network.dto.state

import androidx.annotation.Keep

@Keep
data class BackendStateDto(
    val maintenance: Boolean?,
    val requiredVersionCode: Int?
)
