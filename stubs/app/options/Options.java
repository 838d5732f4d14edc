// Stand-in for Glide's Options, whose pooled entries DateAdapter recycles (app.options.Options.Entry).
package app.options;

public final class Options {
    private Options() {
    }

    public interface Entry {
        void recycle();
    }
}
