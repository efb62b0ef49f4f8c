/*
 * Listens to the two speech seek bars of SeekSettings. In mode 0 the bar sets the text-to-speech
 * rate, in any other mode the pitch; both map progress to progress / 50 (so 50 is 1.0 and 100 is
 * 2.0), push the value to the shared TextToSpeech engine if one exists, keep it in AppUtils and
 * save both the float and the bar position through settings.editor(). Starting a drag on either
 * bar stops speech that is under way. The rate bar also sets the speed of the settings' Lottie
 * animation to match.
 */
package app.dialogreset;

import speech.TtsHolder;
import util.AppUtils;
import android.speech.tts.TextToSpeech;
import android.widget.SeekBar;

import com.airbnb.lottie.LottieAnimationView;

import app.settings.SeekSettings;
import kotlin.jvm.internal.Intrinsics;


public final class SpeechSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Supplies the preferences editor and, for the rate bar, the animation view.
     */
    public final SeekSettings settings;
    /**
     * The bar whose position is saved under the progress key; the animation step reads the seekBar
     * argument passed to the callback instead.
     */
    public final SeekBar seekBar;
    /**
     * 0 selects the rate bar; every other value is treated as pitch.
     */
    public final int mode;

    public SpeechSeekBarListener(SeekSettings settings, SeekBar seekBar, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.seekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SeekBar boundBar = this.seekBar;
        SeekSettings settings = this.settings;
        switch (this.mode) {
            case 0:
                // Example: progress 25 gives a rate of 0.5, half the normal speed, and progress 0
                // gives 0.0.
                float rate = progress / 50.0f;
                // Any exception, such as a failed cast of settings.animation or a null seekBar,
                // ends the update silently, and the steps after the failing one are skipped, e.g.
                // the Speed float may be saved while the bar position is not.
                try {
                    AppUtils.speechRate = rate;
                    TextToSpeech textToSpeech = TtsHolder.tts;
                    if (textToSpeech != null) {
                        // The engine may be absent; the rate is still kept in AppUtils and saved.
                        textToSpeech.setSpeechRate(rate);
                    }
                    settings.editor().putFloat("Speed", AppUtils.speechRate);
                    settings.editor().apply();
                    // Throws NullPointerException for a null seekBar, which the catch below turns
                    // into a silent return after Speed has already been saved.
                    Intrinsics.checkNotNull(seekBar);
                    // The animation speed follows the rate in steps of six progress units.
                    switch (seekBar.getProgress()) {
                        case 0:
                            // At the bottom, the saved and shared rate are raised to 0.1 instead
                            // of the 0.0 computed above, and the animation is paused rather than
                            // played.
                            AppUtils.speechRate = 0.1f;
                            ((LottieAnimationView) settings.animation).setSpeed(0.0f);
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) settings.animation;
                            lottieAnimationView.pauseAnimation();
                            settings.editor().putFloat("Speed", AppUtils.speechRate);
                            settings.editor().apply();
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            // Progress 1 to 5 means rates 0.02 to 0.1; animation speed 0.1.
                            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) settings.animation;
                            lottieAnimationView3.setSpeed(0.1f);
                            lottieAnimationView3.playAnimation();
                            break;
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            // Progress 6 to 11 means rates 0.12 to 0.22 and animation 0.2; each
                            // later group of six adds 0.1 until 1.0.
                            LottieAnimationView lottieAnimationView5 = (LottieAnimationView) settings.animation;
                            lottieAnimationView5.setSpeed(0.2f);
                            lottieAnimationView5.playAnimation();
                            break;
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            LottieAnimationView lottieAnimationView7 = (LottieAnimationView) settings.animation;
                            lottieAnimationView7.setSpeed(0.3f);
                            lottieAnimationView7.playAnimation();
                            break;
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                        case 23:
                            LottieAnimationView lottieAnimationView9 = (LottieAnimationView) settings.animation;
                            lottieAnimationView9.setSpeed(0.4f);
                            lottieAnimationView9.playAnimation();
                            break;
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                            // For example, progress 25 gives rate 0.5 and animation 0.5.
                            LottieAnimationView lottieAnimationView11 = (LottieAnimationView) settings.animation;
                            lottieAnimationView11.setSpeed(0.5f);
                            lottieAnimationView11.playAnimation();
                            break;
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            LottieAnimationView lottieAnimationView13 = (LottieAnimationView) settings.animation;
                            lottieAnimationView13.setSpeed(0.6f);
                            lottieAnimationView13.playAnimation();
                            break;
                        case 36:
                        case 37:
                        case 38:
                        case 39:
                        case 40:
                        case 41:
                            LottieAnimationView lottieAnimationView15 = (LottieAnimationView) settings.animation;
                            lottieAnimationView15.setSpeed(0.7f);
                            lottieAnimationView15.playAnimation();
                            break;
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 47:
                            LottieAnimationView lottieAnimationView17 = (LottieAnimationView) settings.animation;
                            lottieAnimationView17.setSpeed(0.8f);
                            lottieAnimationView17.playAnimation();
                            break;
                        case 48:
                        case 49:
                        case 50:
                        case 51:
                        case 52:
                        case 53:
                            LottieAnimationView lottieAnimationView19 = (LottieAnimationView) settings.animation;
                            lottieAnimationView19.setSpeed(0.9f);
                            lottieAnimationView19.playAnimation();
                            break;
                        case 54:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 59:
                            // Progress 54 to 59 (rates 1.08 to 1.18) is the last group on the even
                            // 0.1 ladder, at 1.0.
                            LottieAnimationView lottieAnimationView21 = (LottieAnimationView) settings.animation;
                            lottieAnimationView21.setSpeed(1.0f);
                            lottieAnimationView21.playAnimation();
                            break;
                        case 60:
                        case 61:
                        case 62:
                        case 63:
                        case 64:
                        case 65:
                            // From progress 60 the groups step unevenly: 1.2, 1.5, 1.7, 1.8, 1.9
                            // and 2.0.
                            LottieAnimationView lottieAnimationView23 = (LottieAnimationView) settings.animation;
                            lottieAnimationView23.setSpeed(1.2f);
                            lottieAnimationView23.playAnimation();
                            break;
                        case 66:
                        case 67:
                        case 68:
                        case 69:
                        case 70:
                        case 71:
                            LottieAnimationView lottieAnimationView25 = (LottieAnimationView) settings.animation;
                            lottieAnimationView25.setSpeed(1.5f);
                            lottieAnimationView25.playAnimation();
                            break;
                        case 72:
                        case 73:
                        case 74:
                        case 75:
                        case 76:
                        case 77:
                            // Progress 72 to 77 gives rates 1.44 to 1.54 but animation 1.7, so
                            // here the animation runs faster than the speech.
                            LottieAnimationView lottieAnimationView27 = (LottieAnimationView) settings.animation;
                            lottieAnimationView27.setSpeed(1.7f);
                            lottieAnimationView27.playAnimation();
                            break;
                        case 78:
                        case 79:
                        case 80:
                        case 81:
                        case 82:
                        case 83:
                            // Progress 78 to 83 means rates 1.56 to 1.66; animation 1.8.
                            LottieAnimationView lottieAnimationView29 = (LottieAnimationView) settings.animation;
                            lottieAnimationView29.setSpeed(1.8f);
                            lottieAnimationView29.playAnimation();
                            break;
                        case 84:
                        case 85:
                        case 86:
                        case 87:
                        case 88:
                        case 89:
                            LottieAnimationView lottieAnimationView31 = (LottieAnimationView) settings.animation;
                            lottieAnimationView31.setSpeed(1.9f);
                            lottieAnimationView31.playAnimation();
                            break;
                        case 90:
                        case 91:
                        case 92:
                        case 93:
                        case 94:
                        case 95:
                            // Progress 90 to 95 means rates 1.8 to 1.9; animation 2.0.
                            LottieAnimationView lottieAnimationView33 = (LottieAnimationView) settings.animation;
                            lottieAnimationView33.setSpeed(2.0f);
                            lottieAnimationView33.playAnimation();
                            break;
                        case 96:
                        case 97:
                        case 98:
                        case 99:
                        case 100:
                            // The last group is five wide, 96 to 100, and jumps to 2.5; progress
                            // outside 0 to 100 matches no case, so the animation keeps its
                            // previous speed.
                            LottieAnimationView lottieAnimationView35 = (LottieAnimationView) settings.animation;
                            lottieAnimationView35.setSpeed(2.5f);
                            lottieAnimationView35.playAnimation();
                            break;
                    }
                    // The position is taken from the bound bar rather than the argument, and a
                    // second apply follows because the Speed writes above were already applied.
                    settings.editor().putInt("seekBarRate.progress", boundBar.getProgress());
                    settings.editor().apply();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                // Same mapping as the rate: progress 75 gives pitch 1.5, and 50 gives the engine's
                // normal 1.0.
                float pitch = progress / 50.0f;
                try {
                    AppUtils.speechPitch = pitch;
                    TextToSpeech textToSpeech3 = TtsHolder.tts;
                    if (textToSpeech3 != null) {
                        textToSpeech3.setPitch(pitch);
                    }
                    // Unlike the rate bar, pitch and position share one apply, and there is no
                    // animation step.
                    settings.editor().putFloat("pitch", AppUtils.speechPitch);
                    settings.editor().putInt("seekBarPitch.progress", boundBar.getProgress());
                    settings.editor().apply();
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Both modes behave alike: touching either bar stops speech in progress; when no engine
        // exists or nothing is speaking, nothing happens.
        switch (this.mode) {
            case 0:
                TextToSpeech textToSpeech = TtsHolder.tts;
                if (textToSpeech != null && textToSpeech.isSpeaking()) {
                    // TtsHolder.tts is read again rather than reusing the first read, and is
                    // checked for null a second time before stop.
                    TextToSpeech textToSpeech2 = TtsHolder.tts;
                    if (textToSpeech2 != null) {
                        textToSpeech2.stop();
                        return;
                    }
                    return;
                }
                return;
            default:
                TextToSpeech textToSpeech3 = TtsHolder.tts;
                if (textToSpeech3 != null && textToSpeech3.isSpeaking()) {
                    TextToSpeech textToSpeech4 = TtsHolder.tts;
                    if (textToSpeech4 != null) {
                        textToSpeech4.stop();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Nothing happens when the drag ends; every value was already applied and saved in
     * onProgressChanged.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
