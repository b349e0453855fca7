/*
 * Per-thread factory: kind 0 gives a new Random, and any other kind gives a strict US-locale date
 * format fixed to HttpUtil's GMT zone.
 */
package app.util.random;

import httputil.HttpUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalValueFactory extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalValueFactory(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(HttpUtil.gmtZone);
                return simpleDateFormat;
        }
    }
}
