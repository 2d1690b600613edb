// Stand-in for AndEngine's sprite: a texture region at a place in the scene; it draws nothing.
package org.andengine.entity.sprite;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite {

	private final float mX;
	private final float mY;
	private final ITextureRegion mTextureRegion;
	private float mScale = 1.0f;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this.mX = pX;
		this.mY = pY;
		this.mTextureRegion = pTextureRegion;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public float getScaleX() {
		return this.mScale;
	}

	public void setScale(final float pScale) {
		this.mScale = pScale;
	}

	/**
	 * AndEngine tests the sprite's transformed shape, so scale counts; this stub tests only the
	 * unscaled image rectangle.
	 */
	public boolean contains(final float pX, final float pY) {
		return pX >= this.mX && pX < this.mX + this.mTextureRegion.getWidth()
				&& pY >= this.mY && pY < this.mY + this.mTextureRegion.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
