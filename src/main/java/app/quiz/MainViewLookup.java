/*
 * Serves the Main_E1 screen with one object or action per switchId: the man_speed Lottie, the
 * leave-to-Home step, one of two preference files, one of two seek bars, or the title text. View
 * and preference cases look things up afresh on every call. Case 1 instead releases the shared
 * media player, opens Home and closes this activity, returning Unit.
 */
package app.quiz;

import android.content.Context;
import android.view.View;
import com.pelrirex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.PlayerHolder;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelrirex.AHome.Home;
import com.pelrirex.E1.Main_E1;



/**
 * One class serves several actions. switchId picks the action, and the type of the returned object
 * depends on that choice.
 */
public final class MainViewLookup extends Lambda implements Function0  {
    public final Main_E1 activity;
    // Selects which action invoke() performs
    public final int switchId;

    public MainViewLookup(Main_E1 activity, int switchId) {
        super(0);
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Cases 2/3 and 4/5 share a branch and are told apart by switchId. Any value not listed
        // returns a TextView.
        switch (switchId) {
            case 0:
                // Only switchId 0 returns a Lottie view.
                return (LottieAnimationView) activity.findViewById(R.id.man_speed);
            case 1:
                int key = Main_E1.initialValue;
                Intent intent = new Intent(activity, Home.class);

                // Release errors are swallowed so that navigation still goes ahead. If release()
                // throws, the holder keeps its old reference.
                try {
                    // PlayerHolder.player is static, so this releases whatever player was stored
                    // there from any screen; the null check covers the case of no player.
                    MediaPlayer mediaPlayer = PlayerHolder.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }

                    // Leaves null as the sign that no player is held.
                    PlayerHolder.player = null;
                }
                catch (Exception e2) {}

                Main_E1 context = activity;
                context.startActivity(intent);
                // finish() follows startActivity() so this activity leaves the back stack once
                // Home opens.
                context.finish();

                return Unit.INSTANCE;
            case 2:
            case 3:
                // Mode 0 is Context.MODE_PRIVATE.
                return switchId == 2 ? activity.getSharedPreferences("data_Seek", Context.MODE_PRIVATE) : activity.getSharedPreferences("data_En2", Context.MODE_PRIVATE);
            case 4:
            case 5:
                // Splits the shared case: 4 gives seekBarPitch and 5 gives seekBarRate.
                return switchId == 4 ? (SeekBar) activity.findViewById(R.id.seekBarPitch) : (SeekBar) activity.findViewById(R.id.seekBarRate);
            default:
                // Reached for 6 and above or any negative value; e.g. switchId 9 returns
                // textTitle.
                return (TextView) activity.findViewById(R.id.textTitle);
        }
    }
}
