package media;

/** Lesson 3's letter tiles name PlayerHolder MediaPlayerHolder; the player is PlayerHolder's own. */
public final class MediaPlayerHolder extends PlayerHolder {
}
