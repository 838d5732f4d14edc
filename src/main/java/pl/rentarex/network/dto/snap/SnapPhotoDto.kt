/*
 * Describes a snap photo by optional local file or url; width and height default to zero.
 */
package pl.rentarex.network.dto.snap

import androidx.annotation.Keep
import java.io.File

@Keep
data class SnapPhotoDto(
        val file: File? = null,
        val url: String? = null,
        val width: Int = 0,
        val height: Int = 0
)
