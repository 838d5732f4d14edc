/*
 * Row holder for blocked snaps; it keeps the binding so the adapter can set the title, the icon
 * load and the image click without looking up views.
 */
package app.elnolia.blacklist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistSnapViewHolder extends app.elnolia.blacklist.BlacklistViewHolder {
    public final app.binding.BlockedUserBaseBinding binding;

    public BlacklistSnapViewHolder(final app.binding.BlockedUserBaseBinding binding) {
        super(binding.getRoot());
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = binding;
    }
}
