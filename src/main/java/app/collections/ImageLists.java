/*
 * Copies the given images into a new ArrayList and appends resId, boxed as an Integer, so the
 * passed collection stays as it was.
 */
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Builds Prof's list of pager images one id at a time. */
public final class ImageLists {
    /** A new list: the images so far, then resId. */
    public static List withImage(int resId, Collection images) {
        List list = new ArrayList(images);
        list.add(resId);
        return list;
    }
}
