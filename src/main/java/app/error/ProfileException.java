/*
 * Checked exception carrying a numeric code and a message; getMessage returns the message field
 * because neither constructor passes it to the Exception superclass.
 */
package app.error;

public final class ProfileException extends Exception
{
    public final int code;
    public final String message;

    @Override public String getMessage( )
    {
        return message;
    }

    public ProfileException( int code , String message , int mask )
    {
        this.code = code;
        this.message = message;
    }

    public ProfileException( int code , String message )
    {
        this.code = code;
        this.message = message;
    }
}
