/*
 * Hosts a search screen for workout movements. A text box and a button run searches, and one
 * fragment container shows either the recent-keyword list or a result list. Each accepted search
 * records the keyword through the DAO and calls the movements API off the main thread. On success
 * it swaps in a result fragment pushed onto the back stack. The toolbar's up button pops that
 * stack and reloads the recent list, or closes the screen when the stack is empty. The
 * recent-keyword fragment calls back into this activity for the DAO and for searching and
 * deleting.
 */
package com.zenlefen.fittobe.ui.main.analytics;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.SearchKeywordDAO;
import com.zenlefen.fittobe.databinding.ActivitySearchMyWorkoutBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.api.WorkoutApi;
import com.zenlefen.fittobe.network.model.Movement;
import com.zenlefen.fittobe.network.response.MovementsResponse;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchMyWorkoutActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(SearchMyWorkoutActivity.class);
    SearchKeywordDAO searchKeywordDAO;

    ActivitySearchMyWorkoutBinding binding;

    RecentKeywordFragment recentKeywordFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be called before setContentView, and BaseActivity.onCreate already installs the
        // content view's parent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_my_workout);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);

        // The DAO must exist before the fragment is added, because the fragment reads it from this
        // activity once its view is ready.
        searchKeywordDAO = new SearchKeywordDAO(this);

        initRecentKeywordFragment();

        binding.searchInput.setFilters(new InputFilter[] {TextHelper.EMOJI_FILTERS});
        // Only the keyboard's search action is consumed here. Other actions return false so
        // default handling continues.
        binding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                searchKeyword(binding.searchInput.getText().toString().trim());
                return true;
            }
            return false;
        });

        binding.searchBtn.setOnClickListener(view -> {
            searchKeyword(binding.searchInput.getText().toString().trim());
        });
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            // An empty back stack means the recent list is showing, so up leaves the screen.
            // Otherwise a result is showing: popping returns to the list, which is reloaded
            // because the search that led there saved or updated a keyword.
            if (count == 0)
                finish();
            else {
                fm.popBackStack();
                refreshRecentKeywordFragment();
            }
        }
        return false;
}

    public SearchKeywordDAO getSearchKeywordDAO() {
        return searchKeywordDAO;
    }

    public void initRecentKeywordFragment() {
        recentKeywordFragment = new RecentKeywordFragment(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, recentKeywordFragment, "RECENT_KEYWORD_FT");
        transaction.commit();
    }

    public void refreshRecentKeywordFragment() {
        recentKeywordFragment.refreshKeywordList(searchKeywordDAO.selectTop20());
    }


    public void showKeywordResult(List<Movement> movements) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, new SearchResultFragment(movements));
        // Adding to the back stack makes getBackStackEntryCount non-zero. The up button then pops
        // back to the recent list instead of finishing.
        transaction.addToBackStack(null);
        transaction.commit();
    }




    public void searchKeyword(String keyword) {
        // Input of zero or one character after trimming is ignored: "a" does nothing, while "ab"
        // is recorded and searched.
        if (keyword.length() > 1) {
            List<String> keywords = searchKeywordDAO.selectTop20();
            // Only the twenty keywords from selectTop20 are checked. A match there is updated, and
            // anything else is saved as new.
            if (keywords.contains(keyword))
                searchKeywordDAO.update(keyword);
            else
                searchKeywordDAO.save(keyword);

            GlobalApplication.getInstance().getAppResourceComponent().getRetrofit().create(WorkoutApi.class)
                    .getMovements(keyword)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RestApiObserver<MovementsResponse>(SearchMyWorkoutActivity.this) {
                        @Override
                        public void onResponse(MovementsResponse movementsResponse) {
                            showKeywordResult(movementsResponse.getMovements());
                        }

                        @Override
                        public void onError(int code, Throwable t) {
                            FDialog.showNetworkDialog(SearchMyWorkoutActivity.this, code, t);
                        }
                    });
        }
    }

    /**
     * Recent-list taps pass true so the input box shows the keyword being searched. The same
     * length check and saving then apply.
     */
    public void searchKeyword(String keyword, boolean showKeyword) {
        if (showKeyword)
            binding.searchInput.setText(keyword);

        this.searchKeyword(keyword);
    }

    /**
     * Removes only the stored keyword; the adapter removes the list row itself.
     */
    public void deleteKeyword(String keyword) {
        searchKeywordDAO.delete(keyword);
    }
}
