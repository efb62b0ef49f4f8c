package audio;

import media.PlayerHolder;

/** Lesson 4's screens name PlayerHolder AudioPlayer; the player is PlayerHolder's own. */
public final class AudioPlayer extends PlayerHolder {
}
