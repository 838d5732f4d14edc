/*
 * Row holder for blocked users; it keeps the binding whose titleText, avatarImage and removeButton
 * BlacklistAdapter fills on each bind.
 */
package app.elnolia.blacklist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistUserViewHolder extends app.elnolia.blacklist.BlacklistViewHolder {
    public final app.binding.AbstractBlockedItemBinding binding;

    public BlacklistUserViewHolder(app.binding.AbstractBlockedItemBinding binding) {
        super(binding.getRoot());
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = binding;
    }
}
