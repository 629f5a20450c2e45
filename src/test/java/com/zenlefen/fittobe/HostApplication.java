package com.zenlefen.fittobe;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.facebook.FacebookSdk;

import org.robolectric.Robolectric;

/**
 * The app as Android starts it, for the tests and the start (robolectric.properties names it).
 * Android creates the manifest's content providers after the Application is attached and before
 * its onCreate; Robolectric creates none, so they are created here in that order.
 */
public class HostApplication extends CApplication {
    @Override
    public void onCreate() {
        // Facebook's servers can't be had: the SDK's background calls to them are dropped.
        FacebookSdk.setExecutor(command -> { });
        try {
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
