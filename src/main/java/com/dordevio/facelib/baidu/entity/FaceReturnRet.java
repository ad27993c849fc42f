package com.dordevio.facelib.baidu.entity;

/**
 * A detection answer: error_code "0" with the result, or another code with its message.
 */
public class FaceReturnRet {
    private String error_code;
    private String error_msg;
    private FaceResult result;

    public FaceReturnRet() {
    }

    public FaceReturnRet(String errorCode, String errorMsg) {
        this.error_code = errorCode;
        this.error_msg = errorMsg;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public FaceResult getResult() {
        return result;
    }
}
