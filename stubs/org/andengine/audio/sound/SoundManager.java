// Stand-in for AndEngine's sound manager: owns the SoundPool that the sounds play in.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {

	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
