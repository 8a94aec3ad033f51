// Stand-in for App Inventor's Sound: plays a sound asset with android.media.MediaPlayer.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class Sound implements Component {
    private static final String LOG_TAG = "Sound";
    private final Form form;
    private String source = "";

    public Sound(ComponentContainer container) {
        form = container.form();
    }

    /** The name of the sound asset. */
    public void Source(String source) {
        this.source = source;
    }

    /**
     * Each call plays at once on a new MediaPlayer, while App Inventor's Sound ignores plays
     * within its MinimumInterval.
     */
    public void Play() {
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(MediaPlayer::release);
        try (AssetFileDescriptor sound = form.getAssets().openFd(source)) {
            player.setDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength());
            player.prepare();
            player.start();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(LOG_TAG, "Cannot play " + source, e);
            player.release();
        }
    }
}
