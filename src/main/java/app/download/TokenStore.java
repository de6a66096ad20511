package app.download;

/**
 * Upload token of this install; empty until the stats server gives one, so nothing is sent.
 */
public final class TokenStore {
    public String token = "";
    public boolean checked;
    public final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            checked = true;
        }
    };
}
