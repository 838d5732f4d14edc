/*
 * Adds the snap's owner to the blacklist repository on the IO dispatcher using the owner's id,
 * name and picture URL, then reloads snaps on the main dispatcher.
 */
package pl.rentarex.elnolia.list.snap

import blacklist.BlacklistedUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Snap

suspend fun BeltaRioViewModel.snapMenuCoroutine(quariRia: Snap) {
    withContext(Dispatchers.IO) { blacklistRepository.addBlacklistedUser(BlacklistedUser(quariRia.ownerId, quariRia.ownerDetails.name, quariRia.ownerDetails.pictureUrl)) }
    withContext(Dispatchers.Main) {
        loadSnaps()
    }
}
