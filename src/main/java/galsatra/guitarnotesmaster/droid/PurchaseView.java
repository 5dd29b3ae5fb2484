/*
 * Builds the view of a sliding fragment through a managed peer. Only onCreateView is overridden
 * and registered, so the animator and other callbacks come from SlidingFragment. The constructor
 * skips activation when a subclass is being built, leaving that to the subclass's own constructor.
 */
package galsatra.guitarnotesmaster.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PurchaseView extends SlidingFragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		// A single entry, so n_onCreateView is the only native method bound for this class. Adding
		// another override means adding a matching entry here.
		__md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.PurchaseView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				PurchaseView.class, __md_methods);
	}

	public PurchaseView() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == PurchaseView.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.PurchaseView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return n_onCreateView(inflater, container, savedInstanceState);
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
		// Clearing a list that was never created does nothing, and a cleared list is kept for
		// later additions.
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
