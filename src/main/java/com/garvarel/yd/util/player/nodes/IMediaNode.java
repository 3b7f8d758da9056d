package com.garvarel.yd.util.player.nodes;

import com.garvarel.yd.util.player.IGMetaData;

/**
 * <h1>Media Graph</h1>
 * 
 * <h3>Terminology:</h3>
 * <ol>
 * <li><b>Node</b> - An entry in a stream graph. The node is the producer of data, such as file data, audio and video data.</li>
 * <li><b>Src Pad</b> - The output pad node, look {@linkplain INodeSrcPad}</li>
 * <li><b>Sink Pad</b> - Acceptance pad node, look {@linkplain INodeSinkPad}</li>
 * <li><b>Stream Graph</b> - This is composed of a group of media nodes; frames are pushed from the source pad to the sink pad of the next node, which receives and processes the data by itself.</li>
 * </ol>
 * 
 */
public interface IMediaNode {
	/**
	 * The node sync some data
	 */
	public int sync();

	/***
	 * Set state to the node.
	 * @param newState A new state to be set.
	 */
	public void setState(NodeState newState);
	/**
	 * Return the state of node.
	 * @return Current node state.
	 */
	public NodeState getState();
	/**
	 * Get the type of the node.
	 * @return Which type the node is.
	 */
	public NodeType getType();

	/**
	 * Reset all node data.
	 */
	public void reset();
	/**
	 * Release the Node instance.
	 */
	public void release();

	/**
	 * Set the meta data for the media node.
	 * @param meta {@linkplain IGMetaData}
	 */
	public void setMetaData(IGMetaData meta);

	/**
	 * Get instaled meta data to the node instance.
	 * @return The meta data of the node.
	 * @see #setMetaData(IGMetaData)
	 * @see IGMetaData
	 */
	public IGMetaData getMetaData();

	/**
	 * Get an instance of the src pad interface {@linkplain INodeSrcPad}.
	 * @return The instance of {@linkplain INodeSrcPad}
	 */
	public INodeSrcPad<?> getSrcPad();
	/**
	 * Get an instance of the sink pad interface {@linkplain INodeSinkPad}.
	 * @return Sink pad instance
	 */
	public INodeSinkPad<?> getSinkPad();
	/**
	 * Get the type of data the node src pad produced.
	 * @return The Description of the node src pad.
	 * @see #getSinkPadDescription()
	 * @see INodeSrcPad
	 */
	public Class<?> getSrcPadDescription();
	/**
	 * Get the type of data the node sink pad accepts.
	 * @return The Description of the node sink pad.
	 * @see #getSrcPadDescription()
	 * @see INodeSinkPad
	 */
	public Class<?> getSinkPadDescription();
	/**
	 * Install the source pad of the previous node, from which frames are requested.
	 * @param srcPad Instance of the Source pad 
	 */
	public void installSrcPad(INodeSrcPad<?> srcPad);
	/**
	 * Install the sink pad of the next node, to which frames are pushed.
	 * @param sinkPad Instance of the Sink pad 
	 */
	public void installSinkPad(INodeSinkPad<?> sinkPad);

	enum NodeType {
		/**
		 * Source node.
		 */
		SRC,
		/**
		 * Sink node, end type of node.
		 */
		SINK,
		/**
		 * Codec node.
		 */
		CODEC,
	}

	/**
	 * Each state runs one hook in setState: IDLE runs onRelease, INITED runs onInit, STARTED runs
	 * onStart, PAUSED runs onPause, COMPLETED runs onComplete and STOPPED runs onStop.
	 */
	enum NodeState {
		/**
		 * This is the initial state and the state that release() returns to.
		 */
		IDLE,
		INITED,
		STARTED,
		PAUSED,
		COMPLETED,
		STOPPED
	}
}
