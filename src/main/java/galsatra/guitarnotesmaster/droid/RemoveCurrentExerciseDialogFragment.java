package galsatra.guitarnotesmaster.droid;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Java peer of a managed dialog fragment. onCreateDialog returns whatever Dialog the managed
 * handler builds.
 */
public class RemoveCurrentExerciseDialogFragment extends DialogFragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		__md_methods = "n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.RemoveCurrentExerciseDialogFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				RemoveCurrentExerciseDialogFragment.class, __md_methods);
	}

	public RemoveCurrentExerciseDialogFragment() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == RemoveCurrentExerciseDialogFragment.class)
		{
			// Android re-creates fragments through the public no-argument constructor, so this is
			// the path taken on restore, and no Activity is passed.
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.RemoveCurrentExerciseDialogFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	public RemoveCurrentExerciseDialogFragment(Activity activity) throws Throwable
	{
		if (getClass() == RemoveCurrentExerciseDialogFragment.class)
		{
			// The second argument lists the managed parameter types, one for each element of the
			// argument array. Here one Activity type matches the single activity argument, so both
			// must change together.
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.RemoveCurrentExerciseDialogFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"Android.App.Activity, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065",
					this, new Object[]{activity});
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		return n_onCreateDialog(savedInstanceState);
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

	private native Dialog n_onCreateDialog(Bundle savedInstanceState);
}
