// Stand-in for the GDT ad SDK's NativeExpressAD (only held as a type).
package com.qq.e.ads.nativ;

public class NativeExpressAD {
}
