/*
 * Creates a Logger from the Context stored in the container passed to create, and exposes INSTANCE
 * as the shared factory. The two static fields are separate shared state that create does not use.
 */
package app.camera;

import android.content.Context;

import app.component.ComponentFactory;
import app.component.ViewVisibilityHelper;
import app.logging.Logger;

import com.galderio.translator.data.source.local.database.bean.TextTransHistoryBean;

/**
 * 从容器中取出 Context 创建 Logger
 */
public final class ContextModuleFactory implements ComponentFactory {

    public static final ContextModuleFactory INSTANCE = new ContextModuleFactory();

    public static TextTransHistoryBean mLastS;

    /**
     * Starts at -1, which no zero-based index can equal.
     */
    public static int mSelectedIndex = -1;

    @Override
    public Object create(ViewVisibilityHelper context) {
        Object obj = context.get(Context.class);
        return new Logger((Context) obj);
    }
}
