/*
 * Shared state for one ProgressBar animation: the bar, a running flag and two item lists that
 * start empty.
 */
package app.subscribe.ui;

import android.widget.ProgressBar;

import java.util.ArrayList;

public final class ProgressState {
    public final ProgressBar progressBar;
    public boolean running = false;
    public ArrayList pendingItems = new ArrayList();
    public ArrayList items = new ArrayList();

    public ProgressState(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
