/*
 * libecg-filter: the native side of com.garvarel.ecgfilter.EcgFilter.
 *
 * Samples are ADC counts centred on 4096. Each block passes through three second-order
 * sections in turn, whose state carries over from one block to the next:
 *   - baseline drift: a Butterworth high-pass at baseDriftLevel x 0.1 Hz (0 turns it off);
 *   - mains: a notch at 50 Hz (notchFilterMode 1) or 60 Hz (mode 2), any other mode off;
 *   - EMG: a Butterworth low-pass at 45, 35 or 25 Hz for emgFilterLevel 1, 2 or 3 (0 off).
 * The sample rate is 250 Hz or 500 Hz; a change of rate starts the state afresh.
 */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define ECG_BASELINE 4096
#define STAGES 3

typedef struct {
    int on;
    double b0, b1, b2, a1, a2; /* normalised so that a0 = 1 */
    double z1, z2;             /* transposed direct form II state */
} Biquad;

static int drift_level = 5, notch_mode = 1, emg_level = 2;
static int rate;     /* the rate the sections were designed for, 0 before the first block */
static int primed;   /* 0 until the first sample after a reset has set the state */
static Biquad stage[STAGES];

enum { LOW_PASS, HIGH_PASS, NOTCH };

/* Coefficients after R. Bristow-Johnson's audio EQ cookbook. */
static void design(Biquad *f, int kind, double freq, double q, int fs) {
    double w = 2.0 * M_PI * freq / fs, cw = cos(w), alpha = sin(w) / (2.0 * q);
    double a0 = 1.0 + alpha;
    switch (kind) {
    case LOW_PASS:
        f->b0 = f->b2 = (1.0 - cw) / 2.0 / a0;
        f->b1 = (1.0 - cw) / a0;
        break;
    case HIGH_PASS:
        f->b0 = f->b2 = (1.0 + cw) / 2.0 / a0;
        f->b1 = -(1.0 + cw) / a0;
        break;
    default:
        f->b0 = f->b2 = 1.0 / a0;
        f->b1 = -2.0 * cw / a0;
        break;
    }
    f->a1 = -2.0 * cw / a0;
    f->a2 = (1.0 - alpha) / a0;
    f->on = 1;
}

static void setup(int fs) {
    static const double emg_cutoff[] = {45.0, 35.0, 25.0};
    int i;
    for (i = 0; i < STAGES; i++) {
        stage[i].on = 0;
    }
    if (drift_level > 0) {
        design(&stage[0], HIGH_PASS, drift_level * 0.1, M_SQRT1_2, fs);
    }
    if (notch_mode == 1 || notch_mode == 2) {
        design(&stage[1], NOTCH, notch_mode == 1 ? 50.0 : 60.0, 10.0, fs);
    }
    if (emg_level > 0) {
        design(&stage[2], LOW_PASS, emg_cutoff[emg_level > 3 ? 2 : emg_level - 1], M_SQRT1_2, fs);
    }
    rate = fs;
    primed = 0;
}

/* Sets the state as if the input had stayed at x for ever, so a block starts without a jump. */
static double prime(Biquad *f, double x) {
    double y = x * (f->b0 + f->b1 + f->b2) / (1.0 + f->a1 + f->a2);
    f->z2 = f->b2 * x - f->a2 * y;
    f->z1 = f->b1 * x - f->a1 * y + f->z2;
    return y;
}

static double step(Biquad *f, double x) {
    double y = f->b0 * x + f->z1;
    f->z1 = f->b1 * x - f->a1 * y + f->z2;
    f->z2 = f->b2 * x - f->a2 * y;
    return y;
}

JNIEXPORT void JNICALL Java_com_garvarel_ecgfilter_EcgFilter_initFilterSettings(
        JNIEnv *env, jclass cls, jint baseDriftLevel, jint notchFilterMode, jint emgFilterLevel) {
    drift_level = baseDriftLevel;
    notch_mode = notchFilterMode;
    emg_level = emgFilterLevel;
    rate = 0;
}

JNIEXPORT void JNICALL Java_com_garvarel_ecgfilter_EcgFilter_initFilterBuffer(JNIEnv *env, jclass cls) {
    primed = 0;
}

JNIEXPORT jintArray JNICALL Java_com_garvarel_ecgfilter_EcgFilter_filterEcgData(
        JNIEnv *env, jclass cls, jintArray ecgData, jboolean is250Hz) {
    jsize n = (*env)->GetArrayLength(env, ecgData), i;
    jintArray result = (*env)->NewIntArray(env, n);
    jint *in, *out;
    int fs = is250Hz ? 250 : 500, k;

    if (result == NULL) {
        return NULL;
    }
    if (fs != rate) {
        setup(fs);
    }
    in = (*env)->GetIntArrayElements(env, ecgData, NULL);
    out = (*env)->GetIntArrayElements(env, result, NULL);
    for (i = 0; i < n; i++) {
        double v = in[i] - ECG_BASELINE;
        for (k = 0; k < STAGES; k++) {
            if (stage[k].on) {
                v = primed ? step(&stage[k], v) : prime(&stage[k], v);
            }
        }
        primed = 1;
        out[i] = (jint) lround(v) + ECG_BASELINE;
    }
    (*env)->ReleaseIntArrayElements(env, ecgData, in, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, result, out, 0);
    return result;
}
