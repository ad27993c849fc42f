package com.dordevio.facelib.base;

/**
 * Receives a detector's answer (for BdFaceDetector a FaceReturnRet), on a worker thread.
 */
public interface IFaceCallback {
    void onGetResult(Object obj);
}
