// Stand-in for AndEngine's texture manager: with no GL there is nothing to upload textures to.
package org.andengine.opengl.texture;

public class TextureManager {
}
