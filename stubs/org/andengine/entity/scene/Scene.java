// Stand-in for AndEngine's scene: holds the sprites and hands each touch to the topmost touch area under it.
package org.andengine.entity.scene;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene {

	private final List<Sprite> mChildren = new ArrayList<Sprite>();
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	/** With binding on, the area that took a pointer's down, by pointer ID, until that pointer's up. */
	private final SparseArray<Sprite> mTouchAreaBindings = new SparseArray<Sprite>();
	private boolean mTouchAreaBindingOnActionDownEnabled;

	public void attachChild(final Sprite pSprite) {
		this.mChildren.add(pSprite);
	}

	public Sprite getChildByIndex(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int pointerID = pSceneTouchEvent.getPointerID();
		final Sprite boundArea = this.mTouchAreaBindings.get(pointerID);
		if (boundArea != null) {
			if (pSceneTouchEvent.isActionUp() || pSceneTouchEvent.getAction() == TouchEvent.ACTION_CANCEL) {
				this.mTouchAreaBindings.remove(pointerID);
			}
			return onAreaTouched(boundArea, pSceneTouchEvent);
		}
		// The area registered last lies on top.
		for (int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final Sprite area = this.mTouchAreas.get(i);
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& onAreaTouched(area, pSceneTouchEvent)) {
				if (this.mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
					this.mTouchAreaBindings.put(pointerID, area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouched(final Sprite pArea, final TouchEvent pSceneTouchEvent) {
		return pArea.onAreaTouched(pSceneTouchEvent, pSceneTouchEvent.getX() - pArea.getX(),
				pSceneTouchEvent.getY() - pArea.getY());
	}
}
