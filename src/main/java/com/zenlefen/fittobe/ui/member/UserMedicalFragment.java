/*
 * Shows a member's medical-history form (condition checkboxes, a cancer-type spinner usable only
 * while the cancer box is checked, two free-text fields and an optional medical-terms agreement
 * box) and writes the answers back into a shared parameter map. Data arrives through the
 * constructor or setUserData and is pushed into the views by bindUserData, which needs the binding
 * that onCreateView creates. On onNextClick the view state is turned into string values under
 * "userMedical.*" and "user.medicalTerms" keys. Unless notCompare is set, only values that differ
 * from the loaded record are written, and "updateUserMedical" and "updateUser" flags mark which
 * parts changed.
 */
package com.zenlefen.fittobe.ui.member;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.FragmentUserMedicalBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.network.model.UserDetail;
import com.zenlefen.fittobe.network.model.UserMedical;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.UIUtils;
import com.zenlefen.fittobe.widget.FDialog;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;

public class UserMedicalFragment extends MemberBaseFragment {
    private Map<String, String> userParams;
    private UserMedical userMedical;
    private User user;
    /**
     * Stays -1 when built with the no-argument constructor; 0 or 1 show the agreement box, and any
     * value other than -1 adds the completion menu item.
     */
    private int entryPoint = -1;

    FragmentUserMedicalBinding binding;

    public UserMedicalFragment() {
    }

