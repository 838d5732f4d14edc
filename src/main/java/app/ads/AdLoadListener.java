package app.ads;

import kotlin.Unit;

import functions.l_2;

/**
 * Converts ad load outcomes into one boolean: e() reports true and c() reports false.
 */
public final class AdLoadListener extends l6.c_2 {
	public final l_2<Boolean, Unit> callback;

	public AdLoadListener(l_2<? super Boolean, Unit> callback) {
		this.callback = (l_2<Boolean, Unit>) callback;
	}

	@Override
	public void e() {
		l_2<Boolean, Unit> function1 = callback;
		// A null callback is ignored.
		if (function1 != null) {
			function1.i(Boolean.TRUE);
		}
	}

	@Override
	public void c(l6.i_2 consentError) {
		l_2<Boolean, Unit> function1 = callback;
		if (function1 != null) {
			function1.i(Boolean.FALSE);
		}
	}
}
