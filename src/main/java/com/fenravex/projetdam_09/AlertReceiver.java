/*
 * Answers a broadcast by posting the expense reminder notification, whose tap opens AjoutDepnse as
 * the root of a new task with any earlier task cleared.
 */
package com.fenravex.projetdam_09;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlertReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent receivedIntent) {

		Intent intent = new Intent(context,AjoutDepnse.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        Utils.getNotification(context,"xPense Manager", context.getResources().getString(R.string.expense_reminder), R.drawable.ic_xdep, 0, pendingIntent);
	}

}
