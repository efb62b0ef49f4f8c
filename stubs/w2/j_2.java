// Stand-in for a Material end-icon delegate (package-private in the library) whose click u()
// toggles its state.
package w2;

public class j_2 {
    public boolean checked;

    public void u() {
        checked = !checked;
    }
}
