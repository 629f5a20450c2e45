/*
 * Shows a three-page intro pager before login, then hands off to LoginActivity for sign-in or
 * sign-up. onCreate builds the three page views once from string resources and gives them to a
 * GuideAdapter that keeps them in memory. It then binds a page indicator whose listener changes
 * the background, arrows and buttons for each page. The start button jumps to the second page,
 * where the sign-in and sign-up buttons appear. Sign-in finishes this activity, while sign-up
 * leaves it on the back stack.
 */
package com.zenlefen.fittobe.ui.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.databinding.ActivityGuideBinding;
import com.zenlefen.fittobe.databinding.ViewGuideBinding;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.VerticalImageSpan;
import com.zenlefen.fittobe.widget.FDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(GuideActivity.class);

    UserRepository userRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityGuideBinding guideBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_guide);

        // The pages must exist before the adapter is set, because the adapter only hands out these
        // prebuilt views and never inflates new ones.
        GuideAdapter guideAdapter = new GuideAdapter(createPageList(guideBinding));
        guideBinding.viewPager.setAdapter(guideAdapter);
        setupIndicator(guideBinding);

        // Matches the case 0 branch of the page listener, so the first page has its background
        // before any page change happens.
        guideBinding.getRoot().setBackgroundResource(R.drawable.img_guide01);

        // In touch mode requestFocus fails on a view that is not focusable in touch mode, so both
        // flags are set before focus is requested.
        guideBinding.startBtn.setFocusableInTouchMode(true);
        guideBinding.startBtn.setFocusable(true);
        guideBinding.startBtn.requestFocus();
        // Index 1 is the second page; selecting it runs the listener's case 1 branch, which hides
        // this button and shows sign-in and sign-up.
        guideBinding.startBtn.setOnClickListener(v -> guideBinding.viewPager.setCurrentItem(1));

        userRepository = GlobalApplication.getInstance().getUserRepositoryComponent().getUserRepository();
    }

    private void setupIndicator(ActivityGuideBinding guideBinding) {
        // The pager is bound to the indicator first, and the listener is registered through the
        // indicator rather than on the pager itself.
        guideBinding.indicator.setViewPager(guideBinding.viewPager);
        guideBinding.indicator.setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The left arrow is visible only on position 1 and the right arrow only on
                        // position 2. For example, position 2 makes the left arrow INVISIBLE and
                        // the right arrow VISIBLE. INVISIBLE keeps the arrows' layout space, so
                        // the buttons do not shift.
                        guideBinding.arrowLeft.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                        guideBinding.arrowRight.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
                        switch (position) {
                            case 0:
                                guideBinding.getRoot().setBackgroundResource(R.drawable.img_guide01);
                                guideBinding.startBtn.setVisibility(View.VISIBLE);
                                guideBinding.signinBtn.setVisibility(View.GONE);
                                guideBinding.signupBtn.setVisibility(View.GONE);
                                break;
                            case 1:
                                guideBinding.getRoot().setBackgroundResource(R.drawable.img_guide02);
                                guideBinding.startBtn.setVisibility(View.GONE);
                                guideBinding.signinBtn.setVisibility(View.VISIBLE);
                                guideBinding.signupBtn.setVisibility(View.VISIBLE);
                                // On the second page sign-in is the filled, white-text button and
                                // sign-up is the borderless, accent-text one.
                                guideBinding.signinBtn.setBackgroundResource(R.drawable.button_accent_fill);
                                guideBinding.signinBtn.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                                guideBinding.signupBtn.setBackgroundResource(R.drawable.button_accent_no_border);
                                guideBinding.signupBtn.setTextColor(getBaseContext().getResources().getColor(R.color.accent_text));
                                break;
                            case 2:
                                guideBinding.getRoot().setBackgroundResource(R.drawable.img_guide03);
                                // Visibility is left as it was; the only change is swapping the
                                // styles, so sign-up becomes the filled button on the last page.
                                guideBinding.signupBtn.setBackgroundResource(R.drawable.button_accent_fill);
                                guideBinding.signupBtn.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                                guideBinding.signinBtn.setBackgroundResource(R.drawable.button_accent_no_border);
                                guideBinding.signinBtn.setTextColor(getBaseContext().getResources().getColor(R.color.accent_text));
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                }
        );
    }

    /**
     * List order fixes the positions 0 to 2 that the page listener switches on. A new page needs a
     * matching case there.
     */
    private List<View> createPageList(ActivityGuideBinding guideBinding) {
        List<View> pageList = new ArrayList<>();
        pageList.add(createPageView(guideBinding, getString(R.string.guide_page_1_title), getResources().getStringArray(R.array.guide_page_1_list)));
        pageList.add(createPageView(guideBinding, getString(R.string.guide_page_2_title), getResources().getStringArray(R.array.guide_page_2_list)));
        pageList.add(createPageView(guideBinding, getString(R.string.guide_page_3_title), getResources().getStringArray(R.array.guide_page_3_list)));
        return pageList;
    }

    /**
     * contentStrings needs at least three entries: fewer throws ArrayIndexOutOfBoundsException,
     * and any entries past the third are ignored. The view is inflated against the pager for its
     * layout params but not attached, because the adapter adds it in instantiateItem.
     */
    private View createPageView(ActivityGuideBinding guideBinding, String titleStr, String[] contentStrings) {
        ViewGuideBinding viewGuideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_guide,
                guideBinding.viewPager, false);
        viewGuideBinding.pageTitle.setText(titleStr);
        viewGuideBinding.pageContent1.setText(contentStrings[0]);
        viewGuideBinding.pageContent2.setText(contentStrings[1]);
        viewGuideBinding.pageContent3.setText(contentStrings[2]);
        return viewGuideBinding.getRoot();
    }

    /**
     * Joins all entries into one spanned text, with a dot image before each entry and a newline
     * between entries but none after the last. For ["A","B"] the text is dot, space, "A", newline,
     * dot, space, "B".
     */
    private View createPageViewForTrainer(ActivityGuideBinding guideBinding, String titleStr, String[] contentStrings) {
        ViewGuideBinding viewGuideBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_guide,
                guideBinding.viewPager, false);
        viewGuideBinding.pageTitle.setText(titleStr);
        SpannableStringBuilder content = new SpannableStringBuilder();

        int length = contentStrings.length;
        for (int i = 0; i < length; i++) {
            String csStr = contentStrings[i];
            // Only index 0 of the two spaces is covered by the image span; the second space
            // remains as the gap between the dot and the text.
            SpannableString s1 = new SpannableString("  ");
            Drawable dot = getResources().getDrawable(R.drawable.dot_white);
            // ImageSpan draws a drawable at its bounds, so the bounds must be set to the intrinsic
            // size or the dot would have no size.
            dot.setBounds(0, 0, dot.getIntrinsicWidth(), dot.getIntrinsicHeight());
            s1.setSpan(new VerticalImageSpan(dot), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            content.append(s1);
            content.append(new SpannableString(csStr));
            if (i != length - 1)
                content.append("\n");
        }
        viewGuideBinding.pageContentTrainer.setText(content);
        LogUtils.LOGD(TAG, "size=" + viewGuideBinding.getRoot().getHeight());
        return viewGuideBinding.getRoot();
    }

    /**
     * Pages are kept in the list for the adapter's whole life. destroyItem only detaches a view,
     * so instantiateItem can attach the same instance again, and the view itself is the page key.
     */
    static class GuideAdapter extends PagerAdapter {
        private List<View> viewList;

        GuideAdapter(List<View> viewList) {
            this.viewList = viewList;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged
            // is called, so all pages are rebuilt.
            return POSITION_NONE;
        }
    }

    /**
     * Finishing here means Back from the sign-in screen does not return to the guide.
     */
    public void onSignInClick(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(LoginActivity.FLAGMENT_TAG, LoginActivity.SIGN_IN_FRAGMENT_TAG);
        startActivity(intent);
        finish();
    }

    public void onSignUpClick(View view) {

        // When the block flag is on, only a message dialog is shown and no activity starts.
        if (GlobalConstants.Setting.CUSTOMER_SIGN_UP_BLOCKED) {
            FDialog.create(this)
                    .setMessage(R.string.member_join_limit)
                    .setOkButton()
                    .show();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            // LoginActivity checks this boolean extra before any fragment tag and opens the terms
            // screen. The guide is not finished, so Back returns here.
            intent.putExtra(LoginActivity.INTENT_SIGN_UP, true);
            startActivity(intent);
        }
    }
}
