/*
 * Serializable lambda base that takes its arity once in the constructor, passes it to the Lambda
 * superclass, keeps it in a field and reports it through getArity, which castToFunction checks.
 */
package app.runtime;

import java.io.Serializable;

import app.camera.Intrinsics;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> implements ArityFunction<R>, Serializable {
    public final int arity;

    public LambdaBase(int i) {
        super(i);
        this.arity = i;
    }

    @Override // app.runtime.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text comes from the shared Reflection.factory, so its form depends on which factory
        // was loaded.
        String renderLambdaToString = Reflection.factory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }
}
