// Stand-in for AndEngine's update handler: the stand-in engine draws no frames, so nothing is updated.
package org.andengine.engine.handler;

public interface IUpdateHandler {
}
