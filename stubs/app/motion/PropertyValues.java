// Stand-in for ConstraintLayout's custom attribute (name and ConstraintAttribute.AttributeType) that ViewAnimationHelper applies to a view (app.motion.PropertyValues).
package app.motion;

import androidx.constraintlayout.widget.ConstraintAttribute;

public class PropertyValues {
    public final String propertyName;
    public final ConstraintAttribute.AttributeType valueType;

    public PropertyValues(String propertyName, ConstraintAttribute.AttributeType valueType) {
        this.propertyName = propertyName;
        this.valueType = valueType;
    }
}
