/*
 * One analytics record, built either locally from an EventSpec and a string or from the Bundle
 * that StatClient.sendOrQueue fills. The Bundle keys and the "ot" type codes must stay identical
 * on both sides for values to round-trip.
 */
package app.download;

import android.os.Bundle;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatEvent {
    public int priority;
    public final int reportPolicy;
    public final int dataType;
    public final int dispatchPolicy;
    public final String tag;
    public final Object value;
    public final String eventName;
    public final Date timestamp;
    public int counts;

    /**
     * Local events get fixed values: report policy 1, data type 8, dispatch policy 0 and priority
     * 3. The value is the given string, and there is no event name.
     */
    public StatEvent(EventSpec eventSpec, String str) {
        this.reportPolicy = 1;
        this.dataType = 8;
        this.dispatchPolicy = 0;
        this.tag = eventSpec.tag;
        this.priority = 3;
        this.value = str;
        this.eventName = null;
        Calendar instance = Calendar.getInstance();
        // Adds the difference between the zone offset and the device offset to now, so the Date
        // shows wall-clock time in ProductCountDownFactory.zone. For example, a UTC+2 device with
        // a UTC+8 zone shifts the time forward by six hours.
        int offset = instance.getTimeZone().getOffset(instance.getTimeInMillis());
        int offset1 = ProductCountDownFactory.zone.getOffset(instance.getTimeInMillis());
        instance.add(Calendar.MILLISECOND, offset1 - offset);

        this.timestamp = instance.getTime();
        this.counts = 0;
    }

    public StatEvent(Bundle bundle) {
        this.reportPolicy = bundle.getInt("rp");
        this.dataType = bundle.getInt("dt");
        this.dispatchPolicy = bundle.getInt("dp");
        this.tag = bundle.getString("tag");
        this.eventName = bundle.getString("ev");
        this.priority = bundle.getInt("p");
        this.timestamp = new Date(bundle.getLong("t"));
        String ovStr = bundle.getString("ov");
        int otType = bundle.getInt("ot");
        // Starting from the raw string means code 8 keeps the text unchanged.
        Object ov = ovStr;
        // Malformed numeric text makes these parse calls throw NumberFormatException out of the
        // constructor. Malformed JSON is caught and becomes null.
        switch (otType) {
            case 0:
                ov = Byte.parseByte(ovStr);
                break;
            case 1:
                ov = Short.parseShort(ovStr);
                break;
            case 2:
                ov = Integer.parseInt(ovStr);
                break;
            case 3:
                ov = Long.parseLong(ovStr);
                break;
            case 4:
                ov = Float.parseFloat(ovStr);
                break;
            case 5:
                ov = Double.parseDouble(ovStr);
                break;
            case 6:
                ov = new BigInteger(ovStr);
                break;
            case 7:
                ov = new BigDecimal(ovStr);
                break;
            case 8:
                break;
            case 9:
                try {
                    ov = new JSONObject(ovStr);
                } catch (JSONException e) {
                    LanguageManager.languageMap.size();
                    ov = null;
                }
                break;
            case 10:
                // Yields the bytes of the transported text, which for a byte[] value is its
                // Arrays.toString form rather than the original bytes.
                ov = ovStr.getBytes();
                break;
            // Code -1 and any unknown code give a null value.
            default:
                ov = null;
                break;
        }
        this.value = ov;
        this.counts = 0;
    }

    @Override
    public final String toString() {
        return "[" + this.reportPolicy + ":" + this.dataType + ":" + this.dispatchPolicy + ":" + this.tag + ":" + this.timestamp + ":" + this.eventName + ":" + this.value + "]";
    }
}
