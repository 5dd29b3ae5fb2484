/*
 * Connects a fragment's lifecycle, options-menu and touch callbacks to a managed peer object. The
 * static block registers the class with the runtime once, and the constructor activates the peer.
 * After that, every override below passes its arguments to a native method and returns whatever
 * that method gives back. The reference list keeps Java objects reachable for the peer between add
 * and clear calls.
 */
package galsatra.guitarnotesmaster.droid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class PracticeView extends SlidingFragment implements IGCUserPeer, View.OnTouchListener
{
	/**
	 * Newline-separated entries in the form name:JNI signature:handler. The onTouch entry has a
	 * fourth field naming an invoker type, because onTouch comes from the View.OnTouchListener
	 * interface rather than from the superclass.
	 */
	static final String __md_methods;
	/**
	 * Created on first add. It shadows the field of the same name in SlidingFragment, and because
	 * both reference methods are overridden here, only this list is used for PracticeView objects.
	 */
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		__md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_onPrepareOptionsMenu:(Landroid/view/Menu;)V:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\nn_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onTouch:(Landroid/view/View;Landroid/view/MotionEvent;)Z:GetOnTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Android.Views.View/IOnTouchListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		// Runs once when the class is loaded, before any constructor can activate a peer.
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.PracticeView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				PracticeView.class, __md_methods);
	}

	public PracticeView() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == PracticeView.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.PracticeView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		n_onDestroyView();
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
	public void onPrepareOptionsMenu(Menu menu)
	{
		n_onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return n_onOptionsItemSelected(item);
	}

	@Override
	public void onResume()
	{
		n_onResume();
	}

	@Override
	public boolean onTouch(View v, MotionEvent e)
	{
		// The native handler's boolean is returned unchanged, so the peer alone decides whether
		// the touch counts as consumed.
		return n_onTouch(v, e);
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

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void n_onDestroyView();

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

	private native void n_onPrepareOptionsMenu(Menu menu);

	private native boolean n_onOptionsItemSelected(MenuItem item);

	private native void n_onResume();

	private native boolean n_onTouch(View v, MotionEvent e);
}
