// Stand-in for the GDT ad SDK's NativeExpressADView (only held as a type).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
