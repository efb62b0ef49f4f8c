/*
 * Releases the static PlayerHolder.player and sets it to null, with the action choosing only which
 * finish screen's static int is read first. Any exception from release is swallowed. The null
 * assignment follows release inside the try, so a throw leaves the old reference in place. A
 * second run finds null, skips release and stores null again.
 */
package app.lesson;

import media.PlayerHolder;
import android.media.MediaPlayer;

import com.pelrirex.E2.Finshh_E2;
import com.pelrirex.E3.Finshh_E3;
import com.pelrirex.E4.Finshh_E4;
import com.pelrirex.E5.Finshh_E5;
import com.pelrirex.E6.Finshh_E6;
import com.pelrirex.E7.Finshh_E7;
import com.pelrirex.E8.Finshh_E8;



public final class MediaReleaseTask implements Runnable {

    /**
     * Values 0 to 5 have their own arms; every other value, negatives included, takes the
     * Finshh_E8 arm.
     */
    public final int action;
    public MediaReleaseTask(int action) {
        this.action = action;
    }
    @Override
    public final void run() {
      // Each case reads the finish screen's static field, then releases the shared player.
      switch (action) {
          case 0:
              int initE2 = Finshh_E2.initMarker;
              try {
                  // Copying the field to a local makes the null check and the release act on the
                  // same object, even if the static field changes in between.
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  // Reached only when release did not throw.
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }


              break;
          case 1:
              int initE3 = Finshh_E3.initMarker;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;
          case 2:
              int initE4 = Finshh_E4.initMarker;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;
          case 3:
              int initE5 = Finshh_E5.initMarker;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;
          case 4:
              int initE6 = Finshh_E6.initMarker;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;
          case 5:
              // Case 5 and the default read fields named DEFAULT_VALUE and DEFAULT_INT instead of
              // initMarker; the release steps are the same.
              int initE7 = Finshh_E7.DEFAULT_VALUE;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;
          default:
              int initE8 = Finshh_E8.DEFAULT_INT;
              try {
                  MediaPlayer mediaPlayer = PlayerHolder.player;
                  if (mediaPlayer != null) {
                      mediaPlayer.release();
                  }
                  PlayerHolder.player = null;
              } catch (Exception ignored) {
              }
              break;


        }

    }}
