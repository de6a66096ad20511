/*
 * Holds the supported language table, two sentinel symbols and a provider that hands back a new
 * DefaultChannel. createChannel decides whether a StateFlow can be used as-is for a requested
 * capacity and overflow policy, or must be wrapped in a channel flow operator. stateFlowOf builds
 * a MutableStateFlow that accepts a null start value.
 */
package app.channel;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;

import app.provider.ChannelProvider;
import app.component.ViewVisibilityHelper;

import app.service.DefaultChannel;

import app.settings.ServiceKey;

public final class ChannelFactory implements ChannelProvider {
    
    // 支持的语言列表：显示名称、语言代码、地区代码
    public static final String[][] LANGUAGES = {{"Az\u0259rbaycan", "az", ""}, {"Bahasa Indonesia", "in", ""},
            {"Bahasa Melayu", "ms", ""}, {"\u010de\u0161tina", "cs", ""}, {"Deutsch", "de", ""}, {"English", "en", ""},
            {"Espa\u00f1ol", "es", ""}, {"Filipino", "fil", ""}, {"Fran\u00e7ais", "fr", ""}, {"Italiano", "it", ""},
            {"Magyar", "hu", ""}, {"Nederlands", "nl", ""}, {"Polski", "pl", ""}, {"Portugu\u00eas", "pt", ""},
            {"Rom\u00e2n\u0103", "ro", ""}, {"Ti\u1ebfng Vi\u1ec7t", "vi", ""}, {"T\u00fcrk\u00e7e", "tr", ""},
            {"\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "el", ""},
            {"\u0440\u0443\u0301\u0441\u0441\u043a\u0438\u0439", "ru", ""},
            {"\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "uk", ""},
            {"\u0641\u0627\u0631\u0633\u06cc", "fa", ""}, {"\u0939\u093f\u0928\u094d\u0926\u0940", "hi", ""},
            {"\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th", ""}, {"\u09ac\u09be\u0982\u09b2\u09be", "bn", ""},
            {"\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "ar", ""}, {"\ud55c\uad6d\uc5b4", "ko", ""},
            {"\u65e5\u672c\u8a9e", "ja", ""}, {"\u7b80\u4f53\u4e2d\u6587", "zh", "cn"},
            {"\u7e41\u9ad4\u4e2d\u6587", "zh", "tw"}};
    
    // 表示 NONE 状态的哨兵对象
    public static final Symbol NONE_STATE = new Symbol("NONE");
    
    // 表示待处理状态的哨兵对象
    public static final Symbol PENDING_STATE = new Symbol("PENDING");
    
    /**
     * Shared singleton used as the ChannelProvider.
     */
    public static final ChannelFactory INSTANCE = new ChannelFactory();
    
    /**
     * Each call builds a new DefaultChannel rather than reusing one.
     */
    @Override
    public Object provide(ViewVisibilityHelper scope) {
        // 从作用域中获取 ServiceKey
        ServiceKey appConfig = (ServiceKey) scope.get(ServiceKey.class);
        
        // 返回默认频道实例
        return new DefaultChannel();
    }

    
    /**
     * 按容量和溢出策略返回原流或其包装
     */
    public static final Flow createChannel(
        StateFlow block,
        CoroutineContext context,
        int capacity,
        BufferOverflow onBufferOverflow
    ) {
        // capacity 在 0 到 1 之间或为 -2，且溢出策略为 DROP_OLDEST 时直接返回原流
        boolean isMergingFlow = (capacity >= 0 && capacity < 2) || capacity == -2;
        
        // Example: capacity 1 with DROP_OLDEST, or -2 with DROP_OLDEST, returns block itself;
        // capacity 1 with SUSPEND falls through this check and the next one to the wrapper.
        if (isMergingFlow && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            // A StateFlow already keeps only its latest value, so these combinations need no extra
            // buffer.
            return block;
        }
        
        // capacity 为 0 或 -3，且溢出策略为 SUSPEND 时直接返回原流
        boolean isBroadcastFlow = capacity == 0 || capacity == -3;
        
        // Example: capacity 0 with SUSPEND returns block, capacity 0 with DROP_OLDEST was already
        // returned above, and capacity 64 with SUSPEND fails both checks and gets wrapped.
        if (isBroadcastFlow && onBufferOverflow == BufferOverflow.SUSPEND) {
            return block;
        }
        
        // 其他所有情况都使用 ChannelFlowImpl 包装
        return new ChannelFlowOperatorImpl(block, context, capacity, onBufferOverflow);
    }

public static final MutableStateFlow stateFlowOf(Object initialValue) {
    // null 值用哨兵对象代替
    Object safeInitialValue = (initialValue == null) ? NullSurrogateKt.NULL : initialValue;
    // When created from null, readers of the flow see NullSurrogateKt.NULL rather than null and
    // must map it back.
    return StateFlowKt.MutableStateFlow(safeInitialValue);
}
}
