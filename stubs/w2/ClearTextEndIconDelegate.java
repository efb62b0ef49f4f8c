// Stand-in for Material's ClearTextEndIconDelegate, which the library keeps package-private: its
// text field and the refresh of its icon.
package w2;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public boolean iconVisible;

    public void refreshIconState() {
        iconVisible = editText != null && editText.getText().length() > 0;
    }
}
