// Stand-in for AndEngine's music: a MediaPlayer prepared on one asset.
package org.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {

	private final MediaPlayer mMediaPlayer;

	Music(final MediaPlayer pMediaPlayer) {
		this.mMediaPlayer = pMediaPlayer;
	}

	public void play() {
		this.mMediaPlayer.start();
	}

	public void pause() {
		this.mMediaPlayer.pause();
	}

	public void seekTo(final int pMilliseconds) {
		this.mMediaPlayer.seekTo(pMilliseconds);
	}

	public void setLooping(final boolean pLooping) {
		this.mMediaPlayer.setLooping(pLooping);
	}
}
