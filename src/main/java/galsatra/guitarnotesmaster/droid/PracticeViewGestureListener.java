/*
 * Passes the down event of a fling gesture listener to a managed peer and returns the peer's
 * answer unchanged. Only onDown is registered, so the other callbacks keep the behaviour inherited
 * from FlingGestureListener.
 */
package galsatra.guitarnotesmaster.droid;

import android.view.MotionEvent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PracticeViewGestureListener extends FlingGestureListener implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		__md_methods = "n_onDown:(Landroid/view/MotionEvent;)Z:GetOnDown_Landroid_view_MotionEvent_Handler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.PracticeViewGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				PracticeViewGestureListener.class, __md_methods);
	}

	public PracticeViewGestureListener() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == PracticeViewGestureListener.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.PracticeViewGestureListener, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public boolean onDown(MotionEvent e)
	{
		return n_onDown(e);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// Duplicates are kept: adding the same object twice stores it twice, and one clear call
		// drops both.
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

	private native boolean n_onDown(MotionEvent e);
}
