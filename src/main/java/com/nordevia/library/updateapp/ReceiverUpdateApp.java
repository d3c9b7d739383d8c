/*
 * Broadcast receiver that, for any intent it receives, writes false to the isUpdateAppSchedule
 * preference and commits it.
 */
package com.nordevia.library.updateapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nordevia.common.Preferences;

public class ReceiverUpdateApp extends BroadcastReceiver
{
	@Override
	public void onReceive(final Context context, Intent intent)
	{
		new Preferences(context).setBoolean("isUpdateAppSchedule", false).commit();
	}
}
