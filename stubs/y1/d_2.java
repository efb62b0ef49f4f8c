// Stand-in for a Google Mobile Ads SDK internal interface that DragController implements; the copy calls none of its members (no registry serves it).
package y1;

public interface d_2 {
}
