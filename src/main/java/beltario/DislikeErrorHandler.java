package beltario;

import kotlin.Unit;

import app.model.Snap;

import functions.l_2;

import app.runtime.f_2;

import pl.rentarex.elnolia.list.snap.BeltaRioViewModel;

/**
 * A failed unlike request: the optimistic unlike is undone (liked again, count back up) and the
 * row is published again.
 */
public final class DislikeErrorHandler extends f_2 implements l_2 {
    public final BeltaRioViewModel viewModel;
    public final Snap snap;

    @Override
    public Object i(Object o) {
        snap.liked = true;
        snap.likesNum++;
        viewModel.replaceSnap(snap);
        return Unit.INSTANCE;
    }

    public DislikeErrorHandler(BeltaRioViewModel viewModel, Snap snap) {
        super(1);
        this.viewModel = viewModel;
        this.snap = snap;
    }
}
