package com.garvarel.yd.util.player.nodes;

/**
 * Responsible for producing data and push the data frame to sink graph, present and sound card etc.
 * <h3>Type</h3>
 * {@link #SRC} -> {@link #CODEC} -> {@link #SINK} <br>
 *             |  -> {@link #CODEC} -> {@link #SINK}
 */
public abstract class NodeDataSource extends AbsMediaNode {

	/**
	 * A source starts the graph, so it has no sink pad and no sink pad type.
	 */
	protected NodeDataSource() {
		super(NodeType.SRC);
	}
	
	@Override
	public INodeSinkPad<?> getSinkPad() {
		return null;
	}

	@Override
	public Class<?> getSinkPadDescription() {
		return null;
	}
}
