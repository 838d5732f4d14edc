/*
 * Row holder for blocked comments; it keeps the binding whose profile name, comment text, profile
 * picture and remove button BlacklistAdapter sets on each bind.
 */
package app.elnolia.blacklist;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommentViewHolder extends app.elnolia.blacklist.BlacklistViewHolder {
    public final app.binding.CommentItemBaseBinding binding;

    public final static int VIEW_TYPE = 0;

    public CommentViewHolder(app.binding.CommentItemBaseBinding binding) {
        super(binding.getRoot());
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        this.binding = binding;
    }
}
