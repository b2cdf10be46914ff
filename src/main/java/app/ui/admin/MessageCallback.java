/*
 * A zero-argument callback that forwards a stored RemoteMessage to a one-argument function. Index
 * 0 passes the message object itself; every other index takes the default branch.
 */
package app.ui.admin;

import com.altaro.app.tv.data.remote.RemoteMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageCallback implements Function0 {
    public final int index;
    public final Function1 callback;
    public final RemoteMessage message;

    public MessageCallback(Function1 function1, RemoteMessage remoteMessage, int index) {
        this.index = index;
        this.callback = function1;
        this.message = remoteMessage;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0: {
                // Whatever the callback returns is discarded, and invoke always returns
                // Unit.INSTANCE.
                this.callback.invoke(this.message);
                return Unit.INSTANCE;
            }
            default: {
                // Any other mode hands over only the message id
                String id = this.message.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
