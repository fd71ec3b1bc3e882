package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;

public interface StringKeys {
    String KEY_BASE = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");

    interface ParamKeys {
        String KEY_A = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_B = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_C = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_D = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_E = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_F = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_G = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_H = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_I = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_J = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
    }

    interface ValueKeys {
        String KEY_A = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_B = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
    }

    interface LogKeys {
        String KEY_A = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_B = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_C = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_D = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_E = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_F = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_G = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_H = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_I = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_J = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_K = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
        String KEY_L = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
    }

}
