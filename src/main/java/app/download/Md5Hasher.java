/*
 * Turns a string into a 32-character lowercase hex MD5 digest. The same class is also a singleton
 * ChannelProvider that wraps the set collected for SetProvider.Key in a new SetProvider.
 */
package app.download;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;

import app.provider.ChannelProvider;
import app.component.ViewVisibilityHelper;
import app.inject.impl.SetProvider;

public final class Md5Hasher implements ChannelProvider {
    public static final Md5Hasher md5Hasher = new Md5Hasher();

    public static String md5Hex(String text) {
        String result;
        // getBytes uses the platform default charset, so non-ASCII text is hashed in that
        // encoding.
        byte[] bt = text.getBytes();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(bt);
            byte[] tt = md.digest();
            StringBuffer sb = new StringBuffer();

            for(int i = 0; i < tt.length; ++i) {
                // Masking gives 0 to 255. Values under 16 get a leading zero, so 0x0a becomes "0a"
                // and every byte yields two characters.
                int j = tt[i] & 255;
                if (j < 16) {
                    sb.append("0");
                    sb.append(Integer.toHexString(j));
                } else if (j >= 16) {
                    sb.append(Integer.toHexString(j));
                }
            }

            result = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // When MD5 is unavailable, this returns the array's identity hash in decimal, which
            // varies between calls even for equal text.
            result = String.valueOf(bt.hashCode());
        }

        return result;
    }

    @Override
    public Object provide(ViewVisibilityHelper viewVisibilityHelper) {
        Set set = viewVisibilityHelper.collect(SetProvider.Key.class);
        return new SetProvider(set);
    }
}
