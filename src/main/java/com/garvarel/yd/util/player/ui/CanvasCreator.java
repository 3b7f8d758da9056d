/*
 * Callbacks that GPlayerCoreUI uses to build the background and foreground sinks from a provider
 * once their view's surface is ready.
 */
package com.garvarel.yd.util.player.ui;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.render.IGCanvasProvider;

/**
 * Canvas style UI factory interface
 *
 */
public interface CanvasCreator {
	AbsGDataSink onCreateBackground(IGCanvasProvider provider);

	AbsGDataSink onCreateForeground(IGCanvasProvider provider);
	
	void onForegroundChanged(IGCanvasProvider provider);
}
