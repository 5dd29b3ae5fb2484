/*
 * Shows the preferences from resources and keeps each list preference's summary set to its chosen
 * entry. The summary is set once in onCreate and then again on each change while the screen is in
 * front, between onResume and onPause.
 */
package managed.GalsaTra.GuitarNotesMaster.Droid;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import galsatra.guitarnotesmaster.droid.R;

import mono.android.Runtime;

public class SettingsView {
    private final galsatra.guitarnotesmaster.droid.SettingsView peer;

    public SettingsView(galsatra.guitarnotesmaster.droid.SettingsView peer) {
        this.peer = peer;
    }

    public void onCreate(Bundle savedInstanceState) throws Throwable {
        Runtime.base(peer, "onCreate", new Class<?>[]{Bundle.class}, savedInstanceState);
        peer.addPreferencesFromResource(R.xml.preferences);
        // Sets the note naming summary at start; the preferences argument is not read, so null
        // serves.
        onSharedPreferenceChanged(null, "note_names");
    }

    public void onResume() throws Throwable {
        Runtime.base(peer, "onResume", new Class<?>[0]);
        // Paired with the unregister in onPause, so changes made while the screen is hidden do not
        // reach it.
        peer.getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(peer);
    }

    public void onPause() throws Throwable {
        peer.getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(peer);
        Runtime.base(peer, "onPause", new Class<?>[0]);
    }

    /** Shows the changed preference's new entry as its summary. */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference preference = peer.findPreference(key);
        // Other kinds of preference keep their summary.
        if (preference instanceof ListPreference) {
            preference.setSummary(((ListPreference) preference).getEntry());
        }
    }
}
