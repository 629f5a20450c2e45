/*
 * Fills the sign-up pager with three pages in order: base info, life habits and medical history.
 * Each page receives the same user detail and terms map, and the base and medical pages also
 * receive the entry point.
 */
package com.zenlefen.fittobe.ui.login;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.ui.member.UserBaseFragment;
import com.zenlefen.fittobe.ui.member.UserHabitFragment;
import com.zenlefen.fittobe.ui.member.UserMedicalFragment;

import java.util.Map;

public class SignUpActivity extends SignUpBaseActivity {

    @Override
    protected void addFragment(MemberPagerAdapter mPagerAdapter,
                               final UserDetail userInfo, Map<String, String> termsMap, int entryPoint) {

        mPagerAdapter.add(UserBaseFragment.newInstance(userInfo, termsMap, entryPoint, true), getString(R.string.baseinfo_required));
        // A null userInfo gives the habit page a null habit instead of throwing.
        mPagerAdapter.add(new UserHabitFragment(userInfo == null ? null : userInfo.getUserHabit(), termsMap), getString(R.string.life_habit));
        mPagerAdapter.add(new UserMedicalFragment(userInfo == null ? null : userInfo, termsMap, entryPoint), getString(R.string.medical_history));
    }
}
