/*
 * Base fragment whose transition animator comes from a managed peer. PracticeView, PurchaseView
 * and StartPageView extend it and inherit this behaviour.
 */
package galsatra.guitarnotesmaster.droid;

import android.animation.Animator;

import cirrious.mvvmcross.droid.fullfragging.fragments.MvxFragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SlidingFragment extends MvxFragment implements IGCUserPeer
{
	static final String __md_methods;
	ArrayList refList;

	// Binds the native methods to their managed handlers
	static
	{
		__md_methods = "n_onCreateAnimator:(IZI)Landroid/animation/Animator;:GetOnCreateAnimator_IZIHandler\n";
		mono.android.Runtime.register("GalsaTra.GuitarNotesMaster.Droid.SlidingFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
				SlidingFragment.class, __md_methods);
	}

	public SlidingFragment() throws Throwable
	{
		// Only create the managed peer for this exact type, not for subclasses
		if (getClass() == SlidingFragment.class)
		{
			// For example, building a PracticeView first runs this constructor with getClass()
			// equal to PracticeView. This call is skipped, and PracticeView's own constructor
			// activates the peer under its own type name.
			TypeManager.Activate("GalsaTra.GuitarNotesMaster.Droid.SlidingFragment, GuitarNotesMaster.Android, Version=1.0.5597.26054, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public Animator onCreateAnimator(int transit, boolean enter, int nextAnim)
	{
		// The transition code, enter flag and next animation resource id go through unchanged, and
		// the peer's Animator is returned as is.
		return n_onCreateAnimator(transit, enter, nextAnim);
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

	private native Animator n_onCreateAnimator(int transit, boolean enter, int nextAnim);
}
