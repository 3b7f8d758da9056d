/*
 * Reads ECG samples from a raw file in units of one second, optionally with a parallel file of
 * per-sample flag bytes. getEcgData opens fresh streams for any single second and closes them
 * before returning. sync, called repeatedly while the node is STARTED, keeps its streams open,
 * reads the next second on each call and pushes it downstream as an EcgWaveFrame. Stopping the
 * node closes those streams, so a later start reads from the beginning.
 */
package com.garvarel.yd.util.player.nodes.src;

import com.garvarel.medical.ecg.IEcgData;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.nodes.INodeSrcPad;
import com.garvarel.yd.util.player.nodes.NodeDataSource;
import com.garvarel.yd.util.player.wave.ecg.EcgWaveFrame;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class EcgFileSource extends NodeDataSource implements IEcgDataSource, INodeSrcPad<EcgWaveFrame>{
	private int secs;
	private int count;
	private int mHz;
	private String path;
	private String flagPaht;
	private INodeSrcPad<IEcgData> mSrcPad;
	private DataInputStream mInDataStream;
	private DataInputStream mInFlagStream;
	
	public EcgFileSource(int sec, int count, int hz, String uri) {
		this(sec, count, hz, uri, null);
	}
	
	public EcgFileSource(int sec, int count, int hz, String dataUri, String flagsUri){
		this.secs= sec;
		this.count = count;
		this.mHz = hz;
		path = dataUri;
		flagPaht = flagsUri;
	}
	
	public int getSeconds() {
		return this.secs;
	}
	
	public void setSeconds(int sec) {
		this.secs = sec;
	}
	
	public int getLeadCount() {
		return this.count;
	}
	
	public void setLeadCount(int count) {
		this.count = count;
	}
	
	public IEcgData getEcgData(int sec) {
		EcgPlayerData eData;
		// Seconds are 1-based; an out-of-range second, a missing path or file, or a failure to
		// open either file yields null.
		if (sec < 1 || sec > this.secs) {
			eData = null;
		} else {
			if (this.path == null ) {
				eData = null;
			} else {
				File file = new File(this.path);
				if (!file.exists()) {
					eData = null;
				} else {
					DataInputStream inStream = null;
					DataInputStream inFlagsStream = null;
					try {
						inStream = new DataInputStream(new FileInputStream(file));
						if (this.flagPaht != null && this.flagPaht.length() > 0) {
							inFlagsStream = new DataInputStream(new FileInputStream(this.flagPaht));
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						if (inStream != null) {
							try {
								inStream.close();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
						return null;
					}
					
					// Each second holds count leads of mHz big-endian shorts, so its byte offset
					// is (sec - 1) * mHz * count * 2; with 12 leads at 500 Hz, second 3 starts at
					// 2 * 500 * 12 * 2 = 24000 bytes.
					int index = (sec - 1) * this.mHz * this.count * 2;
					 eData = new EcgPlayerData(this.count, this.mHz);
					try {
						if (index > 0) {
							inStream.skipBytes(index);
						}
						
						// Within a second, samples are stored lead after lead, and the file
						// position i of each lead is translated to the key it is stored under in
						// EcgPlayerData.
						for (int i = 0; i < this.count; i++) {
							short[] data = new short[this.mHz];
							for (int j = 0; j < this.mHz; j++) {
								data[j] = inStream.readShort();
							}
							// map the lead order of the file to lead ids
							int leadFlag = 0;
							switch (i) {
							case 0: leadFlag = 0; break;
							case 1: leadFlag = 1; break;
							case 2: leadFlag = 11; break;
							case 3: leadFlag = 9; break;
							case 4: leadFlag = 8; break;
							case 5: leadFlag = 10; break;
							case 6: leadFlag = 2; break;
							case 7: leadFlag = 3; break;
							case 8: leadFlag = 4; break;
							case 9: leadFlag = 5; break;
							case 10: leadFlag = 6; break;
							case 11: leadFlag = 7; break;
							}
							eData.addData(leadFlag, data);
						}
						
						if (inFlagsStream != null) {
							byte[] flags = new byte[this.mHz];
							// The flag file holds one byte per sample with no split by lead, so
							// second 3 at 500 Hz starts at byte 1000.
							inFlagsStream.skipBytes((sec - 1) * this.mHz);
							inFlagsStream.readFully(flags);
							eData.setFlag(flags);
							inFlagsStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
						eData = null;
					} finally {
						try {
							inStream.close();
							if (inFlagsStream != null) {
								inFlagsStream.close();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		
		return eData;
	}
	
	@Override
	public Class<?> getSrcPadDescription() {
		return EcgWaveFrame.class;
	}

	@Override
	public INodeSrcPad<?> getSrcPad() {
		return this;
	}

	@Override
	public void onRequestFrame() {}
	
	/**
	 * Closing and clearing both streams lets the next sync reopen them at the start of the files.
	 */
	@Override
	protected void onStop() {
		if (mInDataStream != null) {
			try {
				mInDataStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mInDataStream = null;
		}
		if (mInFlagStream != null) {
			try {
				mInFlagStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			mInFlagStream = null;
		}
	}
	
	@Override
	public int sync() {
		// Outside STARTED nothing is read, and the return value is 0 on every path.
		if (getState() == IMediaNode.NodeState.STARTED) {
			try {
				if (mInDataStream==null) {
					File file = new File(this.path);
					if (!file.exists()) {
						return 0;
					} else {
						mInDataStream = new DataInputStream(new FileInputStream(file));
					}
				}
				if (flagPaht != null && mInFlagStream == null) {
					File file = new File(flagPaht);
					if (!file.exists()){
						return 0;
					} else {
						mInFlagStream = new DataInputStream(new FileInputStream(flagPaht));
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return 0;
			}
			
			
			try {
				// Any remaining byte starts a new second; when none is left the node becomes
				// COMPLETED, and setState passes that on to the downstream sink pad.
				if (mInDataStream.available() >= 1 ) {
					 EcgPlayerData eData = new EcgPlayerData(this.count, this.mHz);
					 
					for (int i = 0; i < this.count; i++) {
						short[] data = new short[this.mHz];
						for (int j = 0; j < this.mHz; j++) {
							data[j] = mInDataStream.readShort();
						}
						// map the lead order of the file to lead ids
						int leadFlag = 0;
						switch (i) {
						case 0: leadFlag = 0; break;
						case 1: leadFlag = 1; break;
						case 2: leadFlag = 11; break;
						case 3: leadFlag = 9; break;
						case 4: leadFlag = 8; break;
						case 5: leadFlag = 10; break;
						case 6: leadFlag = 2; break;
						case 7: leadFlag = 3; break;
						case 8: leadFlag = 4; break;
						case 9: leadFlag = 5; break;
						case 10: leadFlag = 6; break;
						case 11: leadFlag = 7; break;
						}
						eData.addData(leadFlag, data);
					}
					
					// No offset is skipped here: the data and flag streams advance together by one
					// second per call.
					if (mInFlagStream != null) {
						byte[] flags = new byte[this.mHz];
						mInFlagStream.readFully(flags);
						eData.setFlag(flags);
					}
					super.pushFrame(new EcgWaveFrame(eData));
				} else {
					setState(IMediaNode.NodeState.COMPLETED);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return 0;
	}
}
