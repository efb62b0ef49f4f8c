// Stand-in for Material's password-toggle end-icon delegate, which the library keeps
// package-private: f is its text field, q() refreshes the icon.
package w2;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t_2 {
    public EditText f;
    public boolean masked;

    public void q() {
        masked = f != null && f.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
