package app.camera;

import com.tools.pay.entity.Sku;

import kotlin.jvm.functions.Function1;

public final class PriceFormatter {

    public static final PriceFormatter INSTANCE = new PriceFormatter();


    /**
     * The callback runs only for a non-null sku with a price above 0. Otherwise nothing is called.
     */
    public static void formatPrice(Sku sku, Function1 callback) {
        if (sku != null) {
            if (sku.getPrice() > 0) {
                String priceStr = "¥" + AppUtils.formatPrice(String.valueOf(sku.getPrice()));
                callback.invoke(priceStr);
            }
        }
    }

}
