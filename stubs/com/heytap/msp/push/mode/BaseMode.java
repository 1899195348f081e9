// Stand-in for the OPPO (HeyTap) push SDK BaseMode: a parsed push message.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
}
