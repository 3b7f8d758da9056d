/*
 * Downsamples one lead's samples to a fixed count, sLength, choosing from each chunk the sample
 * that best keeps peaks. sample first computes a mean baseline and upper and lower thresholds from
 * the whole array. sampleData then walks the array in chunks whose widths average length/sLength.
 * For each chunk, sampleEcgWaveImpl picks the first flagged sample, or else the last sample that
 * set a new extreme beyond the thresholds. Picked values go through the calculator when one is
 * set, and their flags are copied alongside.
 */
package com.garvarel.yd.util.player.wave.ecg;

import com.garvarel.yd.util.player.wave.IWaveCalculator;

public class EcgSampleFilter {
	private int sLength;
	private IWaveCalculator mCalculator;
	public EcgSampleFilter(int count, IWaveCalculator cal){
		sLength = count;
		mCalculator = cal;
	}
	
	public synchronized void setSampleCount(int count){
		sLength = count;
	}
	
	private class GstEcgQrsTHD{
		public short baseline;			/*!< 记录中基线                */
		public short maxThd;					/*!< 判定QRS的最大幅值阈值     */
		public short minThd;					/*!< 判定QRS的最小幅值阈值     */
		public int   max0;					/*! < 最大幅值点             */
		public int   min0;					/*! < 最小幅值点             */
	}
	
	private void initEcgQrs(short[] data, GstEcgQrsTHD qrs) {
		if(data == null)
			return;
		
		short max = Short.MIN_VALUE;
		short min = Short.MAX_VALUE;
		long sum = qrs.baseline;
		for(int i = 0; i < data.length; i++){
			sum += data[i];
			if(data[i] > max) {
				max = data[i];
			}
			if(data[i] < min){
				min = data[i];
			}
		}
		// The sum starts from the fresh struct's baseline of 0, so the baseline is the mean.
		// Example: for {0, 100, -20} the baseline is 26, maxThd is 63 and minThd is 3. An empty
		// array makes the long division throw an ArithmeticException.
		qrs.baseline = (short) (sum / data.length);
		qrs.maxThd = (short) ((qrs.baseline + max)/2);
		qrs.minThd = (short) ((qrs.baseline + min)/2);
	}
	
	protected SampleData sampleData(short[] srcdata, byte[] flags, GstEcgQrsTHD qrs){
		short[] r = new short[sLength];
		byte[] sampleFlags = new byte[sLength];
		
		// Example: 1000 samples into 300 gives a base step of 3 and a fraction of about 0.333. The
		// fraction builds up and adds an extra sample to some steps, so steps of 3 and 4 average
		// out to cover the input.
		int baseStep = srcdata.length/sLength;
		double mod = ((double)srcdata.length/sLength - baseStep);
		double stepInterval = 0d;
		
		int _index = 0;
		for(int i = 0; i < sLength; i++){
			stepInterval += mod;
			int step = baseStep + (int)stepInterval;
			int pos = sampleEcgWaveImpl(srcdata,flags,qrs,_index, step);
			if(mCalculator != null) {
				r[i] = mCalculator.calculateHeight(srcdata[_index+pos]);
				if(flags != null) {
					sampleFlags[i] = flags[_index+pos];
				}
			}
			else {
				r[i] = srcdata[_index+pos];
				if(flags != null) {
					sampleFlags[i] = flags[_index+pos];
				}
			}
			_index += step;
			// Once the carry reaches 1, the extra sample has been taken, so 1 is subtracted and
			// the remainder is kept for later chunks.
			if(stepInterval >= 1){
				stepInterval -= 1;
			}
		}
		return new SampleData(r, sampleFlags);
	}

	/**
	 * Scans the chunk from index to index+step and returns the chosen offset within it. A sample
	 * with flag bit 0x01 wins at once. Otherwise the running max starts at maxThd and the running
	 * min at minThd, and pos follows whichever sample last beat either. When nothing crosses a
	 * threshold, offset 0 is returned.
	 */
	private int sampleEcgWaveImpl(short[] data, byte[] flag, GstEcgQrsTHD qrs, int index, int step) {
		int pos = 0;
		short maxLoc = qrs.maxThd;
		short minLoc = qrs.minThd; 
		for(int i = 0; i < step; i++){
			if(flag != null && (flag[index+i]&0x01) > 0){
				pos = i;
				return pos;
			}else{
				if(data[index+i] > maxLoc){
					pos = i;
					maxLoc = data[index+i];
				}
				if(data[index+i] < minLoc){
					pos = i;
					minLoc = data[index+i];
				}
			}
		}
		if((maxLoc > qrs.maxThd) && (maxLoc > qrs.max0)){
			qrs.max0 = maxLoc; 
		}
		else {
			qrs.max0 = qrs.baseline;
			if((minLoc < qrs.minThd) && (minLoc < qrs.min0)){
				qrs.min0 = minLoc; 
			}
			else{
				qrs.min0 = qrs.baseline;
			}
		}
		return pos;
	}
	
	public class SampleData{
		public SampleData(short[] data, byte[] flag){
			this.data = data;
			this.flag = flag;
		}
		public short[] data;
		public byte[] flag;
	}
	
	public SampleData sample(short[] data, byte[] flag){
		synchronized (this) {
			GstEcgQrsTHD qrs = new GstEcgQrsTHD();
			initEcgQrs(data, qrs);
			return sampleData(data, flag, qrs);
		}
	}
}
