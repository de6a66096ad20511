package app.camera;

import android.app.Activity;

import com.base.subscribe.UserManager;
import com.tools.pay.LoginListener;
import com.tools.pay.PaySdk;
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

    /**
     * Pays after a login check. A signed-in user goes on at once through login's success, which starts
     * the payment; anyone else signs in first. onPaid is the success step of that payment.
     */
    public void launchPay(Activity activity, String page, LoginListener login, Function1 onPaid) {
        if (UserManager.INSTANCE.isLogin()) {
            login.onSuccess(null);
        } else {
            PaySdk.INSTANCE.loginAlipay(activity, login);
        }
    }
}
