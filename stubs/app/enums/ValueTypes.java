// Stand-in for the R8 switch map over ConstraintLayout's ConstraintAttribute.AttributeType (app.enums.ValueTypes.typeOf): INT 0, FLOAT 1, COLOR 2, COLOR_DRAWABLE 3, STRING 4, BOOLEAN 5, DIMENSION 6.
package app.enums;

import androidx.constraintlayout.widget.ConstraintAttribute;

public final class ValueTypes {
    private ValueTypes() {
    }

    public static int typeOf(ConstraintAttribute.AttributeType type) {
        return type == null ? -1 : type.ordinal();
    }
}
