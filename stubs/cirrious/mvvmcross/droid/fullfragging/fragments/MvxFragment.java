// Stand-in for MvvmCross's fragment; MvvmCross is a .NET library that no registry here serves.
package cirrious.mvvmcross.droid.fullfragging.fragments;

import android.app.Fragment;

public class MvxFragment extends Fragment {
}
