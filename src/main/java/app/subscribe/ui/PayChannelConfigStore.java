/*
 * Keeps a public static default PayChanelConfig whose channel list starts as 0 and 1.
 */
package app.subscribe.ui;

import com.base.subscribe.bean.PayChanelConfig;

import kotlin.collections.CollectionsKt;

public abstract class PayChannelConfigStore {
    public static PayChanelConfig defaultConfig = new PayChanelConfig(CollectionsKt.mutableListOf(new Integer[]{0, 1}));
}
