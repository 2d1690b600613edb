// Stand-in for AndEngine's engine: it draws nothing; it keeps the scene and hands it the render surface's touches.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener {

	private final EngineOptions mEngineOptions;
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		this.mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("Sound is not enabled in the EngineOptions.");
		}
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		if (this.mMusicManager == null) {
			throw new IllegalStateException("Music is not enabled in the EngineOptions.");
		}
		return this.mMusicManager;
	}

	/** No frames are drawn, so there is nothing to update: the handler is not kept. */
	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	/** The camera is stretched over the whole view, so view pixels scale to camera units by the view's size. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final int action;
		switch (pMotionEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			action = TouchEvent.ACTION_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			action = TouchEvent.ACTION_UP;
			break;
		case MotionEvent.ACTION_MOVE:
			action = TouchEvent.ACTION_MOVE;
			break;
		default:
			action = TouchEvent.ACTION_CANCEL;
		}
		// A move or cancel is about every pointer; a down or up only about the one that changed.
		final boolean allPointers = action == TouchEvent.ACTION_MOVE || action == TouchEvent.ACTION_CANCEL;
		final int first = allPointers ? 0 : pMotionEvent.getActionIndex();
		final int last = allPointers ? pMotionEvent.getPointerCount() - 1 : first;
		final Camera camera = this.mEngineOptions.getCamera();
		for (int i = first; i <= last; i++) {
			final int pointerID = pMotionEvent.getPointerId(i);
			if (this.mScene != null && (pointerID == 0 || this.mEngineOptions.getTouchOptions().needsMultiTouch())) {
				this.mScene.onSceneTouchEvent(new TouchEvent(
						camera.getXMin() + pMotionEvent.getX(i) * camera.getWidth() / pView.getWidth(),
						camera.getYMin() + pMotionEvent.getY(i) * camera.getHeight() / pView.getHeight(),
						action, pointerID));
			}
		}
		return true;
	}
}
