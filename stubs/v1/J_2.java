// Stand-in for a Google Mobile Ads SDK internal shared value that DragController reads (no registry serves it).
package v1;

public final class J_2 {
}
