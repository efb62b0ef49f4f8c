/*
 * Walks from Home's ninth row to the Main_E9 reader, checks that each Speak press says the text
 * typed at that moment, and checks that back returns Home.
 */
package com.pelrirex;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrirex.AHome.Home;
import com.pelrirex.E9.Main_E9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    @Test
    public void theNinthRowOpensTheReaderThatSpeaksWhatIsTypedAndBackGoesHome() {
        Home home = Host.start(Home.class);
        Host.idle(500);
        RecyclerView list = home.findViewById(R.id.recycler_A);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Position 8 is the ninth lesson row; the list is laid out tall first so that its holder
        // exists.
        list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.container).performClick();
        Host.idle(5000);
        assertEquals(Main_E9.class.getName(), Host.next(home));
        // Robolectric only records the intent, so the reader is started here as a separate
        // activity.
        Main_E9 reader = Host.start(Main_E9.class);
        EditText text = reader.findViewById(R.id.text_E9);
        text.setText("good morning");
        reader.findViewById(R.id.speak_E9).performClick();
        assertEquals("good morning", Host.spoken());
        text.setText("see you tomorrow");
        reader.findViewById(R.id.speak_E9).performClick();
        assertEquals("see you tomorrow", Host.spoken());
        reader.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Home.class.getName(), Host.next(reader));
    }
}
