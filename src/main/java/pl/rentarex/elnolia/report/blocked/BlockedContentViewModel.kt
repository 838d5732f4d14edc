/*
 * Shows the user's blocked snaps, comments and users, and lets each one be unblocked. All three
 * lists are read from the repository on the IO dispatcher and published together on the main
 * thread. Each click callback deletes the entry from the repository first, then drops it from the
 * matching list by id. Only read-only LiveData is exposed; the mutable holders stay private.
 */
package pl.rentarex.elnolia.report.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui3.BaseViewModel
import blacklist.BlacklistedComment
import blacklist.BlacklistedSnap
import blacklist.BlacklistedUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.elnolia.blacklist.BlacklistAdapter.BlacklistListener
import app.snap.BlacklistRepository

class BlockedContentViewModel(private val blacklistRepository: BlacklistRepository) : BaseViewModel(),
    BlacklistListener {
    /**
     * Starts as an empty list so observers see an empty screen, not null, before loading finishes.
     */
    private val mutableSnaps: MutableLiveData<List<BlacklistedSnap>> = MutableLiveData(ArrayList())
    @JvmField
    val snaps: LiveData<List<BlacklistedSnap>> = mutableSnaps

    private val mutableComments: MutableLiveData<List<BlacklistedComment>> = MutableLiveData(ArrayList())
    @JvmField
    val comments: LiveData<List<BlacklistedComment>> = mutableComments

    private val mutableUsers: MutableLiveData<List<BlacklistedUser>> = MutableLiveData(ArrayList())
    @JvmField
    val users: LiveData<List<BlacklistedUser>> = mutableUsers

    init {
        // The three reads run one after another. None of the lists is published until all three
        // have returned.
        viewModelScope.launch(Dispatchers.IO) {
            val result = blacklistRepository.getBlacklistedSnaps()
            val result2 = blacklistRepository.getBlacklistedComments()
            val result3 = blacklistRepository.getBlacklistedUsers()
            withContext(Dispatchers.Main) {
                mutableSnaps.value = result
                mutableComments.value = result2
                mutableUsers.value = result3
            }
        }
    }

    override fun onCommentClick(comment: BlacklistedComment) {
        viewModelScope.launch(Dispatchers.IO) {
            blacklistRepository.removeBlacklistedComment(comment)
            withContext(Dispatchers.Main) {
                // filter builds a new list, so assigning it triggers observers. For ids [4, 7, 9],
                // clicking 7 leaves [4, 9]. The entry stays visible until the repository call
                // returns, and a null value stays null.
                mutableComments.value = mutableComments.value?.filter { blacklistedComment -> blacklistedComment.id != comment.id }
            }
        }
    }

    override fun onUserClick(user: BlacklistedUser) {
        viewModelScope.launch(Dispatchers.IO) {
            blacklistRepository.removeBlacklistedUser(user)
            withContext(Dispatchers.Main) {
                // Same pattern as comments: every entry with the clicked user's id is removed only
                // after the repository delete completes.
                mutableUsers.value = mutableUsers.value?.filter { blacklistedUser -> blacklistedUser.id != user.id }
            }
        }
    }

    override fun onSnapClick(snap: BlacklistedSnap) {
        viewModelScope.launch(Dispatchers.IO) {
            blacklistRepository.removeBlacklistedSnap(snap)
            withContext(Dispatchers.Main) {
                // Same pattern for snaps: removing by id, not by instance, also drops any
                // duplicates that share the id.
                mutableSnaps.value = mutableSnaps.value?.filter { blacklistedSnap -> blacklistedSnap.id != snap.id }
            }
        }
    }
}
