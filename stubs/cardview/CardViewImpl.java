// Stand-in for androidx.cardview's CardViewImpl (package-private there) that R8 merged into AdsInternalHelper (cardview.CardViewImpl): a marker here, since the copy declares the members it keeps.
package cardview;

public interface CardViewImpl {
}