    public UserMedicalFragment(UserDetail userDetail, Map<String, String> userParams, int entryPoint) {
        if (userDetail != null) {
            userMedical = userDetail.getUserMedical();
            user = userDetail.getUser();
        }
        this.userParams = userParams;
        this.entryPoint = entryPoint;
        // Only this constructor enables the options menu, so an instance built with the empty
        // constructor never gets onCreateOptionsMenu called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_medical, container, false);

        // Html.fromHtml lets markup inside the string resource render as styled text.
        binding.medicalHistoryDesc2.setText(Html.fromHtml(getString(R.string.medical_history_desc2)));

        FontUtils.setTextFont((ViewGroup) binding.getRoot(), ResourcesCompat.getFont(getContext(), R.font.font_notosans_kr));

        binding.cancerSpinner.setAdapter(new FSpinnerAdapter(getActivity(), Arrays.asList(getResources().getStringArray(R.array.cancer_list)), binding.cancerSpinner));

        // The original background is captured here because the unchecked state sets it to null,
        // and the listener needs it to restore the spinner's look when cancer is checked again.
        Drawable background = binding.cancerSpinner.getBackground();
        binding.cancer.setOnCheckedChangeListener((cb, ischeck) -> {
            if (cb.isChecked()) {
                binding.cancerSpinner.setEnabled(true);
                binding.cancerSpinner.setBackground(background);
            } else {
                binding.cancerSpinner.setEnabled(false);
                binding.cancerSpinner.setSelection(0);
                binding.cancerSpinner.setBackground(null);
            }
        });

        // Starts the spinner disabled and at position 0; the listener is registered before
        // bindUserData, so a stored cancer value of true fires it and re-enables the spinner.
        binding.cancerSpinner.setEnabled(false);
        binding.cancerSpinner.setSelection(0);
        binding.cancerSpinner.setBackground(null);

        bindUserData();

        setTouch();

        binding.etcDiseaseListInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
        binding.surgeryHistoryListInput.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});

        // For other entry points the container keeps its layout visibility, and onNextClick then
        // skips the agreement check entirely.
        if(entryPoint == 1 || entryPoint == 0){
            binding.medicalTermAgreeContainer.setVisibility(View.VISIBLE);
        }

        return binding.getRoot();
    }

    /**
     * A null detail clears both records so a previous member's data is not rebound; views are not
     * refreshed here, so bindUserData must be called afterwards.
     */
    @Override
    public void setUserData(UserDetail userDetail, Map<String, String> params) {
        if (userDetail != null) {
            userMedical = userDetail.getUserMedical();
            user = userDetail.getUser();
        } else {
            userMedical = null;
            user = null;
        }
        userParams = params;
    }

    @Override
    public void bindUserData() {

        // With no medical record every checkbox and text field keeps whatever state it already
        // had.
        if(userMedical != null) {
            setBooleanData(binding.diabetes1, userMedical.getDiabetes1());
            setBooleanData(binding.diabetes2, userMedical.getDiabetes2());
            setBooleanData(binding.hypertension, userMedical.getHypertension());
            setBooleanData(binding.hyperlipidemia, userMedical.getHyperlipidemia());
            setBooleanData(binding.fattyLiver, userMedical.getFattyLiver());
            setBooleanData(binding.metabolicSyndrome, userMedical.getMetabolicSyndrome());
            setBooleanData(binding.lumbarDisk, userMedical.getLumbarDisk());
            setBooleanData(binding.cervicalDisk, userMedical.getCervicalDisk());
            setBooleanData(binding.frozenShoulder, userMedical.getFrozenShoulder());
            setBooleanData(binding.gonarthritis, userMedical.getGonarthritis());
            setBooleanData(binding.carpalTunnel, userMedical.getCarpalTunnel());
            setBooleanData(binding.arthritis, userMedical.getArthritis());
            setBooleanData(binding.tuberculosis, userMedical.getTuberculosis());
            setBooleanData(binding.cardiopathy, userMedical.getCardiopathy());
            setBooleanData(binding.cranialNerve, userMedical.getCranialNerve());
            setBooleanData(binding.hepatitis, userMedical.getHepatitis());
            // The cancer box is set before the spinner so its listener has already enabled the
            // spinner; the reverse order would let an unchecked transition reset the chosen
            // position to 0.
            setBooleanData(binding.cancer, userMedical.getCancer());
            setSpinner(binding.cancerSpinner, userMedical.getCancerList());
            setTextData(binding.surgeryHistoryListInput, userMedical.getSurgeryList());
            setTextData(binding.etcDiseaseListInput, userMedical.getEtcList());

        }

        if (user != null) {
            setBooleanData(binding.medicalTermAgreeCheckbox, user.getMedicalTerms());
        }
    }

    @Override
    public boolean onNextClick() {
        // The agreement is enforced only when its container is visible; returning false keeps the
        // user on this page and leaves userParams untouched.
        if(binding.medicalTermAgreeContainer.getVisibility() == View.VISIBLE){
            if(!binding.medicalTermAgreeCheckbox.isChecked()){
                FDialog.create(getActivity())
                        .setMessage(getString(R.string.medical_term_agree_popup))
                        .setOkButton()
                        .show();
                return false;
            }
        }

        // Parameters are collected only after validation passes.
        setUserParams();
        return true;
    }


    private void setTouch() {
        UIUtils.setTouch(binding.diabetes1, -100);
    }

    /**
     * Requires userParams to be non-null. Each condition follows one pattern: with notCompare
     * every value is written; otherwise a stored null counts as false. For example, stored
     * hypertension null with the box unchecked writes nothing, and with the box checked writes
     * "userMedical.hypertension" = "true".
     */
    public void setUserParams() {
        // The size is taken before any puts so the method can tell afterwards whether a new
        // medical key was added; a key already present from an earlier call does not grow the map.
        int previousParamsSize = userParams.size();
        if(this.notCompare)
            userParams.put("userMedical.diabetes1",  String.valueOf(binding.diabetes1.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getDiabetes1() : null) != binding.diabetes1.isChecked()) {
                userParams.put("userMedical.diabetes1", String.valueOf(binding.diabetes1.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.diabetes2",  String.valueOf(binding.diabetes2.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getDiabetes2() : null) != binding.diabetes2.isChecked()) {
                userParams.put("userMedical.diabetes2", String.valueOf(binding.diabetes2.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.hypertension",  String.valueOf(binding.hypertension.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getHypertension() : null) != binding.hypertension.isChecked()) {
                userParams.put("userMedical.hypertension", String.valueOf(binding.hypertension.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.hyperlipidemia",  String.valueOf(binding.hyperlipidemia.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getHyperlipidemia() : null) != binding.hyperlipidemia.isChecked()) {
                userParams.put("userMedical.hyperlipidemia", String.valueOf(binding.hyperlipidemia.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.fattyLiver",  String.valueOf(binding.fattyLiver.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getFattyLiver() : null) != binding.fattyLiver.isChecked()) {
                userParams.put("userMedical.fattyLiver", String.valueOf(binding.fattyLiver.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.metabolicSyndrome",  String.valueOf(binding.metabolicSyndrome.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getMetabolicSyndrome() : null) != binding.metabolicSyndrome.isChecked()) {
                userParams.put("userMedical.metabolicSyndrome", String.valueOf(binding.metabolicSyndrome.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.lumbarDisk",  String.valueOf(binding.lumbarDisk.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getLumbarDisk() : null) != binding.lumbarDisk.isChecked()) {
                userParams.put("userMedical.lumbarDisk", String.valueOf(binding.lumbarDisk.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.cervicalDisk",  String.valueOf(binding.cervicalDisk.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getCervicalDisk() : null) != binding.cervicalDisk.isChecked()) {
                userParams.put("userMedical.cervicalDisk", String.valueOf(binding.cervicalDisk.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.frozenShoulder",  String.valueOf(binding.frozenShoulder.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getFrozenShoulder() : null) != binding.frozenShoulder.isChecked()) {
                userParams.put("userMedical.frozenShoulder", String.valueOf(binding.frozenShoulder.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.gonarthritis",  String.valueOf(binding.gonarthritis.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getGonarthritis() : null) != binding.gonarthritis.isChecked()) {
                userParams.put("userMedical.gonarthritis", String.valueOf(binding.gonarthritis.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.carpalTunnel",  String.valueOf(binding.carpalTunnel.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getCarpalTunnel() : null) != binding.carpalTunnel.isChecked()) {
                userParams.put("userMedical.carpalTunnel", String.valueOf(binding.carpalTunnel.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.arthritis",  String.valueOf(binding.arthritis.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getArthritis() : null) != binding.arthritis.isChecked()) {
                userParams.put("userMedical.arthritis", String.valueOf(binding.arthritis.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.tuberculosis",  String.valueOf(binding.tuberculosis.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getTuberculosis() : null) != binding.tuberculosis.isChecked()) {
                userParams.put("userMedical.tuberculosis", String.valueOf(binding.tuberculosis.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.cardiopathy",  String.valueOf(binding.cardiopathy.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getCardiopathy() : null) != binding.cardiopathy.isChecked()) {
                userParams.put("userMedical.cardiopathy", String.valueOf(binding.cardiopathy.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.cranialNerve",  String.valueOf(binding.cranialNerve.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getCranialNerve() : null) != binding.cranialNerve.isChecked()) {
                userParams.put("userMedical.cranialNerve", String.valueOf(binding.cranialNerve.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.hepatitis",  String.valueOf(binding.hepatitis.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getHepatitis() : null) != binding.hepatitis.isChecked()) {
                userParams.put("userMedical.hepatitis", String.valueOf(binding.hepatitis.isChecked()));
            }

        if(this.notCompare)
            userParams.put("userMedical.cancer",  String.valueOf(binding.cancer.isChecked()));
        else
            if(BooleanUtils.isTrue(userMedical != null ? userMedical.getCancer() : null) != binding.cancer.isChecked()) {
                userParams.put("userMedical.cancer", String.valueOf(binding.cancer.isChecked()));
            }

        // The cancer type is stored as the spinner position; a missing stored value is compared as
        // position 0.
        setUserParam(binding.cancerSpinner, userMedical != null ? userMedical.getCancerList() : null, "userMedical.cancerList");

        // A null stored text is treated as "", so an empty field over a null value is not reported
        // as a change.
        if(this.notCompare)
            userParams.put("userMedical.surgeryList", binding.surgeryHistoryListInput.getText().toString());
        else
            if(!(userMedical != null && userMedical.getSurgeryList() != null ? userMedical.getSurgeryList() : "").equals(binding.surgeryHistoryListInput.getText().toString())){
                userParams.put("userMedical.surgeryList", binding.surgeryHistoryListInput.getText().toString());
            }

        if(this.notCompare)
            userParams.put("userMedical.etcList", binding.etcDiseaseListInput.getText().toString());
        else
            if(!(userMedical != null && userMedical.getEtcList() != null ? userMedical.getEtcList() : "").equals(binding.etcDiseaseListInput.getText().toString())){
                userParams.put("userMedical.etcList", binding.etcDiseaseListInput.getText().toString());
            }


        // Any growth in the map, including the cancerList key, marks the medical record for
        // update.
        if(previousParamsSize != userParams.size()){
            userParams.put("updateUserMedical", "true");
        }

        // The agreement is handled after the size check, so it sets only the "updateUser" flag and
        // never "updateUserMedical".
        if (this.notCompare || BooleanUtils.isTrue(user != null ? user.getMedicalTerms() : null) != binding.medicalTermAgreeCheckbox.isChecked()) {
            userParams.put("user.medicalTerms", String.valueOf(binding.medicalTermAgreeCheckbox.isChecked()));
            userParams.put("updateUser", "true");
        }

    }

    /**
     * A null value leaves the checkbox as it was instead of unchecking it.
     */
    public void setBooleanData(CheckBox checkBox, Boolean bool) {
        if(bool != null) {
            checkBox.setChecked(bool);
        }
    }

    /**
     * Falls back to position 0 for null, negative or out-of-range indexes; with 5 adapter entries,
     * index 3 selects 3 and index 7 selects 0.
     */
    public void setSpinner(Spinner spinner, Integer index) {
        if(index != null && index >= 0 && spinner.getAdapter().getCount() > index)
            spinner.setSelection(index);
        else
            spinner.setSelection(0);
    }

    /**
     * Compares the stored index (null read as 0) with the current position and writes the position
     * as a string; stored null with position 2 writes "2", while position 0 writes nothing unless
     * notCompare is set.
     */
    public void setUserParam(Spinner spinner, Integer data, String key) {
        int data1 = 0;
        if(data != null)
            data1 = data;

        int data2 = spinner.getSelectedItemPosition();

        if(this.notCompare || data1 != data2)
            userParams.put(key, String.valueOf(data2));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // removeItem does nothing when no item with id 1000 exists, so this is harmless on menus
        // without it.
        menu.removeItem(1000);

        if(entryPoint != -1) {
            MenuItem item = menu.add(0, 1001, 0, getString(R.string.completion));
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

            // The font and colour are applied to item 1001 through the activity's toolbar after
            // the item is added.
            FontUtils.setMenuFont(getContext(), getBaseActivity().getToolbar(), 1001, R.color.accent_text, FontUtils.getMediumFont());
        }


    }
}
