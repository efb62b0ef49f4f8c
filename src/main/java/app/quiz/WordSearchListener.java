/*
 * Filters the activity's word list as the search text changes and hands the matching rows to the
 * card adapter.
 */
package app.quiz;

import com.pelrirex.E1.Main_E1;

import androidx.appcompat.widget.SearchView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps a strong reference to the activity for as long as this object lives. Typing in the search
 * box keeps only the rows whose English or Arabic text holds the query (Arabic compared in its
 * normal letter forms).
 */
public final class WordSearchListener implements SearchView.OnQueryTextListener {
    public final Main_E1 activity;

    public WordSearchListener(Main_E1 activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submit reuses the change path, so pressing search gives the same result as typing.
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // A null or blank query normalizes to an empty string, which every string contains, so all
        // rows come back.
        String wanted = normal(query);
        // A new list on each call, so filtering never alters wordList itself.
        ArrayList<ItemData> rows = new ArrayList<>();
        for (ItemData item : activity.wordList) {
            if (normal(item.textE).contains(wanted) || normal(item.textA).contains(wanted)) {
                rows.add(item);
            }
        }
        activity.cardAdapter.setItems(rows);
        activity.cardAdapter.notifyDataSetChanged();
        return true;
    }

    private static String normal(String text) {
        // Locale.ROOT keeps lower-casing independent of the device language; e.g. " Apple "
        // becomes "apple".
        return Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT).trim();
    }
}
