// Stand-in for the unidentified library class whose target DragController kind 28 reads (the first commit has no file for it).
package app.ui2;

public final class ViewReenableTask {
    public Object target;
}
