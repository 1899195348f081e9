/*
 * Groups the two result holders that KeyManager returns. OperationResult carries a status plus
 * optional extra bytes, and PubKeyInfo carries a status with public-key info and its signature.
 * Both start with result 1 and empty arrays, and both copy arrays on every get and set.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

public class KeyStruct
{
    public static class OperationResult
    {
        /**
         * Stays 1 until setResult is called, so an untouched result reports 1.
         */
        private int mResult = 1;

        /**
         * Starts empty rather than null, so getAdditionalInfo returns an empty array until it is
         * set.
         */
        private byte[] mAdditionalInfo = new byte[0];

        public int getResult()
        {
            return mResult;
        }

        public void setResult(int result)
        {
            this.mResult = result;
        }

        public byte[] getAdditionalInfo()
        {
            if (mAdditionalInfo == null)
            {
                return new byte[0];
            }
            else
            {
                return mAdditionalInfo.clone();
            }
        }

        /**
         * Null is ignored, and the earlier bytes are left as they were.
         */
        public void setAdditionalInfo(@NonNull byte[] additionalInfo)
        {
            if (additionalInfo != null)
            {
                mAdditionalInfo = additionalInfo.clone();
            }
        }
        // END OF OperationResult
    }

    /**
     * Holds public-key info for a service, the signature over it, and a status code.
     */
    public static class PubKeyInfo
    {
        private byte[] mInfo = new byte[0];

        /**
         * Defaults to 1, like OperationResult.
         */
        private int mResult = 1;

        /**
         * Starts empty, so the getter returns an empty array until a signature is set.
         */
        private byte[] mPublicKeySignature = new byte[0];

        public byte[] getInfo()
        {
            if (mInfo == null)
            {
                return new byte[0];
            }
            else
            {
                return mInfo.clone();
            }
        }

        public void setInfo(@NonNull byte[] info)
        {
            if (info != null)
            {
                mInfo = info.clone();
            }
        }

        public byte[] getPublicKeySignature()
        {
            if (mPublicKeySignature == null)
            {
                return new byte[0];
            }
            else
            {
                return mPublicKeySignature.clone();
            }
        }

        public void setPublicKeySignature(@NonNull byte[] pubKeySignature)
        {
            if (pubKeySignature != null)
            {
                mPublicKeySignature = pubKeySignature.clone();
            }
        }

        public int getResult()
        {
            return mResult;
        }

        public void setResult(int result)
        {
            this.mResult = result;
        }
        // END OF PubKeyInfo
    }
}
