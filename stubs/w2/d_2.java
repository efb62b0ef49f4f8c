// Stand-in for Material's clear-text end-icon delegate, which the library keeps package-private:
// i is its text field, q() refreshes the icon.
package w2;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.getText().length() > 0;
    }
}
