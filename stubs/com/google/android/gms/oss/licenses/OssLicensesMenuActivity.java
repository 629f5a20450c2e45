/*
 * Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served), written for this
 * project from the app's call (ui/navigation/setting/SettingActivity starts it): a screen listing the
 * open-source libraries this build links (from pom.xml) with the licence of each, in a ListView
 * built in code.
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {

    private static final String APACHE_2 = "Apache License 2.0";

    /** Library name and licence, in pairs. */
    private static final String[] LICENSES = {
            "AndroidX (activity, annotation, appcompat, arch core, cardview, collection, constraintlayout, "
                    + "coordinatorlayout, core, customview, databinding, drawerlayout, fragment, legacy support, "
                    + "lifecycle, localbroadcastmanager, recyclerview, savedstate, swiperefreshlayout, transition, "
                    + "vectordrawable, viewpager, viewpager2 and others)", APACHE_2,
            "Android Support Library percent", APACHE_2,
            "Material Components for Android", APACHE_2,
            "FlexboxLayout", APACHE_2,
            "Google Play services (base, basement, tasks)", "Android Software Development Kit License",
            "Glide", "BSD, part MIT and Apache License 2.0",
            "RxJava", APACHE_2,
            "RxAndroid", APACHE_2,
            "Reactive Streams", "MIT No Attribution (MIT-0)",
            "Retrofit", APACHE_2,
            "OkHttp", APACHE_2,
            "Okio", APACHE_2,
            "Gson", APACHE_2,
            "Dagger", APACHE_2,
            "javax.inject", APACHE_2,
            "Guava", APACHE_2,
            "Apache Commons Lang", APACHE_2,
            "Apache Commons Codec", APACHE_2,
            "Apache Commons IO", APACHE_2,
            "ZXing", APACHE_2,
            "Eclipse Paho MQTT client", "Eclipse Public License 2.0 / Eclipse Distribution License 1.0",
            "Eclipse Paho Android Service", "Eclipse Public License 1.0 / Eclipse Distribution License 1.0",
            "Material Calendar View", "MIT License",
            "MaterialEditText", APACHE_2,
            "NineOldAndroids", APACHE_2,
            "CircleImageView", APACHE_2,
            "TedImagePicker", APACHE_2,
            "Android-PullToRefresh", APACHE_2,
            "ViewPagerIndicator", APACHE_2,
            "Swagger annotations", APACHE_2,
            "Kotlin standard library", APACHE_2,
            "Facebook SDK for Android", "Facebook Platform License",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");

        List<String> rows = new ArrayList<>();
        for (int i = 0; i < LICENSES.length; i += 2) {
            rows.add(LICENSES[i] + "\n" + LICENSES[i + 1]);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listView);
    }
}
