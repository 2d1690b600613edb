// Stand-in for AndEngine's fill policy: the camera fills the whole view (the Engine scales touches so).
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
