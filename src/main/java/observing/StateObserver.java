package observing;

import androidx.lifecycle.Observer;

import pl.rentarex.elnolia.terms.consent.ConsentViewModel;

/**
 * Observes the consent check box (kind 2): once it is ticked, the "please accept" label that an
 * unticked accept showed is hidden again.
 */
public final class StateObserver implements Observer<Boolean> {

    public final ConsentViewModel viewModel;
    public final int kind;

    public StateObserver(ConsentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean accepted) {
        if (this.kind == 2 && Boolean.TRUE.equals(accepted)) {
            this.viewModel.acceptedState.setValue(Boolean.FALSE);
        }
    }
}
