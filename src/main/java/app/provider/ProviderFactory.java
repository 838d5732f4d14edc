/*
 * Stateless singleton that creates an o0_2 from the given context, object and options, rethrowing
 * any o_2 failure as j1_2.
 */
package app.provider;

import a0.q_2;

import android.content.Context;

import java.util.Set;

import t.o0_2;

import app.camera.j1_2;
import app.camera.o_2;

public final class ProviderFactory implements q_2.a_2 {
	public static final ProviderFactory  instance = new ProviderFactory();
	@Override
	public final q_2 a(Context context, Object obj,
	Set options) throws j1_2 {
		try {
			return new o0_2(context, obj, options);
			} catch (o_2 e) { throw new j1_2(e);
		}
	}
}
