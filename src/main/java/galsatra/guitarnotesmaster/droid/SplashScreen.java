/*
 * Passes the splash activity's onCreate to a managed peer. All other behaviour comes from
 * MvxSplashScreenActivity.
 */
package galsatra.guitarnotesmaster.droid;

import android.os.Bundle;

import cirrious.mvvmcross.droid.views.MvxSplashScreenActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SplashScreen extends MvxSplashScreenActivity implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		// The signature (Landroid/os/Bundle;)V must match the native declaration below, or the
		// onCreate binding fails.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.SplashScreen, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				SplashScreen.class, __md_methods);
	}

	public SplashScreen() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == SplashScreen.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.SplashScreen, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Only the peer's handler runs here. The Bundle is null on a fresh start and holds saved
		// state when the activity is recreated.
		n_onCreate(savedInstanceState);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(obj);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);
}
