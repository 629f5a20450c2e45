/*
 * Loads a user's detail and hands it, together with one shared parameter map, to every
 * MemberBaseFragment hosted in this activity. The fragments write their edits into that map. When
 * the user saves, the map is reset (keeping only the zip code), each fragment's onNextClick
 * validates and fills it, and a non-empty map is sent through updateUserDetail. The activity then
 * finishes with RESULT_OK. bindUserData must run before a save can do anything, because it is what
 * creates the map.
 */
package com.zenlefen.fittobe.ui.navigation.info;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityMemberBinding;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.UserDetailResponse;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.member.MemberBaseFragment;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;

import java.util.HashMap;
import java.util.Map;

public class MemberActivity extends BaseActivity {
    public static final String EXTRA_USER_ID = "intent.extra.user.id";
    public static final String EXTRA_COMPANY_ID = "intent.extra.company.id";
    private static final String TAG = LogUtils.makeTag(MemberActivity.class);
    private static final int MENU_ITEM_COMPLETE_ID = 1002;
    /**
     * When true, the save item is not added and only the base menu is shown.
     */
    boolean onlyRead = false;
    /**
     * Created anew by each bindUserData call and passed by reference to every fragment, so their
     * writes land here; it stays null until a detail response has been bound.
     */
    Map<String, String> userParams;
    long userId;
    long companyId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        User user = GlobalApplication.getInstance().getUserRepository().getUser();

        // Missing extras fall back to the logged-in user's IDs, so starting without extras shows
        // the user's own info; getUser() is dereferenced here, so it must return a user.
        userId = getIntent().getLongExtra(EXTRA_USER_ID, user.getId());
        companyId = getIntent().getLongExtra(EXTRA_COMPANY_ID, user.getCompanyId());

        ActivityMemberBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_member);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.my_info));

        // Fragments are filled only when this asynchronous call answers; until then
        // onCompleteClick returns at once.
        GlobalApplication.getInstance().getUserRepository().getUserDetail(userId, companyId, new RestApiObserver<UserDetailResponse>(this) {
            @Override
            public void onResponse(UserDetailResponse response) {
                UserDetail userDetail = response.getUserDetail();
                // A response that carries no detail counts as a failure, and its OK button closes
                // the activity rather than leaving an empty form open.
                if (userDetail != null) {
                    bindUserData(userDetail);
                } else {
                    FDialog.create(MemberActivity.this)
                            .setMessage(R.string.fail_to_get_data)
                            .setOkButton(v -> finish())
                            .show();
                }
            }
            @Override
            public void onError(int errorCode, Throwable t) {
                FDialog.showNetworkDialog(MemberActivity.this, errorCode, t, v -> finish());
            }
        });
    }

    /**
     * Only fragments already attached when the response arrives receive data; setUserData runs
     * before bindUserData so each fragment holds the detail and the map before it draws.
     */
    public void bindUserData(UserDetail userDetail) {
        userParams = new HashMap<>();
        for(Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MemberBaseFragment) {
                ((MemberBaseFragment) fragment).setUserData(userDetail, userParams);
                ((MemberBaseFragment) fragment).bindUserData();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(onlyRead) return super.onCreateOptionsMenu(menu);

        menu.removeItem(1000);
        menu.add(Menu.NONE, MENU_ITEM_COMPLETE_ID, Menu.NONE, getString(R.string.save)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // The font is set after the item is added, since FontUtils finds the item on the toolbar
        // by MENU_ITEM_COMPLETE_ID.
        FontUtils.setMenuFont(this, getToolbar(), MENU_ITEM_COMPLETE_ID, R.color.accent_text, FontUtils.getMediumFont());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // Save breaks out to the final return false, whereas home returns true.
            case MENU_ITEM_COMPLETE_ID:
                onCompleteClick();
                break;
        }
        return false;
    }

    /**
     * Does nothing until bindUserData has run, because userParams is created there.
     */
    public void onCompleteClick() {
        if (userParams == null) return;
        // The zip code from the address search is in the map only, so it survives the clear.
        String zipCode = userParams.get("user.zipCode");
        userParams.clear();
        if (zipCode != null) userParams.put("user.zipCode", zipCode);
        // The first fragment whose onNextClick returns false stops the save with no request,
        // leaving the map with the zip code plus whatever earlier fragments wrote.
        for(Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MemberBaseFragment) {
                if(!((MemberBaseFragment) fragment).onNextClick())
                    return;
            }
        }
        // An empty map means nothing changed, so the activity closes without a request and without
        // RESULT_OK; a map holding only the zip code has size 1 and is still sent.
        if(userParams.size() == 0) {
            finish();
            return;
        }

        GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository().updateUserDetail(userParams, userId, new RestApiObserver<UserDetailResponse>(this) {
            @Override
            public void onResponse(UserDetailResponse response) {
                setResult(RESULT_OK);
                finish();
            }
            @Override
            public void onError(int errorCode, Throwable t) {
                // No finish callback is passed here, so after a failed update the screen stays
                // open with its edits and save can be tried again.
                FDialog.showNetworkDialog(MemberActivity.this, errorCode, t);
            }
        });
    }
}
