/*
 * Links nodes in the given order: once their pad descriptions are equal, each node gets the next
 * node's sink pad and the next node gets the previous node's source pad.
 */
package com.garvarel.yd.util.player.nodes;

import android.util.Log;

public class NodeUtil {
	public static boolean linkNodes(IMediaNode ... nodes) {
		// At least two nodes are needed to form a link.
		if (nodes == null || nodes.length < 2) {
			return false;
		}
		
		Log.i("NodeUtil", "Link nodes.....");
		
		for (int i = 0; i < nodes.length - 1; i++) {
			IMediaNode nSrc = nodes[i];
			IMediaNode nSink = nodes[i + 1];
			
			if (nSrc.getSrcPadDescription().equals(nSink.getSinkPadDescription())) {
				Log.i("NodeUtil", nSrc.getSrcPadDescription().getName() + ":" + nSink.getSinkPadDescription().getName());
				
				if (nSrc.getSrcPad() != null) {
					Log.i("NodeUtil", "Link src success");
					nSrc.installSinkPad(nSink.getSinkPad());
				}
				if (nSink.getSinkPad() != null) {
					nSink.installSrcPad(nSrc.getSrcPad());
				}
			} else {
				Log.i("NodeUtil", "The diffrent type between the scr and sink pad!");
				// Pairs linked before the mismatch stay linked.
				return false;
			}
		}
		return true;
	}
}
