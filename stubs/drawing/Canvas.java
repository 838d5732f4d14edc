// Stand-in for the canvas type the Crashlytics logger's merged draw member takes (drawing.Canvas); an android.graphics.Canvas.
package drawing;

public class Canvas extends android.graphics.Canvas {
}
