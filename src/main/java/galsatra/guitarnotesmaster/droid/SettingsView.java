/*
 * Forwards a preference fragment's create, resume, pause and view callbacks, along with
 * preference-change notifications, to a managed peer. The class is itself a SharedPreferences
 * change listener. When it is registered with a SharedPreferences instance, each change arrives at
 * onSharedPreferenceChanged and goes straight to the peer with the changed key. The native methods
 * are bound in the static block at class load, and the constructor then activates the peer for
 * this exact class.
 */
package galsatra.guitarnotesmaster.droid;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SettingsView extends MvxPreferenceFragment implements IGCUserPeer,
		SharedPreferences.OnSharedPreferenceChangeListener
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		// Five entries, one for each native method below. The last one carries an invoker type
		// because it belongs to the listener interface rather than to MvxPreferenceFragment.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onPause:()V:GetOnPauseHandler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onSharedPreferenceChanged:(Landroid/content/SharedPreferences;Ljava/lang/String;)V:GetOnSharedPreferenceChanged_Landroid_content_SharedPreferences_Ljava_lang_String_Handler:Android.Content.ISharedPreferencesOnSharedPreferenceChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.SettingsView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				SettingsView.class, __md_methods);
	}

	public SettingsView() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == SettingsView.class)
		{
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.SettingsView, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		n_onCreate(savedInstanceState);
	}

	@Override
	public void onResume()
	{
		n_onResume();
	}

	@Override
	public void onPause()
	{
		n_onPause();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return n_onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// The key names the preference that changed and is handed over as is, with no filtering on
		// this side.
		n_onSharedPreferenceChanged(sharedPreferences, key);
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
		// Guarded because the list exists only after the first add.
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native void n_onCreate(Bundle savedInstanceState);

	private native void n_onResume();

	private native void n_onPause();

	private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	private native void n_onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
}
