/*
 * Shows the user's saved search keywords as a tappable list under a title row, so the host search
 * activity can re-run or delete a keyword. Once its view exists, the fragment reads up to twenty
 * keywords from the activity's DAO, puts the header text in front and hands the list to a private
 * adapter. The adapter builds a header holder at position 0 and a keyword holder at every other
 * position. Keyword taps and deletes call back into the activity, so that shared activity
 * reference must be set before any row is tapped.
 */
package com.zenlefen.fittobe.ui.main.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.data.source.db.SearchKeywordDAO;
import com.zenlefen.fittobe.databinding.FragmentRecentKeywordBinding;
import com.zenlefen.fittobe.databinding.ViewholderKeywordBinding;
import com.zenlefen.fittobe.databinding.ViewholderRecentKeywordBinding;
import com.zenlefen.fittobe.ui.BaseFragment;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.CollectionUtils;
import com.zenlefen.fittobe.util.UIUtils;

import java.util.List;

public class RecentKeywordFragment extends BaseFragment {
    FragmentRecentKeywordBinding binding;
    SearchMyWorkoutActivity searchMyWorkoutActivity;

    public RecentKeywordFragment() {
    }

    public RecentKeywordFragment(SearchMyWorkoutActivity searchMyWorkoutActivity) {
        this.searchMyWorkoutActivity = searchMyWorkoutActivity;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_keyword, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The binding comes from the view returned by onCreateView, so this can only run after
        // that view exists.
        binding = FragmentRecentKeywordBinding.bind(getView());
        // The no-argument constructor leaves the activity unset, for example when the framework
        // recreates the fragment. The host activity is then cast directly, which assumes it is a
        // SearchMyWorkoutActivity.
        if (searchMyWorkoutActivity == null)
            searchMyWorkoutActivity = (SearchMyWorkoutActivity) getActivity();

        SearchKeywordDAO searchKeywordDAO = searchMyWorkoutActivity.getSearchKeywordDAO();
        refreshKeywordList(searchKeywordDAO.selectTop20());
    }

    /**
     * The activity also calls this after back navigation to reload the list. The header string
     * goes into the given list itself, so the caller's list changes. For example,
     * ["squat","lunge"] becomes [header,"squat","lunge"]. An empty list gets no header. Each call
     * replaces the old adapter with a new one.
     */
    public void refreshKeywordList(List<String> keywords) {
        if (!CollectionUtils.isEmpty(keywords))
            keywords.add(0, getString(R.string.recent_keyword));

        binding.recyclerview.setAdapter(new RecentKeywordAdapter(keywords, searchMyWorkoutActivity));
    }




    private static class RecentKeywordAdapter extends BaseRecyclerViewAdapter<String> {
        /**
         * View type for the header row, compared in onCreateViewHolder with the value from
         * getItemViewType.
         */
        public int HEADER_VIEWTYPE = 0;
        private SearchMyWorkoutActivity searchMyWorkoutActivity;

        public RecentKeywordAdapter(List items, SearchMyWorkoutActivity searchMyWorkoutActivity) {
            super(items);
            this.searchMyWorkoutActivity = searchMyWorkoutActivity;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == HEADER_VIEWTYPE) {
                return new RecentKeywordViewHolder(this, parent, R.layout.viewholder_recent_keyword);
            } else {
                KeywordViewHolder keywordViewHolder = new KeywordViewHolder(this, parent, R.layout.viewholder_keyword);
                keywordViewHolder.setOnClickListener(view -> {
                    // The position is read at click time, not bind time, because rows shift after
                    // deletions. NO_POSITION means the row is being removed or laid out, so the
                    // click is dropped.
                    int position = keywordViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The header is stored in the list itself, so the adapter position indexes the
                    // same list with no offset.
                    String currentKeyword = getItem(position);
                    searchMyWorkoutActivity.searchKeyword(currentKeyword, true);
                });
                keywordViewHolder.onSetOnDeleteListener(view -> {
                    int position = keywordViewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    String currentKeyword = getItem(position);
                    // The row leaves the adapter first so the screen updates at once. The keyword
                    // is then deleted from storage through the activity, whose method does not
                    // touch this list.
                    RecentKeywordAdapter.this.remove(currentKeyword);
                    searchMyWorkoutActivity.deleteKeyword(currentKeyword);
                });
                return keywordViewHolder;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 gives the header type. Every other position returns its own index:
            // positions 1 and 2 give types 1 and 2, and both fall to the keyword branch because
            // they are not 0.
            return position == 0 ? HEADER_VIEWTYPE : position;
        }

        /**
         * Moves an existing keyword to the front instead of adding a duplicate. If it already
         * existed, a removal and an insertion happened at different positions, so the whole list
         * is refreshed. Otherwise only the insertion at index 0 is announced.
         */
        @Override
        public void add(String keyword) {
            boolean keywordExisted = false;
            if (mItems.contains(keyword)) {
                mItems.remove(keyword);
                keywordExisted = true;
            }

            mItems.add(0, keyword);

            if (keywordExisted)
                notifyDataSetChanged();
            else
                notifyItemInserted(0);
        }
    }


    static class KeywordViewHolder extends BaseRecyclerViewHolder<ViewholderKeywordBinding, String> {


        View.OnClickListener onDeleteListener;

        protected KeywordViewHolder(RecentKeywordAdapter adapter, ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }


        @Override
        public void onBindItemView(String data) {
            viewDataBinding.keyword.setText(data);
            // Passes 20 dp, converted to pixels for this device, to UIUtils.setTouch for the
            // delete button.
            UIUtils.setTouch(viewDataBinding.deleteBtn, UIUtils.dpToIntPx(viewDataBinding.getRoot().getContext(), 20));
            viewDataBinding.deleteBtn.setOnClickListener(view -> {
                // The adapter sets onDeleteListener right after it builds the holder, before any
                // bind. For holders the adapter creates, it is therefore set by the time this
                // runs.
                onDeleteListener.onClick(viewDataBinding.deleteBtn);
            });
        }

        /**
         * A tap anywhere on the row container runs this listener; the delete button gets its own
         * listener on bind.
         */
        public void setOnClickListener(View.OnClickListener onClickListener) {
            viewDataBinding.container.setOnClickListener(onClickListener);
        }


        public void onSetOnDeleteListener(View.OnClickListener onClickListener) {
            this.onDeleteListener = onClickListener;
        }
    }


    static class RecentKeywordViewHolder extends BaseRecyclerViewHolder<ViewholderRecentKeywordBinding, String> {

        RecentKeywordAdapter adapter;

        protected RecentKeywordViewHolder(RecentKeywordAdapter adapter, ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            this.adapter = adapter;
        }


        @Override
        public void onBindItemView(String data) {
            // The header text is the string the fragment inserted at index 0.
            viewDataBinding.recentKeyword.setText(data);
        }
    }



}
