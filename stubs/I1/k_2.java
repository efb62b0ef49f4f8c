// Stand-in for the unidentified Play services / ads internal listener type that DragController kind 28 reads (no registry serves it).
package I1;

/**
 * An empty final class with no fields or methods of its own.
 */
public final class k_2 {
}
