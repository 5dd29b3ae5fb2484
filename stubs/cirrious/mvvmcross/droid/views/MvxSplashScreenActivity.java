// Stand-in for MvvmCross's splash screen activity; MvvmCross is a .NET library that no registry here serves.
package cirrious.mvvmcross.droid.views;

import android.app.Activity;

public class MvxSplashScreenActivity extends Activity {
}
