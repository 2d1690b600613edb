// Stand-in for AndEngine's texture options: the filter and wrap modes have no GL to act on.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions();
}
