/*
 * Immutable option holding an id, a visibility code and the title and description that
 * VisibilityAdapter shows in each row.
 */
package app.visibility;


import app.camera.e_2;

public final class VisibilityOption
{
    public final int id;
    public final int visibility;
    public final String title;
    public final String description;

    public VisibilityOption( int id, int visibility, String title, String description )
    {
        // A visibility of 0 is rejected with a NullPointerException that names the field.
        if (visibility == 0) throw new NullPointerException("visibility");
        e_2.l( title, "title" );
        e_2.l( description, "description" );
        this.id = id;
        this.visibility = visibility;
        this.title = title;
        this.description = description;
    }
}
