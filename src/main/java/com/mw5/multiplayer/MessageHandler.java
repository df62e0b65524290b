/*
 * Receives Nearby messages for a MultiplayerManager: each found message is stored on the manager,
 * logged, and shown to the user in a dialog titled "Message".
 */
package com.mw5.multiplayer;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.nearby.messages.Message;
import com.google.android.gms.nearby.messages.MessageListener;
import com.mw5.dialog.BasicDialog;

final class MessageHandler extends MessageListener {
    private MultiplayerManager manager;
    private Context context;

    MessageHandler(MultiplayerManager manager, Context context) {
        super();
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onFound(Message message) {
        // Stored on the manager, so a later startListening call unpublishes this found message and
        // clears the field.
        manager.message = message;
        String messageStr = new String(message.getContent());
        Log.i("MultiplayerManager", "Message: " + messageStr);
        new BasicDialog().showBasicDialog(this.context, "Message", messageStr, null);
    }

    @Override
    public final void onLost(Message message) {
        String messageStr = new String(message.getContent());
    }
}
