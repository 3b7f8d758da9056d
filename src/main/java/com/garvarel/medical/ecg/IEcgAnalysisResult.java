package com.garvarel.medical.ecg;

/**
 * The result of an ECG analysis run by the module.
 */
public interface IEcgAnalysisResult {
}
