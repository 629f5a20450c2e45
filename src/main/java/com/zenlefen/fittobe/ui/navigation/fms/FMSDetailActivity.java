/*
 * Reads an FMS record and a movement type from the launching Intent, picks that movement's scores,
 * pain flag and comment in one switch, and fills the layout from them. onCreate sets the content
 * view and toolbar first and then calls bind once, because bind writes through the binding. Images
 * are filtered by the same movement type before they reach the slider adapter, and the up arrow
 * simply finishes.
 */
package com.zenlefen.fittobe.ui.navigation.fms;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityFmsDetailBinding;
import com.zenlefen.fittobe.network.api.UserDetailApi.FmsParam.CommentType;
import com.zenlefen.fittobe.network.model.Fms;
import com.zenlefen.fittobe.network.model.UserFms;
import com.zenlefen.fittobe.network.model.UserFmsComment;
import com.zenlefen.fittobe.network.model.UserFmsImage;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.ui.adapter.ImageSliderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.BooleanUtils;

/**
 * Shows one movement of an FMS record: its left, right and final scores, pain, the images of that
 * movement and the comment. Started from FMSActivity with the record (FMSActivity.EXTRA_FMS) and
 * the movement type 1 to 7 (FmsParam.CommentType). The screen only reads the record, so it
 * returns no result.
 */
public class FMSDetailActivity extends BaseActivity {

    /**
     * Aliases FMSActivity's key, so the sender and this screen always read the same extra name.
     */
    public static final String EXTRA_FMS_MOVEMENT_TYPE = FMSActivity.EXTRA_FMS_MOVEMENT;

    ActivityFmsDetailBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fms_detail);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        // A missing record extra gives null, which bind turns into empty parts; a missing movement
        // extra falls back to the deep squat.
        Fms fms = (Fms) getIntent().getSerializableExtra(FMSActivity.EXTRA_FMS);
        int movementType = getIntent().getIntExtra(EXTRA_FMS_MOVEMENT_TYPE, CommentType.DEEP_SQUAT);

        bind(fms, movementType);
    }

    private void bind(Fms fms, int movementType) {

        // A record may come without its score, comment or image part; missing parts show blank.
        UserFms userFms = fms != null && fms.getUserFms() != null ? fms.getUserFms() : new UserFms();
        UserFmsComment fmsComment = fms != null && fms.getUserFmsComment() != null ? fms.getUserFmsComment() : new UserFmsComment();

        // name holds a string resource id, not text; the side scores stay null for movements
        // without sides, and getScore turns null into empty text.
        int name;
        Integer leftScore = null;
        Integer rightScore = null;
        Integer finalScore;
        // Stays null for the deep squat, hurdle step, inline lunge and active straight leg raise,
        // which keeps the pain label hidden.
        Boolean pain = null;
        String comment;

        // Deep squat and trunk stability push-up have only a final score, as in FMSActivity.bind().
        switch (movementType) {
            case CommentType.DEEP_SQUAT:
                name = R.string.deep_squat;
                finalScore = userFms.getDeepFinalScore();
                comment = fmsComment.getDeepComment();
                break;
            case CommentType.HURDLE_STEP:
                name = R.string.hurdle_step;
                leftScore = userFms.getHurdleLeftScore();
                rightScore = userFms.getHurdleRightScore();
                finalScore = userFms.getHurdleFinalScore();
                comment = fmsComment.getHurdleComment();
                break;
            case CommentType.INLINE_LUNGE:
                name = R.string.inline_lunge;
                leftScore = userFms.getInlineLeftScore();
                rightScore = userFms.getInlineRightScore();
                finalScore = userFms.getInlineFinalScore();
                comment = fmsComment.getInlineComment();
                break;
            case CommentType.SHOULDER_MOBILITY:
                name = R.string.shoulder_mobility;
                leftScore = userFms.getShoulderLeftScore();
                rightScore = userFms.getShoulderRightScore();
                finalScore = userFms.getShoulderFinalScore();
                // Pain is recorded per side here, and either side being true shows the label;
                // BooleanUtils.isTrue reads null as false, so missing flags count as no pain.
                pain = BooleanUtils.isTrue(userFms.getShoulderLeftPain()) || BooleanUtils.isTrue(userFms.getShoulderRightPain());
                comment = fmsComment.getShoulderComment();
                break;
            case CommentType.ACTIVE_STRAIGHT_LEG_RAISE:
                name = R.string.active_straight_leg_raise;
                leftScore = userFms.getActiveLeftScore();
                rightScore = userFms.getActiveRightScore();
                finalScore = userFms.getActiveFinalScore();
                comment = fmsComment.getActiveComment();
                break;
            case CommentType.TRUNK_STABILITY_PUSH_UP:
                name = R.string.trunk_stability_push_up;
                finalScore = userFms.getTrunkFinalScore();
                pain = userFms.getTrunkPain();
                comment = fmsComment.getTrunkComment();
                break;
            // Any value not matched above, including an unexpected extra, shows rotary stability.
            default:
                name = R.string.rotary_stability;
                leftScore = userFms.getRotaryLeftScore();
                rightScore = userFms.getRotaryRightScore();
                finalScore = userFms.getRotaryFinalScore();
                pain = userFms.getRotaryPain();
                comment = fmsComment.getRotaryComment();
                break;
        }

        setTitle(getString(name));

        // Hides the side containers for the same two movements that set no side score; for
        // example, HURDLE_STEP shows left, right and total, while DEEP_SQUAT shows only the total.
        boolean hasSides = movementType != CommentType.DEEP_SQUAT && movementType != CommentType.TRUNK_STABILITY_PUSH_UP;
        binding.leftScoreContainer.setVisibility(hasSides ? View.VISIBLE : View.GONE);
        binding.rightScoreContainer.setVisibility(hasSides ? View.VISIBLE : View.GONE);
        binding.leftScore.setText(getScore(leftScore));
        binding.rightScore.setText(getScore(rightScore));
        binding.totalScore.setText(getScore(finalScore));
        // Only Boolean.TRUE shows the label; null or false hide it.
        binding.pain.setVisibility(BooleanUtils.isTrue(pain) ? View.VISIBLE : View.GONE);

        binding.comment.setText(comment);
        // A null or empty comment hides the view, since TextUtils.isEmpty covers both.
        binding.comment.setVisibility(TextUtils.isEmpty(comment) ? View.GONE : View.VISIBLE);

        // Images carry the movement type they belong to.
        List<String> imageUrls = new ArrayList<>();
        if (fms != null && fms.getUserFmsImages() != null) {
            for (UserFmsImage image : fms.getUserFmsImages()) {
                // The null check stops unboxing a missing type into a NullPointerException; the
                // Integer is then unboxed and compared by value. For example, images of types 2, 4
                // and 2 with movement type 2 give two URLs, in list order.
                if (image.getType() != null && image.getType() == movementType) {
                    imageUrls.add(image.getUrl());
                }
            }
        }
        // The adapter is still set when the list is empty; only the pager is hidden.
        binding.imagePager.setVisibility(imageUrls.isEmpty() ? View.GONE : View.VISIBLE);
        binding.imagePager.setAdapter(new ImageSliderAdapter(this, imageUrls, false));
    }

    /**
     * A null score renders as empty text.
     */
    private String getScore(Integer score) {

        // For example, 3 gives "3" and null gives "".
        return score != null ? score.toString() : "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
