/*
 * Read-only access to a block of multi-lead ECG data: heart rate, sample rate, per-lead sample
 * arrays, flag bytes and per-lead pacing. The constants code twelve leads from 0x00 to 0x0b, with
 * III placed last after aVF rather than next to II.
 */
package com.garvarel.medical.ecg;

public interface IEcgData {
    final static int G_ECG_LEAD_I = 0x00;
    final static int G_ECG_LEAD_II = 0x01;
    final static int G_ECG_LEAD_C1 = 0x02;
    final static int G_ECG_LEAD_C2 = 0x03;
    final static int G_ECG_LEAD_C3 = 0x04;
    final static int G_ECG_LEAD_C4 = 0x05;
    final static int G_ECG_LEAD_C5 = 0x06;
    final static int G_ECG_LEAD_C6 = 0x07;
    final static int G_ECG_LEAD_AVL = 0x08;
    final static int G_ECG_LEAD_AVR = 0x09;
    final static int G_ECG_LEAD_AVF = 0x0a;
    final static int G_ECG_LEAD_III = 0x0b;

	int getHr();
	
	int getLeadDataCount();

	boolean isBufferFull();

    int getHz();

    short[] getLeadData(int lead);

	byte[] getFlags();

	int getLeadCount();

    boolean hasPacing(int lead);
}
