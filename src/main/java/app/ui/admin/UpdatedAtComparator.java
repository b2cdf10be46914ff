package app.ui.admin;

import com.altaro.app.tv.data.remote.RemoteMessage;

import java.util.Comparator;

import y4.C_2;

/**
 * Both arguments are cast to RemoteMessage, so any other element type throws ClassCastException.
 */
public final class UpdatedAtComparator implements Comparator {

    // Newest first: compares the second message's update time to the first's
    @Override
    public int compare(Object first, Object second) {
        return C_2.j(((RemoteMessage) second).getUpdatedAt(), ((RemoteMessage) first).getUpdatedAt());
    }
}
