/*
 * Function0 actions for the Home screen, one per index. Index 0 releases the shared PlayerHolder
 * player, finishes Home and starts Prof. Every other index, negatives included, returns Home's
 * private data_En2 preferences. Callers must cast invoke's result by index, since it is either
 * Unit or a SharedPreferences.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.PlayerHolder;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;


import com.pelrirex.AHome.Home;
import com.pelrirex.Prof;





/**
 * index picks the action: 0 leaves Home for Prof, and any other value returns the "data_En2"
 * preferences.
 */
public final class HomeLambda extends Lambda implements Function0 {
    public final int index;
    public final Home home;

    public HomeLambda(Home home, int index) {
        super(0);
        this.index = index;
        this.home = home;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Home home = this.home;
        switch (i) {
            case 0: {
                Intent intent = new Intent(home, Prof.class);
                // Any exception from release is swallowed so navigation still happens. If release
                // throws, the static field keeps the old player.
                try {
                    MediaPlayer player = PlayerHolder.player;
                    if (player != null) {
                        player.release();
                    }
                    PlayerHolder.player = null;
                } catch (Exception e) {
                }

                // finish only schedules teardown, so startActivity still runs from this instance.
                home.finish();
                home.startActivity(intent);
                // Unit is the navigation case's result, and only the default case returns a usable
                // value.
                return Unit.INSTANCE;
            }
            default: {
                // Each call asks Home for the preferences again, and MODE_PRIVATE limits the file
                // to this app.
                return home.getSharedPreferences("data_En2", Context.MODE_PRIVATE);
            }
        }
    }
}
