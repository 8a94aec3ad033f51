// Stand-in for the Enhance ad connector extension: an ad service is not rebuilt here, so no ad is
// ever ready and the calls only log.
package co.enhance;

import android.util.Log;

import com.google.appinventor.components.runtime.Component;

public class EnhanceConnector implements Component {
    static final String TAG = "EnhanceConnector";

    public EnhanceConnector(Object container) {
    }

    public boolean IsBannerAdReady() {
        return false;
    }

    public void ShowBannerAdWithPosition(String position) {
        Log.i(TAG, "ShowBannerAdWithPosition " + position);
    }

    public void LogEvent(String event) {
        Log.i(TAG, event);
    }
}
