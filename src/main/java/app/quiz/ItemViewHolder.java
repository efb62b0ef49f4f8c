/*
 * RecyclerView row holder whose constructor leaves all four view fields null. The code that
 * creates it must assign them before binding.
 */
package app.quiz;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;



public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView arabicTextView;
    public TextView countTextView;
    public TextView englishTextView;
    public ImageView imageView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
