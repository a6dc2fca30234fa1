/*
 * Holds one static MediaPlayer. play releases any current player, sets the new source and prepares
 * it asynchronously, starting it once prepared if asked. pause, stop and release act on the
 * current player. A source that cannot be set is logged, its player is released, and nothing is
 * kept.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/** The app's one media player: plays one address at a time. */
public final class MediaPlayerHelper {

    private static final String TAG = "MediaPlayerHelper";
    /**
     * Null when nothing was set up, after release, or after a failed play.
     */
    private static MediaPlayer player;

    private MediaPlayerHelper() {
    }

    /** Plays the address (any earlier one is released); startWhenPrepared starts it once ready. */
    public static void play(String url, MediaPlayer.OnCompletionListener onCompletion,
            boolean startWhenPrepared) {
        // Releasing first keeps at most one player alive. Even when the new source then fails, the
        // old player is already gone.
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "cannot play " + url, e);
            mediaPlayer.release();
            return;
        }
        // Stored only after setDataSource succeeds, so player never holds a player without a
        // source.
        player = mediaPlayer;
        mediaPlayer.setOnCompletionListener(onCompletion);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (startWhenPrepared) {
                mp.start();
            }
        });
        // Preparation runs asynchronously, so play returns at once; playback starts later in the
        // prepared listener.
        mediaPlayer.prepareAsync();
    }

    public static void pause() {
        // Guarded by isPlaying, so pausing a player that is prepared but not started does nothing.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * Setting player to null makes the later pause and stop calls treat the player as gone.
     */
    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
