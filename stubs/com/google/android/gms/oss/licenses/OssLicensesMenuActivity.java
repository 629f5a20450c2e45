/*
 * Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served), written for this
 * project from the app's call (ui/navigation/setting/SettingActivity starts it): a screen listing the
 * open-source libraries this build links with the licence of each, in a ListView built in code. The
 * list is the raw resource third_party_licenses, which build/android.py writes from pom.xml's
 * dependencies and the licences their POMs name.
 */
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");

        // One line a library: its name, a tab, its licences.
        int list = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        List<String> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(list), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                rows.add(line.replace('\t', '\n'));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(listView);
    }
}
