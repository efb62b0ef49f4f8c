/*
 * Handles the clicks on the Prof screen. Modes 0 to 3 each play a short click sound through the
 * shared PlayerHolder player and then open another screen: mode 0 returns to Home and closes Prof,
 * mode 1 opens the app's store page, mode 2 shares that page's link as plain text, and mode 3
 * opens the developer's store page. Mode 4 and any other mode move the Prof view pager one page
 * back or forward.
 */
package app.dialogreset;

import app.util.ViewUtils;
import media.PlayerHolder;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelrirex.AHome.Home;
import com.pelrirex.Prof;
import com.pelrirex.R;

import kotlin.jvm.internal.Intrinsics;


public final class ProfClickListener implements View.OnClickListener {
    /**
     * The Prof activity used as context for the sound, as the starting point for the intents and
     * as owner of the view pager.
     */
    public final Prof activity;
    /**
     * Fixed at construction and picks the branch of onClick; values above 4 all take the
     * forward-page branch.
     */
    public final int mode;

    public ProfClickListener(Prof prof, int mode) {
        this.mode = mode;
        this.activity = prof;
    }

    @Override
    public final void onClick(View view) {
        Prof prof = this.activity;
        switch (this.mode) {
            case 0:
                if (view != null) {
                    // Schedules a ViewUtils task for 400 ms later; each sound branch passes a
                    // different number (28, 27, 29 and 26 for modes 0 to 3).
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 28), 400L);
                }
                // The shared player is released before a new one replaces it; MediaPlayer.create
                // returns null when the sound cannot be prepared, in which case both branches
                // below are skipped and navigation still happens.
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(prof, R.raw.prof_click);
                MediaPlayer mediaPlayer2 = PlayerHolder.player;
                // A freshly created player is not playing yet, so this is the usual branch: start
                // the sound, then hand the player to ViewUtils.releaseOnCompletion with 0.
                if (mediaPlayer2 != null && !mediaPlayer2.isPlaying()) {
                    MediaPlayer mediaPlayer3 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else if (mediaPlayer2 != null) {
                    MediaPlayer  mediaPlayer4 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer4);
                    mediaPlayer4.stop();
                    MediaPlayer mediaPlayer5 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer5);
                    mediaPlayer5.reset();
                    MediaPlayer mediaPlayer6 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer6);
                    mediaPlayer6.release();
                    PlayerHolder.player = null;
                }
                Intent intent = new Intent(prof, Home.class);
                // Passing 0, 0 requests no window animation; the call is meant to follow
                // startActivity or finish, which is where the copies below sit.
                prof.overridePendingTransition(0, 0);
                prof.overridePendingTransition(0, 0);
                prof.startActivity(intent);
                prof.overridePendingTransition(0, 0);
                // Finishing Prof after launching Home removes it from the back stack, so back from
                // Home does not return here.
                prof.finish();
                prof.overridePendingTransition(0, 0);
                return;
            case 1:
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 27), 400L);
                }
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(prof, R.raw.prof_click);
                MediaPlayer mediaPlayer7 = PlayerHolder.player;
                if (mediaPlayer7 != null && !mediaPlayer7.isPlaying()) {
                    MediaPlayer mediaPlayer8 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer8);
                    mediaPlayer8.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else if (mediaPlayer7 != null) {
                    MediaPlayer mediaPlayer9 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer9);
                    mediaPlayer9.stop();
                    MediaPlayer mediaPlayer10 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer10);
                    mediaPlayer10.reset();
                    MediaPlayer mediaPlayer11 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer11);
                    mediaPlayer11.release();
                    PlayerHolder.player = null;
                }
                prof.overridePendingTransition(0, 0);
                // Opens the store listing with ACTION_VIEW; startActivity throws
                // ActivityNotFoundException if no installed app can handle the link.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=APP_ID"));
                prof.startActivity(intent1);
                prof.overridePendingTransition(0, 0);
                return;
            case 2:
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 29), 400L);
                }
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(prof, R.raw.prof_click);
                MediaPlayer mediaPlayer12 = PlayerHolder.player;
                if (mediaPlayer12 != null && !mediaPlayer12.isPlaying()) {
                    MediaPlayer mediaPlayer13 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer13);
                    mediaPlayer13.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else if (mediaPlayer12 != null) {
                    MediaPlayer mediaPlayer14 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer14);
                    mediaPlayer14.stop();
                    MediaPlayer mediaPlayer15 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer15);
                    mediaPlayer15.reset();
                    MediaPlayer mediaPlayer16 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer16);
                    mediaPlayer16.release();
                    PlayerHolder.player = null;
                }
                prof.overridePendingTransition(0, 0);
                String packageName = prof.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "this.getPackageName()");
                Intent intent2 = new Intent();
                // ACTION_SEND with type text/plain lets the system offer the apps that accept
                // plain text; Prof itself stays open.
                intent2.setAction(Intent.ACTION_SEND);
                intent2.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=APP_ID");
                intent2.setType("text/plain");
                prof.startActivity(intent2);
                prof.overridePendingTransition(0, 0);
                return;
            case 3:
                if (view != null) {
                    view.postDelayed(ViewUtils.delayedTask(view, false, view, 26), 400L);
                }
                PlayerHolder.releasePlayer();
                PlayerHolder.player = MediaPlayer.create(prof, R.raw.prof_click);
                MediaPlayer mediaPlayer17 = PlayerHolder.player;
                if (mediaPlayer17 != null && !mediaPlayer17.isPlaying()) {
                    MediaPlayer mediaPlayer18 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer18);
                    mediaPlayer18.start();
                    ViewUtils.releaseOnCompletion(PlayerHolder.player, 0);
                } else if (mediaPlayer17 != null) {
                    MediaPlayer mediaPlayer19 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer19);
                    mediaPlayer19.stop();
                    MediaPlayer mediaPlayer20 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer20);
                    mediaPlayer20.reset();
                    MediaPlayer mediaPlayer21 = PlayerHolder.player;
                    Intrinsics.checkNotNull(mediaPlayer21);
                    mediaPlayer21.release();
                    PlayerHolder.player = null;
                }
                prof.overridePendingTransition(0, 0);
                // Same pattern as mode 1, but with the developer page link.
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                intent3.setData(Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                prof.startActivity(intent3);
                prof.overridePendingTransition(0, 0);
                return;
            case 4:
                ViewPager viewPager = prof.getViewPager();
                // From page 0 this asks for page -1; ViewPager clamps the index, so the pager
                // stays on the first page.
                int previousItem = prof.getViewPager().getCurrentItem() - 1;
                viewPager.setCurrentItem(previousItem, true);
                return;
            default:
                ViewPager viewPager2 = prof.getViewPager();
                // Moves forward by one with smooth scrolling; on the last page the index is
                // clamped and nothing moves.
                int nextItem = prof.getViewPager().getCurrentItem() + 1;
                viewPager2.setCurrentItem(nextItem, true);
                return;
        }
    }
}
