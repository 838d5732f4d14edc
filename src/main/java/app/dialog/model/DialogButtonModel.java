/*
 * Value object for a dialog button: a label plus the callback it runs. equals, hashCode and
 * toString all cover both fields, so two models match only when both the label and the callback
 * match.
 */
package app.dialog.model;

import kotlin.Unit;

import app.camera.e_2;

public final class DialogButtonModel {

    /**
     * Tekst na przycisku
     */
    public final String text;

    /**
     * Funckja wykonywana po nacisnieciu przycisku
     */
    public final kotlin.jvm.functions.Function0<Unit> actionHandler;

    public DialogButtonModel(String text, kotlin.jvm.functions.Function0<Unit> actionHandler) {
        e_2.l(text, "text");
        this.text = text;
        this.actionHandler = actionHandler;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DialogButtonModel)) return false;

        DialogButtonModel dialogButtonModel = (DialogButtonModel) o;
        if (!e_2.a(text, dialogButtonModel.text)) return false;
        if (!e_2.a(actionHandler, dialogButtonModel.actionHandler)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        // text is dereferenced directly, while a null actionHandler contributes 0, so only the
        // handler may be null here.
        result = 31 * result + (actionHandler == null ? 0 : actionHandler.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as DialogButtonModel(text=OK, actionHandler=...), using the handler's
        // own toString.
        builder.append("DialogButtonModel(text=").append(text).append(", actionHandler=").append(actionHandler).append(')');
        return builder.toString();
    }
}
