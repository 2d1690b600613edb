// Stand-in for AndEngine's music manager: each Music owns its MediaPlayer, so there is nothing to keep here.
package org.andengine.audio.music;

public class MusicManager {
}
