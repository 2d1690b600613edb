// Stand-in for AndEngine's region factory: a region takes its size from the PNG in the assets.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
			final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			// A missing asset throws here, whereas AndEngine's asset source logs the failure and
			// continues.
			throw new IllegalArgumentException("Cannot read asset " + sAssetBasePath + pAssetPath, e);
		}
		final int width = options.outWidth;
		final int height = options.outHeight;
		if (pTextureX + width > pBitmapTextureAtlas.getWidth() || pTextureY + height > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit in its texture atlas.");
		}
		// The region keeps only the image size and drops the atlas position that AndEngine's
		// region records.
		return new ITextureRegion() {
			@Override
			public float getWidth() {
				return width;
			}

			@Override
			public float getHeight() {
				return height;
			}
		};
	}
}
