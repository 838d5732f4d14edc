// Stand-in for androidx.cardview's CardViewDelegate (package-private there), the name the app's CardView-implementation copy takes (cardview.CardViewDelegate).
package cardview;

public interface CardViewDelegate {
}
