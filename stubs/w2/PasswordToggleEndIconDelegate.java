// Stand-in for Material's PasswordToggleEndIconDelegate, which the library keeps package-private:
// its text field and the refresh of its icon.
package w2;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;
    public boolean masked;

    public void refreshIconState() {
        masked = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
