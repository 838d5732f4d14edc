// Stand-in for Google User Messaging Platform's FormError under its obfuscated name (ia.d_2).
package ia;

import com.google.android.ump.FormError;

public class d_2 extends FormError {
    public d_2(int errorCode, String message) {
        super(errorCode, message);
    }

    static d_2 of(FormError formError) {
        if (formError == null || formError instanceof d_2) {
            return (d_2) formError;
        }
        return new d_2(formError.getErrorCode(), formError.getMessage());
    }
}
