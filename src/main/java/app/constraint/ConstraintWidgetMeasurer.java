/*
 * Measures constraint widgets through an external measurer and prepares a container for layout.
 * measureWidget copies a widget's size and dimension behaviors into the single reused Measure,
 * lets the measurer fill in the output fields, and writes them back to the widget. layoutContainer
 * sets the container's target size and the optimization level, then calls a0() on the stored
 * layout. collectMatchConstraints gathers the children sized by MATCH_CONSTRAINT into widgets.
 */
package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import q0.e_2;
import q0.f_2;

public class ConstraintWidgetMeasurer {
    public static class Measure {

        /** the horiztonal behavior for a widget */
        public e_2.a_2 horizontalBehavior;

        /** the vertical behavior for a widget */
        public e_2.a_2 verticalBehavior;

        /** the width of the widget */
        public int width;

        /** the hight of the widget */
        public int height;

        /** output - the measured width of the widget */
        public int measuredWidth;

        /** output - the measured height of the widget */
        public int measuredHeight;

        /** output - the measured widgets baseline */
        public int baseline;

        /** output - true if the widget has a baseline */
        public boolean measuredHasBaseline;

        /** output - request to remeasure the widget */
        public boolean redoMeasure;

        /** the number of the measurement passed */
        public int measurePass;
    }

    public ConstraintWidgetMeasurer(f_2 layout) {
        this.layout = layout;
    }

    public f_2 layout;

    /**
     * Returns the measurer's redoMeasure flag. The flag is cleared first, so a true left over from
     * a previous widget never leaks into this result.
     */
    public final boolean measureWidget(Measurer measurer, e_2 widget, int measurePass) {
        e_2.a_2 fixed = e_2.a_2.FIXED;
        Measure mMeasure = measure;
        mMeasure.horizontalBehavior = widget.q();
        mMeasure.verticalBehavior = widget.x();
        mMeasure.width = widget.y();
        mMeasure.height = widget.p();
        Measure measure = mMeasure;
        measure.redoMeasure = false;
        measure.measurePass = measurePass;
        boolean horizontalMatchConstraints =
                measure.horizontalBehavior == e_2.a_2.MATCH_CONSTRAINT;
        boolean verticalMatchConstraints =
                measure.verticalBehavior == e_2.a_2.MATCH_CONSTRAINT;
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.a0_3 > 0;
        boolean verticalUseRatio = verticalMatchConstraints && widget.a0_3 > 0;
        // A MATCH_CONSTRAINT side with a0_3 above 0 and a t entry of 4 is sent as FIXED. For
        // example, a horizontal MATCH_CONSTRAINT with t[0] of 4 becomes FIXED, while t[0] of 0
        // keeps MATCH_CONSTRAINT.
        if (horizontalUseRatio && widget.t[0] == 4) {
            measure.horizontalBehavior = fixed;
        }
        if (verticalUseRatio && widget.t[1] == 4) {
            measure.verticalBehavior = fixed;
        }
        ((ConstraintLayout.b_2) measurer).b(widget, measure);
        widget.X(measure.measuredWidth);
        widget.S(measure.measuredHeight);
        widget.G=measure.measuredHasBaseline;
        widget.P(measure.baseline);
        // Reset once the widget is updated; each call sets it again on entry.
        measure.measurePass = 0;
        return measure.redoMeasure;
    }

    /**
     * One instance is shared by every call, so its outputs are valid only until the next
     * measureWidget.
     */
    public Measure measure = new Measure();

    public final void layoutContainer(f_2 constraintWidgetContainer, int optimizationLevel, int widthMode, int heightMode) {
        f_2 container = constraintWidgetContainer;
        int paddingX = container.j0;
        int paddingY = container.k0;
        container.V(0);
        container.U(0);
        // The target width is widthMode but never below j0 as read after V(0). For example,
        // widthMode 100 with j0 at 120 gives Y = 120.
        container.Y = widthMode;
        int initialWidth = container.j0;
        if (widthMode < initialWidth) {
            container.Y = initialWidth;
        }
        container.Z = heightMode;
        int initialHeight = container.k0;
        if (heightMode < initialHeight) {
            container.Z = initialHeight;
        }
        // The j0 and k0 values read before zeroing are passed back through V and U.
        container.V(paddingX);
        container.U(paddingY);
        this.layout.Q0 = optimizationLevel;
        this.layout.a0();
    }

    public void collectMatchConstraints(f_2 container) {
        // Cleared first so the list holds only this container's widgets. A widget with either side
        // MATCH_CONSTRAINT, such as a FIXED width and a MATCH_CONSTRAINT height, is added once.
        widgets.clear();
        int size = container.N0.size();
        for (int i = 0; i < size; i++) {
            e_2 widget = container.N0.get(i);
            e_2.a_2 horizontalDimensionBehavior =
                    widget.q();
            e_2.a_2 verticalDimensionBehavior =
                    widget.x();
            if (horizontalDimensionBehavior == e_2.a_2.MATCH_CONSTRAINT
                    || verticalDimensionBehavior == e_2.a_2.MATCH_CONSTRAINT) {
                widgets.add(widget);
            }
        }
        container.i0();
    }

    public final ArrayList<e_2> widgets = new ArrayList<>();

    /**
     * Empty marker type; measureWidget casts it to ConstraintLayout.b_2 to do the measuring.
     */
    public interface Measurer {
    }
}
