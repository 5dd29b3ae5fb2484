/*
 * Forwards a sliding fragment's view creation, onCreate and options-menu callbacks to a managed
 * peer. Unlike PracticeView, it registers no onPrepareOptionsMenu, onResume, onDestroyView or
 * touch handler, so those fall through to SlidingFragment and its bases. Construction follows the
 * same pattern: SlidingFragment's constructor skips activation for this subclass, and this class's
 * constructor activates the peer.
 */
package galsatra.guitarnotesmaster.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class StartPageView extends SlidingFragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		// Four entries in name:signature:handler form, in the same order as the native
		// declarations at the end of the class.
		__md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.StartPageView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				StartPageView.class, __md_methods);
	}

	public StartPageView() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == StartPageView.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.StartPageView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		n_onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Returns the peer's decision; true tells Android the item was handled here and stops
		// further dispatch.
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void monodroidAddReference(Object obj)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		// A null argument is stored like any other object, since ArrayList accepts nulls.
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

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

	private native boolean n_onOptionsItemSelected(MenuItem item);
}
