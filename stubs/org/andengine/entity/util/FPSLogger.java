// Stand-in for AndEngine's frame-rate logger: with no frames drawn there is nothing to count.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
}
