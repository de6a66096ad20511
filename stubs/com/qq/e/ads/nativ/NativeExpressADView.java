// Stand-in for the GDT native express ad view (com.qq.e.ads.nativ.NativeExpressADView). GDT loads nothing here, so none is made.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }
}
