// Stand-in for an internal of Material's date picker (package-private in the library): L()
// switches between the calendar and the text input.
package com.google.android.material.datepicker;

public class l_2 {
    public static final int T0 = 0;
    public boolean textInputMode;

    public void L() {
        textInputMode = !textInputMode;
    }
}
