package com.garvarel.yd.util.player.nodes;

/**
 * Responsible for outputting data, such as player.
 * <h3>Type</h3>
 * {@link SRC} -> {@link CODEC} -> {@link SINK} <br>
 *             |  -> {@link CODEC} -> {@link SINK}
 */
public abstract class AbsGDataSink extends AbsMediaNode {
	
	/**
	 * A sink ends the graph, so it exposes no src pad and no src pad type.
	 */
	protected AbsGDataSink() {
		super(NodeType.SINK);
	}
	
	@Override
	public Class<?> getSrcPadDescription() {
		return null;
	}
	
	@Override
	public INodeSrcPad<?> getSrcPad() {
		return null;
	}
}
