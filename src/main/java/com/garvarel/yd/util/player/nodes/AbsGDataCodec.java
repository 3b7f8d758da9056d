package com.garvarel.yd.util.player.nodes;

/**
 * Responsible for processing data; every codec usually called decode/encode data, such as data decompression, decryption, and compression, etc., to process and remove redundant data.
 * <h3>Type</h3>
 * {@link SRC} -> {@link CODEC} -> {@link SINK} <br>
 *             |  -> {@link CODEC} -> {@link SINK}
 */
public abstract class AbsGDataCodec extends AbsMediaNode {

	/**
	 * Fixes the node type to CODEC.
	 */
	protected AbsGDataCodec() {
		super(NodeType.CODEC);
	}

}
