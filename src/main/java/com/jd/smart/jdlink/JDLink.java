package com.jd.smart.jdlink;

/**
 * Java front for the one-step (joylink2) configuration of the native JDLink library.
 */
public class JDLink {
    public static class JDLinkHolder {
        public static final JDLink instance = new JDLink();
    }

    public native String joylink2_get_version();

    public native void joylink2_log_switch(int value);

    public native int joylink2_onestep_config(byte[] apStruct, int length);

    public native String joylink2_cmd_exec(String cmd);
}
